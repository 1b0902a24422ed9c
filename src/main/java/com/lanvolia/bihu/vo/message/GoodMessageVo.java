/*
 * A like notification item that carries the liker's fields plus display getters for the follow
 * label, avatar URL, time, row color and follower-count text.
 */
package com.lanvolia.bihu.vo.message;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.vo.base.BaseUserVo;

/**
 * 点赞通知的实体类
 */
public class GoodMessageVo extends BaseUserVo {
    public int status;

    public String contentId;

    public boolean isFocus;

    public String msg;

    public int follow;

    public String myId;

    public int type;

    public int follows;

    public String getFocusFlag() {
        // Only follow == 1 yields the followed label; other values show the follow button text.
        return 1 == follow? "已关注":"关注+";
    }

    public String getPic() {
        return "https://media.example/" + userIcon + "?x-oss-process=style/size_head";
    }

    public String getTime() {
        return BaseApplication.formatDate(createTime);
    }

    public int getBgColor() {
        return BaseApplication.getContext().getResources().getColor(1 == status? R.color.white: R.color.gray_light);
    }

    public String getFocusNum() {
        // Appends the follow suffix to the count, e.g. follows = 12 gives "12关注".
        return String.valueOf(follows) + "关注";
    }
}
