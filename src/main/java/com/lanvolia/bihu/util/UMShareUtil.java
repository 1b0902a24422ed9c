/*
 * Shares article and invite links through the Umeng ShareAction API. Each method builds a UMImage
 * thumbnail, either from a remote URL or from a bundled drawable. It wraps that in a UMWeb whose
 * URL is built from an id, then starts a ShareAction on the given Activity. Results go to
 * shareListener, which must be set before a share call to receive them. Apart from that listener
 * the class holds no state.
 */
package com.lanvolia.bihu.util;

import android.app.Activity;
import android.text.TextUtils;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class UMShareUtil {

    /**
     * Read when each share starts and handed to setCallback, so assigning a new listener later
     * does not redirect shares already begun.
     */
    public UMShareListener shareListener;

    public void setShareListener(UMShareListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * 分享微信
     *
     * @param mContext 上下文
     * @param share    分享媒体
     * @param shareUrl 分享缩略图链接
     * @param title    分享标题
     * @param content  分享内容
     * @param id       文章id
     */
    public void shareWechat(Activity mContext, SHARE_MEDIA share, String shareUrl, String title, String content, String id) {
        // A null or empty shareUrl falls back to the bundled drawable; any other string is loaded
        // as an image URL. SCALE compression shrinks the thumbnail by scaling.
        UMImage image;
        //分享图标
        if (TextUtils.isEmpty(shareUrl)) {  //空的添加默认图片
            image = new UMImage(BaseApplication.getContext(), R.drawable.logo_welcome);
        } else {
            image = new UMImage(BaseApplication.getContext(), shareUrl);
        }
        image.compressStyle = UMImage.CompressStyle.SCALE;
        // The id is appended without encoding, so a null id produces the literal suffix "null"
        // through string concatenation.
        UMWeb web = new UMWeb("https://m.site.example/article/" + id);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(content);//描述
        new ShareAction(mContext).setPlatform(share)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }

    /**
     * 分享朋友圈
     *
     * @param mContext 上下文
     * @param share    分享媒体
     * @param shareUrl 分享缩略图链接
     * @param title    分享标题
     * @param content  分享内容
     * @param id       文章id
     */
    public void shareFriends(Activity mContext, SHARE_MEDIA share, String shareUrl, String title, String content, String id) {
        UMImage image;
        //分享图标
        if (TextUtils.isEmpty(shareUrl)) {  //空的添加默认图片
            image = new UMImage(BaseApplication.getContext(), R.drawable.logo_welcome);
        } else {
            image = new UMImage(BaseApplication.getContext(), shareUrl);
        }
        image.compressStyle = UMImage.CompressStyle.SCALE;
        // The title is used for both the title and the description, or the content when the title
        // is empty. E.g. title "" and content "abc" give "abc" for both, while withText still
        // receives the original, possibly empty, title.
        String desc = title;
        if (TextUtils.isEmpty(title)) {
            desc = content;
        }
        UMWeb web = new UMWeb("https://m.site.example/article/" + id);
        web.setDescription(desc);//描述
        web.setThumb(image);  //缩略图
        web.setTitle(desc);//标题
        new ShareAction(mContext).setPlatform(share)
                .withText(title)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }

    /**
     * 分享邀请码
     *
     * @param mContext 上下文
     * @param share    分享媒体
     * @param id       用户id
     */
    public void shareCode(Activity mContext, SHARE_MEDIA share, String id) {
        // Always uses the bundled drawable; the same invite link appears as the page URL and
        // inside the description.
        UMImage image = new UMImage(BaseApplication.getContext(), R.drawable.logo_welcome);
        image.compressStyle = UMImage.CompressStyle.SCALE;
        UMWeb web = new UMWeb("https://invite.site.example/?id=" + id);
        web.setTitle("链知");//标题
        web.setDescription("链知社区注册领KEY啦，赶紧看看。邀请链接https://invite.site.example/?id=" + id);//描述
        web.setThumb(image);  //缩略图
        new ShareAction(mContext).setPlatform(share)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }

    /**
     * 分享邀请码到朋友圈
     *
     * @param mContext 上下文
     * @param id       用户id
     */
    public void shareCodeFriends(Activity mContext, String id) {
        UMImage image = new UMImage(BaseApplication.getContext(), R.drawable.logo_welcome);
        image.compressStyle = UMImage.CompressStyle.SCALE;
        // The platform is fixed to SHARE_MEDIA.WEIXIN_CIRCLE, and the roles are reversed from
        // shareCode: the long invite text with its link becomes the title and the short fixed
        // label the description.
        UMWeb web = new UMWeb("https://invite.site.example/?id=" + id);
        web.setTitle("链知社区注册领KEY啦，赶紧看看。邀请链接https://invite.site.example/?id=" + id);//标题
        web.setThumb(image);  //缩略图
        web.setDescription("链知");//描述
        new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withText("链知")
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }
}
