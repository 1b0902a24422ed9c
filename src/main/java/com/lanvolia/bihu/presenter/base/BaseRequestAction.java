/*
 * Base for request actions bound through data binding: it holds the page-state model, the callback
 * and an RxLifecycle transformer, and forwards state changes and errors to the StateModel. The
 * constructor registers the callback with the model through attach, and detach clears it from
 * both.
 */
package com.lanvolia.bihu.presenter.base;

import android.databinding.BaseObservable;

import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.state.StateType;
import com.trello.rxlifecycle.LifecycleTransformer;

import rx.Observable;

/**
 * Description: 所有请求基类
 */

public class BaseRequestAction<V extends BaseLoadResultCallback> extends BaseObservable{

    protected V callback;

    private LifecycleTransformer transformer;

    /**
     * 在 DataBinding 普通页面状态绑定的 model
     * 该 state 控制 刷新和普通两种页面状态
     */
    protected StateModel stateModel;

    public BaseRequestAction(StateModel stateModel,LifecycleTransformer transformer,V callback){
        this.stateModel = stateModel;
        this.transformer = transformer;
        attach(callback);
    }

    public void setStateProgress(){
        //加载中
        stateModel.setState(StateType.PROGRESSING);
    }

    public void setStateNormal(){
        //普通状态
        stateModel.setState(StateType.NORMAL);
    }

    public void attach(V callback){
        this.callback = callback;
        stateModel.attach(callback);
    }

    /**
     * The two error methods forward to different StateModel binders, bindThrowableAndNetError and
     * bindThrowableNoNetError; isShowToast is passed through unchanged.
     */
    public void showBindThrowable(Throwable throwable,boolean isShowToast){
        stateModel.bindThrowableAndNetError(throwable,isShowToast);
    }

    public void disappearBindThrowable(Throwable throwable,boolean isShowToast){
        stateModel.bindThrowableNoNetError(throwable,isShowToast);
    }

    public void detach(){
        callback =null;
        stateModel.dettach();
    }


    /**
     * Returns the stored transformer through an unchecked raw-type conversion, so callers can pass
     * it to compose for any element type T.
     */
    public <T> Observable.Transformer<T, T> bindLifecycle(){
        return transformer;
    };

}
