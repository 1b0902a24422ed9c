/*
 * Static helpers that show a custom short toast built from the layout_toast binding, with optional
 * text, large image, small image and background. Every public method funnels into the private
 * toast method, where a zero argument leaves that element as the layout defines it. The
 * application context is used for both inflation and the Toast, so callers need no Activity.
 */
package com.lanvolia.bihu.widget;

import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.LayoutToastBinding;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;

/**
 * Toast显示
 */
public class ToastView {

    /**
     * 文字
     *
     * @param toastStr 吐司输出字符串
     */
    public static void toast(String toastStr) {
        toast(toastStr, 0, 0, 0);
    }

    /**
     * 文字和大图片
     *
     * @param toastStr 吐司输出字符串
     */
    public static void toastTextAndLargeImg(String toastStr, int resId) {
        toast(toastStr, resId, 0, 0);
    }

    /**
     * 文字和小图片
     *
     * @param toastStr 吐司输出字符串
     */
    public static void toastTextAndSmallImg(String toastStr, int resId) {
        toast(toastStr, 0, resId, 0);
    }

    /**
     * @param toastStr 吐司输出字符串
     * @param imgId    图片ID
     * @param bgId     背景ID
     */
    public static void toastSuccess(String toastStr, int imgId, int bgId) {
        // imgId is shown as the large image, alongside a custom background.
        toast(toastStr, imgId, 0, bgId);
    }

    /**
     * 大图片
     *
     * @param resId 图片ID
     */
    public static void toastLargeImg(int resId) {
        toast(null, resId, 0, 0);
    }

    /**
     * 小图片
     *
     * @param smallImgId 图片显示ID
     */
    public static void toastSmallImg(int smallImgId) {
        toast(null, 0, smallImgId, 0);
    }

    /**
     * @param toastStr   吐司输出字符串
     * @param resId      图片显示ID
     * @param smallImgId 小图片显示ID
     */
    private static void toast(String toastStr, int resId, int smallImgId, int bg) {
        // A fresh binding with no parent is inflated on every call, because each Toast needs its
        // own view.
        LayoutToastBinding toastBinding = DataBindingUtil.inflate(LayoutInflater.from(BaseApplication.getContext()), R.layout.layout_toast, null, false);
        // Flushes pending bindings before the fields are set by hand below.
        toastBinding.executePendingBindings();

        if (bg > 0) {
            toastBinding.bgLl.setBackgroundResource(bg);
        }

        int show = View.VISIBLE;
        // Each image gets a resource and is made visible only when its id is positive;
        // toastSmallImg(id), for example, passes resId 0, so only the small image is set.
        if (resId > 0) {
            toastBinding.largeImg.setImageResource(resId);
            toastBinding.largeImg.setVisibility(show);
        }
        if (smallImgId > 0) {
            toastBinding.smallImg.setImageResource(smallImgId);
            toastBinding.smallImg.setVisibility(show);
        }

        // Null or empty text leaves the text view as inflated.
        if (!EmptyOrNoneUtil.isEmptyStr(toastStr)) {
            if (null != toastBinding.toast) {
                toastBinding.toast.setText(toastStr);
            }
        }

        Toast toast = new Toast(BaseApplication.getContext());
        toast.setView(toastBinding.getRoot());
        // Pinned to the top of the screen with a 200px vertical offset.
        toast.setGravity(Gravity.TOP, 0, 200);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
