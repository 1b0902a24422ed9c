/*
 * Base article detail record and parent of the comment, content, stencil and title row variants.
 * Getters convert raw counts, int codes and long timestamps into binding strings, visibility flags
 * and drawables. The flag-like ints are set only when they equal 1.
 */
package com.lanvolia.bihu.vo.home;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;

import java.util.List;

public class AbstractDetailVo{
    public String id;
    public String userId;
    public String userName;
    public String userIcon;
    public List<PicVo> imgList;
    public String title;
    public String content;
    public String boardCode;
    public String boardName;
    public String boardId;
    public long creatime;//"创建日期"
    public long updatime;//"修改日期"
    public int cmts;//评论数"
    public int ups;//"点赞数"
    public int downs;//"倒赞数"
    public int follow;//0未关注，1已关注
    public double money;//"打赏数"
    public int rtf;//"是否为富文本"
    public List<SectionBriefVo> boards;
    public int fs;//"阅读量/点击量"
    public int up;//1为是，0为否  用户是否对该文章进行了点赞"
    public int down;
    public int valid;
    public int type;
    public boolean isForbidShow;
    public boolean isHasComment = true;

    public String getPic(){
        // Puts the media host before the userIcon key and appends the head-size style.
        return "https://media.example/"+userIcon+"?x-oss-process=style/size_head";
    }
    public String getFocus(){
        // Only follow == 1 counts as followed; 0 or any other value shows the follow prompt.
        return (follow == 1 ? "已关注" : "关注+");
    }

    public String getCommentNum() {
        return String.valueOf(cmts);
    }

    public boolean getCommentShowFlag(){
        // Any positive comment count shows the comment area; 0 hides it.
        return cmts >0 ? true: false;
    }

    public Drawable getGoodDrawable(){
        return ContextCompat.getDrawable(BaseApplication.getContext(), (1 == up ? R.drawable.good_abs_sel : R.drawable.good_white));
    }

    public String getBadCount(){
        return String.valueOf(downs);
    }

    public String getGoodCount(){
        return String.valueOf(ups);
    }

    public String getMoneys(){
        return String.valueOf(money);
    }

    public boolean getTitleShowFlag(){
        return !TextUtils.isEmpty(title);
    }

    public boolean getRichFlag(){
        // rtf 1 marks rich text; every other value gives false.
        return rtf == 1;
    }

    public String getPublishTime(){
        // Both time getters pass the raw long through BaseApplication.formatDate and add a label
        // prefix.
        return "发表于："+BaseApplication.formatDate(creatime);
    }

    public String getUpdateTime(){
        return "最后更新："+BaseApplication.formatDate(updatime);
    }

    public Drawable getBadDrawable(){
        return ContextCompat.getDrawable(BaseApplication.getContext(), (down == 1 ? R.drawable.bad_abs_sel : R.drawable.bad));
    }



}
