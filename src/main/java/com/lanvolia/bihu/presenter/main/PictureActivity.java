/*
 * Shows the device's images in a grid and lets the user pick up to nine in total, counting
 * pictures picked before this screen opened, which arrive as the "selectedCount" extra. Each click
 * goes through ItemPresenter to showSelected or cancelSelected. These keep every image's index
 * equal to its pick order, with 0 meaning unpicked, and keep imageSelects, the masks and the
 * confirm button in step. PictureTask loads the images off the main thread into the same list the
 * adapter was given. The screen answers with result code 1110 and adds the picked images under
 * "pictures" unless the user cancelled.
 */
package com.lanvolia.bihu.presenter.main;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.broadcastReceiver.FinishActivityReceiver;
import com.lanvolia.bihu.databinding.MainActivityPictureBinding;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.util.ImageUtil;
import com.lanvolia.bihu.vo.base.ImageVo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**<br>
 *
 * 照片选择页面(相当于该app的相册)<br>
 */
public class PictureActivity extends BaseActivity<MainActivityPictureBinding> {

    /**
     * Registered in findView for the SetPasswordActivity action and unregistered in onDestroy, so
     * both steps must stay paired.
     */
    private FinishActivityReceiver finishActivityReceiver;
    private IntentFilter filter;

    /**
     * Starts empty and is filled by PictureTask; onActivityResult can replace it with the list the
     * album screen sends back.
     */
    private List<ImageVo> images;//从AlbumActivity穿过来的或者从其他路径获取而来的
    /**
     * Holds the picked images in click order; finishPicture casts it to ArrayList, which holds
     * because initData creates it as one.
     */
    private List<ImageVo> imageSelects;//已选择的图片
    private PictureTask task;
    /**
     * count:本界面已选择图片的数量<br>
     * selectedCount:进入本界面前已选择图片的数量<br>
     * 两者之和最大为SELECT_PICTURE_MAX
     */
    private int count,
            selectedCount;
    /**
     * Caps count + selectedCount; showSelected stops at this sum and onItemClick refuses new picks
     * once it is reached.
     */
    private static final int SELECT_PICTURE_MAX = 9;//限制数量

    @Override
    protected void initBeforeSetLayoutRes() {
        setLayoutManager(false,true,3);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.main_activity_picture;
    }

