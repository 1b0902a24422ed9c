/*
 * Main screen that switches between home, message and user fragments with a bottom menu, using a
 * position value of 0, 1 or 4 and one FragmentTransaction per switch. A broadcast receiver lets
 * other screens select the home or user tab, and a weak-referenced handler refreshes unread
 * messages every five minutes and closes the reward popup. MainAction reports message counts and
 * rewards through the callbacks, which drive the tip icon and the popup. Pressing back twice
 * within two seconds leaves the app, and the first press also broadcasts a request to close the
 * login screen.
 */
package com.lanvolia.bihu.presenter.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.ActivityMainBinding;
import com.lanvolia.bihu.presenter.base.activity.BaseFragmentActivity;
import com.lanvolia.bihu.presenter.home.HomeFragment;
import com.lanvolia.bihu.presenter.home.RewardPopupWindow;
import com.lanvolia.bihu.presenter.main.requestAction.MainAction;
import com.lanvolia.bihu.presenter.main.viewController.MainController;
import com.lanvolia.bihu.presenter.message.MessageFragment;
import com.lanvolia.bihu.presenter.user.UserFragment;

import java.lang.ref.WeakReference;

/**
 * 程序主页面
 */
public class MainActivity extends BaseFragmentActivity<ActivityMainBinding> implements MainAction.MainCallback {

    //进行系统请求的类
    public MainAction action;

    //切换底部菜单选中状态的类
    private MainController controller;

    //选中的项
    private int position;

    //退出程序的时间间隔
    private final static int EXIT_TIME = 2000;

    //上次点击返回键时间点
    private long lastClickTime;

    //定时刷新消息并关闭奖励弹出框
    public MyHandler handler;

    //奖励弹出框
    public RewardPopupWindow rewardPopupWindow;

    private UserFragment userFragment;

    private MessageFragment messageFragment;

    private HomeFragment homeFragment;

    //广播接收者
    private MyBroadcastReciver reciver;
    /**
     * Registered in findView and unregistered in onDestroy, so the receiver lives as long as the
     * activity.
     */
    private IntentFilter filter;

    /**
     * 供activity重用的广播接收者
     * **/
    private class MyBroadcastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (null != intent) {
                //如果想要加新的广播只需要在这边加
                if (intent.getBooleanExtra("selectHome", false)) {
                    //应该从用户页面跳转到首页页面
                    position = 0;
                    // Switches to the home tab before asking the home fragment to show the hot
                    // list and, when a section id is sent, that section.
                    showSelected();
                    if (null != homeFragment) {
                        homeFragment.selectHot();
                    }

                    if (!TextUtils.isEmpty(intent.getStringExtra("sectionId")) && null != homeFragment) {
                        homeFragment.showSelectedSection(intent.getStringExtra("sectionId"), intent.getStringExtra("sectionCode"), intent.getStringExtra("name"));
                    }
                }

