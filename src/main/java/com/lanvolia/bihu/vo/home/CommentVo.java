/*
 * Comment row on an article, built on the shared user fields, with counts, vote state and a nested
 * list of replies of the same type. Getters turn the raw values into binding text, a background
 * color and vote or report drawables. The int flags up and down count as set only when they equal
 * 1.
 */
package com.lanvolia.bihu.vo.home;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.base.BaseUserVo;

import java.io.Serializable;
import java.util.List;

public class CommentVo extends BaseUserVo implements Serializable{

    public String cmtedUserId;//被评论者Id
    public String cmtedUserName;//被评论者名字
    public String cmtedText;
    public int cmtId;//评论Id
    public String comment;// 评论内容
    public long cmtTime;// 评论时间
    public int cmtedId;
    public int cmts;//评论数
    public int ups;//点赞数
    public int downs;//倒赞数
    public int follow;//0未关注，1已关注
    public double money;//"打赏数"
    public int type;
    public int pageNum;//评论页
    public int replySize;//回复数
    public boolean isWhite;//用于显示背景颜色

    public boolean isMoreShow;
    /**
     * Replies to this comment; getCommentOtherShow hides the reply area when EmptyOrNoneUtil
     * reports this list empty.
     */
    public List<CommentVo> cmt2;

    public int up;
    public int down;


    public String getName(){
        return userName;
    }

    public String getPic(){
        return "https://media.example/"+userIcon+"?x-oss-process=style/size_head";
    }

    public int getBgColor(){
        // Picks the background from isWhite: white when set, gray otherwise.
        return BaseApplication.getContext().getResources().getColor(isWhite ? R.color.white : R.color.gray);
    }

    public String getTime(){
        // Uses formatTime on cmtTime, not formatDate as the article rows do.
        return BaseApplication.formatTime(cmtTime);
    }

    public String getCommentNum(){
        // The reply count shown comes from replySize, not cmts.
        return String.valueOf(replySize);
    }

    public String getMoneys(){
        return String.valueOf(money);
    }

    public String getGoodNum(){
        return String.valueOf(ups);
    }
    public boolean getCommentOtherShow(){
        return !EmptyOrNoneUtil.isEmptyList(cmt2);
    }

    public Drawable getGoodDrawable(){
        return ContextCompat.getDrawable(BaseApplication.getContext(), (up == 1 ? R.drawable.good_sel : R.drawable.good));
    }

    public Drawable getBadDrawable(){
        // getBadDrawable and getReportDrawable both follow down, but each picks from a different
        // pair of icons.
        return ContextCompat.getDrawable(BaseApplication.getContext(), (down == 1 ? R.drawable.bad_abs_sel : R.drawable.bad_com));
    }

    public Drawable getReportDrawable(){
        return ContextCompat.getDrawable(BaseApplication.getContext(), (down == 1 ? R.drawable.bad_sel : R.drawable.bad));
    }

    public String getBadCount(){
        // Five downvotes give "踩(5)".
        return "踩("+downs+")";
    }


}
