/*
 * Shows one article and its comments in a single list: row 0 holds the article (AbstractDetailVo)
 * and later rows hold comments (CommentVo, view type 4). initData reads the intent extras and
 * requests the article. loadSuccess then puts the article at index 0 and requests comments, and
 * getCommentsSuccess appends each page. Row and toolbar clicks store the target row in position,
 * goodPosition and isAbstract before sending a like, dislike, report, comment or follow request.
 * The matching success callbacks later read those fields to decide which element of data to change
 * and which row to redraw, so a row click must set them before any request goes out.
 */
package com.lanvolia.bihu.presenter.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.HomeActivityAbstractDetailBinding;
import com.lanvolia.bihu.databinding.HomeAdapterAbstractDetailCommentBinding;
import com.lanvolia.bihu.databinding.HomeAdapterAbstractDetailTitleBinding;
import com.lanvolia.bihu.delegate.BaseItemDecorator;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.delegate.MultiViewTyper;
import com.lanvolia.bihu.delegate.OnClickListener;
import com.lanvolia.bihu.delegate.OnScrollListener;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.presenter.base.activity.BaseHandlerActivity;
import com.lanvolia.bihu.presenter.base.adapter.BingViewHolder;
import com.lanvolia.bihu.presenter.base.adapter.MultipleAdapter;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.home.requestAction.AbstractDetailAction;
import com.lanvolia.bihu.presenter.user.UserInfoActivity;
import com.lanvolia.bihu.presenter.user.requestAction.UserAction;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.ViewType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.util.ScreenUtil;
import com.lanvolia.bihu.util.SharedPrefrence;
import com.lanvolia.bihu.util.SharesUtil;
import com.lanvolia.bihu.util.UMShareUtil;
import com.lanvolia.bihu.util.divider.GridSpaceDivider;
import com.lanvolia.bihu.vo.home.AbstractDetailVo;
import com.lanvolia.bihu.vo.home.CommentVo;
import com.lanvolia.bihu.vo.home.PicVo;
import com.lanvolia.bihu.widget.DialogShare;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The class takes three roles: view click listener (including onClick(int) for the comment popup's
 * publish button), scroll listener for the toolbar fade, and receiver of every network result from
 * AbstractDetailAction.
 */
public class AbstractDetailActivity extends BaseHandlerActivity<HomeActivityAbstractDetailBinding> implements OnClickListener, OnScrollListener, AbstractDetailAction.AbstractDetailCallback {
    /**
     * 是否处于顶部
     */
    private boolean isTop = true;
    /**
     * 上一次点击的item位置
     */
    private int lastPosition;
    /**
     * 当前操作的item位置
     */
    private int position;
    /**
     * Row the pending like was sent for: 0 for the header, otherwise a comment row.
     */
    private int goodPosition;
    /**
     * Created together with the share dialog the first time showShareDialog runs, and reused after
     * that.
     */
    private UMShareUtil shareUtil;
    /**
     * Index 0 is the article once loadSuccess has run, and comment rows follow in load order. The
     * same list is handed to the adapter in initAdapter and read here by index. It is set to null
     * in releaseMemory.
     */
    private LinkedList<Object> data;

    private AbstractDetailAction action;
    private UserAction userAction;
    /**
     * Maps each item to a view type and is reused for every add and addAll on the adapter, so
     * items added later get the same mapping.
     */
    private MultiViewTyper typer;
    private DialogShare shareDialog;
    private CommentPopupWindow popupWindow;
    private PreviewPicturePopupWindow previewPicturePopupWindow;
    private ReportPopupWindow reportPopupWindow;
    private GoodPopupWindow goodPopupWindow;
    private InputMethodManager inputMethodManager;
    /**
     * Holds the WebView from the most recently bound article row, so releaseMemory can detach and
     * destroy it.
     */
    private WebView webView;
    /**
     * True when the current action targets the article, false when it targets a comment.
     * badSuccess, onClick(int), commentSuccess and the report listener read it to pick their
     * target.
     */
    private boolean isAbstract;
    private String name;
    private String pic;
    private boolean isHasTitle;
    /**
     * Toolbar author views use this opacity (0 to 1), which onScroll computes from the scroll
     * offset. It stays 0 until the first scroll.
     */
    private float alphaRate;
    private UMShareListener shareListener;
    private String abstractId;
    /**
     * The article author's id, taken from the detail result in loadSuccess and sent with article
     * likes.
     */
    private String uid;
    private SharesUtil sharesUtil;
    private String content;
    private String title;
    private String imageUrl;
    /**
     * 100dp turned into pixels once, when the class loads. onScroll uses it as the start and the
     * width of the fade band.
     */
    private static final int SCROLL_DISTANCE_SLOP = ScreenUtil.dpToPx(100);

    /**
     * The only message this class sends is the delayed one from showCommentPop, so this runs 50ms
     * after the comment popup appears and raises the keyboard for it.
     */
    @Override
    protected void handleMessage(Message msg) {
        showInputMethod();
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.home_activity_abstract_detail;
    }

    @Override
    protected void findView() {
        // Before any scroll, alphaRate is still 0, so the author's picture, name, follow button
        // and tip icon in the toolbar start fully transparent.
        binding.picIv.setAlpha(alphaRate);
        binding.nameTv.setAlpha(alphaRate);
        binding.focusTv.setAlpha(alphaRate);
        binding.picTipIv.setAlpha(alphaRate);
    }

