/*
 * Shows the signed-in user's followed feed in a multi-type list, requested page by page through
 * FocusAction. With no userId it shows the empty layout, whose presenter opens login, instead of
 * sending a request; onResume re-reads the user and detaches or reattaches the adapter to match.
 * Each reply is turned by translateFocus into AbstractVo rows whose type picks the item layout,
 * and these are appended after a clear when refreshing. Item clicks store the row index in
 * position, and the like, follow and unfollow success callbacks update and redraw that row, so
 * position must still point at the clicked row when the reply arrives.
 */
package com.lanvolia.bihu.presenter.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.HomeFragmentFocusBinding;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.delegate.MultiViewTyper;
import com.lanvolia.bihu.presenter.base.adapter.MultipleAdapter;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.base.fragment.BaseFragment;
import com.lanvolia.bihu.presenter.home.requestAction.FocusAction;
import com.lanvolia.bihu.presenter.main.LoginActivity;
import com.lanvolia.bihu.presenter.user.UserInfoActivity;
import com.lanvolia.bihu.state.AbstractItemType;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.state.ViewType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.home.AbstractVo;

import java.util.ArrayList;
import java.util.List;

public class FocusFragment extends BaseFragment<HomeFragmentFocusBinding>
        implements FocusAction.FocusCallback {
    private FocusAction action; //圈子的action
    /**
     * Index in data of the last clicked row; the click handler sets it, and the success callbacks
     * and onActivityResult read it.
     */
    private int position;
    private List<AbstractVo> data;
    /**
     * Rows that are AbstractVo use their own type; any other object gets the footer view type.
     */
    private MultiViewTyper typer;
    /**
     * Created on first use in showGoodPop and reused for later likes.
     */
    private GoodPopupWindow goodPopupWindow;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.home_fragment_focus;
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initData() {
        data = new ArrayList<>();

        initAdapter();

        getUserInfo();
        action = new FocusAction(stateModel, bindToLifecycle(), this);
        // Without a userId no request is made, and the empty layout is shown in place of the feed.
        if (TextUtils.isEmpty(userId)){
            binding.emptyLl.setVisibility(View.VISIBLE);
        }else {
            action.getFocus(userId, token, page);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
        // When signed out, the adapter is detached so the old feed disappears. When signed in
        // after that, the adapter is reattached only if it was removed, so an existing list is not
        // rebound on every resume.
        if (TextUtils.isEmpty(userId)){
            binding.emptyLl.setVisibility(View.VISIBLE);
            binding.setAdapter(null);
            setState(StateType.NORMAL);
        }else {
            if (binding.recyclerview.getAdapter() == null){
                binding.emptyLl.setVisibility(View.GONE);
                binding.setAdapter(adapter);
            }
        }
    }

    private void initAdapter(){
        adapter = new MultipleAdapter<>(getFragmentContext());
        ((MultipleAdapter)adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_PICS,
                R.layout.news_adapter_no_pics_item);
        ((MultipleAdapter)adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_PIC_LARGE,
                R.layout.news_adapter_no_pic_large_item);
        ((MultipleAdapter)adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_TXT,
                R.layout.news_adapter_no_txt_item);
        typer = new MultiViewTyper() {
            @Override
            public int getViewType(Object obj) {
                return obj instanceof AbstractVo ? ((AbstractVo) obj).type : ViewType.FOOTER;
            }
        };
        ((MultipleAdapter)adapter).setData(data, typer);
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        adapter.setItemPresenter(new ItemPresenter(){
            @Override
            public void onItemClick(Object item) {
                // The clicked view's tag is its row's AbstractVo; indexOf returns -1 if that row
                // is no longer in data.
                AbstractVo vo = (AbstractVo) (((View) item).getTag());
                position = data.indexOf(vo);
                Bundle bundle = new Bundle();
                switch (((View) item).getId()){
                    case R.id.good_ll: //"点赞数"
                        // The reply arrives in goodSuccess or goodFail, which act on the row at
                        // position.
                        action.good(userId, token, String.valueOf(vo.id), String.valueOf(vo.userId));
                        break;
                    case R.id.delete_iv: //"删除内容"
                        ((MultipleAdapter)adapter).remove(position);
                        break;
                    case R.id.close_iv: //"关闭区块"
                        ((SingleAdapter)adapter).delete(vo);
                        break;
                    case R.id.focus_tv: //"关注他人"
                        // A follow value of 1 means the author is already followed, so the click
                        // unfollows instead.
                        if (1 == vo.follow){
                            action.cancelFocus(userId, token , String.valueOf(vo.userId));
                        }else {
                            action.focus(userId, token , String.valueOf(vo.userId));
                        }
                        break;
                    case R.id.confirm_tv: //"添加关注"
                        openWithAnimation(AddActivity.class, AnimationType.RIGHT_IN);
                        break;
                    case R.id.user_infos_rl: //"跳转到用户个人信息
                        bundle.putString("id", String.valueOf(vo.userId));
                        openWithAnimation(bundle, UserInfoActivity.class, AnimationType.RIGHT_IN);
                        break;
                    default: //"跳转到资讯的详情"
                        bundle.putString("id", String.valueOf(vo.id));
                        bundle.putString("userId", String.valueOf(vo.userId)); //使用用户id代替
                        bundle.putString("imageUrl", vo.getPicOne());
                        bundle.putString("title", vo.title);
                        bundle.putString("content", vo.snapcontent);
                        // Opened for a result so that onActivityResult can remove this row when
                        // the detail screen reports an update.
                        openForResultWithAnimation(bundle, AbstractDetailActivity.class, AnimationType.RIGHT_IN);
                        break;
                }
            }
        });
        binding.setPresenter(new Presenter());
    }

    private void showGoodPop(){
        if (goodPopupWindow == null){
            goodPopupWindow = new GoodPopupWindow(binding.getRoot());
        }
        goodPopupWindow.show();
    }

    @Override
    protected void refresh(boolean isRefresh) {
        // The spinner stops at once. A refresh restarts at page 1, and isRefresh makes loadSuccess
        // clear the list before appending.
        binding.refresh.setRefreshing(false);
        this.isRefresh = isRefresh;
        if (isRefresh){
            page = 1;
        }
        action.getFocus(userId, token, page);
    }

    @Override
    protected void releaseMemory() {
        action = null;
        data = null;
        typer = null;
    }

    @Override
    public void focusFail(String msg) {
        toast(msg);
    }

    @Override
    public void focusSuccess() {
        // Flips follow between 0 and 1: (1 + 1) % 2 = 0 and (0 + 1) % 2 = 1.
        data.get(position).follow = (data.get(position).follow + 1 ) % 2;
        adapter.notifyItemChanged(position);
    }

    @Override
    public void cancelFocusFail(String msg) {
        toast(msg);
    }

    @Override
    public void cancelFocusSuccess() {
        data.get(position).follow = (data.get(position).follow + 1 ) % 2;
        adapter.notifyItemChanged(position);
    }

    @Override
    public void goodFail(String msg) {
        // One specific failure message is left silent; every other message is shown.
        if (!"已经点过赞了".equals(msg)){
            toast(msg);
        }
    }

    @Override
    public void goodSuccess() {
        showGoodPop();
        // up flips between 0 and 1 the same way, but ups always grows by one, and money is taken
        // from the reward reply.
        data.get(position).up = (data.get(position).up + 1) % 2;
        data.get(position).ups ++;
        data.get(position).money = action.getRewardResult().data;
        adapter.notifyItemChanged(position);
    }

    /**
     * For a "user" reply, it builds one type-1 row per followed user with icon, id and name only.
     * Otherwise it reuses the article objects and sets each one's type from its comma-separated
     * snapimage: no images gives 3, and a single image or a comma at index 0 gives 1. Any comma
     * after index 0 gives 2, and a second comma sets isShowThree. For example, "a,b" gives start =
     * end = 1, which is type 2 without three pictures, while "a,b,c" gives start 1 and end 3,
     * which shows three.
     */
    private List<AbstractVo> translateFocus(){
        List<AbstractVo> datas = new ArrayList<>();
        if ("user".equals(action.getFocusResult().data.type)){//关注了用户
            if (action.getFocusResult().data.userList != null &&
                    !EmptyOrNoneUtil.isEmptyList(action.getFocusResult().data.userList.list)){
                int size = action.getFocusResult().data.userList.list.size();
                for (int i = 0;i< size;i++){
                    AbstractVo vo = new AbstractVo();
                    vo.userIcon = action.getFocusResult().data.userList.list.get(i).profilePic;
                    vo.userId = action.getFocusResult().data.userList.list.get(i).userId;
                    vo.userName = action.getFocusResult().data.userList.list.get(i).nickName;
                    vo.type = 1;
                    datas.add(vo);
                }
            }
        }else {
            if (action.getFocusResult().data.artList != null &&
                    !EmptyOrNoneUtil.isEmptyList(action.getFocusResult().data.artList.list)){
                int size = action.getFocusResult().data.artList.list.size();
                for (int i = 0;i<size; i++){
                    if (!TextUtils.isEmpty(action.getFocusResult().data.artList.list.get(i).snapimage)){
                        action.getFocusResult().data.artList.list.get(i).type = 1;
                        int start = action.getFocusResult().data.artList.list.get(i).snapimage.indexOf(",");
                        if (start > 0){
                            action.getFocusResult().data.artList.list.get(i).type = 2;
                            int end = action.getFocusResult().data.artList.list.get(i).snapimage.lastIndexOf(",");
                            if (end > start){//是否有三张图
                                action.getFocusResult().data.artList.list.get(i).isShowThree = true;
                            }
                        }
                    }else {
                        action.getFocusResult().data.artList.list.get(i).type = 3;
                    }
                    datas.add(action.getFocusResult().data.artList.list.get(i));
                }
            }
        }
        return datas;
    }

    @Override
    public void loadSuccess() {
        // Items are cleared only on a refresh, and a reply without data neither appends nor
        // advances the page. Load-more is updated only from artList, so user-type replies leave it
        // as it was.
        if (isRefresh){
            ((MultipleAdapter)adapter).clear();
        }
        if (action.getFocusResult().data != null){
            ((MultipleAdapter)adapter).addAll(translateFocus(), typer);//进行资讯格式的转译
            if (action.getFocusResult().data.artList != null){
                setLoadMoreEnable(action.getFocusResult().data.artList.hasNextPage);
            }
            page++;
        }
        // 点击选择推荐圈子
        if (data.size() == 0){
            setState(StateType.EMPTY_FOCUS);
        }
    }

    @Override
    public void loadException(Throwable t) {

    }

    @Override
    public void login() {

    }

    @Override
    public void loadFail(String msg) {
        toast(msg);
        // A message containing one particular phrase also brings up the empty layout.
        if (!TextUtils.isEmpty(msg)){
            if (msg.contains("长时间")){
                binding.emptyLl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Bound to the layout; any click it receives opens the login screen.
     */
    public class Presenter{
        public void onClick(View v){
            openWithAnimation(LoginActivity.class, AnimationType.RIGHT_IN);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a login, the user is re-read and the feed reloads from page 1 as a refresh.
        if (Constants.LOGIN_RESULT_CODE == resultCode){
            getUserInfo();
            if (action != null){
                isRefresh = true;
                page = 1;
                action.getFocus(userId, token, page);
            }
        }
        // The Intent parameter shadows the data list field here; an "update" extra set to true
        // removes the row at position, which is the one opened from the default click case.
        if (data != null && data.getBooleanExtra("update", false)){
            ((MultipleAdapter)adapter).remove(position);
        }
    }
}
