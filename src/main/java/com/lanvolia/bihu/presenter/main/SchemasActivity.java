package com.lanvolia.bihu.presenter.main;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.presenter.user.UserSchemasActivity;

/**
 * 用户协议页面
 * <p>
 * Opened from the register, identity and community-create screens with no extras. It shows the
 * user agreement page under Constants.HTML_URL; the web view's set-up and release are
 * UserSchemasActivity's.
 */
public class SchemasActivity extends UserSchemasActivity {

    /**
     * 用户协议页面的文件名
     */
    private static final String USER_AGREEMENT = "UserAgreement.html";

    @Override
    protected void initData() {
        setTitle("用户协议");
        setUrl(Constants.HTML_URL + USER_AGREEMENT);
    }
}
