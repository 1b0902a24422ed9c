/*
 * Photo album entry that can be passed between Android components as a Parcelable, carrying its
 * images as a typed list.
 */
package com.lanvolia.bihu.vo.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvolia.bihu.vo.base.ImageVo;

import java.util.List;

public class AlbumVo implements Parcelable {
    public String thumbnail;
    public String name;
    public int size;

    public List<ImageVo> images;

    public String getAlbumName() {
        // With name Camera and size 5 the label is Camera（5）, using full-width parentheses.
        return name + "（" + size + "）";
    }

    public AlbumVo() {
    }

    public AlbumVo(Parcel in) {
        thumbnail = in.readString();
        name = in.readString();
        size = in.readInt();
        // Must stay in step with writeTypedList in writeToParcel; a null images list is written as
        // a null marker and read back as null.
        images = in.createTypedArrayList(ImageVo.CREATOR);
    }

    public static final Creator<AlbumVo> CREATOR = new Creator<AlbumVo>() {
        @Override
        public AlbumVo createFromParcel(Parcel in) {
            return new AlbumVo(in);
        }

        @Override
        public AlbumVo[] newArray(int size) {
            return new AlbumVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor's read order.
        dest.writeString(thumbnail);
        dest.writeString(name);
        dest.writeInt(size);
        dest.writeTypedList(images);
    }
}
