/*
 * Static entry points that load images into an ImageView through Glide. A null or empty URL goes
 * to a local drawable; otherwise the URL is loaded, with a drawable as placeholder and error
 * image. An int type chooses that drawable. The circle variants pass the image through
 * CircleTransform, and one variant applies the wasabeef blur. Every request is built on one
 * application Context that is read when the class is loaded.
 */
package com.lanvolia.bihu.util;

import android.content.Context;
import android.widget.ImageView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageLoader {
    /**
     * This is read once, during class initialisation, so BaseApplication must already hold its
     * context before any loader method is first called. Because requests use the application
     * context, they are not tied to an activity's lifecycle.
     */
    private final static Context context=BaseApplication.getContext();

    public static void loadPicByType(ImageView view, String url, int type){
        // With an empty URL, the type picks a local drawable. With a URL, the same type picks that
        // URL's placeholder.
        if(EmptyOrNoneUtil.isEmptyStr(url))
            loadEmptyPicByType(view,type);
        else
            loadPicByUrl(view,url,type);
    }

    public static void loadPic(ImageView view,String url,int type){
        int picId= R.drawable.add_img;
        // With an empty URL this always shows add_img, whatever the type.
        if(EmptyOrNoneUtil.isEmptyStr(url)){
            loadPicByRes(view,picId);
        }else
            loadPicByUrl(view,url,type);
    }

    public static void loadaCirclePic(ImageView view,String url){
        int picId= R.drawable.avatar;
        // With an empty URL the avatar is shown, still cropped through CircleTransform.
        if(EmptyOrNoneUtil.isEmptyStr(url)){
            loadCirclePicByRes(view,picId);
        }else
            loadCirclePicByUrl(view,url);
    }

    private static void loadPicByUrl(ImageView view,String url,int type){
        int picId= R.drawable.avatar;
        // The types map as 0 add_img, 1 pic_large, 2 pic_small, 3 img and 5 logo_pic. Any other
        // value, such as 4, keeps avatar.
        switch (type){
            case 0:
                picId=R.drawable.add_img;
            break;
            case 1:
                picId=R.drawable.pic_large;
            break;
            case 2:
                picId=R.drawable.pic_small;
            break;
            case 3:
                picId=R.drawable.img;
            break;
            case 5:
                picId=R.drawable.logo_pic;
            break;
        }
        // The same drawable is used while loading and on failure, so the view never shows a blank
        // frame.
        Glide.with(context)
                .load(url)
                .placeholder(picId)
                .error(picId)
                .into(view);
    }

    public static void loadGaussBlurPicByUrl(ImageView view,String url){
        // In that library's constructor the arguments are radius 14 and sampling 3.
        Glide.with(context)
                .load(url)
                .bitmapTransform(new BlurTransformation(context,14,3))
                .placeholder(R.drawable.avatar)
                .error(R.drawable.avatar)
                .into(view);
    }

    private static void loadPicByRes(ImageView view,int picId){
        // A local resource gets no placeholder; its own id is reused as the error image.
        Glide.with(context)
                .load(picId)
                .error(picId)
                .into(view);
    }

    private static void loadCirclePicByUrl(ImageView view,String url){
        int picId= R.drawable.avatar;
        Glide.with(context)
                .load(url)
                .transform(new BitmapTransformation[]{new CircleTransform(context)})
                .placeholder(picId)
                .error(picId)
                .into(view);
    }

    private static void loadCirclePicByRes(ImageView view,int resId){
        Glide.with(context)
                .load(resId)
                .transform(new BitmapTransformation[]{new CircleTransform(context)})
                .error(resId)
                .into(view);
    }

    private static void loadEmptyPicByType(ImageView view, int type){
        int picId= R.drawable.avatar;
        // Type 3 is not listed here, so an empty URL with type 3 shows avatar, while a real URL
        // with type 3 uses img as its placeholder.
        switch (type){
            case 0:
                picId=R.drawable.add_img;
                break;
            case 1:
                picId=R.drawable.pic_large;
                break;
            case 2:
                picId=R.drawable.pic_small;
                break;
            case 5:
                picId=R.drawable.logo_pic;
                break;
        }
        Glide.with(context)
                .load(picId)
                .error(picId)
                .into(view);
    }
}
