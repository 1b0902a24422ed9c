/*
 * Shows a two-title header ("用户" for users, "社区" for communities) and swaps the content area
 * between a people page and a community page. initData must create the AddController before the
 * first showSelectedPager call, because that call hands the fragment swap to the controller.
 * Clicking the main title selects people, clicking the sub title selects communities, and any
 * other click that reaches this listener closes the activity. releaseMemory drops the controller
 * and both fragment references.
 */
package com.lanvolia.bihu.presenter.home;

import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.HomeActivityCommunityAddBinding;
import com.lanvolia.bihu.presenter.base.activity.BaseFragmentActivity;
import com.lanvolia.bihu.presenter.home.viewController.AddController;

public class AddActivity extends BaseFragmentActivity<HomeActivityCommunityAddBinding> implements View.OnClickListener{

    private AddController controller;

    private PeopleAddFragment peopleAddFragment;

    private CommunityAddFragment communityAddFragment;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.home_activity_community_add;
    }

    @Override
    protected void findView() {
        binding.titleView.setTitles("用户","社区");
    }

    @Override
    protected void initData() {
        controller = new AddController();
        showSelectedPager(true);
    }

    private void showSelectedPager(boolean isPeople) {
        // The selected title is painted black_txt and the other gray_dark; for example, isPeople
        // false paints the main title gray and the sub title black.
        binding.titleView.setTitlesColor(isPeople ? R.color.black_txt : R.color.gray_dark,isPeople ? R.color.gray_dark : R.color.black_txt);
        // The controller does the fragment transaction into R.id.content_fl using the support
        // FragmentManager and the two fragment fields as they stand.
        controller.showSelectedPager(isPeople,R.id.content_fl,peopleAddFragment,communityAddFragment,getSupportFragmentManager());
    }

    @Override
    protected void setListener() {
        binding.titleView.setOnTitleClick(true);
        binding.titleView.setOnTitleSubClick(true);
        binding.titleView.setOnClickListener(this);
    }

    @Override
    protected void releaseMemory() {
        controller = null;

        peopleAddFragment = null;

        communityAddFragment = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_title:
                showSelectedPager(true);
                break;
            case R.id.title_title_sub:
                showSelectedPager(false);
                break;
            // Any id other than the two titles closes the screen.
            default:
                finish();
                break;
        }
    }
}
