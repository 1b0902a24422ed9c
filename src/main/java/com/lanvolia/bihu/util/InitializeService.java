package com.lanvolia.bihu.util;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import com.lanvolia.bihu.config.Constants;
import com.umeng.socialize.UMShareAPI;

import java.io.File;

/**
 * Started by BaseApplication.onCreate with ACTION_INIT, so start-up work runs on this service's
 * worker thread instead of delaying the first screen: it prepares the share SDK and the image
 * folders (photograph/, compress/, temp/) that the picture screens write into. The service stops
 * itself when the work is done.
 */
public class InitializeService extends IntentService {

    private static final String ACTION_INIT = "com.lanvolia.bihu.service.action.INIT";

    public InitializeService() {
        super("InitializeService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null && ACTION_INIT.equals(intent.getAction())) {
            initShare();
            initImageDirs();
        }
    }

    private void initShare() {
        UMShareAPI.get(getApplicationContext());
    }

    /**
     * Creates the folders only while external storage is mounted; without the storage permission
     * mkdirs just fails, and the picture screens create the folders they need again later.
     */
    private void initImageDirs() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return;
        }
        String[] dirs = {Constants.PHOTOGRAPH_COMPLETE_PATH, Constants.COMPRESS_COMPLETE_PATH, Constants.TEMP_COMPLETE_PATH};
        for (String path : dirs) {
            File dir = new File(path);
            if (!dir.exists() && !dir.mkdirs()) {
                Log.i(Constants.INFO, "could not create " + path);
            }
        }
    }
}
