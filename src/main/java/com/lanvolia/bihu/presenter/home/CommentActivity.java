/*
 * Shows one comment thread. The main comment passed in the starting Intent sits at row 0 of a
 * LinkedList that backs a SingleAdapter, and pages of replies fetched through CommentAction are
 * appended after it. Taps go through ItemPresenter, which records the tapped row and starts a
 * like, dislike, report, profile or reply action. CommentAction later calls back into the success
 * and fail methods, which find their row through goodItem, position or replyItem and notify the
 * adapter. Replies are typed in a CommentPopupWindow whose publish button calls onClick(int).
 * Leaving returns the number of replies added here as the activity result.
 */
package com.lanvolia.bihu.presenter.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.TextAppearanceSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.HomeActivityCommentBinding;
import com.lanvolia.bihu.databinding.HomeAdapterCommentItemBinding;
import com.lanvolia.bihu.delegate.BaseItemDecorator;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.delegate.OnClickListener;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.presenter.base.activity.BaseHandlerActivity;
import com.lanvolia.bihu.presenter.base.adapter.BingViewHolder;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.home.requestAction.CommentAction;
import com.lanvolia.bihu.presenter.user.UserInfoActivity;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.util.SharedPrefrence;
import com.lanvolia.bihu.vo.home.CommentVo;

import java.util.LinkedList;

/**
 * 说明：评论页面
 */
