package com.lanvolia.bihu.presenter.base.fragment;

import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.CallSuper;

import java.lang.ref.WeakReference;

/**
 * 带Handler的Fragment基类
 * <p>
 * 子类在initData中创建 {@code handler = new MyHandler(this)}，通过handler发送消息（例如倒计时、延迟弹出软键盘），
 * 消息在主线程回到 {@link #handleMessage(Message)}。销毁时移除所有未处理的消息。
 */
public abstract class BaseHandlerFragment<VM extends ViewDataBinding> extends BaseFragment<VM> {

    /**
     * Created by the subclass, usually in initData. It stays null until then.
     */
    protected MyHandler handler;

    /**
     * 处理handler发送的消息，运行在主线程
     *
     * @param msg 消息，what由子类自行约定
     */
    protected abstract void handleMessage(Message msg);

    @CallSuper
    @Override
    public void onDestroy() {
        // Pending messages are dropped before the base class clears binding and calls
        // releaseMemory, so no message reaches handleMessage after the views are released.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        handler = null;
    }

    /**
     * 静态Handler，只弱引用Fragment，避免延迟消息使Fragment无法回收
     */
    protected static class MyHandler extends Handler {

        private final WeakReference<BaseHandlerFragment<?>> reference;

        public MyHandler(BaseHandlerFragment<?> fragment) {
            super(Looper.getMainLooper());
            reference = new WeakReference<BaseHandlerFragment<?>>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseHandlerFragment<?> fragment = reference.get();
            // Messages for a fragment that has been collected are dropped.
            if (fragment != null) {
                fragment.handleMessage(msg);
            }
        }
    }
}
