/*
 * Parcelable image entry holding an id, a picture path and display flags. Getters give binding
 * code an index badge and a background color read from application resources.
 */
package com.lanvolia.bihu.vo.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;

public class ImageVo implements Parcelable{

    public String id;
    public String pic;
    public boolean isAdd;
    public boolean isShowDelete;
    public boolean isShowMask;
    public int index;//显示index的数字

    /**
     * Defaults to true for items built with the no-arg constructor; the Parcel constructor
     * overwrites it.
     */
    public boolean isWhite = true;

    public String getIndexNum() {

        // Index 0 means no badge and gives an empty string; index 3 gives "3".
        return index == 0 ? "" : "" + index;
    }

    public boolean getShowIndex() {
        return index > 0;
    }

    public int getBgColor() {
        // Resolves white or blue through the application context on each call, so it follows the
        // current flag.
        return BaseApplication.getContext().getResources().getColor(isWhite ? R.color.white : R.color.blue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor exactly, because parcel values
        // are read back by position; booleans travel as ints 1 or 0.
        dest.writeString(id);
        dest.writeString(pic);
        dest.writeInt(isAdd ? 1 : 0);
        dest.writeInt(isShowDelete ? 1 : 0);
        dest.writeInt(isShowMask ? 1 : 0);
        dest.writeInt(index);
        // isWhite is stored inverted: a white item writes 0, which the constructor reads back as
        // true.
        dest.writeInt(!isWhite ? 1 : 0);
    }

    public ImageVo(Parcel in) {
        id = in.readString();
        pic = in.readString();
        isAdd = in.readInt() == 1;
        isShowDelete = in.readInt() == 1;
        isShowMask = in.readInt() == 1;
        index = in.readInt();
        isWhite = in.readInt() == 0;
    }

    /**
     * Parcelable needs this so the framework can rebuild single items and arrays from a parcel.
     */
    public static final Creator<ImageVo> CREATOR = new Creator<ImageVo>() {
        @Override
        public ImageVo createFromParcel(Parcel source) {
            return new ImageVo(source);
        }

        @Override
        public ImageVo[] newArray(int size) {
            return new ImageVo[size];
        }
    };

    public ImageVo(){

    }
}
