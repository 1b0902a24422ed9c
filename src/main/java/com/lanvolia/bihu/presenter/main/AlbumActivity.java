/*
 * Lets the user pick a photo album and returns it to the calling activity. initData starts an
 * AlbumTask that reads all albums off the main thread. When the task finishes, it puts them into
 * the adapter held by the base activity. Tapping an item returns that album's images and name. Any
 * click routed to onClick, and the back key, end the screen with a finish flag instead. The task
 * holds only a weak reference to the activity, so the load does not keep a closed screen alive.
 */
package com.lanvolia.bihu.presenter.main;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.MainActivityAlbumBinding;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.util.ImageUtil;
import com.lanvolia.bihu.vo.main.AlbumVo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends BaseActivity<MainActivityAlbumBinding> {

    private ImageUtil imageUtil;
    private List<AlbumVo> albums;
    private AlbumTask task;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.main_activity_album;
    }

    @Override
    protected void findView() {
        // The back arrow is hidden, and the title help text reads cancel.
        setTitle("相册选择");
        disappearBack();
        setTitleMoreHelpText("取消");
    }

    @Override
    protected void initData() {
        //获取相册信息
        albums = new ArrayList<>();
        // Loading starts before the adapter exists. The task fills a separate list in the
        // background and sets the adapter data again when it finishes.
        task = new AlbumTask(this);
        task.execute(new ArrayList<AlbumVo>());
        initAdapter();
        imageUtil = new ImageUtil();
    }

    @Override
    protected void setListener() {
        adapter.setItemPresenter(new ItemPresenter());
    }

    private void initAdapter(){
        adapter = new SingleAdapter<>(getApplicationContext(), R.layout.main_adapter_album_item, false, true);
        ((SingleAdapter<AlbumVo>) adapter).setData(albums);
        binding.setAdapter(adapter);
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {
        albums = null;
    }


    @Override
    public void onClick(View v) {
        // Every click routed here, whatever the view, ends the screen as a cancel.
        finishAlbum(true, null);
    }

    /**
     * Both outcomes use the same result code, so the caller tells them apart by the extras. A pick
     * sets album and name, and a cancel sets finish to true. item must be non-null whenever isBack
     * is false.
     */
    private void finishAlbum(boolean isBack, AlbumVo item) {
        Intent dataIntent = new Intent();
        if (!isBack) {
            // The cast needs item.images to be an ArrayList at runtime; otherwise a
            // ClassCastException is thrown.
            dataIntent.putParcelableArrayListExtra("album", (ArrayList<? extends Parcelable>) item.images);
            dataIntent.putExtra("name", item.name);
        } else {
            dataIntent.putExtra("finish", true);
        }
        setResult(Constants.RESULT_CODE, dataIntent);
        finish();
    }

    /**
     * 页面内点击事件的监听器
     */
    public class ItemPresenter implements BaseItemPresenter {
        public void onItemClick(AlbumVo item) {
            finishAlbum(false, item);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back first sets the cancel result and finishes; the super call then still
                // receives the key.
                finishAlbum(true, null);
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Takes the target list as its parameter and returns it filled. Only onPostExecute, which runs
     * on the main thread, touches the activity.
     */
    private static class AlbumTask extends AsyncTask<List<AlbumVo>, Void, List<AlbumVo>> {

        private final WeakReference<Activity> activityWeakReference;

        public AlbumTask(Activity context) {
            activityWeakReference = new WeakReference<Activity>(context);
        }

        @Override
        protected List<AlbumVo> doInBackground(List<AlbumVo>... params) {
            ImageUtil imageUtil = new ImageUtil();
            // Adds into the list passed to execute, which is not bound to the adapter, and
            // returns that same list.
            params[0].addAll(imageUtil.getAllAlbums(BaseApplication.getContext()));
            return params[0];
        }

        @Override
        protected void onPostExecute(List<AlbumVo> albumVos) {
            super.onPostExecute(albumVos);
            // Does nothing if the activity has been collected. Otherwise it hands the filled list
            // to the adapter, sets the base activity's normal state, and cancels the task.
            if (activityWeakReference != null && activityWeakReference.get() != null) {
                ((SingleAdapter<AlbumVo>) ((AlbumActivity) activityWeakReference.get()).adapter).setData(albumVos);
                ((AlbumActivity) activityWeakReference.get()).setNormalState();
                ((AlbumActivity) activityWeakReference.get()).task.cancel(true);
            }
        }
    }
}
