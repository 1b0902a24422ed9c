package com.lanvolia.bihu.presenter.main;

import android.view.ViewGroup;
import android.view.ViewParent;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.presenter.base.activity.BaseWebActivity;

/**
 * 用户协议页面
 * <p>
 * Opened from the register, identity and community-create screens with no extras. It shows the
 * user agreement page under Constants.HTML_URL.
 */
public class SchemasActivity extends BaseWebActivity {

    /**
     * 用户协议页面的文件名
     */
    private static final String USER_AGREEMENT = "UserAgreement.html";

    @Override
    protected void findView() {
        webView = binding.webview;
    }

    @Override
    protected void initData() {
        setTitle("用户协议");
        setUrl(Constants.HTML_URL + USER_AGREEMENT);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void releaseMemory() {
        if (webView != null) {
            // The WebView is detached from its parent before destroy(), and then dropped.
            final ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }
}
