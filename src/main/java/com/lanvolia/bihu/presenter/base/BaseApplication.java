/*
 * Holds process-wide state set up at app start: onCreate stores the application Context
 * statically, starts the initialization service, and creates the date helper that the static
 * formatTime and formatDate methods delegate to.
 */
package com.lanvolia.bihu.presenter.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.lanvolia.bihu.util.DateCheckUtil;
import com.lanvolia.bihu.util.InitializeService;

public class BaseApplication extends Application {

    /**
     * 全局的 Application Context
     */
    private static Context context;

    private static DateCheckUtil date;

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext returns null until this runs; RequestClient reads it to open certificate
        // resources.
        context = getApplicationContext();
        //启动初始化服务
        Intent intent = new Intent(context,InitializeService.class);
        intent.setAction("com.lanvolia.bihu.service.action.INIT");
        context.startService(intent);
        // date is assigned last, so formatting before onCreate finishes hits a null field.
        date = DateCheckUtil.getInstance();
    }


    public static Context getContext(){
        return context;
    }

    public static String formatTime(String time){
        return date.formatTimeCompareNow(time);
    }

    public static String formatTime(long time){
        return date.formatTimeCompareNow(time);
    }

    public static String formatDate(long time){
        return date.formatDateCompareNow(time);
    }

}
