/*
 * Hosts a two-page ViewPager with a FocusFragment on page 0 and an OtherFragment on page 1, plus
 * two tab labels, a sliding indicator and an arrow icon that HomeController redraws from isFocus.
 * Section lists come from HomeAction.getSections and are rebuilt in loadSuccess into focusData,
 * which starts with a "热门" entry, and hotData; both feed a SectionPopupWindow that is created on
 * first use. Picking a section in the popup relabels the second tab and makes OtherFragment load
 * that section. Subscribe, unsubscribe and reorder requests go through SectionAction, whose
 * callbacks update the popup and OtherFragment. isFocus holds the tab being asked for and
 * lastPosition the tab last shown, so the click handler can tell a tab switch from a second tap on
 * the same tab.
 */
package com.lanvolia.bihu.presenter.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.HomeFragmentHomeBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.delegate.OnClickListener;
import com.lanvolia.bihu.delegate.OnSectionModifyListener;
import com.lanvolia.bihu.presenter.base.adapter.BaseFragmentPagerAdapter;
import com.lanvolia.bihu.presenter.base.fragment.BaseFragment;
import com.lanvolia.bihu.presenter.home.requestAction.HomeAction;
import com.lanvolia.bihu.presenter.home.requestAction.SectionAction;
import com.lanvolia.bihu.presenter.home.viewController.HomeController;
import com.lanvolia.bihu.presenter.user.PublishActivity;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.util.ScreenUtil;
import com.lanvolia.bihu.vo.home.SectionVo;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomeFragmentHomeBinding> implements BaseLoadResultCallback, OnClickListener, ViewPager.OnPageChangeListener, OnSectionModifyListener, SectionAction.SectionCallback {

    private HomeController controller;
    private HomeAction action;
    private BaseFragmentPagerAdapter adapter;
    /**
     * True when page 0 (the focus page) is the wanted page and false for page 1; HomeController
     * reads it to draw the tabs and pick the pager page.
     */
    private boolean isFocus;
    /**
     * Indicator travel in pixels, converted from 90dp in initData and handed to HomeController on
     * every redraw.
     */
    private int distance;
    private List<SectionVo> focusData;
    private List<SectionVo> hotData;
    private SectionPopupWindow sectionPopupWindow;
    /**
     * Despite its name this is a boolean holding the isFocus value last shown, so comparing it
     * with isFocus tells whether a tap changes tabs.
     */
    private boolean lastPosition;
    private SectionAction sectionAction;
    /**
     * Section id of the latest subscribe or cancel request, read by the matching success callback
     * to tell OtherFragment which section changed.
     */
    private String id;
    private List<Fragment> fragments;
    private OtherFragment otherFragment;
    /**
     * Section chosen in the popup and passed to PublishActivity; sectionCode and sectionId stay
     * null until a pick and are set back to null when "热门" is picked.
     */
    private String sectionCode;
    private String sectionId;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.home_fragment_home;
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initData() {
        focusData = new ArrayList<>();
        hotData = new ArrayList<>();
        fragments = new ArrayList<>();

        // Runs before the requests below, which send userId and token.
        getUserInfo();
        fragments.add(new FocusFragment());
        otherFragment = new OtherFragment();
        fragments.add(otherFragment);
        adapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments);
        binding.viewpager.setAdapter(adapter);

        controller = new HomeController();
        // This fragment is the callback, so the section response comes back through loadSuccess,
        // loadFail or loadException.
        action = new HomeAction(stateModel, bindToLifecycle(), this);
        action.getSections(userId, token);
        sectionAction = new SectionAction(stateModel, bindToLifecycle(), this);

        distance = ScreenUtil.dpToPx(90);

        // isFocus still holds its default false here, so the first draw marks the second tab.
        showSelected();
    }

    @Override
    protected void setListener() {
        binding.setPresenter(new Presenter());
        binding.viewpager.addOnPageChangeListener(this);
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {
        controller = null;
        action = null;
        focusData = null;
        hotData = null;
        distance = 0;
        // The popup releases its own resources before the field drops it.
        if (sectionPopupWindow != null) sectionPopupWindow.releaseMemory();
        sectionPopupWindow = null;
    }

    /**
     * Builds the popup only once and wires this fragment as its click, close and sort/subscribe
     * listener. Every open asks for the sections again, so loadSuccess can push fresh lists into
     * the popup.
     */
    private void showSectionPop() {
        if (sectionPopupWindow == null) {
            sectionPopupWindow = new SectionPopupWindow(binding.statusRl);
            sectionPopupWindow.setFocusData(focusData);
            sectionPopupWindow.setHotData(hotData);
            sectionPopupWindow.setOnClickListener(this);
            sectionPopupWindow.setOnCloseListener(this);
            sectionPopupWindow.setOnItemClickListener(new ItemPresenter() {
                @Override
                public void onItemClick(Object item) {
                    SectionVo it = (SectionVo) item;
                    binding.otherTv.setText(it.code);
                    // The "热门" pseudo-entry clears the chosen section, so publishing then carries
                    // no section. OtherFragment still gets the raw id and code "热门".
                    sectionId = "热门".equals(it.code) ? null : it.id;
                    sectionCode = "热门".equals(it.code) ? null : it.code;
                    if (otherFragment != null) {
                        otherFragment.getDatas(it.id, it.code, Boolean.TRUE);
                    }
                    // Turns the arrow back down to match the closed popup.
                    changeState(false);
                    sectionPopupWindow.disappear();
                }
            });
        }
        action.getSections(userId, token);
        sectionPopupWindow.show();
    }

    /**
     * Rebuilds both lists from scratch. focusData always starts with a synthetic "热门" entry, then
     * the subscribed sections. For example, a subList of 3 gives a focusData of size 4 with "热门"
     * at index 0.
     */
    @Override
    public void loadSuccess() {
        if (action.getSectionsResult().data != null) {
            focusData.clear();
            hotData.clear();
            SectionVo item = new SectionVo();
            item.name = "热门";
            item.code = "热门";
            item.id = "热门";
            focusData.add(item);
            if (!EmptyOrNoneUtil.isEmptyList(action.getSectionsResult().data.subList)) {

                focusData.addAll(action.getSectionsResult().data.subList);
            }
            if (!EmptyOrNoneUtil.isEmptyList(action.getSectionsResult().data.noSubList)) {

                hotData.addAll(action.getSectionsResult().data.noSubList);
            }
            // The popup may not exist yet. If so, showSectionPop hands it these lists when it is
            // created.
            if (sectionPopupWindow != null) {
                sectionPopupWindow.setFocusData(focusData);
                sectionPopupWindow.setHotData(hotData);
            }

        }
    }

    @Override
    public void loadException(Throwable e) {

    }

    @Override
    public void login() {
        loginAccount();
    }

    private void showSelected() {
        controller.showSelected(binding.focusTv, binding.otherTv, binding.moreIv, isFocus, binding.indicateView, distance);
        controller.showSelectedPager(binding.viewpager, isFocus);
    }


    /**
     * Called from outside to jump to page 1. It records the new tab so the next tap on that tab
     * opens the popup rather than switching again.
     */
    public void selectHot() {
        isFocus = Boolean.FALSE;
        showSelected();
        lastPosition = isFocus;
    }

    /**
     * Relabels the second tab and reloads OtherFragment, but leaves sectionId and sectionCode,
     * which are used for publishing, as they were.
     */
    public void showSelectedSection(String sectionId, String sectionCode, String name) {
        binding.otherTv.setText(name);
        if (otherFragment != null) {
            otherFragment.getDatas(sectionId, sectionCode, Boolean.TRUE);
        }
    }

    @Override
    public void loadFail(String msg) {
        toast(msg);
    }

    /**
     * Data-binding click handler set in setListener, switching on the id of the tapped view.
     */
    public class Presenter {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.publish_tv:
                    Bundle d = new Bundle();
                    d.putString("sectionId", sectionId);
                    d.putString("sectionCode", sectionCode);
                    openWithAnimation(d, PublishActivity.class, AnimationType.RIGHT_IN);
                    break;
                case R.id.focus_tv:
                    // Tapping the focus tab closes an existing popup and turns the arrow down,
                    // then switches page only if page 1 was current.
                    if (sectionPopupWindow != null) {
                        sectionPopupWindow.disappear();
                        changeState(false);
                    }
                    isFocus = Boolean.TRUE;
                    if (lastPosition != isFocus) {
                        showSelected();
                        lastPosition = isFocus;
                    }
                    break;
                // Any other view id is treated as the second tab. If it is already current, the
                // tap toggles the popup and the arrow; otherwise it only switches page. For
                // example, from page 0 the first tap shows page 1, the second opens the popup and
                // the third closes it.
                default:
                    isFocus = Boolean.FALSE;
                    if (lastPosition == isFocus) {
                        if (sectionPopupWindow == null) {
                            changeState(true);
                            showSectionPop();
                            lastPosition = isFocus;
                        } else {
                            if (!sectionPopupWindow.isShow()) {
                                changeState(true);
                                showSectionPop();
                                lastPosition = isFocus;
                            } else {
                                changeState(false);
                                sectionPopupWindow.disappear();
                                lastPosition = isFocus;
                            }
                        }
                    } else {
                        showSelected();
                        lastPosition = isFocus;
                    }
                    break;
            }
        }
    }

    /**
     * Called by the popup through setOnClickListener; position is not used. It resets the popup,
     * closes it and turns the arrow down.
     */
    @Override
    public void onClick(int position) {
        changeState(false);
        sectionPopupWindow.reset();
        sectionPopupWindow.disappear();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // A swipe updates both flags, so a later tab tap compares against the page actually shown.
        isFocus = position == 0;
        showSelected();
        lastPosition = isFocus;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Starts at index 1 to leave out the synthetic "热门" entry. For example, focusData [热门, A, B]
     * sends the ids [A, B] in that order.
     */
    @Override
    public void sortFinish() {
        List<String> ids = new ArrayList<>();
        for (int i = 1, z = focusData.size(); i < z; i++) {
            ids.add(focusData.get(i).id);
        }
        sectionAction.sortSections(userId, token, ids);
    }

    @Override
    public void subscribe(String id) {
        sectionAction.subscribe(userId, token, id);
        // Stored for subscribeSuccess and cancelSubscribeSuccess, which do not receive the id.
        this.id = id;
    }

    @Override
    public void cancelSubscribe(String id) {
        sectionAction.cancelSubscribe(userId, token, id);
        this.id = id;
    }

    @Override
    public void subscribeFail(String msg) {
        toast(msg);
    }

    @Override
    public void subscribeSuccess() {
        // Both success callbacks call the popup directly, so they rely on it having been created,
        // which happens before any subscribe request can start from it.
        sectionPopupWindow.addSectionItem();
        if (otherFragment != null) {
            // TRUE marks a new subscription and FALSE, in cancelSubscribeSuccess, a cancelled one.
            otherFragment.cancelSubscribe(Boolean.TRUE, id);
        }

    }

    @Override
    public void cancelSubscribeFail(String msg) {
        toast(msg);
    }

    @Override
    public void cancelSubscribeSuccess() {
        sectionPopupWindow.deleteSectionItem();
        if (otherFragment != null) {
            otherFragment.cancelSubscribe(Boolean.FALSE, id);
        }
    }

    @Override
    public void sortSectionFail(String msg) {
        toast(msg);
    }

    @Override
    public void sortSectionSuccess() {

    }

    /**
     * true turns the arrow 0° to 180° about its centre to show the popup is open. false turns it
     * 180° to 360°, which looks the same as 0°. setFillAfter keeps the end angle after the 300 ms
     * run.
     */
    private void changeState(boolean isUp) {
        RotateAnimation rotateAnimation;
        if (isUp) {
            rotateAnimation = new RotateAnimation(0.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            rotateAnimation = new RotateAnimation(180.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        rotateAnimation.setDuration(300);
        rotateAnimation.setFillAfter(true);
        binding.moreIv.startAnimation(rotateAnimation);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only DELETE_RESULT_CODE is passed to the superclass and reloads the user info; other
        // results are dropped here.
        if (Constants.DELETE_RESULT_CODE == resultCode) {
            super.onActivityResult(requestCode, resultCode, data);
            getUserInfo();
        }
    }
}
