/*
 * Abstract portrait-only activity that shows a web page in a fixed data-bound layout with a title
 * bar, a swipe-refresh container, a progress bar and a WebView. onCreate inflates the layout,
 * finds the title bar, sets up the immersive status bar and calls findView. Until the first
 * onResume sets isHasInit, onStart configures the WebView, calls initData, installs the progress
 * listener and loads the URL given to setUrl. In the same period onResume wires pull-to-refresh,
 * the title click and setListener. onDestroy clears the shared fields before calling
 * releaseMemory.
 */
package com.lanvolia.bihu.presenter.base.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.ActivityWebBaseBinding;
import com.lanvolia.bihu.util.StatusBarUtil;
import com.lanvolia.bihu.widget.TitleView;

/**用来打开网页的activity*/
public abstract class BaseWebActivity extends Activity implements View.OnClickListener {
    private TitleView title_view;
    protected WebView webView;
    protected ActivityWebBaseBinding binding;

    /**
     * Set through setUrl, which must happen in findView or initData: onStart loads it right after
     * initData.
     */
    private String url;

    /**
     * Set at the end of the first onResume; until then onStart and onResume repeat their one-time
     * setup.
     */
    private boolean isHasInit;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The layout is fixed, so webview, refresh and progressbar on binding always come from
        // activity_web_base.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_web_base);
        super.setContentView(binding.getRoot());

        //标题
        initTitle();
        //沉浸式
        initStatusBar();

        findView();
    }
    /**沉浸式*/
    private void initStatusBar(){
        //设置沉浸式
        StatusBarUtil.immersiveStatusBar(this,0);
        if (title_view != null) StatusBarUtil.setHeightAndPadding(this,title_view);
    }
    /**标题*/
    private void initTitle(){
        title_view = (TitleView) this.findViewById(R.id.title_view);
    }
    /** 设置标题*/
    protected void setTitle(String title){
        if (title != null && title_view != null) title_view.setTitle(title);
    }
    /** 设置标题*/
    public void setTitle(int title) {
        // Passes the resource id to TitleView unchanged, unlike BaseFragmentActivity, which
        // resolves it to a string first.
        if (title_view != null) title_view.setTitle(title);
    }
    /** 设置标题字体颜色*/
    public void setTitleColor(int titleColor){
        if (title_view != null) title_view.setTitleColor(titleColor);
    }
    /** 设置返回按钮*/
    protected void setTitleBack(int backRes){
        if (title_view != null) title_view.setBackDrawable(backRes);
    }
    /** 设置标题背景色*/
    protected void setTitleBackground(int backgroundColor){
        if (title_view != null) title_view.setTitleBackgroundColor(backgroundColor);
    }
    /** 设置标题背景来自drawable*/
    protected void setTitleBackgroundDrawable(int backgroundColor){
        if (title_view != null) title_view.setTitleBackgroundDrawable(backgroundColor);
    }

    private void setWebSetting(){
        // JavaScript is enabled and may open windows automatically; zoom is supported, but the
        // on-screen zoom buttons are hidden.
        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
    }
    private void forbidOtherExploer(){
        binding.webview.loadUrl(url);
    }
    private void showProgressing(){
        // Each progress callback stops the refresh spinner, and the progress bar is hidden at 100.
        // The null checks matter because callbacks can arrive after onDestroy has cleared binding.
        binding.webview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (binding != null && binding.refresh != null) binding.refresh.setRefreshing(false);
                if (100 == newProgress && binding != null && binding.progressbar != null) binding.progressbar.setVisibility(View.GONE);
            }
        });
    }
    private void initRefresh(){
        binding.refresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
    }
    @Override protected void onStart() {
        super.onStart();
        // setWebSetting and showProgressing come before the load, so the settings and the progress
        // listener apply to the first page. initData runs before forbidOtherExploer so it can
        // still call setUrl.
        if (!isHasInit){
            setWebSetting();
            initData();
            showProgressing();
            forbidOtherExploer();
            initRefresh();
        }

    }
    @Override protected void onResume() {
        super.onResume();
        if (!isHasInit){
            // Pull-to-refresh reloads the url field, which is the page given to setUrl, not any
            // page navigated to since.
            if (binding.refresh != null) binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override public void onRefresh() {
                    showProgressing();
                    forbidOtherExploer();
                    binding.webview.loadUrl(url);

                }
            });
            //设置点击事件
            setOnTitleClickListener(this);
            //设置监听
            setListener();
            isHasInit = true;
        }

    }
    @Override protected void onDestroy() {
        // Fields are cleared before the subclass releaseMemory runs, so releaseMemory must not use
        // binding.
        releaseSuperMemory();
        releaseMemory();
        super.onDestroy();
    }
    /**设置标题的点击监听*/
    private void setOnTitleClickListener(View.OnClickListener listener){
        if (title_view != null) title_view.setOnClickListener(listener);
    }
    @Override
    public void onClick(View v) {
        // Only a click whose view id is title_back closes the page.
        if (R.id.title_back == v.getId()) finish();
    }
    /**释放内存*/
    private void releaseSuperMemory(){
        url = null;
        title_view = null;
        binding = null;
    }

    protected abstract void findView();
    protected abstract void setListener();
    protected abstract void initData();
    protected abstract void releaseMemory();

    protected void setUrl(String path){
        // The setting bihu.server points the pages at another server too, as it does the requests.
        String server = System.getProperty("bihu.server");
        this.url = server == null ? path : path.replaceFirst("^https?://[^/]+/", server);
    }
}
