/*
 * Binding adapters let layouts set an ImageView's picture through custom attributes. Each adapter
 * passes the view and url to an ImageLoader method for a plain, typed, circular or
 * Gaussian-blurred load, and the adapter is chosen by which attributes are set.
 */
package com.lanvolia.bihu.util.bingUtil;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.lanvolia.bihu.util.ImageLoader;

public class BindUtil {


    @BindingAdapter({"url", "type"})
    public static void bindingImageUrlAndType(ImageView view, String url, int type) {
        ImageLoader.loadPicByType(view, url, type);
    }

    @BindingAdapter({"url"})
    public static void bindingImageUrl(ImageView view, String url) {
        // A url with no type attribute is loaded with type 0.
        ImageLoader.loadPic(view, url, 0);
    }

    @BindingAdapter({"urlCircle", "type"})
    public static void bindingImageUrlCircle(ImageView view, String url, int type) {
        // The type value only lets this adapter match layouts that set both attributes; the
        // circular load receives the url alone.
        ImageLoader.loadaCirclePic(view, url);
    }

    @BindingAdapter({"urlCircle"})
    public static void bindingImageUrlCircle(ImageView view, String url) {
        ImageLoader.loadaCirclePic(view, url);
    }

    @BindingAdapter({"urlGaussBlur"})
    public static void bindingImageUrlGaussBlur(ImageView view, String url) {
        ImageLoader.loadGaussBlurPicByUrl(view, url);
    }

}
