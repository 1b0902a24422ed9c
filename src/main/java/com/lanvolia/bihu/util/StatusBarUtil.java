package com.lanvolia.bihu.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Status bar helpers for the base activities: an immersive (drawn-under) status bar from
 * KitKat on, padding a title bar by the status bar height, dark status bar icons on Android M,
 * MIUI 6+ and Flyme 4+, and a tinted status bar elsewhere. Below KitKat every call does nothing.
 */
public class StatusBarUtil {

    /** Tag of the coloured view added on KitKat, where the window has no status bar colour. */
    private static final String TINT_VIEW_TAG = "status_bar_tint_view";

    /**
     * 沉浸式状态栏：内容延伸到状态栏下方
     *
     * @param alpha 状态栏上黑色遮罩的透明度，0 为全透明，1 为纯黑
     */
    public static void immersiveStatusBar(Activity activity, float alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(flags);
            window.setStatusBarColor(blackWithAlpha(alpha));
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (alpha > 0) {
                setTintView(activity, blackWithAlpha(alpha));
            }
        }
    }

    /**
     * 标题栏加上状态栏的高度，并以 paddingTop 让出状态栏位置，使标题内容不被状态栏遮挡
     */
    public static void setHeightAndPadding(Context context, View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || view == null) {
            return;
        }
        // Each call adds the height again, so it belongs to the one-time title setup.
        int statusBarHeight = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * 是否为 MIUI 6 及以上（MIUI 的 ui 版本号 V6 起为 4 及以上）
     */
    public static boolean isMIUI6Later() {
        String code = getSystemProperty("ro.miui.ui.version.code");
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        try {
            return Integer.parseInt(code.trim()) >= 4;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 是否为 Flyme 4 及以上（Build.DISPLAY 形如 "Flyme OS 4.5.4.2U"）
     */
    public static boolean isFlyme4Later() {
        String display = Build.DISPLAY;
        if (TextUtils.isEmpty(display) || !display.toLowerCase().contains("flyme")) {
            return false;
        }
        Matcher matcher = Pattern.compile("(\\d+)").matcher(display);
        if (matcher.find()) {
            try {
                return Integer.parseInt(matcher.group(1)) >= 4;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * 状态栏文字与图标设为深色
     */
    public static void setStatusBarDarkMode(Activity activity) {
        Window window = activity.getWindow();
        if (isMIUI6Later()) {
            setMIUIDarkMode(window);
        }
        if (isFlyme4Later()) {
            setFlymeDarkMode(window);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 给状态栏着色
     *
     * @param color 颜色
     * @param alpha 颜色的不透明度，0 到 1
     */
    public static void tintStatusBar(Activity activity, int color, float alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        int tint = colorWithAlpha(color, alpha);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(tint);
        } else {
            setTintView(activity, tint);
        }
    }

    // ****************************************** 内部方法

    private static int blackWithAlpha(float alpha) {
        return colorWithAlpha(Color.BLACK, alpha);
    }

    private static int colorWithAlpha(int color, float alpha) {
        float a = Math.max(0f, Math.min(1f, alpha));
        return Color.argb((int) (a * 255 + 0.5f), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * KitKat has no status bar colour: a view of status bar height is placed over the top of the
     * decor view instead, and reused on later calls.
     */
    private static void setTintView(Activity activity, int color) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View tintView = decorView.findViewWithTag(TINT_VIEW_TAG);
        if (tintView == null) {
            tintView = new View(activity);
            tintView.setTag(TINT_VIEW_TAG);
            decorView.addView(tintView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        }
        tintView.setBackgroundColor(color);
    }

    private static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return context.getResources().getDimensionPixelSize(id);
        }
        // 25dp, the usual height when the system does not say.
        return (int) (25 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Reads a system property through the hidden android.os.SystemProperties; empty when it is
     * missing or cannot be read.
     */
    private static String getSystemProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            Object value = get.invoke(null, key, "");
            return value == null ? "" : value.toString();
        } catch (Throwable e) {
            return "";
        }
    }

    /** MIUI: Window.setExtraFlags with the dark-mode flag of MiuiWindowManager.LayoutParams. */
    private static void setMIUIDarkMode(Window window) {
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            setExtraFlags.invoke(window, darkModeFlag, darkModeFlag);
        } catch (Throwable e) {
            // Not MIUI or the API changed: the status bar keeps its icons.
        }
    }

    /** Flyme: sets the dark-icon bit in the window's meizuFlags. */
    private static void setFlymeDarkMode(Window window) {
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            meizuFlags.setInt(lp, value | bit);
            window.setAttributes(lp);
        } catch (Throwable e) {
            // Not Flyme or the API changed: the status bar keeps its icons.
        }
    }
}