    @Override
    protected void findView() {
        setTitle("所有照片");
        setTitleMoreHelpText("取消");
        finishActivityReceiver = new FinishActivityReceiver();
        filter = new IntentFilter();
        filter.addAction("com.lanvolia.bihu.presenter.main.SetPasswordActivity");
        registerReceiver(finishActivityReceiver,filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(finishActivityReceiver);
        finishActivityReceiver = null;
        filter = null;
    }

    @Override
    protected void initData() {
        images = new ArrayList<>();
        imageSelects = new ArrayList<>();
        // getIntExtra falls back to 0, so selectedCount stays 0 when the extra is absent.
        if(getIntent().getExtras() != null){
            //照片已选择数量,默认为零
            selectedCount = getIntent().getIntExtra("selectedCount",0);
        }
        // The task holds the activity only through a WeakReference, so a running load does not
        // keep a closed screen alive.
        task = new PictureTask(this);
        // The task loads the pictures into its own list, and onPostExecute appends them to the
        // list that initAdapter hands to the adapter, then sets the adapter data again.
        task.execute(new ArrayList<ImageVo>());
        // The adapter is created after execute, but onPostExecute runs later on the main thread,
        // so the adapter exists by the time the loaded images are handed to it.
        initAdapter();
        setTitleClickIntercept();
    }

    private void initAdapter() {
        adapter = new SingleAdapter<ImageVo>(
                getApplicationContext(),
                R.layout.main_adapter_picture_item,
                false,
                true
        );
        ((SingleAdapter<ImageVo>)adapter).setData(images);
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        adapter.setItemPresenter(new ItemPresenter());
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {
        adapter = null;
    }

    @Override
    public void onClick(View v) {
        // Back does not finish this screen; it opens AlbumActivity for a result, which
        // onActivityResult handles.
        if(R.id.title_back == v.getId()){
            openForResultWithAnimation(AlbumActivity.class,AnimationType.LEFT_IN);
        }else if(R.id.title_more_help == v.getId()){
            finishPicture(true);
        }else{
            //其余操作全部算作确认
            finishPicture(false);
        }
    }

    public class ItemPresenter implements BaseItemPresenter {

        public void onItemClick(ImageVo item) {
            int position = images.indexOf(item);
            // index > 0 marks a picked image because showSelected numbers picks from 1. Example:
            // selectedCount 3 and count 5 give 8 < 9, so a new pick is allowed and count becomes
            // 6; with count 6 the sum 9 blocks further picks.
            if(item.index > 0){
                //item.index  >  0,代表已选,需取消
                cancelSelected(images.get(position),position);
            }else{
                //只要已选数量小于9张,就继续做
                if(count + selectedCount < SELECT_PICTURE_MAX)
                    showSelected(item,position);
            }
        }
    }

    /**
     * 取消选择图片<br>
     * 1.判断该图片编号<br>
     * 2.删除已选择图片集合中的该图片<br>
     * 3.本集合(相册)的图片的选择编号大于该图片的编号减一<br>
     * 4.已选数量减一<br>
     * 5.取消所有遮罩<br>
     * @param item item
     * @param position position
     */
    private void cancelSelected(ImageVo item,int position) {
        //取消已选择图片list中的改图片
        imageSelects.remove(item);
        // The removed pick number drives the renumbering below. Example: picks numbered 1, 2, 3,
        // with 2 cancelled, leave 1 and 2, so numbers stay contiguous from 1 to count.
        int num = item.index;
        images.get(position).index = 0;
        int size = images.size();
        for (int i = 0; i < size; i++) {
            if(images.get(i).index > num){
                images.get(i).index--;
            }
        }
        count--;
        // Clamps count so a stray cancel cannot drive it negative.
        if( count < 0){
            count = 0;
        }
        // Once a pick is removed the total is below the limit, so every mask is cleared, not only
        // this image's.
        cancelMask();
        adapter.notifyDataSetChanged();
        changeConfirmState();
    }

    /**
     * 根据已选数量设置confirm_tv的文字与背景色<br>
     * <br>
     * 1.个数为零:<br>
     *  a.显示:"选择",gray背景色<br>
     * 2.个数大于零:<br>
     *  a.文字:"已选(count)张",blue背景色<br>
     */
    private void changeConfirmState() {
        // Reflects only the picks made on this screen; selectedCount is not added to the label.
        if (count == 0) {
            binding.confirmTv.setText("选择");
            binding.confirmTv.setBackgroundColor(getResources().getColor(R.color.gray));
        } else {
            binding.confirmTv.setText("已选" + count + "张");
            binding.confirmTv.setBackgroundColor(getResources().getColor(R.color.blue));
        }
    }

    /**
     * 显示已选择图片<br>
     * <br>
     * 1.已选图片数量+1<br>
     * 2.本集合(相册)中,该图片的编号设置成已选数量<br>
     * 3.加入已选图片集合中<br>
     * 4.判断总体已选数是否等于限制数量(9张)<br>
     * 4.1若达到限制的图片数,则显示剩余未选择图片的遮罩<br>
     * 5.根据已选数量设置confirm_tv<br>
     * @param item item
     * @param position position
     */
    private void showSelected(ImageVo item, int position) {
        // The new count becomes this image's pick number.
        count++;
        imageSelects.add(item);
        // Sets the number on both the list entry found by indexOf and the clicked object, so the
        // two agree even if they are different instances.
        images.get(position).index = count;
        item.index = count;
        //总共选择图片已经达到限制
        if( count + selectedCount + 1 > SELECT_PICTURE_MAX){
            // Pins count at the remaining capacity, 9 − 3 = 6 in the example, and masks every
            // unpicked image.
            count = SELECT_PICTURE_MAX - selectedCount;
            showMask();
        }
        adapter.notifyDataSetChanged();
        changeConfirmState();
    }

    /**
     * 显示除已选择外的所有图片的遮罩<br>
     */
    private void showMask() {
        int size = images.size();
        for (int i = 0; i < size; i++) {
            // Only unpicked images, those with index 0, get a mask, so picked ones stay visible
            // and can still be cancelled.
            if(images.get(i).index < 1){
                images.get(i).isShowMask = true;
            }
        }
    }

    /**
     * 取消所有item的遮罩<br>
     */
    private void cancelMask(){
        int size = images.size();
        for (int i = 0; i < size; i++) {
            images.get(i).isShowMask = false;
        }
    }

    /**
     * 设置返回结果并结束本页面<br>
     * @param isBack true  :  不返回数据,直接finish()<br>
     *               false :  将已选择图片返回<br>
     */
    private void finishPicture(boolean isBack) {
        Intent dataIntent = new Intent();
        // Cancel sends the same result code, 1110, and differs only in leaving out the "pictures"
        // extra.
        if(!isBack)
            dataIntent.putParcelableArrayListExtra("pictures",
                    (ArrayList<? extends Parcelable>) imageSelects);
        setResult(1110,dataIntent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data != null){
            // A true "finish" extra closes this screen with no pictures. Otherwise the album
            // screen's list replaces images, and its "name" becomes the title.
            if(data.getBooleanExtra("finish",false)){
                finishPicture(true);
            }else{
                // images now points to a new list, so the adapter must be given it again; it is
                // not the list the adapter held before.
                images = data.getParcelableArrayListExtra("album");
                setTitle(data.getStringExtra("name"));
                ((SingleAdapter<ImageVo>)adapter).setData(images);
            }
        }
    }

    /**
     * 后台加载所有图片,完成后刷新PictureActivity的适配器<br>
     */
    private static final class PictureTask extends AsyncTask<List<ImageVo>,Void,List<ImageVo>>{

        private final WeakReference<Activity> activityWeakReference;

        public PictureTask(Activity activity){
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        protected List<ImageVo> doInBackground(List<ImageVo>... params) {
            ImageUtil imageUtil = new ImageUtil();
            // params[0] is a list owned by the task. It is filled in place and returned for
            // onPostExecute.
            params[0].addAll(imageUtil.getAllImages(BaseApplication.getContext()));
            // params[0] is the empty list passed to execute; it is filled in place and returned.
            return params[0];
        }

        @Override
        protected void onPostExecute(List<ImageVo> imageVos) {
            super.onPostExecute(imageVos);
            // The activity may have been destroyed during the load; if so, the loaded images are
            // dropped.
            if(activityWeakReference != null &&
                    activityWeakReference.get() != null){
                ((PictureActivity)activityWeakReference.get()).images.addAll(imageVos);
                ((SingleAdapter<ImageVo>)((PictureActivity)activityWeakReference.get()).adapter).setData(((PictureActivity)activityWeakReference.get()).images);
                ((PictureActivity)activityWeakReference.get()).setNormalState();
                ((PictureActivity)activityWeakReference.get()).task.cancel(true);
            }
        }
    }
}
