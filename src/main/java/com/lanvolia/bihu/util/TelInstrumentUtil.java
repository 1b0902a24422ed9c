/*
 * Reads facts about the app and device. Package name and version come from PackageManager, and the
 * root check looks for su binaries. Free internal storage comes from StatFs and total RAM from
 * /proc/meminfo; telephony identifiers come from TelephonyManager, and model, brand and OS version
 * from Build. The Wi-Fi MAC comes from WifiManager. The class keeps no state, so any instance
 * works, and only getPackageName is static. The telephony reads are subject to the platform's
 * phone-state permission.
 */
package com.lanvolia.bihu.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

/**
 * 与设备本身相关的信息获取
 */

public class TelInstrumentUtil {

    /**
     * A null context returns null rather than throwing; getPackageInfo relies on this check to
     * detect a missing package name.
     */
    public static String getPackageName(Context context) {
        if (context == null) {
            return null;
        }
        return context.getPackageName();
    }

    //获得包信息
    private PackageInfo getPackageInfo(Context context) {
        // Returns null on any failure, including the checked NameNotFoundException from
        // getPackageInfo. Failures are only logged under tag "I--->".
        PackageInfo packageInfo = null;
        try {
            PackageManager pm = context.getPackageManager();
            // getPackageInfo(packageName, flags)
            if (getPackageName(context) == null) {
                throw new IllegalArgumentException("--->未获取到应用的包名！<---");
            }
            packageInfo = pm.getPackageInfo(getPackageName(context), 0);
        } catch (IllegalArgumentException e) {
            Log.i("I--->", e.toString());
        } catch (Exception e) {
            Log.i("I--->", e.toString());
        }
        return packageInfo;
    }

    //获得版本名
    public String getVersionName(Context context) {
        // A null context returns null before the package lookup is tried.
        if (context == null) {
            return null;
        }
        PackageInfo packageInfo = getPackageInfo(context);
        return packageInfo.versionName;
    }


    //获取版本号
    public String getVersionCode(Context context) {
        if (context == null) {
            return null;
        }
        // The int version code becomes its decimal string, e.g. 12 becomes "12".
        int versionCode = getPackageInfo(context).versionCode;
        return String.valueOf(versionCode);
    }


    //ROOT状态
    public boolean isRooted() {
        // Only these two fixed paths are checked, so a su binary anywhere else gives false.
        return new File("/system/bin/su").exists() || new File("/system/xbin/su").exists();
    }


    /**
     * 获取剩余内存大小
     *
     * @return
     */
    public long getAvailableMemory() {
        //1.获取手机内部存储(data)文件路径
        File dir = Environment.getDataDirectory();
        //2.文件路径获取Data目录的存储状态
        StatFs stat = new StatFs(dir.getPath());
        //3.数据存储的一个首地址,存储的写入空间大小 (大小不一样)
        long blockSize = stat.getBlockSize();
        // 4.存储有多少个数据块(存储的目录大小)
        long availableBlocks = stat.getAvailableBlocks();
        // 存储的空间大小 = 目录大小 * 大小
        long availableBlocksize = blockSize * availableBlocks;
        // The result is in bytes and is only the space available to this app. For example,
        // 4096-byte blocks times 1000 available blocks gives 4,096,000.
        return availableBlocksize;
    }


    /**
     * 获取手机总内存大小(RAM的大小)
     *
     * @return
     */
    public long getTotalMemory() {
        // The first line of /proc/meminfo, e.g. "MemTotal:  3915480 kB", splits on whitespace into
        // ["MemTotal:", "3915480", "kB"]. Index 1 is multiplied by 1024L to give 4,009,451,520
        // bytes, and the long factor keeps the product from overflowing int. The result stays 0
        // when the file cannot be opened or read. A non-numeric field throws
        // NumberFormatException, which is not caught.
        long totalMemory = 0L;
        try {
            //1.读取内存目录文件
            File file = new File("/proc/meminfo");
            //2.创建一个读取的文件流
            FileReader fileReader = new FileReader(file);
            //3.创建一个缓冲区的适配器
            BufferedReader bufferedReader = new BufferedReader(fileReader, 1024);
            // 4.读取文件的第一行(总内存，单位kB)
            totalMemory = Integer.valueOf(bufferedReader.readLine().split("\\s+")[1]) * 1024L;
            bufferedReader.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return totalMemory;
    }

    //获得TelephoneManager（帮助获取手机信息的一个类）

    private TelephonyManager getTelephonyManager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    //手机硬件信息


    public String getDeviceId(Context context) {
        // Each telephony getter fetches the manager anew from the given context, so no manager is
        // cached between calls.
        TelephonyManager telephonyManger = getTelephonyManager(context);
        return telephonyManger.getDeviceId();
    }

    public String getSerialId(Context context) {
        return Build.SERIAL;
    }

    //应该是Sim卡相关
    public String getPhoneNumber(Context context) {
        TelephonyManager telephonyManger = getTelephonyManager(context);
        return telephonyManger.getLine1Number();
    }

    public String getSimSerialId(Context context) {
        TelephonyManager telephonyManger = getTelephonyManager(context);
        return telephonyManger.getSimSerialNumber();
    }

    public String getSubscriberId(Context context) {
        TelephonyManager telephonyManger = getTelephonyManager(context);
        return telephonyManger.getSubscriberId();
    }

    public String getSimOperatorName(Context context) {
        TelephonyManager telephonyManger = getTelephonyManager(context);
        return telephonyManger.getSimOperatorName();
    }

    //手机厂商相关信息
    public String getPhoneType() {
        return android.os.Build.MODEL;
    }

    public String getPhoneBrand() {
        return android.os.Build.BRAND;
    }


    //Android操作系统相关信息
    public String getOsSDKVersion() {
        // SDK_INT as a decimal string, e.g. API level 26 gives "26"; getOsSDKVersionRelease gives
        // the human-readable release string instead.
        return String.valueOf(String.valueOf(Build.VERSION.SDK_INT));
    }

    public String getOsSDKVersionRelease() {
        return String.valueOf(Build.VERSION.RELEASE);
    }


    //获取wifi的mac地址

    public String getMacAddress(Context context) {
        // Returns whatever WifiInfo reports. From Android 6.0 the platform returns a fixed
        // placeholder here rather than the hardware address.
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo.getMacAddress();
    }
}
