/*
 * Holds one section's detail and can travel between Android components as a Parcelable, written by
 * writeToParcel and rebuilt by the Parcel constructor through CREATOR. Display helpers turn the
 * subscription flag, the article and follower counts and the picture key into labels, colors,
 * backgrounds and URLs.
 */
package com.lanvolia.bihu.vo.home;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;

import java.util.List;

public class SectionDetailVo implements Parcelable {
    public String code;
    public String info;
    public int arts;
    public int subs;
    public int isSub;
    public String profilePic;
    public String id;
    public String name;
    public int type;//1吧圈 2兴趣

    /**
     * Not parceled, so a copy rebuilt from a Parcel has this list null.
     */
    public List<SectionManagerVo> managerList;

    public SectionDetailVo() {
    }

    /**
     * Reads in the same sequence writeToParcel writes; adding or reordering a field in one method
     * without the other shifts every later value.
     */
    public SectionDetailVo(Parcel in) {
        code = in.readString();
        info = in.readString();
        arts = in.readInt();
        subs = in.readInt();
        isSub = in.readInt();
        profilePic = in.readString();
        id = in.readString();
        name = in.readString();
        type = in.readInt();
    }

    public static final Creator<SectionDetailVo> CREATOR = new Creator<SectionDetailVo>() {
        @Override
        public SectionDetailVo createFromParcel(Parcel in) {
            return new SectionDetailVo(in);
        }

        @Override
        public SectionDetailVo[] newArray(int size) {
            return new SectionDetailVo[size];
        }
    };

    public String getFocus() {
        // Only isSub equal to 1 counts as followed; any other value gives the follow prompt.
        return 1 == isSub ? "已关注" : "加关注";
    }

    public Drawable getFocusDrawable() {
        return ContextCompat.getDrawable(BaseApplication.getContext(), 1 == isSub ? R.drawable.background_yellow_light_little_round : R.drawable.background_blue_light_little_round);
    }

    public int getFocusColor() {
        // Uses the Resources getColor overload without a theme, returning a resolved color int.
        return BaseApplication.getContext().getResources().getColor(1 == isSub ? R.color.orange : R.color.blue);
    }

    public String getPic() {
        return "https://images.example/" + profilePic + "?x-oss-process=style/size_head";
    }

    public String getAbstract() {
        // With arts 12 the label is the 文章 prefix followed by 12.
        return "文章" + arts;
    }

    public String getSubscribe() {
        return "关注" + subs;
    }

    public String getAbstractNum() {
        return String.valueOf(arts);
    }

    public String getSubscribeNum(){
        return String.valueOf(subs);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(info);
        dest.writeInt(arts);
        dest.writeInt(subs);
        dest.writeInt(isSub);
        dest.writeString(profilePic);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(type);
    }
}
