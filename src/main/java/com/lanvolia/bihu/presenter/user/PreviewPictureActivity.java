/*
 * Previews a list of images passed in as "pictures", paging through full-size zoomable views and
 * showing a thumbnail strip bound to the same ImageVo list. A swipe or a thumbnail tap goes
 * through showSelected, which records the current position, highlights that thumbnail and shows
 * either its selection number or the select icon. Tapping select gives the current image the next
 * number, up to nine. Any other click returns the count and the updated list to the caller.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityPreviewPictureBinding;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.BasePagerAdapter;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.util.ImageLoader;
import com.lanvolia.bihu.vo.base.ImageVo;
import com.lanvolia.bihu.widget.ZoomView;

import java.util.ArrayList;
import java.util.List;

public class PreviewPictureActivity extends BaseActivity<UserActivityPreviewPictureBinding>
    implements ViewPager.OnPageChangeListener{

    @Override
    protected void initBeforeSetLayoutRes() {
        setLayoutManager(true,false,0);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_preview_picture;
    }

    @Override
    protected void findView() {
    }

    private List<ImageVo> images;
    /**
     * Holds one ZoomView per image, in the same order as images, so pager index i shows
     * images.get(i).
     */
    private List<ZoomView> imageViews;
    private BasePagerAdapter pictureAdapter;
    @Override
    protected void initData() {
        imageViews = new ArrayList<>();
        if(getIntent().getExtras() != null){
            images  = getIntent().getParcelableArrayListExtra("pictures");
            initScaleImageView();
        }
        initViewPagerAdapter();
        initAdapter();
    }

    private void initScaleImageView(){
        int size = images.size();
        for(int i=0;i<size;i++){
            // Each view is built with the application context and loads its picture through
            // ImageLoader.
            ZoomView imageView = new ZoomView(getApplicationContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageLoader.loadPic(imageView, images.get(i).pic,0);
            imageViews.add(imageView);
        }
    }

    private void initViewPagerAdapter(){
        pictureAdapter = new BasePagerAdapter();
        pictureAdapter.addAllPagers(imageViews);
        binding.viewpager.setAdapter(pictureAdapter);
        // ViewPager keeps up to three pages on each side of the current one alive.
        binding.viewpager.setOffscreenPageLimit(3);
    }

    private void initAdapter(){
        adapter = new SingleAdapter<ImageVo>(getApplicationContext(),R.layout.user_adapter_preview_picture_item,false,true);
        ((SingleAdapter<ImageVo>) adapter).setData(images);
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        binding.viewpager.addOnPageChangeListener(this);
        adapter.setItemPresenter(new ItemPresenter());
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {
        images = null;
        pictureAdapter = null;
        adapter = null;
    }

    /**
     * Starts at zero for each instance and only rises, so numbers run 1, 2, 3… in the order images
     * are picked.
     */
    private int selectedCount;
    private static final int SELECT_PICTURE_MAX = 9;
    @Override
    public void onClick(View v) {
        if(R.id.select_iv == v.getId()){
            // After nine picks, a tenth tap shows the limit toast and changes nothing.
            if(selectedCount >= SELECT_PICTURE_MAX){
                toast("最多只能选择9张图片");
            }else{
                selectedCount++;
                // The current image gets the new count; for example, the third pick gets index 3.
                images.get(position).index = selectedCount;
                binding.indexTv.setText(String.valueOf(selectedCount));
                binding.indexTv.setVisibility(View.VISIBLE);
                binding.selectIv.setVisibility(View.GONE);
            }
        }else{
            // Every click other than the select icon ends the preview and returns the result.
            finishPreview(false);
        }
    }

    private void resetState(){
        // Marks every image white, so showSelected can then clear the flag on just one of them.
        int size = images.size();
        for(int i=0;i<size;i++){
            images.get(i).isWhite = true;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Holds the current page so that onClick numbers the image being shown.
     */
    private int position;
    @Override
    public void onPageSelected(int position) {
        showSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void showSelected(int position){
        // The position is saved first, so a later select tap targets this image.
        this.position = position;
        binding.viewpager.setCurrentItem(position);
        resetState();
        images.get(position).isWhite = false;
        adapter.notifyDataSetChanged();
        // A positive index means the image was already numbered, so the badge replaces the select
        // icon.
        if(images.get(position).index > 0){
            binding.selectIv.setVisibility(View.GONE);
            binding.indexTv.setText(String.valueOf(images.get(position).index));
            binding.indexTv.setVisibility(View.VISIBLE);
        }else{
            binding.indexTv.setVisibility(View.GONE);
            binding.selectIv.setVisibility(View.VISIBLE);
        }
    }

    private void finishPreview(boolean isBack){
        Intent intent = new Intent();
        if(!isBack){
            // With isBack false, the result carries the selection count and the list with its
            // updated index values.
            intent.putExtra("preview",false);
            intent.putExtra("selected",selectedCount);
            intent.putParcelableArrayListExtra("pictures",(ArrayList)images);
        }
        setResult(Constants.RESULT_CODE,intent);
        finish();
    }

    public class ItemPresenter implements BaseItemPresenter{
        public void onItemClick(ImageVo item){
            showSelected(PreviewPictureActivity.this.images.indexOf(item));
        }
    }
}
