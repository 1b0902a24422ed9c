/*
 * Bindable page-state model. setState stores a StateType value and calls notifyChange, so bound
 * views re-read the predicates, the drawable and the tip text, each derived from that one int.
 * bindThrowable turns a load failure into a state change, a toast, a report to the attached
 * BaseLoadResultCallback, or a mix of these. attach must run first for network errors to reach the
 * callback or change the state; dettach clears it. A reload request is forwarded to whatever
 * OnReloadListener was set, if any.
 */
package com.lanvolia.bihu.model;

import android.content.Context;
import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.delegate.OnReloadListener;
import com.lanvolia.bihu.exception.EmptyException;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.widget.ToastView;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class StateModel extends BaseObservable{

    private Context context;

    /**
     * Holds a StateType constant and is 0 until setState is first called; every getter below reads
     * it.
     */
    private int state;

    /**
     * Optional: reloadData does nothing while it is null.
     */
    private OnReloadListener reloadListener;

    /**
     * Set by attach and cleared by dettach. While it is null, bindThrowable skips network errors
     * and only checks for a message-less ResponseException.
     */
    private BaseLoadResultCallback callback;

    public StateModel() {
        context = BaseApplication.getContext();
    }

    public void setState(int state) {
        this.state = state;
        // notifyChange invalidates every bindable property, so each view bound to a getter here
        // refreshes, not only those that use getState.
        notifyChange();
    }

    public int getState() {
        return state;
    }

    public void attach(final BaseLoadResultCallback callback) {
        this.callback = callback;
    }

    public void dettach() {
        this.callback = null;
    }

    public void setOnReloadListener(OnReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }

    public void reloadData() {
        if(reloadListener!=null){
            reloadListener.onReload();
        }
    }

    /**
     * Routes a failure by its type. An EmptyException either toasts (when isShowToast is set) or
     * applies the state it carries, never both, and it needs no callback. Other failures need a
     * callback: a timeout always sets NET_DISCONNECTED, a ConnectException or UnknownHostException
     * sets it only when isShowNetError is set, and any other type goes to the callback with the
     * state left alone.
     */
    private void bindThrowable(Throwable throwable, boolean isShowNetError, boolean isShowToast) {
        if (throwable instanceof EmptyException) {
            if (isShowToast){
                ToastView.toast("数据加载失败");
            }else{
                setState(((EmptyException) throwable).getState());
            }
        }else if (callback!=null){
            if (throwable instanceof SocketTimeoutException) {
                // The callback receives a new Throwable with a fixed message, so it sees only that
                // message and not the original type or stack trace.
                callback.loadException(new Throwable("网络连接超时！"));
                // Timeouts set NET_DISCONNECTED even when isShowNetError is false, so the
                // no-net-error variant still switches to the network-error state for them.
                setState(StateType.NET_DISCONNECTED);
                if(isShowToast){
                    ToastView.toast("网络连接超时，请检查您的网络");
                }
            } else if (throwable instanceof ConnectException ||
                    throwable instanceof UnknownHostException) {
                callback.loadException(new Throwable("网络未连接！"));
                // For example, bindThrowableNoNetError with an UnknownHostException reports to the
                // callback but keeps the current state, so a page already showing data stays as it
                // is.
                if (isShowNetError){
                    setState(StateType.NET_DISCONNECTED);
                }
                if(isShowToast){
                    ToastView.toast("网络未连接");
                }
            } else {
                // Any other type reaches the callback as the original object, and the state is not
                // changed.
                callback.loadException(throwable);
            }
        }else{
            // a server-side response failure without a message (a status the request client has
            // no text for, e.g. 502) is reported as maintenance
            if("com.lanvolia.bihu.exception.ResponseException".equals(throwable.toString())){
                ToastView.toast("很抱歉，系统升级或维护中，请耐心等待");
            }
        }
    }

    /**
     * Connection and unknown-host failures leave the state unchanged; timeouts and EmptyException
     * still change it as described in bindThrowable.
     */
    public void bindThrowableNoNetError(Throwable throwable, boolean isShowToast) {
        bindThrowable(throwable, false, isShowToast);
    }

    /**
     * Like bindThrowableNoNetError, except that connection and unknown-host failures also switch
     * the state to NET_DISCONNECTED.
     */
    public void bindThrowableAndNetError(Throwable throwable, boolean isShowToast) {
        bindThrowable(throwable, true, isShowToast);
    }

    public boolean isEmpty() {
        return StateType.EMPTY==state;
    }

    public boolean isNormal() {
        return StateType.NORMAL==state;
    }

    public boolean isProgressing() {
        return StateType.PROGRESSING==state;
    }

    /**
     * True for either network state; the network branches of bindThrowable set NET_DISCONNECTED.
     */
    public boolean isNetworkError() {
        return StateType.CONNECT_TIMEOUT==state || StateType.NET_DISCONNECTED==state;
    }

    public boolean isShowResult() {
        // True for every state except NORMAL, PROGRESSING and REFRESH_LOADING. For example,
        // EMPTY_SEARCH gives true and PROGRESSING gives false.
        return StateType.NORMAL!=state && StateType.PROGRESSING!=state && StateType.REFRESH_LOADING!=state;
    }

    public boolean isShowTip(){
        // Uses the same condition as isShowResult, so the tip and the result area appear together.
        return StateType.NORMAL!=state && StateType.PROGRESSING!=state && StateType.REFRESH_LOADING!=state;
    }

    public Drawable getDrawable(){
        // Fallback for any state not listed below; it is the same platform frame drawable used for
        // the normal, progress and refresh states.
        int drawableRes = android.R.drawable.alert_dark_frame;
        switch (state) {
            case StateType.NORMAL:
                drawableRes = android.R.drawable.alert_dark_frame;
                break;
            case StateType.EMPTY:
                drawableRes = R.drawable.empty15;
                break;
            case StateType.PROGRESSING:
                drawableRes = android.R.drawable.alert_dark_frame;
                break;
            case StateType.REFRESH_LOADING:
                drawableRes = android.R.drawable.alert_dark_frame;
                break;
            case StateType.NET_DISCONNECTED:
            // Both network states share one image, just as getStateTip gives both the
            // connect_timeout text.
            case StateType.CONNECT_TIMEOUT:
                drawableRes = R.drawable.empty16;
                break;
            case StateType.EMPTY_FOCUS:
            case StateType.EMPTY_TA_FOCUS:
                drawableRes = R.drawable.empty12;
                break;
            case StateType.EMPTY_MESSAGE_GOOD:
                drawableRes = R.drawable.empty10;
                break;
            case StateType.EMPTY_MESSAGE_RECEIVE_COMMENT:
                drawableRes = R.drawable.empty11;
                break;
            case StateType.EMPTY_MESSAGE_SYSTEM:
                drawableRes = R.drawable.empty7;
                break;
            case StateType.EMPTY_MESSAGE_FOCUS_ME:
            case StateType.EMPTY_TA_FANS:
            case StateType.EMPTY_FANS_MY:
                drawableRes = R.drawable.empty2;
                break;
            case StateType.EMPTY_MESSAGE_REWARD:
                drawableRes = R.drawable.empty3;
                break;
            case StateType.EMPTY_SEARCH:
            case StateType.EMPTY_FANS_COMMUNITY:
            case StateType.EMPTY_COMMUNITY:
                drawableRes = R.drawable.empty8;
                break;
            case StateType.EMPTY_ABSTRACT:
                drawableRes = R.drawable.empty11;
                break;
            case StateType.EMPTY_ASSETS_LOG:
            case StateType.EMPTY_ASSETS_FROM:
            case StateType.EMPTY_ASSETS_LOCK_UNLOCK:
            case StateType.EMPTY_ASSETS_WITHDRAW:
            case StateType.EMPTY_ASSETS_RECHARGE:
                drawableRes = R.drawable.empty9;
                break;
            case StateType.EMPTY_ASSETS_UNLOCK:
                drawableRes = R.drawable.empty6;
                break;
            case StateType.EMPTY_INVITE:
                drawableRes = R.drawable.empty1;
                break;
            case StateType.AUTHENTICATE_SUCCESS:
                drawableRes = R.drawable.empty4;
                break;
            default:
                break;
        }
        // Resolves the id against the context taken from BaseApplication.getContext() in the
        // constructor.
        return ContextCompat.getDrawable(context,drawableRes);
    }

    public String getStateTip() {
        String stateTip;
        // A state without a case, including EMPTY, NORMAL and PROGRESSING, falls back to
        // R.string.empty. For example, EMPTY_SEARCH picks empty_search, while EMPTY gives empty.
        int tipRes = R.string.empty;
        switch (state) {
            case StateType.EMPTY_FOCUS:
                tipRes = R.string.empty_focus;
                break;
            case StateType.EMPTY_MESSAGE_FOCUS_ME:
                tipRes = R.string.empty_focus_me;
                break;
            case StateType.EMPTY_MESSAGE_GOOD:
                tipRes = R.string.empty_good;
                break;
            case StateType.EMPTY_MESSAGE_RECEIVE_COMMENT:
                tipRes = R.string.empty_receive_comment;
                break;
            case StateType.EMPTY_MESSAGE_SYSTEM:
                tipRes = R.string.empty_system;
                break;
            case StateType.EMPTY_MESSAGE_REWARD:
                tipRes = R.string.empty_reward;
                break;
            case StateType.NET_DISCONNECTED:
            case StateType.CONNECT_TIMEOUT:
                tipRes = R.string.connect_timeout;
                break;
            case StateType.EMPTY_TA_FANS:
                tipRes = R.string.empty_ta_fans;
                break;
            case StateType.EMPTY_TA_FOCUS:
                tipRes = R.string.empty_ta_focus;
                break;
            case StateType.EMPTY_ABSTRACT:
                tipRes = R.string.empty_abstract;
                break;
            case StateType.EMPTY_INVITE:
                tipRes = R.string.empty_invite;
                break;
            case StateType.EMPTY_FANS_COMMUNITY:
                tipRes = R.string.empty_fans_community;
                break;
            case StateType.EMPTY_COMMUNITY:
                tipRes = R.string.empty_community;
                break;
            case StateType.AUTHENTICATE_SUCCESS:
                // AUTHENTICATE_SUCCESS uses the emptys resource, which is a different one from the
                // default empty.
                tipRes = R.string.emptys;
                break;
            case StateType.EMPTY_FANS_MY:
                tipRes = R.string.empty_fans_my;
                break;
            case StateType.EMPTY_ASSETS_LOG:
                tipRes = R.string.empty_assets_log;
                break;
            case StateType.EMPTY_ASSETS_FROM:
                tipRes = R.string.empty_assets_from;
                break;
            case StateType.EMPTY_ASSETS_UNLOCK:
                tipRes = R.string.empty_assets_unlock;
                break;
            case StateType.EMPTY_ASSETS_WITHDRAW:
                tipRes = R.string.empty_assets_withdraw;
                break;
            case StateType.EMPTY_ASSETS_RECHARGE:
                tipRes = R.string.empty_assets_recharge;
                break;
            case StateType.EMPTY_ASSETS_LOCK_UNLOCK:
                tipRes = R.string.empty_lock_unlock;
                break;
            case StateType.EMPTY_SEARCH:
                tipRes = R.string.empty_search;
                break;
            default:
                break;
        }
        // The text is looked up on every call, so a refresh after notifyChange shows the tip for
        // the current state.
        stateTip = context.getResources().getString(tipRes);
        return stateTip;
    }
}
