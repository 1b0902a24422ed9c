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
import com.lanvolia.bihu.widget.ToastView;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Holds a numeric page state for data binding and maps it to a drawable and a tip string;
 * bindThrowable turns errors into states.
 */
public class StateModel extends BaseObservable{

    private Context context;

    private int state;

    private OnReloadListener reloadListener;

    private BaseLoadResultCallback callback;

    public StateModel() {
        context = BaseApplication.getContext();
    }

    public void setState(int state) {
        this.state = state;
        // notifyChange rather than a single field, so every bound getter re-reads the new state.
        notifyChange();
    }

    public int getState() {
        return state;
    }

    public void attach(final BaseLoadResultCallback callback) {
        this.callback = callback;
    }

    /**
     * After dettach, bindThrowable skips the network branches and only checks for the maintenance
     * toast.
     */
    public void dettach() {
        this.callback = null;
    }

    public void setOnReloadListener(OnReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }

    /**
     * Does nothing until a listener is set.
     */
    public void reloadData() {
        if(reloadListener!=null){
            reloadListener.onReload();
        }
    }

    /**
     * EmptyException is handled first and needs no callback: when a toast is requested it only
     * toasts, otherwise the exception's own state is shown.
     */
    private void bindThrowable(Throwable throwable, boolean isShowNetError, boolean isShowToast) {
        if (throwable instanceof EmptyException) {
            if (isShowToast){
                ToastView.toast("数据加载失败");
            }else{
                // The exception carries the state to display, so the thrower chooses which empty
                // page appears.
                setState(((EmptyException) throwable).getState());
            }
        }else if (callback!=null){
            // A timeout always switches to state 4, whatever isShowNetError says.
            if (throwable instanceof SocketTimeoutException) {
                callback.loadException(new Throwable("网络连接超时！"));
                setState(4);
                if(isShowToast){
                    ToastView.toast("网络连接超时，请检查您的网络");
                }
            } else if (throwable instanceof ConnectException ||
                    throwable instanceof UnknownHostException) {
                callback.loadException(new Throwable("网络未连接！"));
                // Connection and unknown-host errors reach state 4 only when the caller asked for
                // the net error view.
                if (isShowNetError){
                    setState(4);
                }
                if(isShowToast){
                    ToastView.toast("网络未连接");
                }
            } else {
                // Any other error is handed on unchanged and leaves the state as it was.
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
     * Connection failures keep the current state; only the callback and the optional toast fire.
     */
    public void bindThrowableNoNetError(Throwable throwable, boolean isShowToast) {
        bindThrowable(throwable, false, isShowToast);
    }

    /**
     * Connection failures also switch to the network error state 4.
     */
    public void bindThrowableAndNetError(Throwable throwable, boolean isShowToast) {
        bindThrowable(throwable, true, isShowToast);
    }

    public boolean isEmpty() {
        return 2==state;
    }

    public boolean isNormal() {
        return 1==state;
    }

    public boolean isProgressing() {
        return 3==state;
    }

    /**
     * States 4 and 6 share the network error drawable and tip.
     */
    public boolean isNetworkError() {
        return 6==state || 4==state;
    }

    public boolean isShowResult() {
        return 1!=state && 3!=state && 5!=state;
    }

    /**
     * The tip is hidden for states 1, 3 and 5, the states that use the default frame drawable.
     */
    public boolean isShowTip(){
        return 1!=state && 3!=state && 5!=state;
    }

    public Drawable getDrawable(){
        // Unlisted states fall back to the system alert frame, as 1, 3 and 5 do.
        int drawableRes = android.R.drawable.alert_dark_frame;
        switch (state) {
            case 1:
                drawableRes = android.R.drawable.alert_dark_frame;
                break;
            case 2:
                drawableRes = R.drawable.empty15;
                break;
            case 3:
                drawableRes = android.R.drawable.alert_dark_frame;
                break;
            case 5:
                drawableRes = android.R.drawable.alert_dark_frame;
                break;
            case 4:
            case 6:
                drawableRes = R.drawable.empty16;
                break;
            case 7:
            case 19:
                drawableRes = R.drawable.empty12;
                break;
            case 9:
                drawableRes = R.drawable.empty10;
                break;
            case 8:
                drawableRes = R.drawable.empty11;
                break;
            case 18:
                drawableRes = R.drawable.empty7;
                break;
            case 16:
            case 20:
            case 36:
                drawableRes = R.drawable.empty2;
                break;
            case 17:
                drawableRes = R.drawable.empty3;
                break;
            case 22:
            case 37:
            case 39:
                drawableRes = R.drawable.empty8;
                break;
            case 21:
                drawableRes = R.drawable.empty11;
                break;
            case 23:
            case 24:
            case 38:
            case 32:
            case 33:
                drawableRes = R.drawable.empty9;
                break;
            case 25:
                drawableRes = R.drawable.empty6;
                break;
            case 35:
                drawableRes = R.drawable.empty1;
                break;
            case 34:
                drawableRes = R.drawable.empty4;
                break;
            default:
                break;
        }
        return ContextCompat.getDrawable(context,drawableRes);
    }

    public String getStateTip() {
        String stateTip;
        // Unlisted states, including 2, show the generic empty string.
        int tipRes = R.string.empty;
        switch (state) {
            case 7:
                tipRes = R.string.empty_focus;
                break;
            case 16:
                tipRes = R.string.empty_focus_me;
                break;
            case 9:
                tipRes = R.string.empty_good;
                break;
            case 8:
                tipRes = R.string.empty_receive_comment;
                break;
            case 18:
                tipRes = R.string.empty_system;
                break;
            case 17:
                tipRes = R.string.empty_reward;
                break;
            case 4:
            case 6:
                tipRes = R.string.connect_timeout;
                break;
            case 20:
                tipRes = R.string.empty_ta_fans;
                break;
            case 19:
                tipRes = R.string.empty_ta_focus;
                break;
            case 21:
                tipRes = R.string.empty_abstract;
                break;
            case 35:
                tipRes = R.string.empty_invite;
                break;
            case 37:
                tipRes = R.string.empty_fans_community;
                break;
            case 39:
                tipRes = R.string.empty_community;
                break;
            case 34:
                tipRes = R.string.emptys;
                break;
            case 36:
                tipRes = R.string.empty_fans_my;
                break;
            case 23:
                tipRes = R.string.empty_assets_log;
                break;
            case 24:
                tipRes = R.string.empty_assets_from;
                break;
            case 25:
                tipRes = R.string.empty_assets_unlock;
                break;
            case 32:
                tipRes = R.string.empty_assets_withdraw;
                break;
            case 33:
                tipRes = R.string.empty_assets_recharge;
                break;
            case 38:
                tipRes = R.string.empty_lock_unlock;
                break;
            case 22:
                tipRes = R.string.empty_search;
                break;
            default:
                break;
        }
        stateTip = context.getResources().getString(tipRes);
        return stateTip;
    }
}
