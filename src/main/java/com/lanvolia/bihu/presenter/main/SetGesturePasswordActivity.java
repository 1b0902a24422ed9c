/*
 * Shows a gesture-drawing screen with a white title bar. Its only logic is the touch-up callback,
 * which accepts a finished gesture when the string form of its data is longer than ten characters.
 */
package com.lanvolia.bihu.presenter.main;

import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.MainActivitySetGesturePasswordBinding;
import com.lanvolia.bihu.delegate.OnTouchActionUpListener;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;

public class SetGesturePasswordActivity extends BaseActivity<MainActivitySetGesturePasswordBinding> implements OnTouchActionUpListener {

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.main_activity_set_gesture_password;
    }

    @Override
    protected void findView() {
        setTitleBackground(android.R.color.white);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        binding.gestureView.setOnTouchActionUpListener(this);
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onTouchActionUp(Object data) {
        // Example: data whose toString has 11 characters gives true, and 10 characters gives
        // false; null data throws.
        return data.toString().length() > 10;
    }
}
