/*
 * Summary row for an article, built on the shared user fields. snapimage holds comma-separated
 * image keys, and getPicOne, getPicTwo and getPicThree split it into up to three sized image urls.
 * getPicThree also sets isShowThree, and getName calls all three first so that the flag is already
 * set by the time the name is read.
 */
package com.lanvolia.bihu.vo.home;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.vo.base.BaseUserVo;

public class AbstractVo extends BaseUserVo{
    public boolean del;
    public int type;
    public String title;//题目
    public String snapcontent;//文章内容
    public String snapimage;//图片地址（多张以逗号隔开）
    public int cmts;//评论数
    public int ups;//点赞数
    public int downs;//倒赞数
    public int follow;//0未关注，1已关注
    public int up;
    public int down;
    public double money;//"打赏数"
    /**
     * Set only by getPicThree: true with three or more keys, false with exactly two, and left
     * unchanged otherwise.
     */
    public boolean isShowThree;

    public String getName(){
        // getPicThree() also updates isShowThree
        String pic = getPicOne();
        pic = getPicTwo();
        pic = getPicThree();
        return userName;
    }

    public String getPic(){



        return "https://media.example/"+userIcon+"?x-oss-process=style/size_head";
    }

    public String getPicOne(){
        // Empty input gives null. "a" gives key a with the medium style, while "a,b" gives a with
        // the small style, so a lone image is requested larger.
        return TextUtils.isEmpty(snapimage) ? null : -1 == snapimage.indexOf(",") ? "https://media.example/"+snapimage+"?x-oss-process=style/size_md" : "https://media.example/"+snapimage.substring(0, snapimage.indexOf(","))+"?x-oss-process=style/size_sm";
    }

    public String getPicTwo(){
        // Null without a comma. "a,b" gives b, "a,b,c" gives b, and with four keys it gives
        // the key between the first and second comma.
        return (TextUtils.isEmpty(snapimage) || snapimage.indexOf(",") <= -1) ? null : (snapimage.indexOf(",") == snapimage.lastIndexOf(",")) ? "https://media.example/"+snapimage.substring(snapimage.indexOf(",")+1, snapimage.length())+"?x-oss-process=style/size_sm" : "https://media.example/"+snapimage.substring(snapimage.indexOf(",")+1, snapimage.indexOf(",", snapimage.indexOf(",")+1))+"?x-oss-process=style/size_sm";
    }

    public String getPicThree(){
        String pic = null;
        // Empty or comma-free input returns null and leaves isShowThree as it was.
        if(TextUtils.isEmpty(snapimage) || snapimage.indexOf(",") <= -1){

        }else if((snapimage.indexOf(",") == snapimage.lastIndexOf(","))){
            isShowThree = false;
        }else {
            isShowThree = true;
            // Takes everything after the last comma, so "a,b,c" gives c and "a,b,c,d" gives d.
            pic = "https://media.example/"+snapimage.substring(snapimage.lastIndexOf(",")+1, snapimage.length())+"?x-oss-process=style/size_sm";
        }
        return pic;
    }

    public String getTime(){
        // Formats the inherited long createTime through BaseApplication.
        return BaseApplication.formatDate(createTime);
    }

    public boolean getTitleShow(){
        return !TextUtils.isEmpty(title);
    }

    public boolean getContentShow(){
        return !TextUtils.isEmpty(snapcontent);
    }

    public String getContent(){
        // Falls back to snapcontent only when the title is empty.
        return TextUtils.isEmpty(title) ? snapcontent : title;
    }

    public String getGoodNum(){
        return String.valueOf(ups);
    }
    public String getBadNum(){
        return String.valueOf(downs);
    }

    public String getMoneyNum() {
        return String.valueOf(money);
    }

    public String getCommentNum(){
        return String.valueOf(cmts);
    }

    public String getFocus(){
        return (1 == follow ? "已关注" : "关注");
    }

    public Drawable getGoodDrawable(){
        // up == 1 selects the highlighted like icon; any other value selects the plain one.
        return ContextCompat.getDrawable(BaseApplication.getContext(), (up == 1 ? R.drawable.good_sel : R.drawable.good));
    }

}
