package com.lanvolia.bihu.util;

import android.content.Context;
import android.os.Environment;

import com.lanvolia.bihu.presenter.base.BaseApplication;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存管理：统计并清理应用的缓存目录
 * <p>
 * The cache is the internal cache dir (which also holds the image loader's disk cache) plus the
 * external cache dir when external storage is mounted. Clearing removes what is inside those
 * dirs and keeps the dirs themselves.
 */
public class DataCleanManager {

    private final Context context;

    public DataCleanManager() {
        context = BaseApplication.getContext();
    }

    /**
     * 获取缓存大小
     *
     * @return formatted size, e.g. "512B", "3.25KB", "12.40MB"
     */
    public String getTotalCacheSize() throws Exception {
        long size = getFolderSize(context.getCacheDir());
        File externalCache = getExternalCacheDir();
        if (externalCache != null) {
            size += getFolderSize(externalCache);
        }
        return getFormatSize(size);
    }

    /**
     * 清除全部缓存
     */
    public void clearAllCache() {
        deleteContents(context.getCacheDir());
        File externalCache = getExternalCacheDir();
        if (externalCache != null) {
            deleteContents(externalCache);
        }
    }

    private File getExternalCacheDir() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return context.getExternalCacheDir();
        }
        return null;
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    /**
     * 格式化单位: bytes below 1KB are shown whole, larger sizes with two decimals in KB, MB, GB
     * or TB (1024 steps).
     */
    private static String getFormatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024d;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
