package com.lanvolia.bihu.util;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Rx helpers shared by the interaction classes.
 */
public class RxTooler {

    /**
     * The usual request threading: the source is subscribed on the io scheduler, so the network
     * call never runs on the main thread, and items, errors and completion are delivered on the
     * main thread, so subscribers may touch views. T is the item type and stays unchanged, e.g.
     * {@code request().getX().compose(RxTooler.<XBackVo>normal())}.
     */
    public static <T> Observable.Transformer<T, T> normal() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
