/*
 * Hosts a two-page pager, with a people list at index 0 and a community list at index 1, under a
 * title bar that has two clickable titles. Title clicks and pager swipes both go through
 * showSelectedPager, which keeps the title colours, the current page and the title indicator in
 * step. Picking a community section sends a broadcast that carries the section's id, code and
 * name, then closes this screen.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityFocusAndSubscribeBinding;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.presenter.base.activity.BaseFragmentActivity;
import com.lanvolia.bihu.presenter.base.adapter.BaseFragmentPagerAdapter;
import com.lanvolia.bihu.vo.user.SectionVo;

import java.util.ArrayList;
import java.util.List;

public class PeopleAndCommunityActivity extends BaseFragmentActivity<UserActivityFocusAndSubscribeBinding>
implements View.OnClickListener,ViewPager.OnPageChangeListener{

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_focus_and_subscribe;
    }

    @Override
    protected void findView() {
        setTitles("个人","社区");
    }

    /**
     * The list order sets the page indices that showSelectedPager and the title clicks rely on: 0
     * is people and 1 is community.
     */
    private List<Fragment> fragments;
    private BaseFragmentPagerAdapter adapter;
    /**
     * A reference is kept so setListener can attach the item listener after the fragment has been
     * created.
     */
    private CommunityFragment communityFragment;
    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        fragments.add(new PeopleFragment());
        communityFragment = new CommunityFragment();
        fragments.add(communityFragment);
        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(),fragments);
        binding.viewpager.setAdapter(adapter);
        showSelectedPager(0);
    }

    @Override
    protected void setListener() {
        binding.titleView.setOnClickListener(this);
        binding.titleView.setOnTitleClick(true);
        binding.titleView.setOnTitleSubClick(true);
        binding.viewpager.addOnPageChangeListener(this);
        // This guard depends on initData having run first; without a fragment, no section listener
        // is attached.
        if(communityFragment != null){
            communityFragment.setOnItemClickListener(new ItemPresenter() {
                @Override
                public void onItemClick(Object item) {
                    // Items from the community fragment are cast to SectionVo, so the fragment
                    // must pass that type.
                    SectionVo it = (SectionVo)item;
                    // The board id is sent as a string, next to the section code and the board
                    // name.
                    sendHomeBroadcast(String.valueOf(it.boardId),it.code,it.boardName);
                }
            });
        }
    }

    private void sendHomeBroadcast(String sectionId,String sectionCode,String name){
        Intent intent = new Intent();
        // The action string is the only thing that routes this broadcast, and receivers read the
        // "selectHome", "sectionId", "sectionCode" and "name" extras.
        intent.setAction("com.lanvolia.bihu.presenter.user.SetActivity");
        intent.putExtra("selectHome",true);
        intent.putExtra("sectionId",sectionId);
        intent.putExtra("sectionCode",sectionCode);
        intent.putExtra("name",name);
        sendBroadcast(intent);
        // The screen closes right after broadcasting, so the choice is handed off rather than
        // shown here.
        finish();
    }

    @Override
    protected void releaseMemory() {
        fragments = null;
        adapter = null;
        communityFragment = null;
    }

    private void showSelectedPager(int position){
        // For position 0 the first title is black_txt and the second is gray_dark; for position 1
        // the two colours swap.
        binding.titleView.setTitlesColor(position == 0 ? R.color.black_txt :R.color.gray_dark,position == 0 ? R.color.gray_dark : R.color.black_txt);
        binding.viewpager.setCurrentItem(position);
        // Passes true only for page 1, so the indicator moves toward the community title.
        binding.titleView.startTransalte(1 == position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_title:
                showSelectedPager(0);
                break;
            case R.id.title_title_sub:
                showSelectedPager(1);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // A swipe takes the same path as a title click, so the title bar follows the page.
        showSelectedPager(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Constants.LOGIN_RESULT_CODE == resultCode) {
            getUserInfo();
        }
    }
}
