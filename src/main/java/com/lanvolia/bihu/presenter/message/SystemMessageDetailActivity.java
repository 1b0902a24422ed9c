/*
 * Shows the text of one system message, taken from the "msg" extra that SystemMessageActivity puts
 * in the bundle; all hooks other than findView do nothing.
 */
package com.lanvolia.bihu.presenter.message;

import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.MessageActivitySystemMessageDetailBinding;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;

/**
 * 系统消息详情
 */

public class SystemMessageDetailActivity extends BaseActivity<MessageActivitySystemMessageDetailBinding> {


    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.message_activity_system_message_detail;
    }

    @Override
    protected void findView() {
        // The title and the text of the message the list hands on; initData loads nothing.
        setTitle("系统消息");
        // If the extra is missing, getStringExtra returns null and the text view is left empty.
        binding.contentTv.setText(getIntent().getStringExtra("msg"));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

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
}
