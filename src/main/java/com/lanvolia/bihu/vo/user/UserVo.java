/*
 * Model for the current user's account settings. The packed status string is decoded by position.
 * Its first character is the verification state, its second the pay password flag, and its last
 * the login password flag, so each getter reads a different slot of the same string. Contact
 * fields and the introduction are shown as set or unbound labels, never as raw empties.
 */
package com.lanvolia.bihu.vo.user;

import android.text.TextUtils;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;

public class UserVo {
    public String email;//绑定邮箱
    public String phone;//绑定手机
    public String fans;//粉丝
    public String focus;//关注人数
    public String info;//个人介绍
    public boolean isFocus;//用户是否关注
    public String memberId;//数据库id
    public String nickName;//昵称
    public String status;//状态0认证状态+1支付密码状态+最后一位登录密码状态：0未设置 1已设置；认证 0-未实名,1-已实名,6-待审核,9-已驳回
    public String tpaccount;
    public String profilePic;//头像

    /**
     * Plain follow label here, without the plus used in the profile model.
     */
    public String getFocusFlag() {
        return isFocus ? "已关注" : "关注";
    }

    public String getPic() {
        return "https://media-store.example/" + profilePic + "?x-oss-process=style/size_head";
    }

    public String getUserEmail() {
        return TextUtils.isEmpty(email) ? "未绑定" : email;
    }

    public String getUserTel() {
        return TextUtils.isEmpty(phone) ? "未绑定" : phone;
    }

    /**
     * Always returns the not-set label, whatever the fields hold.
     */
    public String getCommunityFlag() {
        return "未设置";
    }

    /**
     * Takes the last character, whatever the length. For example, status 101 gives 已设置 and status
     * 100 gives 未设置.
     */
    public String getLoginPasswordFlag() {
        if (TextUtils.isEmpty(status)) return "未设置";
        else {
            String str = status.substring(status.length() - 1, status.length());
            return "1".equals(str) ? "已设置" : "未设置";
        }
    }

    /**
     * Reads the second character. A one-character status makes substring(1, 2) throw
     * StringIndexOutOfBoundsException.
     */
    public String getPayPasswordFlag() {
        if (TextUtils.isEmpty(status)) return "未设置";
        else {
            String str = status.substring(1, 2);
            return "1".equals(str) ? "已设置" : "未设置";
        }
    }

    /**
     * Same first-digit mapping as UserCenterVo, except that the default case prompts the user to
     * verify for KEY instead of showing unverified. An empty status returns null.
     */
    public String getAuthenticateFlag() {
        if (TextUtils.isEmpty(status)) return null;
        switch (Integer.valueOf(status.substring(0, 1))) {
            case 1:
                return "已实名";
            case 6:
                return "审核中";
            case 9:
                return "已驳回";
            default:
                return "实名领KEY";
        }
    }

    /**
     * Orange is the fallback for an empty status and for unlisted digits. Digits 1, 6 and 9 match
     * the label cases above.
     */
    public int getAuthenticatedColor() {
        int color = BaseApplication.getContext().getResources().getColor(R.color.orange);
        if (TextUtils.isEmpty(status)) return color;
        switch (Integer.valueOf(status.substring(0, 1))) {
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

    /**
     * Reports only whether an introduction exists, never its text.
     */
    public String getIntroduce() {
        return TextUtils.isEmpty(info) ? "未设置" : "已设置";
    }
}
