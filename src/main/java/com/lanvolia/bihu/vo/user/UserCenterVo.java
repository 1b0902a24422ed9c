/*
 * Model for the user center header, with counts and balance kept as strings. The status string
 * packs several states into single characters, and the first character is the verification state.
 * Both getAuthenticateFlag and getAuthenticatedColor decode that character the same way, so the
 * label and its color stay in step.
 */
package com.lanvolia.bihu.vo.user;

import android.text.TextUtils;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;

public class UserCenterVo {
    public String memberId;
    public String nickName;
    public String energy;//能量值
    public String followAndSubscription;//关注帖子总数和关注板块数
    public String article;
    public String balance;
    public String fans;//粉丝数
    public String profilePic;
    public String status;//状态0认证状态+1支付密码状态+2邮箱状态：0没有0设置 1已设置 6待审核,9已驳回,1认证成功

    public String getPic() {
        return "https://media-store.example/" + profilePic + "?x-oss-process=style/size_head";
    }

    /**
     * Reads only the first character of status. Digit 1 means verified, 6 under review, 9
     * rejected, and anything else unverified. An empty or null status returns null, and a
     * non-digit first character makes Integer.valueOf throw NumberFormatException. For example,
     * status 610 gives 审核中.
     */
    public String getAuthenticateFlag() {
        if (TextUtils.isEmpty(status)) return null;
        switch (Integer.valueOf(this.status.substring(0, 1))) {
            case 1:
                return "已实名";
            case 6:
                return "审核中";
            case 9:
                return "已驳回";
            default:
                return "未实名";
        }
    }

    /**
     * Orange is the fallback both for an empty status and for unlisted digits such as 0. Digits 1,
     * 6 and 9 switch to black, light orange and dark red in the same order as the labels in
     * getAuthenticateFlag.
     */
    public int getAuthenticatedColor() {
        int color = BaseApplication.getContext().getResources().getColor(R.color.orange);
        if (TextUtils.isEmpty(status)) return color;
        switch (Integer.valueOf(this.status.substring(0, 1))) {
            case 1:
                color = BaseApplication.getContext().getResources().getColor(R.color.black_txt);
                break;
            case 6:
                color = BaseApplication.getContext().getResources().getColor(R.color.orange_light);
                break;
            case 9:
                color = BaseApplication.getContext().getResources().getColor(R.color.red_dark);
                break;
        }
        return color;
    }
}
