/*
 * A community entry screen with a help-text action in its title bar. Each click opens one of two
 * screens with a right-in animation.
 */
package com.lanvolia.bihu.presenter.user;

import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.UserActivityCommunityBinding;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.state.AnimationType;

public class CommunityActivity extends BaseActivity<UserActivityCommunityBinding> {
    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_community;
    }

    @Override
    protected void findView() {
        setTitle("我的社区");
        // The help label "创建规则" is shown in white in the title bar.
        setTitleMoreHelpText("创建规则");
        setTitleMoreHelpTextColor(R.color.white);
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
        // Only the title help view is matched by id, and it opens the rules screen. Any other view
        // that reaches this handler opens identity authentication, so a new clickable view needs
        // its own case before default.
        switch (v.getId()) {
            case R.id.title_more_help:
                openWithAnimation(UserSchemasActivity.class, AnimationType.RIGHT_IN);
                break;
            default:
                openWithAnimation(AuthenticateIdentifyActivity.class, AnimationType.RIGHT_IN);
                break;
        }
    }
}