    @Override
    protected void initData() {
        // The list must exist before initAdapter, which passes it to the adapter.
        data = new LinkedList<>();
        abstractId = getIntent().getStringExtra("id");
        content = getIntent().getStringExtra("content");
        title = getIntent().getStringExtra("title");
        imageUrl = getIntent().getStringExtra("imageUrl");
        // Runs before the requests below, which send userId and token.
        getUserInfo();
        action = new AbstractDetailAction(stateModel, bindToLifecycle(), this);
        // The answer arrives in loadSuccess, loadFail or loadException. Comments are only
        // requested after the article arrives.
        action.getAbstractDetail(userId, token, abstractId);
        initAdapter();
        // showCommentPop posts a delayed message through this handler.
        handler = new MyHandler(this);
        SharedPrefrence sp = new SharedPrefrence();
        // Cached nickname and avatar used when a new comment is inserted locally in
        // commentSuccess. The user-info request below replaces the name.
        name = sp.getName();
        pic = sp.getPic();
        // Only the Me tab saved the nickname, so it is loaded here as that tab loads it and saved
        // for CommentActivity too.
        userAction = new UserAction(stateModel, bindToLifecycle(), new BaseLoadResultCallback() {
            @Override
            public void loadSuccess() {
                name = userAction.getUserResult().data.nickName;
                new SharedPrefrence().saveName(name);
            }

            @Override
            public void loadFail(String msg) {
            }

            @Override
            public void loadException(Throwable throwable) {
            }

            @Override
            public void login() {
            }
        });
        userAction.getUserInfo(userId, token);
    }

    private void initAdapter() {
        // Registers two layouts: view type 1 for the article row and view type 4 for a comment
        // row.
        adapter = new MultipleAdapter<>(getApplicationContext());
        ((MultipleAdapter) adapter).addViewTypeAndLayout(1, R.layout.home_adapter_abstract_detail_title);
        ((MultipleAdapter) adapter).addViewTypeAndLayout(4, R.layout.home_adapter_abstract_detail_comment);
        ((MultipleAdapter) adapter).setData(data, typer = new MultiViewTyper() {
            @Override
            public int getViewType(Object item) {
                // The article maps to 1. A comment maps to its own type field, which translate
                // sets to 4 before comments are added. Any other object maps to the footer type.
                return item instanceof AbstractDetailVo ? 1 : item instanceof CommentVo ? ((CommentVo) item).type : ViewType.FOOTER;
            }
        });
        binding.setAdapter(adapter);
    }

    /**
     * Broadcasts finish=true on the action string below. The stencil_tv click sends it just before
     * sendHomeBroadcast and closing this screen.
     */
    protected void finishBroadcast() {
        Intent finishIntent = new Intent();
        finishIntent.setAction("com.lanvolia.bihu.presenter.main.SetPasswordActivity");
        finishIntent.putExtra("finish", true);
        sendBroadcast(finishIntent);
    }


    private void showCommentPop() {
        // The popup is built once. Its publish button calls onClick(int) on this activity.
        if (popupWindow == null) {
            popupWindow = new CommentPopupWindow(getApplicationContext(), binding.getRoot());
            popupWindow.setPublishClickListener(this);
        }
        popupWindow.show();
        // The keyboard is toggled after a 50ms delay through handleMessage, not right away.
        handler.sendEmptyMessageDelayed(-1, 50);
    }

    private void showReportPop() {
        if (reportPopupWindow == null) {
            reportPopupWindow = new ReportPopupWindow(binding.getRoot());
            // The listener is created once but reads isAbstract and position each time it is
            // clicked, so it reports whatever the latest click targeted.
            reportPopupWindow.setOnClickListener(new Presenter() {
                @Override
                public void onClick(View v) {
                    String id;
                    if (isAbstract) {
                        id = ((AbstractDetailVo) data.get(0)).id;
                    } else {
                        id = ((CommentVo) data.get(position)).cmtId + "";
                    }
                    // Type 1 reports the article by its id. Type 2 reports a comment by its cmtId,
                    // written as a string.
                    action.report(userId, token, id, isAbstract ? 1 : 2, reportPopupWindow.getReportType(), reportPopupWindow.getReportContent());
                    reportPopupWindow.disappear();
                }
            });
        }
        reportPopupWindow.show();
    }

    private void showGoodPop() {
        if (goodPopupWindow == null) {
            goodPopupWindow = new GoodPopupWindow(binding.getRoot());
        }
        goodPopupWindow.show();
    }

