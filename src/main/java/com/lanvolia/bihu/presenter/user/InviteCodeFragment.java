/*
 * Shows the member id as a QR code with the id as text, and lets the user share it. setMemberId
 * must be called before initData. If the id is non-empty, initData posts a message, and
 * handleMessage builds a 230dp square QR bitmap and shows it with the id. Any click on the
 * layout's presenter opens a share dialog that is built once. Its buttons follow which share apps
 * SharesUtil reports, and it forwards the pick to UMShareUtil. setListener must run before the
 * first dialog opens, because the dialog captures shareListener when it is built. Activity results
 * are forwarded to UMShareAPI, and releaseMemory recycles the bitmap.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.UserFragmentInviteCodeBinding;
import com.lanvolia.bihu.presenter.base.fragment.BaseHandlerFragment;
import com.lanvolia.bihu.util.ScreenUtil;
import com.lanvolia.bihu.util.SharesUtil;
import com.lanvolia.bihu.util.UMShareUtil;
import com.lanvolia.bihu.util.ZXingUtil;
import com.lanvolia.bihu.widget.DialogShare;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class InviteCodeFragment extends BaseHandlerFragment<UserFragmentInviteCodeBinding> {

    /**
     * Supplied by the host before initData; when it is null or empty no QR code is drawn.
     */
    private String memberId;
    private SharesUtil sharesUtil;
    private UMShareUtil umShareUtil;

    /**
     * Bitmap of the QR code, recycled in releaseMemory.
     */
    private Bitmap code;

    private DialogShare shareDialog;

    private UMShareListener shareListener;
    private ZXingUtil zXingUtil;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_fragment_invite_code;
    }

    @Override
    protected void findView() {

    }

    private void showShareDialog() {
        if (shareDialog == null) {
            shareDialog = new DialogShare(getActivity());
            // Each share button is shown only if the matching app was reported by SharesUtil;
            // reporting is always off.
            shareDialog.setHasWechat(sharesUtil.getHasWechat());
            shareDialog.setHasWeibo(sharesUtil.getHasWeibo());
            shareDialog.setHasQQ(sharesUtil.getHasQQ());
            shareDialog.setHasReport(false);
            umShareUtil = new UMShareUtil();
            // Captures the listener present at first open; a listener assigned later would not
            // reach this UMShareUtil.
            umShareUtil.setShareListener(shareListener);
            shareDialog.setOnClickListener(new com.lanvolia.bihu.delegate.Presenter() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.wechat_tv:
                            umShareUtil.shareCode(getActivity(), SHARE_MEDIA.WEIXIN, memberId);
                            break;
                        case R.id.friends_tv:
                            umShareUtil.shareCodeFriends(getActivity(), memberId);
                            break;
                        case R.id.qq_tv:
                            // The qq_tv button shares to SHARE_MEDIA.QZONE.
                            umShareUtil.shareCode(getActivity(), SHARE_MEDIA.QZONE, memberId);
                            break;
                    }
                    // The dialog closes after any click, including ids the switch does not handle.
                    shareDialog.dismiss();
                }
            });
        }
        shareDialog.show();
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    @Override
    protected void initData() {
        sharesUtil = new SharesUtil();
        sharesUtil.getCanShareTextApps(false);
        zXingUtil = new ZXingUtil();
        // The handler must exist before the message is sent; the message's what value is not read.
        handler = new MyHandler(this);
        if (!TextUtils.isEmpty(memberId)){
            // Drawing the code is deferred to handleMessage, run on the handler's thread.
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void setListener() {
        binding.setPresenter(new Presenter());
        // Only logs each share event with its platform; nothing in the UI changes.
        shareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.i("kkk--->", "kkk--->开始分享：" + share_media);
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Log.i("kkk--->", "kkk--->分享结果：" + share_media);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                Log.i("kkk--->", "kkk--->开始失败：" + share_media);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Log.i("kkk--->", "kkk--->取消分享：" + share_media);
            }
        };
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {
        sharesUtil = null;
        // The bitmap exists only if a message was handled, hence the null check before recycle.
        if (code != null) {
            code.recycle();
        }
        code = null;
        // Releases resources held by the share SDK for this activity.
        UMShareAPI.get(getActivity()).release();
    }

    @Override
    protected void handleMessage(Message msg) {
        // Width and height are both 230dp in pixels; the QR content is the invite address followed
        // by memberId.
        code = zXingUtil.createQRCode("https://invite.example:8101/invite/" + memberId, ScreenUtil.dpToPx(230), ScreenUtil.dpToPx(230), 3);
        binding.codeIv.setImageBitmap(code);
        binding.codeTv.setText(memberId);
    }

    /**
     * Bound to the layout; any click routed to it opens the share dialog.
     */
    public class Presenter {
        public void onClick(View v) {
            showShareDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results from third-party share screens so the share SDK can finish the share
        // and notify its listener.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }
}
