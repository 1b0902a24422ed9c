/*
 * Profile model for another user, built on BaseUserVo. It adds an introduction, follow state and
 * counts, and turns them into display strings.
 */
package com.lanvolia.bihu.vo.user;

import android.text.TextUtils;

import com.lanvolia.bihu.vo.base.BaseUserVo;

public class UserInfoVo extends BaseUserVo {
    public String info;//简介
    public boolean focus;
    public int follow;//用户是否关注;1-已关注，0-未关注
    public int follows;//关注数
    public int fans;
    public int artNum;

    /**
     * The label depends on the boolean focus field, not on the int follow field.
     */
    public String getFocusFlag() {
        return this.focus ? "已关注" : "关注+";
    }

    public String getPic() {
        return "https://media-store.example/" + userIcon + "?x-oss-process=style/size_head";
    }

    /**
     * Builds the text with a space and the count after it, so 12 follows gives 关注 12.
     */
    public String getFocusNum() {
        return "关注 " + follows;
    }

    public String getFansNum() {
        return "粉丝 " + fans;
    }

    /**
     * Falls back to a fixed placeholder sentence when info is null or empty.
     */
    public String getIntroduce() {
        return TextUtils.isEmpty(info) ? "这个人很懒，还没有填写个人介绍..." : info;
    }
}