                if (intent.getBooleanExtra("selectUser", false)) {
                    position = 4;
                    showSelected();
                }
            }
        }
    }

    /**
     * Left empty, without calling the superclass, so nothing is written to outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void initBeforeSetLayoutRes() {
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_main;
    }

    /**
     * 创建广播
     */
    @Override
    protected void findView() {
        reciver = new MyBroadcastReciver();
        filter = new IntentFilter();
        filter.addAction("com.lanvolia.bihu.presenter.user.SetActivity");
        filter.addAction("com.lanvolia.bihu.presenter.main.SetPasswordActivity");
        registerReceiver(reciver, filter);
    }

    /**
     * 发送关闭登录页面的广播
     */
    private void finishBroadcast() {
        Intent finishIntent = new Intent();
        // The finishLogin extra is sent on an action this activity also listens to, but its own
        // receiver only reacts to selectHome and selectUser, so it ignores it.
        finishIntent.setAction("com.lanvolia.bihu.presenter.main.SetPasswordActivity");
        finishIntent.putExtra("finishLogin", true);
        sendBroadcast(finishIntent);
    }

    @Override
    protected void initData() {
        controller = new MainController();
        showSelected();
        getUserInfo();
        handler = new MyHandler(this);
        action = new MainAction(stateModel, bindToLifecycle(), this);
        // Messages and rewards are fetched only when both user id and token are present; the
        // five-minute refresh below is scheduled either way.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {
            action.getMessages(userId, token);
            action.getReward(userId, token);
        }

        // Message 2 starts the refresh loop: MyHandler reschedules it every 300000 ms (5 × 60 ×
        // 1000) until releaseMemory removes all messages.
        handler.sendEmptyMessageDelayed(2, 60 * 5 * 1000);
    }


    /**
     * 隐藏选定的界面
     * **/
    private void hideFragment(FragmentTransaction transaction) {
        if (null != homeFragment) {
            transaction.hide(homeFragment);
        }

        if (null != messageFragment) {
            transaction.hide(messageFragment);
        }

        if (null != userFragment) {
            transaction.hide(userFragment);
        }
    }

    private void showRewardPop(String reward) {
        // The popup is built once and its reward text is set only then, so later calls show it
        // again with the text from the first reward.
        if (null == rewardPopupWindow) {
            rewardPopupWindow = new RewardPopupWindow(binding.getRoot());
            rewardPopupWindow.setReward("+" + reward + "KEY");
        }
        rewardPopupWindow.show();
    }

    /**
     * Each fragment is created and added to content_fl on its first selection only, then just
     * shown; hideFragment has already hidden the others in the same transaction. Any position
     * other than 0 or 1, such as 4, selects the user fragment.
     */
    private void showSelectedFragment(FragmentTransaction transaction) {
        switch (position) {

            case 0:
                if (null == homeFragment) {
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.content_fl, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                break;

            case 1:
                if (null == messageFragment) {
                    messageFragment = new MessageFragment();
                    transaction.add(R.id.content_fl, messageFragment);
                } else {
                    transaction.show(messageFragment);
                }
                break;

            default:
                if (null == userFragment) {
                    userFragment = new UserFragment();
                    transaction.add(R.id.content_fl, userFragment);
                } else {
                    transaction.show(userFragment);
                }
                break;
        }
        // Committed allowing state loss, so a switch after state saving does not throw.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void setListener() {
        binding.setPresenter(new Presenter());
    }

    public void disaapear() {
        if (null != rewardPopupWindow) {
            rewardPopupWindow.disappear();
        }
    }

    @Override
    protected void releaseMemory() {
        homeFragment = null;
        messageFragment = null;
        userFragment = null;

        if (null != handler) handler.removeCallbacksAndMessages(null);
        handler = null;
        controller = null;
    }

    private void showSelected() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragment(transaction);
        showSelectedFragment(transaction);
        // Requires controller to exist, so showSelected must not run before initData creates it.
        controller.changeSelectMenu(position, binding.homeIv, binding.homeTv, binding.messageIv, binding.messageTv, binding.userIv, binding.userTv);
    }

    /**
     * 监听返回按键,控制退出程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isBack = true;

        if (KeyEvent.KEYCODE_BACK == keyCode) {
            long nowClickTime = System.currentTimeMillis();

            // With EXIT_TIME 2000, a press at 10000 ms after a last press at 0 only shows the
            // toast and stores 10000; a press at 11500 (1500 apart) finishes the activity; one at
            // 12500 (2500 apart) would show the toast again.
            if (nowClickTime - lastClickTime > EXIT_TIME) {
                finishBroadcast();
                lastClickTime = nowClickTime;
                toast("再点击一下退出应用");
            } else {
                this.finish();
            }
        } else {
            isBack = super.onKeyDown(keyCode, event);
        }
        // Back presses always return true, so the event is consumed here and never reaches the
        // superclass.
        return isBack;
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(reciver);
        reciver = null;
        filter = null;
        super.onDestroy();
    }

    @Override
    public void loadSuccess() {
        // The tip icon is shown only when the result has data with a total above 0; a missing data
        // object hides it.
        if (null != action.getResult().data && action.getResult().data.total > 0) {
            binding.tipIv.setVisibility(View.VISIBLE);
        } else {
            binding.tipIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadException(Throwable e) {

    }

    @Override
    public void login() {

    }

    @Override
    public void loadFail(String msg) {

    }

    @Override
    public void getRewardFail(String msg) {
        toast(msg);
    }

    @Override
    public void getRewardSuccess() {
        if (null != action.getRewardResult() && action.getRewardResult().data > 0) {
            showRewardPop(String.valueOf(action.getRewardResult().data));
            // Message 0 after 3 seconds closes the popup through MyHandler.
            handler.sendEmptyMessageDelayed(0, 3000);
        }
    }

    //处理事件
    public class Presenter {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.home_ll:
                    position = 0;
                    break;

                case R.id.message_ll:
                    if (null != action) {
                        // Restarts the periodic refresh from now and fetches messages; a pending
                        // popup close is kept.
                        handler.removeMessages(2);
                        action.getMessages(userId, token);
                        handler.sendEmptyMessageDelayed(2, 60 * 5 * 1000);
                    }
                    position = 1;
                    break;

                default:
                    // Every view other than home_ll and message_ll selects the user tab.
                    position = 4;
                    break;
            }
            showSelected();
        }
    }

    /**
     * 关闭奖励弹出框并定时刷新消息
     */
    private static class MyHandler extends Handler {
        /**
         * A weak reference keeps pending delayed messages from holding the activity in memory.
         */
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            this.activityWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Every message, including the refresh message 2, closes the reward popup.
            if (null != activityWeakReference && null != activityWeakReference.get()) {
                ((MainActivity) activityWeakReference.get()).disaapear();
            }

            if (2 == msg.what) {
                if (null != ((MainActivity) activityWeakReference.get()).action) {
                    ((MainActivity) activityWeakReference.get()).action.getMessages(((MainActivity) activityWeakReference.get()).userId, ((MainActivity) activityWeakReference.get()).token);
                }
                sendEmptyMessageDelayed(2, 60 * 5 * 1000);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only these three result codes are passed to the superclass; any other result is dropped
        // here.
        if (Constants.DELETE_RESULT_CODE == resultCode) {
            super.onActivityResult(requestCode, resultCode, data);
        }

        if (Constants.LOGIN_RESULT_CODE == resultCode) {
            // User info is re-read before forwarding, so a login finished elsewhere updates the
            // user id and token used by later requests.
            getUserInfo();
            super.onActivityResult(requestCode, resultCode, data);
        }

        if (Constants.RESULT_CODE == resultCode) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
