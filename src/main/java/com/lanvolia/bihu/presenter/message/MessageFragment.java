/*
 * Message hub that shows five fixed category rows with their unread counts. fillData builds the
 * rows locally, and MessageAction then fetches the counts, which loadSuccess writes into the rows
 * by index. Counts are fetched again on pull-to-refresh, on onResume once a first load has
 * finished, and after the login screen returns. Tapping a row opens the matching list screen,
 * chosen by the row's name, and the Presenter opens the message settings screen.
 */
package com.lanvolia.bihu.presenter.message;

import android.content.Intent;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.MessageFragmentMessageBinding;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.base.fragment.BaseFragment;
import com.lanvolia.bihu.presenter.message.requestAction.MessageAction;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.vo.message.MessageVo;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 消息页面
 * </pre>
 */
public class MessageFragment extends BaseFragment<MessageFragmentMessageBinding> implements
        BaseLoadResultCallback{

    private List<MessageVo> data;
    private MessageAction action;
    /**
     * Set once the first load has succeeded or failed; until then onResume does not request again,
     * which avoids duplicating the request made in initData.
     */
    private boolean isLoaded;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.message_fragment_message;
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initData() {
        data = new ArrayList<>();
        // Must run before initAdapter and before any response, because loadSuccess writes into
        // rows 0 to 4 directly by index.
        fillData();
        initAdapter();
        getUserInfo();
        action = new MessageAction(stateModel, bindToLifecycle(), this);
        action.getMessages(userId, token);
    }

    private void fillData() {
        // Each row's type equals its index, 0 through 4.
        for (int i = 0; i < 5; i++) {
            MessageVo item = new MessageVo();
            item.type = i;
            data.add(item);
        }
        // These names are also the keys that ItemPresenter.onItemClick compares against, so
        // changing a label here changes where that row navigates.
        data.get(0).name = "评论/回复";
        data.get(1).name = "点赞/踩";
        data.get(2).name = "新关注";
        data.get(3).name = "奖赏";
        data.get(4).name = "系统公告";

    }

    private void initAdapter() {
        adapter = new SingleAdapter<>(getFragmentContext(), R.layout.message_adapter_item, false, true);
        ((SingleAdapter<MessageVo>)adapter).setData(data);
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        binding.setPresenter(new Presenter());
        adapter.setItemPresenter(new ItemPresenter());
    }

    @Override
    protected void refresh(boolean isRefresh) {
        binding.refresh.setRefreshing(false);
        this.isRefresh = isRefresh;
        // There is no paging; every refresh refetches all the counts, which overwrite the fixed
        // rows in place.
        action.getMessages(userId, token);
    }

    @Override
    protected void releaseMemory() {
        data = null;
        action = null;
    }

    @Override
    public void loadSuccess() {
            if (action.getMessageResult().data != null){
                // The server fields map to rows in fillData order: cmts to 0, votes to 1, follows
                // to 2, rewards to 3 and systems to 4.
                data.get(0).unreadNum = action.getMessageResult().data.cmts;
                data.get(1).unreadNum = action.getMessageResult().data.votes;
                data.get(2).unreadNum = action.getMessageResult().data.follows;
            data.get(3).unreadNum = action.getMessageResult().data.rewards;
            data.get(4).unreadNum = action.getMessageResult().data.systems;
                ((SingleAdapter<MessageVo>)adapter).setData(data);
            }
        // isLoaded is set even when the response has no data, so later resumes still refetch.
        isLoaded = true;
    }

    @Override
    public void loadException(Throwable e) {

    }

    @Override
    public void login() {
        loginAccount();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLoaded){
            // action is null after releaseMemory, so a resume at that point sends nothing.
            if (action != null){
                action.getMessages(userId, token);
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        toast(msg);
        // A failed first load also unlocks refetching on resume, so returning to the fragment
        // retries.
        isLoaded = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Constants.LOGIN_RESULT_CODE == resultCode){
            getUserInfo();
            if (action != null){
                action.getMessages(userId, token);
            }
        }
    }

    public class Presenter{

        /**
         * Any view bound to this presenter opens the settings screen.
         */
        public void onClick(View v){
            openWithAnimation(MessageSetActivity.class, AnimationType.RIGHT_IN);
        }
    }
    public class ItemPresenter implements BaseItemPresenter{

        public void onItemClick(MessageVo item) {
            // Any name other than the first four, including "系统公告", falls through to
            // SystemMessageActivity.
            if ("评论/回复".equals(item.name)){
                openWithAnimation(ReceiveCommentActivity.class, AnimationType.RIGHT_IN);
            }else if ("点赞/踩".equals(item.name)){
                openWithAnimation(ReceiveGoodActivity.class, AnimationType.RIGHT_IN);
            }else if ("新关注".equals(item.name)){
                openWithAnimation(FocusMeActivity.class, AnimationType.RIGHT_IN);
            }else if ("奖赏".equals(item.name)){
                openWithAnimation(ReceiveRewardActivity.class, AnimationType.RIGHT_IN);
            }else{
                openWithAnimation(SystemMessageActivity.class, AnimationType.RIGHT_IN);
            }
        }
    }
}