public class CommentActivity extends BaseHandlerActivity<HomeActivityCommentBinding>
        implements CommentAction.CommentCallback, OnClickListener {

    private CommentAction action;
    private LinkedList<CommentVo> data;
    private CommentVo title;
    /**
     * Sent as the thread id with every load and reply, and compared with each row's cmtedId in
     * createComment to decide whether a row gets a reply prefix.
     */
    private int commentId;//评论跟楼id
    private String abstractId;//文章id
    private String name;
    private String pic;
    private CommentPopupWindow popupWindow;
    private InputMethodManager inputMethodManager;
    /**
     * True when the next published reply targets the main comment instead of the tapped row; set
     * by the bottom bar and by taps on row 0.
     */
    private boolean isTitle;//是否是主贴
    /**
     * Index into data of the last tapped row, or 0 after the bottom bar is used; read later by
     * badSuccess, the report popup and onClick(int).
     */
    private int position;  //点击的是第几个
    private ReportPopupWindow reportPopupWindow;
    /**
     * Row whose more-menu gets closed when a different row is tapped next.
     */
    private int lastPosition;//记住了上一次打开的
    /**
     * Counts replies posted in this session; returned as "addNum" by finishActivity.
     */
    private int addNum;
    /**
     * Kept as an object rather than an index, so goodSuccess can look its row up again with
     * indexOf.
     */
    private CommentVo goodItem;//点赞的那条
    /**
     * Set when publishing; commentSuccess inserts the new reply right after this row and copies
     * its id and user into the reply.
     */
    private CommentVo replyItem;//回复的那条

    @Override
    protected void handleMessage(Message msg) {
        // Runs after the delayed message posted by showCommentPop, so the keyboard opens once the
        // reply popup is on screen; the message content is not read.
        showInputMethod();
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.home_activity_comment;
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initData() {
        data = new LinkedList<>();
        // Without extras, title stays null, commentId stays 0 and no header row is added.
        if (getIntent().getExtras() != null) {
            title = (CommentVo) getIntent().getSerializableExtra("comments");
            // isWhite is set on the header row here and on no other row in this class.
            title.isWhite = true;
            commentId = title.cmtId;
            // The main comment is row 0: onItemClick treats a tap there as a reply to the thread,
            // and loadSuccess puts it back first after each refresh.
            data.addFirst(title);
            abstractId = getIntent().getStringExtra("id");
        }

        initAdapter();
        getUserInfo();
        action = new CommentAction(stateModel, bindToLifecycle(), this);
        // The handler has to exist before showCommentPop posts its delayed message.
        handler = new MyHandler(this);
        setNormalState();
        SharedPrefrence sp = new SharedPrefrence();
        name = sp.getName();
        pic = sp.getPic();
        // The first page is requested once the adapter and action exist; results arrive in
        // loadSuccess or loadFail.
        action.getComments(String.valueOf(commentId), page);
        setTitleClickIntercept();
    }


    private void initAdapter() {
        adapter = new SingleAdapter<CommentVo>(getApplicationContext(), R.layout.home_adapter_comment_item,
                false, true);
        ((SingleAdapter) adapter).setData(data);
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        adapter.setItemPresenter(new ItemPresenter());
        adapter.setItemDecorator(new ItemDecoration());
    }

    @Override
    protected void refresh(boolean isRefresh) {
        // loadSuccess reads isRefresh to decide whether to clear the list before appending.
        this.isRefresh = isRefresh;
        if (isRefresh) {
            page = 1;
            // The pull-to-refresh spinner is stopped when the request is sent, not when the
            // response arrives.
            binding.refresh.setRefreshing(false);
        }
        action.getComments(String.valueOf(commentId), page);
    }

    @Override
    protected void releaseMemory() {
        // Every callback and item bind reads data or action, so none of them may run after this.
        data = null;
        action = null;
        name = null;
        pic = null;
    }

    /**
     * 绑定列表项
     */
    public class ItemDecoration implements BaseItemDecorator {
        @Override
        public void decoratorItemView(BingViewHolder holder, int position, int viewType) {
            HomeAdapterCommentItemBinding binding = (HomeAdapterCommentItemBinding) holder.getViewHolder();
            binding.setItem(data.get(position));
            // The styled text is rebuilt on every bind, so changes to cmtedUserName or comment
            // show up after notifyItemChanged.
            binding.contentTv.setText(createComment(data.get(position)));
        }
    }

    /**
     * 点击事件
     */
    public class ItemPresenter implements BaseItemPresenter {
        /**
         * position is looked up from the tapped item's tag each time. badSuccess uses it to find
         * the row to update, so it must still point at the same row when the response arrives.
         */
        public void onItemClick(View v) {
            final CommentVo item = (CommentVo) v.getTag();
            // indexOf finds the row by equals(), so the index reflects rows inserted since this
            // item was bound.
            position = data.indexOf(item);
            //复位
            if (lastPosition > 0
                    && lastPosition != position) {
                CommentVo ii = data.get(lastPosition);
                if (ii.isMoreShow) {
                    ii.isMoreShow = false;
                    adapter.notifyItemChanged(lastPosition);
                }
            }

            switch (v.getId()) {
                case R.id.report_tv:
                    showReportPop();
                    break;
                case R.id.good_tv:
                    goodItem = item;
                    // The liked user's id goes with the request; goodSuccess applies the result to
                    // goodItem.
                    action.good(userId, token, abstractId, String.valueOf(item.cmtId), item.userId + "");
                    break;
                case R.id.bad_tv:
                    action.bad(userId, token, abstractId, data.get(position).cmtId + "",
                            data.get(position).userId + "");
                    break;
                case R.id.more_iv:
                    data.get(position).isMoreShow = !item.isMoreShow;
                    adapter.notifyItemChanged(position);
                    break;
                case R.id.help_rl:
                    // This local Bundle hides the field data for the rest of the switch body.
                    Bundle data = new Bundle();
                    data.putString("id", item.userId + "");
                    openWithAnimation(data, UserInfoActivity.class, AnimationType.RIGHT_IN);
                    break;
                default:
                    // A tap elsewhere on row 0 replies to the main comment; a tap on any other row
                    // replies to that row.
                    if (position == 0) {
                        isTitle = true;
                    } else {
                        isTitle = false;
                    }
                    showCommentPop();
                    break;
            }

            // Stored after every tap, so the next tap on a different row can close this row's
            // more-menu.
            lastPosition = position;


        }
    }

    /**
     * 点赞弹窗
     */
    private GoodPopupWindow goodPopupWindow;

    private void showGoodPop() {
        if (goodPopupWindow == null) {
            goodPopupWindow = new GoodPopupWindow(binding.getRoot());
        }
        goodPopupWindow.show();
    }

    /**
     * 点赞失败回调
     */
    @Override
    public void goodFail(String msg) {
        toast(msg);
    }

    /**
     * 点赞成功回调
     */
    @Override
    public void goodSuccess() {
        showGoodPop();
        // up flips between 0 and 1 (0 becomes 1, 1 becomes 0), while ups is incremented on each
        // success whatever the direction.
        goodItem.up = (goodItem.up + 1) % 2;
        goodItem.ups++;
        // The reward amount comes from the last good response held by the action.
        goodItem.money = action.getRewardResult().data;
        int index = data.indexOf(goodItem);
        // A refresh may have removed the row since the tap, so a missing row (-1) is skipped.
        if (index >= 0) {
            adapter.notifyItemChanged(index);
        }
    }


    /**
     * 踩失败回调
     */
    @Override
    public void badFail(String msg) {
        toast(msg);
    }

    /**
     * 踩成功回调
     */
    @Override
    public void badSuccess() {
        // Same 0/1 toggle as goodSuccess, applied to the row at position as it stands when the
        // response arrives.
        data.get(position).down = (data.get(position).down + 1) % 2;
        data.get(position).downs++;
        // Closes the row's more-menu, where the dislike button sits.
        data.get(position).isMoreShow = false;
        adapter.notifyItemChanged(position);
    }

    /**
     * 举报失败回调
     */
    @Override
    public void reportFail(String msg) {
        toast(msg);
    }

    /**
     * 举报成功回调
     */
    @Override
    public void reportSuccess() {
        toast("举报成功");
    }

    /**
     * 评论失败回调
     */
    @Override
    public void commentFail(String msg) {
        toast(msg);
    }

    /**
     * 评论成功回调
     */
    @Override
    public void commentSuccess() {
        // The new reply is built from local values instead of reloading the page.
        CommentVo item = new CommentVo();
        item.userId = Long.valueOf(userId);
        item.userIcon = pic;
        item.userName = name;
        // The response data is the new comment id as a string; a non-numeric value makes
        // Integer.valueOf throw NumberFormatException.
        item.cmtId = Integer.valueOf(action.getCommentResult().data);
        item.cmtedId = replyItem.cmtId;
        item.cmtedUserId = replyItem.userId + "";
        item.cmtedUserName = replyItem.userName;
        // Read before clearContent below empties the input.
        item.comment = popupWindow.getPublishContent();
        item.cmtTime = System.currentTimeMillis();
        // Inserts right after the replied row: replying to row 3 puts the reply at row 4. If
        // replyItem is no longer found, indexOf gives -1, max makes it 0, and the reply lands at
        // row 1.
        int position = Math.max(data.indexOf(replyItem), 0);
        data.add(position + 1, item);
        adapter.notifyItemInserted(position + 1);
        popupWindow.clearContent();
        addNum++;
    }

    /**
     * 加载成功回调
     */
    @Override
    public void loadSuccess() {
        //下拉刷新
        if (isRefresh) {
            // A refresh rebuilds the list as the main comment plus the new first page, and
            // lastPosition goes back to the header row.
            data.clear();
            data.addFirst(title);
            lastPosition = 0;
        }
        if (action.getCommentsResult().data != null
                && !EmptyOrNoneUtil.isEmptyList(action.getCommentsResult().data.results)) {
            data.addAll(action.getCommentsResult().data.results);
            ((SingleAdapter) adapter).setData(data);
            //判断加载更多是否可用
            setLoadMoreEnable(data.size() < action.getCommentsResult().data.totalRecord);
            // The page advances only when results came back, so an empty page is asked for again
            // on the next load.
            page++;
        }
        // Reached only when there is no header row and no results.
        if (data.size() == 0) {
            setState(StateType.EMPTY);
        }
    }

    @Override
    public void loadException(Throwable e) {

    }

    @Override
    public void login() {
        // Called by CommentAction when a request needs a logged-in user.
        loginAccount();
    }

    @Override
    public void loadFail(String msg) {
        toast(msg);
    }

    /**
     * 显示评论弹窗
     */
    private void showCommentPop() {
        if (popupWindow == null) {
            // Created once and reused, with this activity as the publish listener.
            popupWindow = new CommentPopupWindow(getApplicationContext(), binding.getRoot());
            popupWindow.setPublishClickListener(this);
        }
        popupWindow.show();
        // Delays opening the keyboard by 50 ms, then handleMessage calls showInputMethod.
        handler.sendEmptyMessageDelayed(-1, 50);
    }

    /**
     * 显示键盘
     */
    private void showInputMethod() {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        // toggleSoftInput toggles, so a keyboard that is already open gets hidden instead.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        //点的是发布
        if (R.id.botttom == v.getId()) {
            // The bottom bar always replies to the main comment, so position is moved to the
            // header row.
            isTitle = true;
            position = 0;
            showCommentPop();
        } else if (R.id.title_back == v.getId()) {
            finishActivity();
        }
    }

    /**
     * 发布评论
     */
    @Override
    public void onClick(int position) {
        // The content is trimmed, so whitespace-only input counts as empty.
        if (TextUtils.isEmpty(popupWindow.getPublishContent())) {
            toast("请输入评论内容");
        } else {
            popupWindow.disappear();
            hideOrShowInputMethod(binding.getRoot(), false);
            // Taken from the last tapped row (or row 0), not from the argument.
            replyItem = data.get(this.position);
            if (isTitle) {
                //回复楼主
                action.comment(userId, token, abstractId, String.valueOf(commentId), String.valueOf(commentId), "",
                        popupWindow.getPublishContent());
            } else {
                //回复点击的那条评论
                action.comment(userId, token, abstractId, String.valueOf(commentId), data.get(this.position).cmtId + "", data.get(this.position).userId + "",
                        popupWindow.getPublishContent());
            }
        }
    }

    /**
     * 生成整个comment
     *
     * @return SpannableString
     */
    private SpannableString createComment(final CommentVo item) {
        SpannableString ss;
        // Rows whose cmtedId differs from the main comment get a "回复：name " prefix; direct replies
        // to the main comment show the plain text.
        if (commentId != item.cmtedId) {
            StringBuilder sb = new StringBuilder();
            sb.append("回复：");
            sb.append(item.cmtedUserName);
            sb.append(" ");
            sb.append(item.comment);
            // The prefix "回复：" is 3 characters, so the name spans 3 to 3+length and endIndex
            // includes the trailing space. For name "Tom" the text is "回复：Tom hi", endIndex is 7,
            // and the link covers "Tom ". With an empty name, endIndex 4 covers only the space.
            int endIndex = 4;
            if (!TextUtils.isEmpty(item.cmtedUserName)) {
                endIndex += item.cmtedUserName.length();
            }
            ss = new SpannableString(sb.toString());

            ss.setSpan(new TextAppearanceSpan(BaseApplication.getContext(), R.style.txtNormalStyle), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Tapping the name opens the profile of the replied user.
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Bundle data = new Bundle();
                    data.putString("id", item.cmtedUserId);
                    openWithAnimation(data, UserInfoActivity.class, AnimationType.RIGHT_IN);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(BaseApplication.getContext().getResources().getColor(R.color.blue));
                    // Link is drawn blue without an underline.
                    ds.setUnderlineText(false);
                }
            }, 3, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ss.setSpan(new TextAppearanceSpan(BaseApplication.getContext(), R.style.txtNormalStyle), endIndex, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {

            ss = new SpannableString(item.comment);
            ss.setSpan(new TextAppearanceSpan(BaseApplication.getContext(), R.style.txtNormalStyle), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        return ss;
    }

    /**
     * 显示举报弹窗
     */
    private void showReportPop() {
        // Created once; its listener reads position at click time, so it reports the most recently
        // tapped row.
        if (reportPopupWindow == null) {
            reportPopupWindow = new ReportPopupWindow(binding.getRoot());
            reportPopupWindow.setOnClickListener(new Presenter() {
                @Override
                public void onClick(View v) {
                    action.report(userId, token, String.valueOf(data.get(position).cmtId), 2, reportPopupWindow.getReportType(), reportPopupWindow.getReportContent());
                    reportPopupWindow.disappear();
                }
            });
        }
        reportPopupWindow.show();
    }

    /**
     * 返回操作
     */
    private void finishActivity() {
        Intent backIntent = new Intent();
        // The caller gets "update" and the count of replies added here.
        backIntent.putExtra("update", true);
        backIntent.putExtra("addNum", addNum);
        setResult(Constants.RESULT_CODE, backIntent);
        finish();
    }

    /**
     * 处理按下返回键操作
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set here, before the default back handling runs.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            finishActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful login, the user info is read again so later requests use the new
        // account.
        if (Constants.LOGIN_RESULT_CODE == resultCode) {
            //登录成功 更新用户信息
            getUserInfo();
        }
    }
}
