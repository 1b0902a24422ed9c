/*
 * Loads one of two fixed web pages into the inherited WebView: the help center when the "isHelp"
 * extra is true, otherwise the about page. releaseMemory detaches and destroys the WebView.
 */
package com.lanvolia.bihu.presenter.user;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.lanvolia.bihu.presenter.base.activity.BaseWebActivity;

public class UserSchemasActivity extends BaseWebActivity {
    @Override
    protected void findView() {
        webView = binding.webview;
    }

    private String index;

    @Override
    protected void initData() {
        if (getIntent().getBooleanExtra("isHelp", false)) {
            index = getIntent().getStringExtra("index");
            setTitle("帮助中心");
            StringBuilder sb = new StringBuilder();
            sb.append("https://site.example/agreement/").append("HelpCenter.html");
            // A non-empty index is appended right after the page name. UserFragment passes an
            // empty one, which leaves the plain page.
            if (!TextUtils.isEmpty(index))
                sb.append(index);
            setUrl(sb.toString());
        } else {
            setTitle("关于币乎");
            setUrl("https://site.example/agreement/" + "AboutBihu.html");
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void releaseMemory() {
        // The view is removed from its parent before destroy and then set to null, so a repeat
        // call does nothing.
        if (webView != null) {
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
