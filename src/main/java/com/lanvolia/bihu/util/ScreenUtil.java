/*
 * Screen size and unit conversion helpers. Each call reads fresh DisplayMetrics from the default
 * display through the application context. The dp conversions scale by density, and the sp
 * conversions scale by scaledDensity. Each conversion rounds to the nearest integer by adding 0.5
 * before truncating.
 */
package com.lanvolia.bihu.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.lanvolia.bihu.presenter.base.BaseApplication;

public class ScreenUtil {

    /**获取DisplayMetrics, 包含屏幕的一些参数**/
    private static final DisplayMetrics getDisplayMetrics(){
        // No metrics are cached, so each call reflects the current display; after a rotation, for
        // example, width and height swap.
        WindowManager windowManager=(WindowManager) BaseApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**获取屏幕宽度**/
    public static final int getScreenWidth(){
        return getDisplayMetrics().widthPixels;
    }

    /**获取屏幕高度**/
    public static final int getScreenHeight(){
        return getDisplayMetrics().heightPixels;
    }

    /**获取屏幕的density**/
    private static final float getScreenDensity(){
        return getDisplayMetrics().density;
    }

    /**获取屏幕的文本尺寸**/
    private static final float getScreenTextDensity(){
        return getDisplayMetrics().scaledDensity;
    }

    /**将dp值转换成px的整数**/
    public static final int dpToPx(int dpValue){
        final float scale=getScreenDensity();
        // With density 2.75, 10 dp gives 27.5 + 0.5 = 28 px. For negative input the cast truncates
        // toward zero, so the result rounds upward.
        return (int) (dpValue*scale+0.5F);
    }

    /**将px值转换成dp的整数**/
    public static final int pxToDp(int pxValue){
        final float scale=getScreenDensity();
        // With density 2.75, 100 px gives 36.36 + 0.5, which truncates to 36 dp.
        return (int) (pxValue/scale+0.5F);
    }

    /**根据屏幕尺寸比例将传入的尺寸值转换成sp的整数**/
    public static final int sizeToSp(int size){
        final float scale=getScreenTextDensity();
        // scaledDensity includes the user's font-size setting, so the result changes when the
        // system font scale changes.
        return (int)(size*scale+0.5F);
    }

    /**根据屏幕尺寸比例将传入的sp值转换成尺寸的整数**/
    public static final int spToSize(int sp){
        final float scale=getScreenTextDensity();
        return (int)(sp/scale+0.5F);
    }
}
