package com.lanvolia.bihu.network;

import rx.Subscriber;

/**
 * Description: 对返回结果进行预处理，返回处理后的结果
 */

public abstract class BaseResponseAction<T> extends Subscriber<T> {

    /**
     * 请求完成
     */
    @Override
    public void onCompleted() {

    }
}
