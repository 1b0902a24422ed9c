/*
 * Shows a list of pictures as swipeable, zoomable pages in a full-screen popup, with a row of
 * indicator dots below them. The constructor converts the PicVo list and then builds, in order,
 * the popup, one ZoomView per picture, one dot per picture, the pager adapter, the image loads and
 * the page listener. pics, pictures and dots share the same indexes, and loadPicture and
 * showSelected rely on that. A swipe reaches showSelected through onPageSelected, and a confirmed
 * single tap on any picture dismisses the popup.
 */
package com.lanvolia.bihu.presenter.home;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.presenter.base.adapter.BasePagerAdapter;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.home.PicLargeVo;
import com.lanvolia.bihu.vo.home.PicVo;
import com.lanvolia.bihu.widget.ZoomView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class PreviewPicturePopupWindow implements ViewPager.OnPageChangeListener, ZoomView.SingleTapConfirmedListener {

    private PopupWindow popupWindow;
    private List<ZoomView> pictures;
    private List<PicLargeVo> pics;
    private LinearLayout dotContainer_ll;
    private ViewPager pics_vp;
    private BasePagerAdapter adapter;
    private List<ImageView> dots;
    private View contentView;
    /**
     * contentView is used only as the anchor that show passes to showAtLocation. pics is copied
     * into a new list, so later changes to the caller's list are not seen.
     */
    public PreviewPicturePopupWindow(View contentView, List<PicVo> pics) {
        this.contentView = contentView;
        this.pics = new ArrayList<>();

        translate(pics);

        init();
    }


    private void init() {
        findView();
        findImageView();
        findDots();
        initAdapter();
        loadPicture();
        setListener();
    }

    private void findView() {
        View v = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.widget_layout_preview_picture, null, false);
        pics_vp = ((ViewPager) v.findViewById(R.id.viewpager));
        dotContainer_ll = ((LinearLayout) v.findViewById(R.id.dot_container_ll));
        initPop(v);
    }

    private void findImageView() {
        if (!EmptyOrNoneUtil.isEmptyList(pics)) {
            pictures = new ArrayList<>();
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each page fills the pager's width
            // and wraps its height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            int size = pics.size();
            for (int i = 0; i < size; i++) {
                ZoomView picture_zv = new ZoomView(BaseApplication.getContext());
                picture_zv.setLayoutParams(params);
                picture_zv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                picture_zv.setOnSingleTapConfirmedListener(this);
                picture_zv.setCanDoubleTap(true);
                pictures.add(picture_zv);
            }
        }
    }

    private void findDots() {
        if (!EmptyOrNoneUtil.isEmptyList(pics)) {
            // Old dots are removed first because setPics calls this again with a new list.
            dotContainer_ll.removeAllViews();
            dots = new ArrayList<>();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(22, 22);
            params.setMargins(6, 0, 6, 0);
            int size = pics.size();
            for (int i = 0; i < size; i++) {
                ImageView dot_iv = new ImageView(BaseApplication.getContext());
                dot_iv.setLayoutParams(params);
                dot_iv.setImageResource(R.drawable.dot_selector);
                dot_iv.setScaleType(ImageView.ScaleType.FIT_XY);
                dotContainer_ll.addView(dot_iv);
                dots.add(dot_iv);
            }
            // The first dot starts selected to match page 0 before any page is chosen.
            dots.get(0).setSelected(true);
        }
    }

    private void initAdapter() {
        adapter = new BasePagerAdapter<>();
        adapter.setPagers(pictures);
        pics_vp.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive, so nearby pictures are
        // not rebuilt when swiping back.
        pics_vp.setOffscreenPageLimit(3);
    }

    private void loadPicture() {
        if (!EmptyOrNoneUtil.isEmptyList(pics)) {
            int size = pics.size();
            for (int i = 0; i < size; i++) {
                // Picture i is loaded into view i. pic_small is shown while the image loads and if
                // the load fails.
                Glide.with(BaseApplication.getContext()).load(pics.get(i).getPic()).error(R.drawable.pic_small).placeholder(R.drawable.pic_small).into(pictures.get(i));
            }
        }
    }

    private void initPop(View v) {
        popupWindow = new PopupWindow(BaseApplication.getContext());
        popupWindow.setWidth(-1);
        popupWindow.setHeight(-1);
        popupWindow.setContentView(v);
        // Color 0 is transparent, so only the inflated layout is visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setTouchable(true);
    }

    private void setListener() {
        pics_vp.addOnPageChangeListener(this);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * position must be a valid index into dots. showSelectPicture checks this range before
     * calling.
     */
    private void showSelected(int position) {
        pics_vp.setCurrentItem(position);
        int size = pics.size();
        for (int i = 0; i < size; i++) {
            dots.get(i).setSelected(false);
        }
        dots.get(position).setSelected(true);
    }

    public void onPageSelected(int position) {
        showSelected(position);
    }

    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Gravity 17 is CENTER. Nothing happens if the popup is already showing, and the page is
     * chosen only after the popup is on screen.
     */
    public void show(int position, int x, int y) {
        if (contentView != null && popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(contentView, 17, 0, 0);
            showSelected(position);
        }
    }

    public void disaapear() {
        if (contentView != null && popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Only name and position are carried over into each PicLargeVo.
     */
    private void translate(List<PicVo> pics) {
        int size = pics.size();
        for (int i = 0; i < size; i++) {
            PicLargeVo item = new PicLargeVo();
            item.name = pics.get(i).name;
            item.position = pics.get(i).position;
            this.pics.add(item);
        }
    }

    /**
     * Rebuilds the views, the dots and a new adapter for the new list, reusing the existing popup
     * and pager.
     */
    public void setPics(List<PicVo> pics) {
        this.pics.clear();
        translate(pics);
        findImageView();
        findDots();
        initAdapter();
        loadPicture();
    }

    public void showSelectPicture(int position) {
        if (position >= 0 && position < pics.size()) {
            showSelected(position);
        }
    }

    /**
     * Every ZoomView calls this on a confirmed single tap, so tapping a picture closes the
     * preview.
     */
    public void onSingleTapConfirmed() {
        disaapear();
    }
}
