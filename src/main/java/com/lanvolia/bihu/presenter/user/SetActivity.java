/*
 * Settings screen that shows the cache size, clears the cache after an iOS-style confirmation
 * dialog, opens the schemas page and, for any other click, clears stored info and returns to the
 * caller. Results go back through finishActivity, which always sets Constants.RESULT_CODE and adds
 * an isUpdate flag only on the clearing path. The DataCleanManager created in initData is shared
 * by the cache label and the dialog's clear action.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivitySetBinding;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.util.DataCleanManager;
import com.lanvolia.bihu.util.SharedPrefrence;

public class SetActivity extends BaseActivity<UserActivitySetBinding> {

    /**
     * Created in initData; the dialog callback in showDialog uses it, so the dialog relies on
     * initData having run first.
     */
    private DataCleanManager manager;

    @Override
    protected void initBeforeSetLayoutRes() {
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_set;
    }

    @Override
    protected void findView() {
        binding.titleView.setTitle("设置");

        getUserInfo();

        // Checked after getUserInfo() has run; with an empty id the exit view is greyed out and
        // disabled.
        if(TextUtils.isEmpty(userId)) {
            binding.exitTv.setBackgroundColor(getResources().getColor(R.color.gray));
            binding.exitTv.setEnabled(false);
        }
    }

    @Override
    protected void initData() {
        manager = new DataCleanManager();

        // getTotalCacheSize can throw; the exception is only logged and the label keeps its layout
        // text.
        try {
            binding.cacheTv.setText(manager.getTotalCacheSize());
        } catch (Exception e) {
            Log.i("E--->", e.toString());
        }

        setTitleClickIntercept();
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
        switch (v.getId()) {
            case R.id.title_back:
                finishActivity(false);
                break;

            case R.id.clear_rl:
                showDialog();
                break;

            case R.id.about_tv:
                openWithAnimation(UserSchemasActivity.class, AnimationType.RIGHT_IN);
                break;

            // Every id not matched above lands here: clearSomeInfos() drops stored data and the
            // result carries isUpdate=true.
            default:
                SharedPrefrence sp = new SharedPrefrence();
                sp.clearSomeInfos();
                finishActivity(true);
                break;
        }
    }

    private void finishActivity(boolean isUpdate) {
        Intent finishIntent = new Intent();
        // Without the flag the extra is absent, so a back press returns a result that has no
        // isUpdate entry.
        if(isUpdate) finishIntent.putExtra("isUpdate", true);
        setResult(Constants.RESULT_CODE, finishIntent);
        finish();
    }

    private void showDialog() {
        showDialogNormalIOS("清理数据提醒", "确定要清理缓存吗？", "取消", "确定", new Presenter(){
            @Override
            public void onClick(View v) {
                // Only the confirm button clears the cache; any click on the dialog, cancel
                // included, reaches the dismiss below.
                if(R.id.ok_tv == v.getId()) {
                    // The progress state covers clearAllCache, and setNormalState restores the
                    // screen once the label is updated.
                    setState(StateType.PROGRESSING);

                    try {
                        manager.clearAllCache();
                        binding.cacheTv.setText("暂无缓存");
                        setNormalState();
                    } catch (Exception e) {
                    }
                }

                dialogIOS.dismiss();
            }
        });
    }

    /**
     * openHome 打开主页
     */
    private void openHome() {
        // Sends a broadcast whose action is this class's full name, with selectUser=true, then
        // closes this screen.
        Intent intent = new Intent();
        intent.setAction("com.lanvolia.bihu.presenter.user.SetActivity");
        intent.putExtra("selectUser", true);
        sendBroadcast(intent);
        finish();
    }

}
