/*
 * Paged list of comments the user has received, with replies through a popup, navigation to the
 * commenter's profile or the article, and a mark-all-read action. Loading follows one cycle:
 * initData creates a ReceiveCommentAction with this activity as callback, loadSuccess appends each
 * page and advances page, and refresh resets to page 1. To reply, the tapped row's index is stored
 * in replyPosition and a CommentPopupWindow is shown; a delayed handler message then raises the
 * keyboard, and the popup's publish click calls onClick(int), which sends the reply for the stored
 * row. A FinishActivityReceiver is registered in findView and unregistered in onDestroy.
 */
package com.lanvolia.bihu.presenter.message;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.broadcastReceiver.FinishActivityReceiver;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.MessageActivityReceiveCommentBinding;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.delegate.OnClickListener;
import com.lanvolia.bihu.presenter.base.activity.BaseHandlerActivity;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.home.AbstractDetailActivity;
import com.lanvolia.bihu.presenter.home.CommentPopupWindow;
import com.lanvolia.bihu.presenter.message.requestAction.ReceiveCommentAction;
import com.lanvolia.bihu.presenter.user.UserInfoActivity;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.message.ReceiveMessageVo;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 收到的评论页面
 * </pre>
 */
public class ReceiveCommentActivity extends BaseHandlerActivity<MessageActivityReceiveCommentBinding> implements
        OnClickListener, ReceiveCommentAction.ReceiveCommentCallback{

    /**
     * Backing list shared with the adapter; the reply lookup in onClick(int) indexes into it with
     * replyPosition.
     */
    private List<ReceiveMessageVo> data;
    private CommentPopupWindow commentPopupWindow;
    private InputMethodManager inputMethodManager;
    private ReceiveCommentAction action;
    /**
     * Index of the row being replied to; it is set in ItemPresenter before the popup opens and
     * read when the reply is published.
     */
    private int replyPosition;
    private IntentFilter filter;
    /**
     * Registered in findView and unregistered in onDestroy; the two calls must stay paired.
     */
    private FinishActivityReceiver finishActivityReceiver;

    /**
     * Any message raises the keyboard; showCommentPop is the only place that sends one, after the
     * popup is shown.
     */
    @Override
    protected void handleMessage(Message msg) {
        showInputMethod();
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.message_activity_receive_comment;
    }

    @Override
    protected void findView() {
        setTitle("收到的评论");
        setTitleMoreHelpText("全部已读");
        finishActivityReceiver = new FinishActivityReceiver();
        filter = new IntentFilter();
        // A broadcast with this action string is delivered to finishActivityReceiver while the
        // activity exists.
        filter.addAction("com.lanvolia.bihu.presenter.main.SetPasswordActivity");
        registerReceiver(finishActivityReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this relies on findView having run.
        unregisterReceiver(finishActivityReceiver);
        finishActivityReceiver = null;
        filter = null;
        super.onDestroy();
    }


    private void initAdapter() {
        adapter = new SingleAdapter<>(getApplicationContext(), R.layout.message_adapter_receive_comment_item, false, true);
        ((SingleAdapter<ReceiveMessageVo>)adapter).setData(data);
        binding.setAdapter(adapter);
    }

    private void showCommentPop() {
        // The popup is built lazily once and reused, and its publish listener is attached only at
        // creation.
        if (commentPopupWindow == null){
            commentPopupWindow = new CommentPopupWindow(getApplicationContext(), binding.getRoot());
            commentPopupWindow.setPublishClickListener(this);
        }
        commentPopupWindow.show();
        // The 50 ms delay lets the popup appear before the keyboard is forced open through
        // handleMessage, which ignores the message code.
        handler.sendEmptyMessageDelayed(-1, 50L);
    }

    private void showInputMethod() {
        if (inputMethodManager == null){
            // The input method service is looked up lazily once and cached.
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        inputMethodManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
    }

    @Override
    protected void initData() {
        data = new ArrayList<>();
        initAdapter();
        getUserInfo();
        action = new ReceiveCommentAction(stateModel, bindToLifecycle(), this);
        action.getReceiveMessages(userId, token, page);
        // The handler is needed only by showCommentPop, which runs on a later user tap, so
        // creating it here, after the request, is early enough.
        handler = new MyHandler(this);
    }

    @Override
    protected void setListener() {
        adapter.setItemPresenter(new ItemPresenter());
    }

    @Override
    protected void refresh(boolean isRefresh) {
        binding.refresh.setRefreshing(false);
        this.isRefresh = isRefresh;
        if (isRefresh){
            page = 1;
        }
        action.getReceiveMessages(userId, token, page);
    }

    @Override
    protected void releaseMemory() {
        data = null;
        if (commentPopupWindow != null){
            commentPopupWindow.releaseMemory();
        }
        commentPopupWindow = null;
        inputMethodManager = null;
        action = null;
    }

    @Override
    public void onClick(View v) {
        if (R.id.title_more_help == v.getId()){
            // "cmt" is the message type being marked as read.
            action.setAllRead(userId, token, "cmt");
        }
    }

    @Override
    public void onClick(int position) {
        // Empty text only shows a prompt, and the popup stays open.
        if (TextUtils.isEmpty(commentPopupWindow.getPublishContent())){
            toast("请输入");
        }else{
            position = replyPosition; // the popup reports 0 whatever row was tapped
            // The reply takes the article id, root comment id, comment id, commenter id as a
            // string and the typed text, all from the row at replyPosition.
            action.feedback(userId, token, data.get(position).artId, data.get(position).rootCmtId,
                    data.get(position).cmtId, data.get(position).userId+"", commentPopupWindow.getPublishContent());
            // The text is cleared before the popup is dismissed, so the next reply starts empty.
            commentPopupWindow.clearContent();
            commentPopupWindow.disappear();
        }
    }

    @Override
    public void loadSuccess() {
        // A refresh replaces the rows only once the response arrives.
        if (isRefresh){
            data.clear();
        }
        if (action.getReceiveMessageResult().data != null && !EmptyOrNoneUtil.isEmptyList(action.getReceiveMessageResult().data.list)){
            data.addAll(action.getReceiveMessageResult().data.list);
            ((SingleAdapter<ReceiveMessageVo>)adapter).setData(data);
            // page advances only on a non-empty result. For example, after page 1 returns rows,
            // the next load-more asks for page 2.
            setLoadMoreEnable(action.getReceiveMessageResult().data.hasNextPage);
            page++;
        }
        // The empty state is shown whenever no rows remain after merging.
        if (data.size() == 0){
            setState(StateType.EMPTY_MESSAGE_RECEIVE_COMMENT);
        }
    }

    @Override
    public void loadException(Throwable e) {

    }

    @Override
    public void login() {
        loginAccount();
    }

    @Override
    public void loadFail(String msg) {
        toast(msg);
    }

    @Override
    public void feedbackFail(String msg) {
        toast(msg);
    }

    @Override
    public void feedbackSuccess() {
        toast("回复成功");
        // The keyboard is hidden only after a successful reply; on failure only a toast is shown.
        hideOrShowInputMethod(binding.getRoot(), false);
    }

    @Override
    public void setAllReadedFail(String msg) {
        toast(msg);
    }

    @Override
    public void setAllReadedSuccess() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Constants.LOGIN_RESULT_CODE == resultCode){
            getUserInfo();
        }
    }

    public class ItemPresenter implements BaseItemPresenter{

        public void onItemClick(View v) {
            // The tag is the row's item. The user area opens the commenter's profile, the item
            // area opens the article detail by artId, and any other tagged view starts a reply.
            ReceiveMessageVo item = (ReceiveMessageVo) v.getTag();
            Bundle data = new Bundle();
            if (R.id.user_infos_rl == v.getId()){
                data.putString("id", item.userId+"");
                openWithAnimation(data, UserInfoActivity.class, AnimationType.RIGHT_IN);
            }else if (R.id.item_rl == v.getId()){
                data.putString("id", item.artId);
                openWithAnimation(data, AbstractDetailActivity.class, AnimationType.RIGHT_IN);
            }else{
                // The outer class name is needed because the local Bundle named data hides the
                // data field.
                replyPosition = ReceiveCommentActivity.this.data.indexOf(item);
                showCommentPop();
            }
        }
    }
}
