/*
 * Static helpers: drawing drawables into bitmaps at natural or fitted size, checking whether the
 * app's main process is in the foreground, masking strings, MD5 hex digests, random UUIDs and
 * random digit strings. The methods do not depend on one another, except that the id-based fitted
 * variant loads the resource and delegates to the Drawable variant. Resources come from
 * BaseApplication.getContext().
 */
package com.lanvolia.bihu.util;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.lanvolia.bihu.presenter.base.BaseApplication;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * 通用工具类
 */

public class CommonUtil {

    /**
     * Renders at the drawable's intrinsic size, so that size must be positive, since createBitmap
     * rejects a width or height of zero or less. Opaque drawables get RGB_565 with no alpha; all
     * others get ARGB_8888.
     */
    public static Bitmap drawableToBitmap(int id) {
        Drawable drawable = BaseApplication.getContext().getResources().getDrawable(id);
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, PixelFormat.OPAQUE
                != drawable.getOpacity() ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // setBounds must come before draw, because a drawable paints into its bounds; here the
        // bounds match the bitmap exactly.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 将Drawable按指定的宽高比例缩放后绘制成Bitmap
     *
     * @param reqWidth  指定的宽度
     * @param reqHeight 指定的高度
     * @return 生成的缩略图
     */
    public static Bitmap drawableToBitmap(Drawable drawable, int reqWidth, int reqHeight) {

        // The smaller of reqWidth/w and reqHeight/h is used. The result then fits the box with its
        // aspect ratio kept. E.g. 400x200 into 100x100 gives scale 0.25 and a 100x50 bitmap.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        float scaleWidth = (float) w / reqWidth;
        float scale ;
        float scaleHeight;
        if (scaleWidth > 1) {
            scaleWidth = (float) reqWidth / w;
            scaleHeight = (float) reqHeight / h;
        } else {
            scaleWidth = (float) reqWidth / w;
            scaleHeight = (float) reqHeight / h;
        }
        if (scaleWidth > scaleHeight) {
            scale = scaleHeight;
        } else {
            scale = scaleWidth;
        }
        // The int casts truncate. For example, 300x200 into 100x100 gives a scale of about 0.3333
        // and a 100x66 bitmap. The scale can also exceed 1, so 50x50 into 100x100 is enlarged to
        // 100x100.
        w = (int) (w * scale);
        h = (int) (h * scale);
        Bitmap bitmap = Bitmap.createBitmap(w, h, PixelFormat.OPAQUE
                != drawable.getOpacity() ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Bounds use the scaled size, so the drawable is stretched to fill the new bitmap rather
        // than drawn at its intrinsic size.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 根据资源id和指定大小获取缩略图
     *
     * @param reqWidth  指定的宽度
     * @param reqHeight 指定的高度
     * @return 生成的缩略图
     */

    public static Bitmap drawableToBitmap(int id, int reqWidth, int reqHeight) {
        Drawable drawable = BaseApplication.getContext().getResources().getDrawable(id);
        return drawableToBitmap(drawable, reqWidth, reqHeight);
    }

    /**
     * 判断app是否在前台（获得用户的手机指定的包的相关信息的Service。它可以获得正在运行的程序,
     * 最近运行过的程序，系统运行服务等一系列程序）
     *
     * @param context 上下文
     * @return
     */
    public static boolean isForeground(Context context) {
        // A null or empty process list gives false.
        boolean isForeground = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = activityManager.getRunningAppProcesses();
        if (EmptyOrNoneUtil.isEmptyList(appProcessInfos)) {
            return isForeground;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcessInfos) {
            // Only a process whose name equals the package name can match, so processes with other
            // names, for example one ending in ":service", are never counted.
            if (packageName.equals(appProcess.processName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                isForeground = true;
                break;
            }
        }

        return isForeground;
    }

    /**
     * A random type-4 UUID in its 36-character hyphenated form.
     */
    public static String createUUID() {
        return UUID.randomUUID().toString();
    }


    /**
     * Masks the first character with "*", so "abc" gives "*bc". An empty string throws
     * StringIndexOutOfBoundsException from charAt(0).
     */
    public static String formatFirst(String firstTV) {
        String first = String.valueOf(firstTV.charAt(0));
        // Pattern.quote is needed because replaceFirst reads its first argument as a regex, where
        // "." or "$" would mean something else. Since the quoted text is the string's own first
        // character, the first match is at index 0.
        firstTV = firstTV.replaceFirst(Pattern.quote(first), "*");
        return firstTV;
    }

    /**
     * Keeps preLen leading and endLen trailing characters with a fixed six-asterisk mask between
     * them, whatever was hidden; "abcdefgh" with 2 and 2 gives "ab******gh". Null or empty src
     * returns null. preLen and endLen must each lie in 0..src.length(), or substring throws.
     */
    public static String formatMiddle(String src, int preLen, int endLen) {
        String format = null;
        if (TextUtils.isEmpty(src)) {
            return format;
        } else {
            String pre = src.substring(0, preLen);
            String end = src.substring(src.length() - endLen, src.length());
            format = pre + "******" + end;
        }
        return format;
    }


    /**
     * md5摘要
     *
     * @param string
     * @return
     */
    public static String md5(String string) {
        // Builds lowercase hex, 32 characters for MD5. If the digest or the UTF-8 lookup fails,
        // the exception is printed and an empty string is returned.
        StringBuilder sb = new StringBuilder();
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(string.getBytes("utf-8"));
            byte[] bytes = digest.digest();
            for (byte aB : bytes) {
                // Masking with 0xFF turns the signed byte into 0..255, so byte -1 becomes 255 and
                // prints as "ff" rather than "ffffffff".
                int i = aB & 0xFF;
                String hexString = Integer.toHexString(i);
                // Pads one-digit values so each byte takes two characters; 10 gives "a", written
                // as "0a".
                if (1 == hexString.length()) {
                    sb.append("0");
                }
                sb.append(hexString);
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 获取固定位随机数
     *
     * @param bit
     * @return
     */
    public static String getFixLengthRandom(int bit) {
        // The result is text, so leading zeros survive. For example, bit 4 and 0.0427 give 10427,
        // and the result is "0427".
        Random rand = new Random();
        // The value lies in [10^bit, 2*10^bit), so its text starts with "1". E.g. bit 4 and 0.5678
        // give text beginning "15678" and the result "5678".
        double random = (1 + rand.nextDouble()) * Math.pow(10, bit);
        // 跳过首位的1，取其后bit位数字
        return new BigDecimal(random).toPlainString().substring(1, bit + 1);
    }
}
