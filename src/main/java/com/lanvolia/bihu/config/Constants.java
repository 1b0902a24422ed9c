/*
 * App-wide constants: storage paths, server endpoints, image size suffixes, log tags, HTTP and
 * server error codes, request and result codes, and broadcast extras and actions.
 */
package com.lanvolia.bihu.config;

import android.os.Environment;

public interface Constants {

    //图片存储路径
    String DIR = "/com/stoneledger/bihu/images/";
    String PHOTOGRAPH = "photograph/";
    String COMPRESS = "compress/";
    String TEMP = "temp/";
    /**
     * These paths call Environment when the interface is initialized, so each one is the external
     * storage root, then DIR, then one subfolder, and each ends with a slash.
     */
    String COMPRESS_COMPLETE_PATH = Environment.getExternalStorageDirectory() + DIR + COMPRESS;
    String PHOTOGRAPH_COMPLETE_PATH = Environment.getExternalStorageDirectory() + DIR + PHOTOGRAPH;
    String TEMP_COMPLETE_PATH = Environment.getExternalStorageDirectory() + DIR + TEMP;
    String SUFFIX = ".jpeg";
    String ENCODE = "utf-8";
    //host
    String BASE_URL = "https://api.app.example:8101/app-be/";
    String USER = "my";
    String TOKEN = "token";
    String OSS_URL = "https://auth.app.example/";
    String FILE_URL = "https://files.app.example/";
    String HTML_URL = "https://www.app.example/agreement/";
    //图片
    String IMG_SMALL = "?x-oss-process=style/size_sm";
    String IMG_MIDDLE = "?x-oss-process=style/size_md";
    String IMG_LARGE = "?x-oss-process=style/size_lg";
    String IMG_HEADER = "?x-oss-process=style/size_head";
    //日志前缀
    String ERROR = "E--->";
    String INFO  = "I--->";
    //header
    String HEADER_TOEKN = "";
    String HEADER_TYPE  = "";
    //errorCode
    int METHOD_ERROR   = 400;
    int METHOD_JECT    = 405;
    int SERVER_BUSY    = 503;
    int SERVER_ERROR   = 500;
    int NO_RESOURCE    = 404;
    int REJECT         = 403;
    int NO_PERMISSION  = 401;
    int NEED_LOGIN_FLAG= 110000;//需要登录
    int MAX_ERROR_NUMBER= 3;
    //数据库操作类型
    int WRITE          = 564;
    int READ           = 291;
    //请求码与结果码
    int REQUEST_CODE = 1;
    int RESULT_CODE = 2;
    int LOGIN_REQUEST_CODE = 16;
    int LOGIN_RESULT_CODE = 17;
    int REQUEST_OPEN_SETTING_CENTER_CODE = 4;
    int REQUEST_PERMISSION_CODE = 3;
    int SHOW_INPUT_FLAG = -1;
    int SHOW_INPUT_DELAY = 600;
    int DELETE_RESULT_CODE = 9;
    //标志与广播action
    String USER_FLAG = "selectUser";
    String HOME_FLAG = "selectHome";
    String LOGIN_FLAG = "loginCode";
    /**
     * FinishActivityReceiver reads FINISH_FLAG as a boolean extra and finishes its activity when
     * it is true.
     */
    String FINISH_FLAG = "finish";
    String FINISH_LOGIN_FLAG = "finishLogin";
    String FILTER_ACTION = "com.lanvolia.bihu.presenter.user.SetActivity";
    String FILTER_FINISH_ACTION = "com.lanvolia.bihu.presenter.main.SetPasswordActivity";
    String FILTER_FINISH_PICTURE_ACTION = "com.lanvolia.bihu.presenter.user.AlbumActivity";
}
