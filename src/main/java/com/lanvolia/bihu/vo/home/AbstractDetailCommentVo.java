/*
 * Detail-page comment row that reuses the article detail fields. It adds its own author, vote and
 * reward state, plus a list of nested replies of which up to two are shown inline. Getters turn
 * this state into binding text, styled spans and drawables. The vote drawables override the
 * parent's so that they follow the isGood and isBad flags instead of up and down.
 */
package com.lanvolia.bihu.vo.home;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.util.ComponentUtil;

import java.util.List;

public class AbstractDetailCommentVo extends AbstractDetailVo{
    
    public boolean isAuthenticated;
    public String pic;
    public String comment;
    public String time;
    public float money;
    public int count;
    public int good;
    public int bad;
    public List<AbstractDetailCommentTwoVo> comments;
    public boolean isGood;
    public boolean isBad;

    public String getCountText(){
        // A null list gives ""; a list of 3 gives "共3条回复》"; 1 or 2 replies give "", since
        // getCommentTwo and getCommentThree already show them.
        return comments == null ? "" : comments.size() > 2 ? "共"+comments.size()+"条回复》" : "";
    }
    public SpannableStringBuilder getCommentTwo(){
        // Styles the first reply's name and text with the two given styles; with no replies it
        // returns null, so binding must handle a null span.
        return comments == null || comments.isEmpty() ? null : ComponentUtil.changeTextAppearanceStyle(comments.get(0).name, comments.get(0).comment, R.style.txtBlueStyle, R.style.txtNormalStyle);
    }

    public SpannableStringBuilder getCommentThree(){
        // Second reply, styled the same way; it needs at least two entries, so a single reply
        // gives null.
        return comments == null || comments.size() <= 1 ? null : ComponentUtil.changeTextAppearanceStyle(comments.get(1).name, comments.get(1).comment, R.style.txtBlueStyle, R.style.txtNormalStyle);
    }

    public Drawable getBadDrawable(){
        // Shows the selected dot when isBad is set, otherwise the clear drawable.
        return ContextCompat.getDrawable(BaseApplication.getContext(), isBad ? R.drawable.dot_selected : R.drawable.clear);
    }

    public Drawable getGoodDrawable(){
        return ContextCompat.getDrawable(BaseApplication.getContext(), isGood ? R.drawable.dot_selected : R.drawable.clear);
    }

    public String getMoneyNum(){
        // money is a float, so a value of 5 renders as "5.0".
        return String.valueOf(money);
    }

    public String getGoodNum(){
        return String.valueOf(good);
    }
}
