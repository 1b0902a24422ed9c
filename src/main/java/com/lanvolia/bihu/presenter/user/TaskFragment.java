/*
 * Fragment whose data-binding Presenter handles clicks: login_tv shows a check-in toast and any
 * other view launches a share intent built by SharesUtil. sharesUtil exists from initData until
 * releaseMemory, so clicks depend on that window.
 */
package com.lanvolia.bihu.presenter.user;

import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.UserFragmentAssetsTasksBinding;
import com.lanvolia.bihu.presenter.base.fragment.BaseFragment;
import com.lanvolia.bihu.util.SharesUtil;

public class TaskFragment extends BaseFragment<UserFragmentAssetsTasksBinding> {

    private SharesUtil sharesUtil;

    @Override
    protected void initBeforeSetLayoutRes() {
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_fragment_assets_tasks;
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initData() {
        sharesUtil = new SharesUtil();
    }

    @Override
    protected void setListener() {
        binding.setPresenter(new Presenter());
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {
        sharesUtil = null;
    }


    /**
     * Inner, non-static class so it can call the fragment's toast and startActivity; it is bound
     * to the layout in setListener.
     */
    public class Presenter {

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.login_tv:
                    toast("恭喜已签到！");
                    break;

                default:
                    startActivity(sharesUtil.shareText("分享到", "感谢您的分享"));
                    break;
            }
        }
    }
}
