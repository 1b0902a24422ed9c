package com.lanvolia.bihu.presenter.base.activity;

import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.CallSuper;

import java.lang.ref.WeakReference;

/**
 * 带Handler的Activity基类
 * <p>
 * 子类在initData中创建 {@code handler = new MyHandler(this)}，通过handler发送消息（例如倒计时、延迟弹出软键盘），
 * 消息在主线程回到 {@link #handleMessage(Message)}。销毁时移除所有未处理的消息。
 */
public abstract class BaseHandlerActivity<VM extends ViewDataBinding> extends BaseActivity<VM> {

    /**
     * Created by the subclass, usually in initData. It stays null until then, so subclasses that
     * post before creating it must check for null.
     */
    protected MyHandler handler;

    /**
     * 处理handler发送的消息，运行在主线程
     *
     * @param msg 消息，what由子类自行约定
     */
    protected abstract void handleMessage(Message msg);

    /**
     * None of the handler screens needs work before the layout is shown, so this is empty here;
     * subclasses may still override it.
     */
    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @CallSuper
    @Override
    protected void onDestroy() {
        // Pending messages are dropped before the base class clears binding and calls
        // releaseMemory, so no message reaches handleMessage after the views are released.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        handler = null;
    }

    /**
     * 静态Handler，只弱引用Activity，避免延迟消息使Activity无法回收
     */
    protected static class MyHandler extends Handler {

        private final WeakReference<BaseHandlerActivity<?>> reference;

        public MyHandler(BaseHandlerActivity<?> activity) {
            super(Looper.getMainLooper());
            reference = new WeakReference<BaseHandlerActivity<?>>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseHandlerActivity<?> activity = reference.get();
            // Messages for an activity that has been collected are dropped.
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }
}