    @Override
    protected void setListener() {
        // Scroll events go to onScroll, which fades the toolbar author views.
        setOnScrollListener(this);

        adapter.setItemPresenter(new ItemPresenter() {
            @Override
            public void onItemClick(Object item) {
                CommentVo comment = null;
                AbstractDetailVo it = null;
                if ((((View) item).getTag() instanceof AbstractDetailVo)) {
                    it = (AbstractDetailVo) ((View) item).getTag();
                    position = 0;
                } else {
                    comment = (CommentVo) ((View) item).getTag();
                    position = data.indexOf(comment);
                }

                // Closes the "more" menu of the comment clicked before, when a different row is
                // clicked now. lastPosition > 0 skips the article row. The size check protects
                // against a list that shrank, for example after a refresh.
                if (lastPosition > 0 && lastPosition != position && lastPosition < data.size()) {
                    CommentVo ii = (CommentVo) data.get(lastPosition);
                    if (ii.isMoreShow) {
                        ii.isMoreShow = false;
                        adapter.notifyItemChanged(lastPosition);
                    }
                }
                Bundle d = new Bundle();
                switch (((View) item).getId()) {
                    case R.id.user_pic_iv:
                        // user_pic_iv is a comment-row view, so comment is set. user_infos_rl and
                        // focus_tv belong to the header, where it is set.
                        d.putString("id", comment.userId + "");
                        openWithAnimation(d, UserInfoActivity.class, AnimationType.RIGHT_IN);
                        break;
                    case R.id.comment_tv:
                        // Replying to a comment: onClick(int) later reads this.position to find
                        // which comment to answer.
                        isAbstract = false;
                        showCommentPop();
                        break;
                    case R.id.bad_tv:
                        isAbstract = false;
                        if (comment != null) {
                            action.bad(userId, token, abstractId, comment.cmtId + "", comment.userId + "");
                        }
                        break;
                    case R.id.good_tv:
                        isAbstract = false;
                        // goodPosition keeps the row now, because goodSuccess arrives later and
                        // position may have changed by then.
                        goodPosition = position;
                        action.good(userId, token, abstractId, comment.cmtId + "", comment.userId + "");
                        break;
                    case R.id.report_tv:
                        isAbstract = false;
                        showReportPop();
                        break;
                    case R.id.user_infos_rl:
                        d.putString("id", it.userId);
                        openWithAnimation(d, UserInfoActivity.class, AnimationType.RIGHT_IN);
                        break;
                    case R.id.focus_tv:
                        // follow == 1 means the user already follows the author, so the click
                        // unfollows. Any other value follows.
                        if (1 == it.follow) {
                            action.cancelFocus(userId, token, it.userId);
                        } else {
                            action.focus(userId, token, it.userId);
                        }
                        break;
                    case R.id.del_tv:
                        showDeleteDialog();
                        break;
                    case R.id.stencil_tv:
                        // Tells other screens about the article's board, then closes with no
                        // "update" flag.
                        finishBroadcast();
                        sendHomeBroadcast(it.boardId, it.boardCode, it.boardName);
                        finishThis(true);
                        break;
                    case R.id.item_rl:
                        d.putString("id", abstractId);
                        // Opens the full comment page for this row and expects a result.
                        // onActivityResult updates the row at position, which is still this row.
                        d.putSerializable("comments", (Serializable) data.get(position));
                        openForResultWithAnimation(d, CommentActivity.class, AnimationType.RIGHT_IN);
                        break;
                    case R.id.more_iv:
                        ((CommentVo) data.get(position)).isMoreShow = comment.isMoreShow ? false : true;
                        adapter.notifyItemChanged(position);
                        break;
                    case R.id.good_abstract_ll:
                        isAbstract = true;
                        goodPosition = 0;
                        // Liking the article sends an empty comment id and the author id stored in
                        // loadSuccess. goodPosition 0 tells goodSuccess to update the article row.
                        action.good(userId, token, abstractId, "", uid);
                        break;
                    case R.id.bad_abstract_ll:
                        isAbstract = true;
                        if (it != null) {
                            action.bad(userId, token, abstractId, null, it.userId);
                        }
                        break;
                    default:
                        break;
                }
                // Saved after the switch so the next click can close this row's "more" menu.
                lastPosition = position;
            }
        });

        adapter.setItemDecorator(new ItemDecorator());

        // Used only for logging the share start, result, error and cancel for each platform.
        shareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Log.i("kkk--->", "kkk--->开始分享：" + platform);
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                Log.i("kkk--->", "kkk--->分享结果：" + platform);
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                Log.i("kkk--->", "kkk--->分享失败：" + platform + "  " + t.toString());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                Log.i("kkk--->", "kkk--->取消分享：" + platform);
            }
        };
    }

    /**
     * Called for each bound row. An article row shows HTML in a WebView when rtf is 1, and plain
     * text with a picture grid otherwise. A comment row gets its reply preview through
     * createCommentOther.
     */
    public class ItemDecorator implements BaseItemDecorator {
        @Override
        public void decoratorItemView(BingViewHolder holder, int position, int itemViewType) {
            if (1 == itemViewType) {
                HomeAdapterAbstractDetailTitleBinding binding = (HomeAdapterAbstractDetailTitleBinding) holder.getViewHolder();
                // The article is always read from data index 0, not from the position parameter.
                AbstractDetailVo item = data == null ? null : (AbstractDetailVo) data.get(0);
                // Saved on every bind so releaseMemory reaches the WebView that is currently
                // shown.
                webView = binding.webview;
                if (item != null) {
                    if (1 == item.rtf) {
                        binding.picRecyclerview.setVisibility(View.GONE);
                        binding.contentTv.setVisibility(View.GONE);
                        binding.webview.setVisibility(View.VISIBLE);
                        webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
                        webView.getSettings().setJavaScriptEnabled(false);
                        binding.webview.getSettings().setBlockNetworkImage(false);
                        if (Build.VERSION.SDK_INT >= 21) {
                            binding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                        }
                        // The content is URL-decoded before it is loaded as HTML with a null base
                        // URL. The one-argument URLDecoder.decode uses the platform's default
                        // charset.
                        String content = URLDecoder.decode(item.content);
                        binding.webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                    } else {
                        binding.webview.setVisibility(View.GONE);
                        binding.picRecyclerview.setVisibility(View.VISIBLE);
                        binding.contentTv.setVisibility(View.VISIBLE);
                        binding.contentTv.setText(item.content);
                        // The delete button appears only when the logged-in user matches the
                        // "userId" extra this screen was opened with.
                        if (userId != null && userId.equals(getIntent().getStringExtra("userId"))) {
                            binding.delTv.setVisibility(View.VISIBLE);
                        }
                        // Set up only once for each RecyclerView: on a later bind the adapter
                        // already exists, so no second divider is added and the pictures are not
                        // reset.
                        if (binding.picRecyclerview.getAdapter() == null) {
                            SingleAdapter picAdapter = new SingleAdapter(getApplicationContext(), R.layout.home_adapter_abstract_detail_pic_item, false, false);
                            List<PicVo> pics = item.imgList;
                            if (!EmptyOrNoneUtil.isEmptyList(pics)) {
                                int size = pics.size();
                                // Each picture gets its index, so PictureItemClick can open the
                                // preview at the tapped picture.
                                for (int i = 0; i < size; i++) {
                                    pics.get(i).position = i;
                                }
                            }
                            picAdapter.setData(item.imgList);
                            // The 3 matches the grid's span count set below.
                            binding.picRecyclerview.addItemDecoration(new GridSpaceDivider(3, 20, false));
                            picAdapter.setItemPresenter(new PictureItemClick());
                            binding.picRecyclerview.setAdapter(picAdapter);
                            GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 3);
                            manager.setOrientation(GridLayoutManager.VERTICAL);
                            binding.picRecyclerview.setLayoutManager(manager);
                        }
                    }
                }
            } else if (4 == itemViewType) {
                HomeAdapterAbstractDetailCommentBinding binding = (HomeAdapterAbstractDetailCommentBinding) holder.getViewHolder();
                if (data != null) {
                    // Here position is the bind parameter, which hides the position field, so each
                    // row gets the preview for its own comment.
                    binding.commentOtherTv.setText(createCommentOther((CommentVo) data.get(position)));
                }
                // Without LinkMovementMethod, the ClickableSpans built in createCommentOther would
                // not respond to taps.
                binding.commentOtherTv.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * The preview popup is built once from the article's picture list. Each tap selects and opens
     * the tapped picture at that picture's on-screen position in the window.
     */
    public class PictureItemClick implements BaseItemPresenter {
        public void onItemClick(View v) {
            if (previewPicturePopupWindow == null) {
                previewPicturePopupWindow = new PreviewPicturePopupWindow(v, ((AbstractDetailVo) data.get(0)).imgList);
            }
            previewPicturePopupWindow.showSelectPicture(((PicVo) v.getTag()).position);
            int[] locations = new int[2];
            v.getLocationInWindow(locations);
            previewPicturePopupWindow.show(((PicVo) v.getTag()).position, locations[0], locations[1]);
        }
    }

    /**
     * A pull refresh stops the spinner, goes back to page 1 and reloads the article; loadSuccess
     * then clears the list and requests comments. Otherwise it loads the next page of comments.
     */
    @Override
    protected void refresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            binding.refresh.setRefreshing(false);
            page = 1;
            action.getAbstractDetail(userId, token, abstractId);
        } else {
            action.getComments(userId, token, abstractId, page);
        }
    }


    /**
     * The WebView is taken out of its parent before destroy(). The list, typer, name and comment
     * popup are dropped, and the share SDK's hold on this activity is released.
     */
    @Override
    protected void releaseMemory() {
        data = null;
        typer = null;
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        if (popupWindow != null) {
            popupWindow.releaseMemory();
        }
        popupWindow = null;
        name = null;
        UMShareAPI.get(this).release();
    }

    @Override
    public void onClick(View v) {
        // Clicks from the screen's own toolbar and bottom bar, as opposed to list rows.
        switch (v.getId()) {
            case R.id.comment_tv:
                // Only works when at least one comment row exists. Each click alternates between
                // jumping to the first comment (index 1) and back to the article, and isTop tracks
                // which jump comes next.
                if (data.size() > 1) {
                    if (isTop) {
                        binding.recyclerview.smoothScrollToPosition(1);
                        isTop = false;
                    } else {
                        binding.recyclerview.smoothScrollToPosition(0);
                        isTop = true;
                    }
                }
                break;
            case R.id.title_back:
                finishThis(true);
                break;
            case R.id.share_iv:
                // Checks which share apps are installed once, before the dialog is built from
                // those flags.
                if (sharesUtil == null) {
                    sharesUtil = new SharesUtil();
                    sharesUtil.getCanShareImageApps();
                }
                showShareDialog();
                break;
            case R.id.focus_tv:
                isAbstract = true;
                // Same follow toggle as the focus_tv click in the article row. This is the copy in
                // the top toolbar.
                if (!data.isEmpty() && data.get(0) != null) {
                    AbstractDetailVo item = (AbstractDetailVo) data.get(0);
                    if (1 == item.follow) {
                        action.cancelFocus(userId, token, item.userId);
                    } else {
                        action.focus(userId, token, item.userId);
                    }
                }
                break;
            case R.id.input_tv:
                // Commenting on the article is only possible once the list has content.
                if (!EmptyOrNoneUtil.isEmptyList(data)) {
                    isAbstract = true;
                    showCommentPop();
                }
                break;
        }
    }

    /**
     * The result code is the same every time. The "update" extra is added only when isBack is
     * false, which deleteSuccess passes, so the caller learns that the article was deleted.
     */
    private void finishThis(boolean isBack) {
        Intent backIntent = new Intent();
        if (!isBack) {
            backIntent.putExtra("update", true);
        }
        setResult(Constants.DELETE_RESULT_CODE, backIntent);
        finish();
    }

    /**
     * 评论弹窗处理
     *
     * @param position
     */
    @Override
    public void onClick(int position) {
        // The position parameter is not used. For a reply, the target comment comes from the field
        // this.position, set by the last row click.
        if (TextUtils.isEmpty(popupWindow.getPublishContent())) {
            toast("请输入评论内容");
        } else {
            popupWindow.disappear();
            hideOrShowInputMethod(binding.getRoot(), false);

            if (isAbstract) {
                // Comment on the article: both comment ids are empty, and the target user is the
                // article author from the detail result.
                action.comment(userId, token, abstractId, "", "", action.getAbstractDetailResult().data.userId, popupWindow.getPublishContent());
            } else {
                CommentVo item = (CommentVo) data.get(this.position);
                // Reply to a comment: the comment's cmtId is sent as both id arguments, along with
                // that commenter's user id.
                action.comment(userId, token, abstractId, item.cmtId + "", item.cmtId + "", item.userId + "", popupWindow.getPublishContent());
            }
        }
    }

    private void showDeleteDialog() {
        showDialogNormalIOS("删除", "您确认删除该文章，删除后不可找回！", "取消", "删除", new Presenter() {
            @Override
            public void onClick(View v) {
                // Only the confirm button deletes. The dialog is closed whatever was pressed.
                if (R.id.ok_tv == v.getId()) {
                    action.deleteAbstract(userId, token, abstractId);
                }
                dialogIOS.dismiss();
            }
        });
    }

    @Override
    public void onScroll(int dy) {
        // Alpha rises linearly across the band between SLOP and 2·SLOP and snaps to 0 below 0.3.
        // Example with SLOP = 300px: dyOffset 390 gives 0.3, and 450 gives 0.5. Below the band
        // it is 0 and above it 1.
        if (dyOffset > SCROLL_DISTANCE_SLOP && dyOffset < SCROLL_DISTANCE_SLOP * 2) {
            alphaRate = (float) (dyOffset - SCROLL_DISTANCE_SLOP) / SCROLL_DISTANCE_SLOP;
            if (alphaRate < 0.3) alphaRate = 0;
        } else {
            alphaRate = dyOffset <= SCROLL_DISTANCE_SLOP ? 0 : 1;
        }
        // The toolbar's author picture, name, follow button and tip icon all get the same opacity,
        // as in findView.
        binding.picIv.setAlpha(alphaRate);
        binding.nameTv.setAlpha(alphaRate);
        binding.focusTv.setAlpha(alphaRate);
        binding.picTipIv.setAlpha(alphaRate);
    }

    @Override
    public void getCommentsFail(String msg) {
        toast(msg);
    }

    @Override
    public void getCommentsSuccess() {

        // With no comments returned, the article row is marked as having no comments and redrawn.
        if (action.getCommentsResult().data == null || EmptyOrNoneUtil.isEmptyList(action.getCommentsResult().data.results)) {
            ((AbstractDetailVo) data.get(0)).isHasComment = false;
            adapter.notifyItemChanged(0);
        } else {
            // data.size() - 1 leaves out the article row. Example: totalRecord 25. Page 1 brings
            // 20, so the size becomes 21, 20 < 25, load-more stays on and page becomes 2. Page 2
            // brings 5, so 25 < 25 is false and load-more turns off.
            if (data.size() - 1 < action.getCommentsResult().data.totalRecord) {
                // Types must be set to 4 before addAll so the typer chooses the comment layout.
                translate(action.getCommentsResult().data.results);
                ((MultipleAdapter) adapter).addAll(action.getCommentsResult().data.results, typer);
                setLoadMoreEnable(data.size() - 1 < action.getCommentsResult().data.totalRecord);
                page++;
            }
        }
    }


    private void showShareDialog() {
        // The dialog, share helper and click listener are built once. The install flags are read
        // from sharesUtil, which the share_iv click creates before calling here.
        if (shareDialog == null) {
            shareDialog = new DialogShare(this);
            shareDialog.setHasWechat(sharesUtil.getHasWechat());
            shareDialog.setHasWeibo(sharesUtil.getHasWeibo());
            shareDialog.setHasQQ(sharesUtil.getHasQQ());

            shareUtil = new UMShareUtil();
            shareUtil.setShareListener(shareListener);

            shareDialog.setOnClickListener(new Presenter() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.report_tv:
                            isAbstract = true;
                            showReportPop();
                            break;
                        case R.id.wechat_tv:
                            // An empty title falls back to a fixed default title. The article id
                            // is passed along with the image, title and content.
                            shareUtil.shareWechat(AbstractDetailActivity.this, SHARE_MEDIA.WEIXIN, imageUrl, TextUtils.isEmpty(title) ? "币乎好文分享" : title, content,abstractId);
                            break;
                        case R.id.friends_tv:
                            shareUtil.shareFriends(AbstractDetailActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, imageUrl, TextUtils.isEmpty(title) ? "币乎好文分享" : title, content,abstractId);
                            break;
                        case R.id.qq_tv:
                            // QQ is shared through the same shareFriends call, with the QZONE
                            // platform.
                            shareUtil.shareFriends(AbstractDetailActivity.this, SHARE_MEDIA.QZONE, imageUrl, TextUtils.isEmpty(title) ? "币乎好文分享" : title, content,abstractId);
                            break;
                    }
                    shareDialog.dismiss();
                }
            });
        }
        // On API 23 and up, the dialog is not shown here. It appears in onRequestPermissionsResult
        // after the permission prompt, using request code 123.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] mPermissionList = new String[]{
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.ACCESS_FINE_LOCATION", "android.permission.CALL_PHONE",
                    "android.permission.READ_LOGS", "android.permission.READ_PHONE_STATE",
                    "android.permission.READ_EXTERNAL_STORAGE", "android.permission.SET_DEBUG_APP",
                    "android.permission.SYSTEM_ALERT_WINDOW", "android.permission.GET_ACCOUNTS",
                    "android.permission.WRITE_APN_SETTINGS"};
            ActivityCompat.requestPermissions(this, mPermissionList, 123);
        } else {
            shareDialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The dialog opens for request code 123 whatever grantResults holds.
        if (123 == requestCode) {
            shareDialog.show();
        }
    }

    private void showInputMethod() {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // toggleSoftInput flips the keyboard state, so it shows the keyboard only when the
        // keyboard is hidden at that moment.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Sets type 4 on each comment so the typer maps it to the comment layout. The parameter hides
     * the data field.
     */
    private void translate(List<CommentVo> data) {
        int size = data.size();
        for (int i = 0; i < size; i++) {
            data.get(i).type = 4;
        }
    }

    @Override
    public void goodFail(String msg) {
        // The "already liked" reply from the server is not shown as a toast. Every other failure
        // message is.
        if (!"已经点过赞了".equals(msg)) {
            toast(msg);
        }
    }

    @Override
    public void goodSuccess() {
        showGoodPop();
        // goodPosition 0 is the article row, and any other value is a comment row. (up + 1) % 2
        // flips 0 to 1 and 1 to 0. ups always goes up by one, and money is replaced with the
        // reward value from the server.
        if (0 == goodPosition) {
            ((AbstractDetailVo) data.get(0)).up = (((AbstractDetailVo) data.get(0)).up + 1) % 2;
            ((AbstractDetailVo) data.get(0)).ups++;
            ((AbstractDetailVo) data.get(0)).money = action.getRewardResult().data;
        } else {
            ((CommentVo) data.get(goodPosition)).up = (((CommentVo) data.get(goodPosition)).up + 1) % 2;
            ((CommentVo) data.get(goodPosition)).ups++;
            ((CommentVo) data.get(goodPosition)).money = action.getRewardResult().data;
        }
        adapter.notifyItemChanged(goodPosition);
    }

    @Override
    public void badFail(String msg) {
        toast(msg);
    }

    @Override
    public void badSuccess() {
        // Unlike goodSuccess, this picks its target from isAbstract and position, so those fields
        // must not change between the request and the answer.
        if (isAbstract) {
            ((AbstractDetailVo) data.get(0)).down = (((AbstractDetailVo) data.get(0)).down + 1) % 2;
            ((AbstractDetailVo) data.get(0)).downs++;
            ((AbstractDetailVo) data.get(0)).money = action.getRewardResult().data;
            adapter.notifyItemChanged(0);
        } else {
            ((CommentVo) data.get(position)).down = (((CommentVo) data.get(position)).down + 1) % 2;
            ((CommentVo) data.get(position)).downs++;
            ((CommentVo) data.get(position)).isMoreShow = false;
            ((CommentVo) data.get(position)).money = action.getRewardResult().data;
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void reportFail(String msg) {
        toast(msg);
    }

    @Override
    public void reportSuccess() {
        toast("举报成功");
    }

    @Override
    public void commentFail(String msg) {
        toast(msg);
    }


    @Override
    public void commentSuccess() {
        // Any successful comment marks the article as having comments, so its row is redrawn.
        AbstractDetailVo abstractDetailVo = (AbstractDetailVo) data.get(0);
        abstractDetailVo.isHasComment = true;
        adapter.notifyItemChanged(0);
        if (isAbstract) {
            // A new comment on the article is built locally from the cached name and avatar and
            // the id returned by the server, then added at the end of the list with view type 4.
            CommentVo item = new CommentVo();
            item.userId = Long.valueOf(userId);
            // Integer.valueOf throws NumberFormatException if the returned id is not a number.
            item.cmtId = Integer.valueOf(action.getCommentResult().data);
            item.userName = name;
            // The text is read from the popup before clearContent below empties it, so this order
            // has to stay.
            item.comment = popupWindow.getPublishContent();
            item.cmtTime = System.currentTimeMillis();
            item.userIcon = pic;
            item.cmtedUserId = abstractDetailVo.userId;
            item.cmtedUserName = abstractDetailVo.userName;
            item.cmt2 = new ArrayList<>();
            ((MultipleAdapter) adapter).add(item, 4);
        } else {
            CommentVo item = (CommentVo) data.get(position);
            if (item.cmt2 == null) {
                item.cmt2 = new ArrayList<>();
            }
            CommentVo it = new CommentVo();
            it.cmtedId = item.cmtId;
            it.cmtId = Integer.valueOf(action.getCommentResult().data);
            it.userName = name;
            it.userId = Long.valueOf(userId);
            it.userIcon = pic;
            it.cmtedUserId = item.userId + "";
            it.cmtedUserName = item.userName;
            it.comment = popupWindow.getPublishContent();
            it.cmtTime = System.currentTimeMillis();
            // Inserted at index 0 of the reply list, so createCommentOther shows the new reply
            // first. replySize grows by one to match.
            item.cmt2.add(0, it);
            item.replySize++;
            adapter.notifyItemChanged(position);
        }
        popupWindow.clearContent();
        hideOrShowInputMethod(binding.getRoot(), false);
    }

    @Override
    public void focusFail(String msg) {
        toast(msg);
    }

    @Override
    public void focusSuccess() {
        ((AbstractDetailVo) data.get(0)).follow = 1;
        adapter.notifyItemChanged(0);
        binding.focusTv.setText("已关注");
    }

    @Override
    public void cancelFocusFail(String msg) {
        toast(msg);
    }

    @Override
    public void cancelFocusSuccess() {
        ((AbstractDetailVo) data.get(0)).follow = 0;
        adapter.notifyItemChanged(0);
        binding.focusTv.setText("关注+");
    }

    @Override
    public void deleteFail(String msg) {
        toast(msg);
    }

    @Override
    public void deleteSuccess() {
        finishThis(false);
    }

    @Override
    public void loadSuccess() {
        binding.bottom.setVisibility(View.VISIBLE);
        // On a pull refresh, the old article and comments are cleared before the new article goes
        // in.
        if (isRefresh) {
            ((MultipleAdapter) adapter).clear();
        }

        // Comments are requested only when the article came back. The article is inserted at index
        // 0 with type 1 so the typer gives it the header layout, and it is bound to the toolbar
        // through setItem.
        if (action.getAbstractDetailResult().data != null) {
            action.getComments(userId, token, abstractId, page);
            AbstractDetailVo item = action.getAbstractDetailResult().data;
            uid = action.getAbstractDetailResult().data.userId;
            item.type = 1;
            ((MultipleAdapter) adapter).add(0, item, typer);
            binding.setItem(item);
            isHasTitle = true;
        }
    }

    @Override
    public void loadException(Throwable e) {
        // When the request throws, the bottom input bar is hidden; loadSuccess shows it again.
        binding.bottom.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through finishThis so a result is set. Other keys get the default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            finishThis(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void login() {
        // The article request asked for a login, so this hands over to the base login flow.
        loginAccount();
    }

    @Override
    public void loadFail(String msg) {
        toast(msg);
        isHasTitle = false;
    }

    private SpannableString createCommentOther(CommentVo item) {
        SpannableString ss;
        // With no replies this returns null. Otherwise it builds at most two lines, "user 回复
        // target：text" or "user：text", plus a "共N条回复>" line when there are more than two. Example:
        // three replies with replySize 3 give two reply lines and then "\n共3条回复>".
        if (EmptyOrNoneUtil.isEmptyList(item.cmt2)) {
            ss = null;
        } else {
            StringBuilder sb = new StringBuilder();
            int size;
            if (item.cmt2.size() > 2) {
                size = 2;
            } else {
                size = item.cmt2.size();
            }

            for (int i = 0; i < size; i++) {
                if (1 == i) {
                    sb.append("\n");
                }
                // A reply whose cmtedId equals the comment's own cmtId answers the comment
                // directly, so no target name is shown.
                if (item.cmtId != item.cmt2.get(i).cmtedId) {
                    sb.append(item.cmt2.get(i).userName);
                    sb.append(" 回复 ");
                    sb.append(item.cmt2.get(i).cmtedUserName);
                } else {
                    sb.append(item.cmt2.get(i).userName);
                }
                sb.append("：");
                sb.append(item.cmt2.get(i).comment);
            }
            if (item.cmt2.size() > 2) {
                sb.append("\n共" + item.replySize + "条回复>");
            }

            ss = new SpannableString(sb.toString());

            // Span offsets are counted by hand and must follow the text layout above. Example
            // first line "Al 回复 Bo：hi" (length 11) gives spans 0–3, 3–6, 6–9, then 9–11 for the
            // text.
            int startIndex = 0;
            int endIndex = 0;
            for (int i = 0; i < size; i++) {
                // Copied into a local so the anonymous click handlers below can capture it.
                int index = i;

                if (i > 0) {
                    // The + 1 skips the newline between lines.
                    startIndex = endIndex + 1;
                }

                if (item.cmtId != item.cmt2.get(i).cmtedId) {
                    if (i > 0) {
                        // On later lines the extra 1 adds back the newline that startIndex already
                        // skipped, so the span still ends one character past the name, as on line
                        // one. Example: previous line ending at 11 and name "Cy": start 12, end 11
                        // + 2 + 2 = 15, covering "Cy ".
                        endIndex += item.cmt2.get(i).userName.length() + 2;
                    } else {
                        endIndex += item.cmt2.get(i).userName.length() + 1;
                    }
                    ss.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Bundle data = new Bundle();
                            data.putString("id", item.cmt2.get(index).userId + "");
                            openWithAnimation(data, UserInfoActivity.class, AnimationType.RIGHT_IN);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            //设置颜色
                            ds.setColor(BaseApplication.getContext().getResources().getColor(R.color.blue));
                            ds.setUnderlineText(false);
                        }
                    }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    startIndex = endIndex;
                    endIndex += 3;
                    // The connector text gets the normal text style and is not clickable.
                    ss.setSpan(new TextAppearanceSpan(BaseApplication.getContext(), R.style.txtNormalStyle), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    startIndex = endIndex;
                    endIndex += item.cmt2.get(i).cmtedUserName.length() + 2;

                    ss.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Bundle data = new Bundle();
                            data.putString("id", item.cmt2.get(index).cmtedUserId);
                            openWithAnimation(data, UserInfoActivity.class, AnimationType.RIGHT_IN);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            //设置颜色
                            ds.setColor(BaseApplication.getContext().getResources().getColor(R.color.blue));
                            ds.setUnderlineText(false);
                        }
                    }, startIndex, endIndex - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    endIndex--;
                    startIndex = endIndex;
                    endIndex += item.cmt2.get(i).comment.length();

                    ss.setSpan(new ClickableSpan() {

                        @Override
                        public void onClick(View widget) {
                            Bundle date = new Bundle();
                            date.putInt("position", index);
                            // Opens the full comment page for this comment with the tapped reply's
                            // index. position is set first so onActivityResult updates this
                            // comment's row.
                            date.putSerializable("comments", item);
                            date.putString("id", abstractId);
                            position = data.indexOf(item);
                            openForResultWithAnimation(date, CommentActivity.class, AnimationType.RIGHT_IN);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            //设置颜色
                            ds.setColor(BaseApplication.getContext().getResources().getColor(R.color.black_txt));
                            ds.setUnderlineText(false);
                        }
                    }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // Direct replies have no " 回复 " part. The first line of "Al：hi" gives spans
                    // 0–3, then 3–5.
                    if (i > 0) {
                        // On later lines the extra 1 again adds back the skipped newline, as in
                        // the other branch.
                        endIndex += item.cmt2.get(i).userName.length() + 3;
                    } else {
                        endIndex += item.cmt2.get(i).userName.length() + 2;
                    }
                    ss.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Bundle data = new Bundle();
                            data.putString("id", item.cmt2.get(index).userId + "");
                            openWithAnimation(data, UserInfoActivity.class, AnimationType.RIGHT_IN);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            //设置颜色
                            ds.setColor(BaseApplication.getContext().getResources().getColor(R.color.blue));
                            ds.setUnderlineText(false);
                        }
                    }, startIndex, endIndex - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    endIndex--;
                    startIndex = endIndex;
                    endIndex += item.cmt2.get(i).comment.length();

                    ss.setSpan(new ClickableSpan() {

                        @Override
                        public void onClick(View widget) {
                            Bundle date = new Bundle();
                            date.putInt("position", index);
                            date.putSerializable("comments", item);
                            date.putString("id", abstractId);
                            position = data.indexOf(item);
                            openForResultWithAnimation(date, CommentActivity.class, AnimationType.RIGHT_IN);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            //设置颜色
                            ds.setColor(BaseApplication.getContext().getResources().getColor(R.color.black_txt));
                            ds.setUnderlineText(false);
                        }
                    }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // The trailer span starts at endIndex + 1, past the newline after the last preview
            // line, and runs to the end of the text. Example: a last line ending at 20 puts the
            // span at 21 to sb.length().
            if (item.cmt2.size() > 2) {//只截取前两条评论，其他进行查看跳转
                ss.setSpan(new ClickableSpan() {

                    @Override
                    public void onClick(View widget) {
                        Bundle date = new Bundle();
                        date.putSerializable("comments", item);
                        date.putString("id", abstractId);
                        // position points at this comment so onActivityResult changes the right
                        // reply count.
                        position = data.indexOf(item);
                        openForResultWithAnimation(date, CommentActivity.class, AnimationType.RIGHT_IN);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        //设置颜色
                        ds.setColor(BaseApplication.getContext().getResources().getColor(R.color.blue));
                        ds.setUnderlineText(false);
                    }
                }, endIndex + 1, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ss;
    }

    /**
     * Broadcasts selectHome with the board's id, code and name. The stencil_tv click sends it
     * before closing this screen.
     */
    private void sendHomeBroadcast(String sectionId, String sectionCode, String name) {
        Intent homeBroadcast = new Intent();
        homeBroadcast.setAction("com.lanvolia.bihu.presenter.user.SetActivity");
        homeBroadcast.putExtra("selectHome", true);
        homeBroadcast.putExtra("sectionId", sectionId);
        homeBroadcast.putExtra("sectionCode", sectionCode);
        homeBroadcast.putExtra("name", name);
        sendBroadcast(homeBroadcast);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a login the user fields are read again and the nickname is loaded again.
        if (Constants.LOGIN_RESULT_CODE == resultCode) {
            getUserInfo();
            userAction.getUserInfo(userId, token);
        }
        // The share SDK receives every result so it can finish any share started from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // The parameter data hides the field, so this.data is the list. The reply count of the
        // comment at position grows by addNum, which defaults to 0. position was set when
        // CommentActivity was opened.
        if (data != null && data.getBooleanExtra("update", false)) {
            int num = ((CommentVo) this.data.get(position)).replySize;
            ((CommentVo) this.data.get(position)).replySize = num + data.getIntExtra("addNum", 0);
            adapter.notifyItemChanged(position);
        }
    }
}
