/*
 * Serves as the abstract base that screens extend. onCreate binds the layout returned by
 * setLayoutRes and attaches a StateModel and a LoadMoreModel to it. It then looks up optional
 * views by the ids title_view, refresh and recyclerview, and skips each feature whose view is
 * absent. Subclass hooks run in a fixed order: initBeforeSetLayoutRes and findView in onCreate,
 * initData on the first onStart, setListener on the first onResume and releaseMemory in onDestroy.
 * Pull-to-refresh, state reloads and reaching the list bottom all lead into refresh(boolean),
 * while a BehaviorSubject records each lifecycle event so RxLifecycle transformers can end
 * subscriptions.
 */
package com.lanvolia.bihu.presenter.base.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.CallSuper;
import android.support.annotation.CheckResult;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lanvolia.bihu.BR;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.OnReloadListener;
import com.lanvolia.bihu.delegate.OnScrollListener;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.model.LoadMoreModel;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.presenter.base.adapter.BaseItemAdapter;
import com.lanvolia.bihu.presenter.main.LoginActivity;
import com.lanvolia.bihu.presenter.main.SetCodeActivity;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.util.SharedPrefrence;
import com.lanvolia.bihu.util.StatusBarUtil;
import com.lanvolia.bihu.util.divider.ListSpaceDivider;
import com.lanvolia.bihu.widget.Dialog;
import com.lanvolia.bihu.widget.DialogBottom;
import com.lanvolia.bihu.widget.DialogIOS;
import com.lanvolia.bihu.widget.TitleView;
import com.lanvolia.bihu.widget.ToastView;
import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import org.antlr.v4.runtime.misc.NotNull;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Activity基类
 * <p>
 * 提供标题栏、状态栏、下拉刷新、列表、加载更多、对话框、权限申请以及生命周期绑定等基础功能
 */

public abstract class BaseActivity<VM extends ViewDataBinding> extends Activity implements View.OnClickListener,
        OnReloadListener, LifecycleProvider<ActivityEvent> {

    /**
     * Created in onCreate from setLayoutRes and set to null in onDestroy, so it is only usable
     * between those two callbacks.
     */
    protected VM binding;
    /**
     * Never assigned in this class; subclasses set it, and onDestroy clears it.
     */
    protected BaseItemAdapter adapter;
    /**
     * Found by the id recyclerview in onCreate; it stays null when the layout has no such view,
     * and the list setup below then does nothing.
     */
    protected RecyclerView recyclerView;
    /**
     * Both stay null until getUserInfo reads them from SharedPrefrence, and onDestroy clears them
     * again.
     */
    protected String userId;
    protected String token;
    /**
     * Bound to the layout as the stateModel variable; setState, setNormalState and the reload
     * callback all go through this one instance.
     */
    protected StateModel stateModel;

    /**
     * Created lazily by the dialog helpers and reused on later calls, so a setting made in one
     * call stays on the instance for the next.
     */
    protected DialogBottom dialogBottom;
    protected DialogIOS dialogIOS;

    /**
     * Starts at 1 and is never changed in this class; advancing or resetting it is left to
     * subclasses.
     */
    protected int page = 1;
    /**
     * These four window flags are read only once, in onCreate right after initBeforeSetLayoutRes,
     * so they take effect only when set from that hook.
     */
    private boolean isFullScreen;
    private boolean isWindowBackgroundBlack;
    private boolean isHasDrawerLayout;
    private boolean isStatusBarDark;
    /**
     * Found by the id refresh; pull gestures call refresh(true), and the scroll listener enables
     * it only while the list is at its top.
     */
    private SwipeRefreshLayout refresh;
    private TitleView title_view;
    /**
     * The list defaults to a vertical linear layout; gridNumber only matters once isLinearLayout
     * is false.
     */
    private boolean isLinearLayout = true;
    private boolean isVertical = true;
    private int gridNumber = 3;
    /**
     * Set true at the end of the first onResume. Until then onStart and onResume run their
     * one-time setup, so returning to the screen neither reloads data nor adds a second scroll
     * listener.
     */
    private boolean isHasInit;
    /**
     * Optional subclass scroll callback; dyOffset only accumulates while it is set.
     */
    private OnScrollListener listener;
    private Dialog dialog;

    // ****************************** 加载更多 ***************************
    private LoadMoreModel loadMoreModel;
    /**
     * Gates load-more. The scroll listener calls refresh(false) only while this is true and sets
     * it back to false at once, so a subclass must enable it again after each page arrives to get
     * the next one.
     */
    private boolean loadMoreEnable;
    protected boolean isRefresh;
    /**
     * Running sum of vertical scroll deltas. For example, scrolls of 30 and then -10 leave 20;
     * this class never resets it.
     */
    protected int dyOffset;
    /**
     * Holds the latest lifecycle event. As a BehaviorSubject it replays that event to each new
     * subscriber, which is how the RxLifecycle transformers below know where a stream starts.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Each step depends on the one before it: the layout must be bound before views are looked up,
     * and the title view must be found before initStatusBar can pad it. setLayoutRes is called
     * twice and must return the same positive id both times; a value of 0 or less throws before
     * anything is shown.
     */
    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Emitted first, so that streams bound to this activity see CREATE as soon as creation
        // begins.
        lifecycleSubject.onNext(ActivityEvent.CREATE);

        // 每一个显示的Activity都设置是竖屏
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // no layout file is specific
        if (1 > setLayoutRes()) {
            throw new IllegalArgumentException("--->没有设置布局文件的id！<---");
        } else {

            // 将当前视图绑定到Activity
            binding = DataBindingUtil.setContentView(this, setLayoutRes());

            // Activity没有正确的绑定视图
            if (binding == null) {
                // A null binding means the layout could not be bound, and every later step would
                // dereference it, so creation stops here.
                throw new IllegalStateException("--->视图绑定错误！<---");
            } else {
                // 状态布局
                stateModel = new StateModel();
                // 底部加载更多布局
                loadMoreModel = new LoadMoreModel();
                // 设置视图绑定状态布局
                binding.setVariable(BR.stateModel, stateModel);
                // 设置视图绑定加载更多布局
                binding.setVariable(BR.loadMoreModel, loadMoreModel);
                // 刷新视图
                binding.executePendingBindings();
            }
        }

        // 是否全屏显示
        initBeforeSetLayoutRes();

        // Full screen hides the navigation bar and skips the black background. Otherwise the decor
        // view turns black only when setWindowBackgroundBlack(true) was called from
        // initBeforeSetLayoutRes.
        if (isFullScreen) setFullScreen();
        else setWindowBackgroundBlack();

        // 设置显示视图
        setContentView(binding.getRoot());

        // ****************************************** 标题栏
        initTitle();

        // 设置状态栏显示类型
        initStatusBar();

        // ****************************************** 下拉刷新
        initRefresh();

        // ****************************************** 列表
        initRecyclerView();

        // Runs last in onCreate, after the base views are found but before onStart. List settings
        // changed here still reach setLayoutManager in onStart, but the divider was already chosen
        // from the earlier values.
        findView();

    }

    /**
     * 设置全屏显示
     * 隐藏导航栏
     */
    private void setFullScreen() {
        // Writes the flags through the window's layout params rather than the decor view; with
        // SYSTEM_UI_FLAG_IMMERSIVE the navigation bar stays hidden until the user swipes from the
        // screen edge.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
    }

    /**
     * Changes nothing unless isWindowBackgroundBlack is true; by default the theme background is
     * kept.
     */
    private void setWindowBackgroundBlack() {
        Window window = getWindow();
        View dec = window.getDecorView();
        if (isWindowBackgroundBlack)
            dec.setBackgroundColor(getResources().getColor(android.R.color.black));
    }

    // ****************************************** 状态栏

    /**
     * 沉浸式状态栏
     * <p>
     * 存在标题栏时，根据状态栏高度设置标题栏的高度和padding
     */
    private void initStatusBar() {
        // 透明状态栏
        if (isHasDrawerLayout && Build.VERSION.SDK_INT <= 22) {
            // 版本小于6.0  DrawerLayout有兼容问题（仅在4.4和部分5.0+的版本上）
            // 版本在6.0以上 上沉效果需要 DrawerLayout 设置 android:fitsSysem="true"
            if (StatusBarUtil.isMIUI6Later() || StatusBarUtil.isFlyme4Later()) {
                // With a drawer on API 22 or lower, the transparent status bar is applied only on
                // MIUI 6+ or Flyme 4+; other such devices keep the bar the theme draws.
                StatusBarUtil.immersiveStatusBar(this, 0);
            }
        } else {
            // Every other case, including drawers on API 23 and above, gets the transparent status
            // bar.
            StatusBarUtil.immersiveStatusBar(this, 0);
        }

        // Done after the bar is made transparent, so the title's height and padding account for
        // the status bar drawn over it.
        if (title_view != null) {
            StatusBarUtil.setHeightAndPadding(this, title_view);
        }

        // 设置状态栏颜色
        if (isStatusBarDark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Dark status bar text is only requested on MIUI, Flyme or API 23+; other KitKat+
            // devices get an opaque grey tint instead, so light status bar icons stay readable.
            if (StatusBarUtil.isMIUI6Later() || StatusBarUtil.isFlyme4Later() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StatusBarUtil.setStatusBarDarkMode(this);
            } else {
                StatusBarUtil.tintStatusBar(this, Color.parseColor("#666666"), 1.0f);
            }
        }
    }

    // ****************************************** 刷新

    /**
     * 初始化下拉刷新
     */
    private void initRefresh() {
        // Optional: layouts without the id refresh skip pull-to-refresh entirely.
        refresh = (SwipeRefreshLayout) findViewById(R.id.refresh);
        if (refresh != null) {
            refresh.setEnabled(true); // 允许下拉刷新
            // 设置刷新的图标颜色
            refresh.setColorSchemeColors(getResources().getColor(android.R.color.black));
        }
    }

    // ****************************************** 列表

    /**
     * 列表初始化，并且初始化分割线
     * 只有是线性布局并且是垂直布局才有
     */
    private void initRecyclerView() {
        // The divider is added only once, during onCreate, and only for a vertical linear list,
        // using the list settings in force after initBeforeSetLayoutRes; grid and horizontal lists
        // get none.
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        if (recyclerView != null) {
            // 支持垂直线性布局
            if (isLinearLayout) {
                if (isVertical) {
                    recyclerView.addItemDecoration(new ListSpaceDivider(this, 1));
                }
            }
        }
    }

    // *************************************************** 标题栏

    /**
     * 标题栏初始化，并设置返回图标
     */
    private void initTitle() {
        // The default back icon is set right away; setTitleBack ignores the call when the layout
        // has no title view.
        title_view = (TitleView) findViewById(R.id.title_view);
        setTitleBack(R.drawable.back);
    }

    /**
     * 设置跳转动画
     * <pre>
     *     1、4. 从左进入，向右退出
     *     2、3. 从右进入，向左退出
     *     5、8. 从上进入，向下退出
     *     6、7. 从下进入，向上退出
     *     9、16. 淡入淡出
     *    17、18. 放大缩小
     * </pre>
     *
     * @param type 动画Id
     */
    private void setAnimationByType(int type) {
        // Each IN/OUT pair shares one transition, so either constant of a case gives the same
        // enter and exit animations, and unknown types keep the system transition.
        // overridePendingTransition only affects the transition just started, which is why the
        // open helpers call this after launching.
        switch (type) {

            case AnimationType.LEFT_IN:
            case AnimationType.RIGHT_OUT:
                // This case alone uses the platform's slide animations; the others use the app's
                // own anim resources.
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                break;

            case AnimationType.LEFT_OUT:
            case AnimationType.RIGHT_IN:
                overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left);
                break;

            case AnimationType.TOP_IN:
            case AnimationType.BOTTOM_OUT:
                overridePendingTransition(R.anim.slide_in_top,
                        R.anim.slide_out_bottom);
                break;

            case AnimationType.TOP_OUT:
            case AnimationType.BOTTOM_IN:
                overridePendingTransition(R.anim.slide_in_bottom,
                        R.anim.slide_out_top);
                break;

            case AnimationType.ALPHA_IN: // 淡入淡出
            case AnimationType.ALPHA_OUT: // 淡入淡出
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                break;

            case AnimationType.SCALE_IN: // 放大缩小
            case AnimationType.SCALE_OUT: // 放大缩小
                overridePendingTransition(R.anim.scale_in, R.anim.scale_out);
                break;

            default:
                break;

        }
    }

    /**
     * 设置列表布局
     */
    private void setLayoutManager() {
        // Builds a new manager on each call. The defaults give a vertical LinearLayoutManager, and
        // isLinearLayout false with gridNumber 3 gives a vertical three-column grid. It runs on
        // the first onStart, so setLayoutManager(boolean, boolean, int) must be called before
        // then.
        RecyclerView.LayoutManager manager = null;
        if (isLinearLayout) {
            manager = new LinearLayoutManager(this);
            ((LinearLayoutManager) manager).setOrientation(!isVertical ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL);
        } else {
            manager = new GridLayoutManager(this, gridNumber);
            ((GridLayoutManager) manager).setOrientation(!isVertical ? GridLayoutManager.HORIZONTAL : GridLayoutManager.VERTICAL);
        }
        // The manager is still built when there is no list, and is then simply dropped.
        if (recyclerView != null)
            recyclerView.setLayoutManager(manager);
    }

    /**
     * 设置标题栏点击事件
     *
     * @param click OnTitleClickListener
     */
    private void setOnTitleClickListener(View.OnClickListener click) {
        // onResume passes the activity itself, so title view clicks arrive at the subclass's
        // onClick.
        if (title_view != null) title_view.setOnClickListener(click);
    }

    /**
     * 设置重新加载
     *
     * @param listener 重新加载回调
     */
    private void setOnReLoadListener(OnReloadListener listener) {
        // Lets the state layout call back into onReload, which reloads through refresh(true).
        stateModel.setOnReloadListener(listener);
    }

    /**
     * Called on the first onStart before initData, so the screen shows progress until the subclass
     * sets another state.
     */
    private void setProgressingState() {
        stateModel.setState(StateType.PROGRESSING);
    }

    /**
     * 释放基类持有的资源
     */
    private void releaseSuperMemory() {
        // Runs after DESTROY is emitted, so bound streams have already ended. After this, any
        // helper that dereferences stateModel or loadMoreModel throws a NullPointerException, so
        // none may be called once onDestroy has run.
        title_view = null;
        refresh = null;
        recyclerView = null;
        stateModel = null;

        // 释放加载更多视图
        loadMoreModel = null;

        adapter = null;
        binding = null;
        listener = null;

        dialogBottom = null;
        dialog = null;

        userId = null;
        token = null;
    }

    @CheckResult
    @NotNull
    @Override
    public final Observable<ActivityEvent> lifecycle() {
        // Exposes the subject read-only, so callers can observe events but cannot emit them.
        return this.lifecycleSubject.asObservable();
    }

    @CheckResult
    @NotNull
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        // The returned transformer ends the stream at the first emission of the given event, for
        // example PAUSE.
        return RxLifecycle.bindUntilEvent(this.lifecycleSubject, event);
    }

    @CheckResult
    @NotNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends each stream at the event that closes the current one when it subscribes:
        // subscribing after CREATE ends at DESTROY, after START at STOP, and after RESUME at
        // PAUSE.
        return RxLifecycleAndroid.bindActivity(this.lifecycleSubject);
    }

    /**
     * 拦截标题栏的返回处理
     */
    protected void setTitleClickIntercept() {
        if (title_view != null)
            title_view.setInterceptBackClick(true);
    }

    /**
     * Setting a listener also turns on dyOffset accumulation in the scroll listener.
     */
    protected void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    /**
     * 设置列表布局样式
     *
     * @param isLinearLayout 是否是线性布局，否则为网格布局
     * @param isVertical     是否是垂直布局
     * @param gridNumber     网格布局一行多少个
     */
    protected void setLayoutManager(boolean isLinearLayout, boolean isVertical, int gridNumber) {
        // Only stores the values. They take effect when the layout manager is built on the first
        // onStart, and they shape the divider only when set from initBeforeSetLayoutRes.
        this.isLinearLayout = isLinearLayout;
        this.isVertical = isVertical;
        this.gridNumber = gridNumber;
    }

    /**
     * 隐藏标题栏返回
     */
    protected void disappearBack() {
        if (title_view != null) {
            title_view.disappearBack();
        }
    }

    // *************************************************** 接口方法

    /**
     * 设置标题
     */
    protected void setTitle(String title) {
        // Like every title helper here, this silently does nothing when the layout has no view
        // with the id title_view.
        if (title_view != null) {
            title_view.setTitle(title);
        }
    }

    /**
     * 设置标题栏背景为空
     */
    protected void setTitleBackgroundNull() {
        if (title_view != null) {
            title_view.setTitleBackgroundNull();
        }
    }

    /**
     * 在标题栏中添加主标题
     */
    @Override
    public void setTitle(int title) {
        // Overrides Activity.setTitle(int), so a string id goes to the custom title view rather
        // than to the window title.
        if (title_view != null) {
            title_view.setTitle(title);
        }
    }

    /**
     * 在标题栏中添加主标题和子标题
     */
    public void setTitles(String title, String titleSub) {
        if (title_view != null) {
            title_view.setTitles(title, titleSub);
        }
    }

    /**
     * 在主标题和子标题添加内容
     */
    public void setTitles(int title, int titleSub) {
        if(title_view != null) {
            title_view.setTitles(title, titleSub);
        }
    }

    /**
     * 自定义设置主标题和子标题的颜色
     */
    public void setTitlesColor(int title, int titleSub) {
        if(title_view != null) {
            title_view.setTitlesColor(title, titleSub);
        }
    }

    /**
     * 在标题栏中设置颜色
     */
    @Override
    public void setTitleColor(int color) {
        // Like setTitle(int), this override sends the colour to the title view, not to the window
        // title.
        if (title_view != null) {
            title_view.setTitleColor(color);
        }
    }

    /**
     * 在标题栏中设置子标题
     */
    protected void setSubtitle(String subtitle) {
        if (title_view != null) {
            title_view.setSubtitle(subtitle);
        }
    }

    /**
     * 在标题栏中设置子标题
     */
    protected void setSubtitle(int subtitle) {
        if (title_view != null) {
            title_view.setSubtitle(subtitle);
        }
    }

    /**
     * 在标题栏中设置子标题颜色
     */
    protected void setSubtitleColor(int color) {
        if (title_view != null) {
            title_view.setSubtitleColor(color);
        }
    }

    /**
     * 禁止TitleView右边的帮助图标
     */
    protected void setForbidHelp(boolean isShowMoreOther) {
        if (title_view != null) {
            title_view.setForbidMoreHelp(isShowMoreOther);
        }
    }

    // *************************************************** 基础逻辑

    /**
     * 获取用户信息
     */
    protected void getUserInfo() {
        // Reads fresh values on each call; call it before using userId or token, which stay null
        // until then.
        SharedPrefrence sp = new SharedPrefrence();
        userId = sp.getUserId();
        token = sp.getToken();
    }

    /**
     * 发送广播：目的是关闭SetPasswordActivity，并关闭当前页面
     *
     * @param isChange 是否在广播中附带loginCode标识
     */
    protected void finishBroadcast(boolean isChange) {
        // The action names SetPasswordActivity so that a receiver registered for it can close that
        // screen; this activity finishes right after sending, whatever any receiver does.
        Intent finishIntent = new Intent();
        finishIntent.setAction("com.lanvolia.bihu.presenter.main.SetPasswordActivity");
        finishIntent.putExtra("finish", true);

        // The loginCode extra is absent unless isChange is true.
        if (isChange) finishIntent.putExtra("loginCode", true);
        sendBroadcast(finishIntent);

        finish(); // 关闭当前页面
    }

    protected void setTitleBack(@DrawableRes int resId) {
        if (title_view != null) title_view.setBackDrawable(resId);
    }

    /**
     * 设置标题右边的图片ImageView，类似于QQ的侧滑
     */
    protected void setTitleMoreSet(@DrawableRes int resId) {
        if (title_view != null) {
            title_view.setShowMoreSet(resId);
        }
    }

    /**
     * 设置标题右边的图片ImageView，类似于QQ的侧滑
     */
    protected void setTitleMoreOther(@DrawableRes int resId) {
        if (title_view != null) {
            title_view.setShowMoreOther(resId);
        }
    }

    protected void setTitleMoreHelpText(String text) {
        if (title_view != null) {
            title_view.setShowMoreHelpText(text);
        }
    }

    protected void setTitleMoreHelpText(@StringRes int text) {
        if (title_view != null) {
            title_view.setShowMoreHelpText(text);
        }
    }

    protected void setTitleMoreFocusText(String text) {
        if (title_view != null) {
            title_view.setShowMoreFocusText(text);
        }
    }

    protected void setTitleMoreFocusText(@StringRes int text) {
        if (title_view != null) {
            title_view.setShowMoreFocusText(text);
        }
    }

    protected void setTitleMoreHelpTextColor(@ColorRes int color) {
        if (title_view != null) {
            title_view.setMoreHelpColor(color);
        }
    }

    protected void setTitleBackground(@ColorRes int color) {
        if (title_view != null) {
            title_view.setTitleBackgroundColor(color);
        }
    }

    protected void setTitleBackgroundDrawable(@DrawableRes int background) {
        if (title_view != null) {
            title_view.setTitleBackgroundDrawable(background);
        }
    }

    /**
     * 设置状态
     */
    protected void setState(int state) {
        // Only changes the bound model, and the layout follows through data binding.
        stateModel.setState(state);
    }

    protected void setNormalState() {
        stateModel.setState(StateType.NORMAL);
    }

    // *************************************************** 加载更多

    protected void setFooterState(int state) {
        loadMoreModel.setFooterState(state);
    }

    // *************************************************** Activity

    /**
     * 设置全屏显示
     *
     * @param isFullScreen 是否全屏显示
     */
    protected void setFullScreen(boolean isFullScreen) {
        // Must be set from initBeforeSetLayoutRes, because onCreate reads this flag right after
        // that hook and never again.
        this.isFullScreen = isFullScreen;
    }

    /**
     * 设置背景颜色位black
     *
     * @param isWindowBackgroundBlack 是否设置黑色背景
     */
    protected void setWindowBackgroundBlack(boolean isWindowBackgroundBlack) {
        // Read only once, in onCreate, and ignored when full screen is on.
        this.isWindowBackgroundBlack = isWindowBackgroundBlack;
    }

    // *************************************************** Toast

    protected void toast(String text) {
        ToastView.toast(text);
    }

    protected void toastSuccess(String success) {
        // Always uses the success icon on a green rounded background.
        ToastView.toastSuccess(success, R.drawable.success, R.drawable.background_green_round);
    }

    protected void toastWithLarge(String text, @DrawableRes int imgRes) {
        ToastView.toastTextAndLargeImg(text, imgRes);
    }

    protected void toastWithSmall(String text, @DrawableRes int imgRes) {
        ToastView.toastTextAndSmallImg(text, imgRes);
    }

    protected void toastLarge(@DrawableRes int imgRes) {
        ToastView.toastLargeImg(imgRes);
    }

    protected void toastSmall(@DrawableRes int imgRes) {
        ToastView.toastSmallImg(imgRes);
    }

    // *************************************************** Dialog

    /**
     * 显示带提示图片的普通Dialog
     */
    protected void showDialogNormalWithHintRes(String title, String content, int resId, Presenter click) {
        // The Dialog is built on first use and then reused; each call overwrites the title,
        // message, hint and presenter before showing.
        if (dialog == null) dialog = new Dialog(this);
        dialog.setTitle(title);
        dialog.setMessage(content);
        dialog.setHintRes(resId);
        dialog.setPresenter(click);
        dialog.show();
    }

    /**
     * 显示普通Dialog
     */
    protected void showDialogNormal(String title, String content, Presenter click) {
        // Shares the Dialog instance with the hint variant but never calls setHintRes, so a hint
        // set there stays on the instance.
        if (dialog == null) dialog = new Dialog(this);
        dialog.setTitle(title);
        dialog.setMessage(content);
        dialog.setPresenter(click);
        dialog.show();
    }

    /**
     * 展示IOS的无消息展示的dialog
     */
    protected void showDialogNormalWithoutMessageIOS(String title, String yesContent, String noContent, Presenter click) {
        // The same instance is shared with showDialogNormalIOS. The colours and cancel intercept
        // set by one call persist into the other.
        if (dialogIOS == null) dialogIOS = new DialogIOS(this);
        dialogIOS.setTitle(title);
        // Switches the message area off for this call; showDialogNormalIOS switches it back on.
        dialogIOS.setShowMessage(false);
        dialogIOS.setCancel(noContent);
        dialogIOS.setOk(yesContent);
        dialogIOS.setListener(click);
        dialogIOS.show();
    }

    /**
     * 显示IOS Dialog
     */
    protected void showDialogNormalIOS(String title, String content, String noContent, String yesContent, Presenter click) {
        // Unlike the variant without a message, this one resets both button colours to black_txt
        // and turns the cancel intercept on each time.
        if (dialogIOS == null) dialogIOS = new DialogIOS(this);
        dialogIOS.setTitle(title);
        dialogIOS.setMessage(content);
        dialogIOS.setShowMessage(true);
        dialogIOS.setOk(yesContent);
        dialogIOS.setOkColor(R.color.black_txt);
        dialogIOS.setCancel(noContent);
        dialogIOS.setCancelColor(R.color.black_txt);
        dialogIOS.setInterceptCancelClick(true);
        dialogIOS.setListener(click);
        dialogIOS.show();
    }

    /**
     * 显示底部Dialog
     */
    protected void showDialogBottom(String title, int closeIcon, boolean isShow, boolean isClick,
                                    int viewId, Presenter click) {
        // Both bottom-dialog helpers reuse one DialogBottom, and each call passes its layout id to
        // addContainerView before showing.
        if (dialogBottom == null) dialogBottom = new DialogBottom(this);
        dialogBottom.setTitle(title);
        dialogBottom.setCloseRes(closeIcon);
        dialogBottom.setCancelShow(isClick);
        dialogBottom.setTitleShow(isShow);
        dialogBottom.addContainerView(viewId);
        dialogBottom.setPresenter(click);
        dialogBottom.show();
    }


    /**
     * 显示底部Dialog
     */
    protected void showDialogBottom(String title, int closeIcon, int viewId, Presenter click) {
        // This variant never calls setTitleShow, so title visibility keeps whatever the
        // six-argument variant last set, and it always passes false to setCancelShow.
        if (dialogBottom == null) dialogBottom = new DialogBottom(this);
        dialogBottom.setTitle(title);
        dialogBottom.setCloseRes(closeIcon);
        dialogBottom.setCancelShow(false);
        dialogBottom.addContainerView(viewId);
        dialogBottom.setPresenter(click);
        dialogBottom.show();
    }

    // *************************************************** 状态栏

    /**
     * 设置状态栏字体颜色位黑色
     *
     * @param isStatusBarMark 是否
     */
    protected void setStatusBarDark(boolean isStatusBarMark) {
        // Read only once, in initStatusBar during onCreate, so set it from initBeforeSetLayoutRes.
        this.isStatusBarDark = isStatusBarMark;
    }

    // *************************************************** 侧滑

    /**
     * 是否存在侧滑，因为侧滑冲突
     *
     * @param isHasDrawerLayout 提示是否有侧滑
     */
    protected void setHasDrawerLayout(boolean isHasDrawerLayout) {
        // Only changes the behaviour of initStatusBar on API 22 or lower, where the transparent
        // bar is then limited to MIUI 6+ and Flyme 4+.
        this.isHasDrawerLayout = isHasDrawerLayout;
    }

    // *************************************************** Menu

    /**
     * 默认没有菜单
     */
    protected int getMenuRes() {
        // Return a menu resource id to get an options menu; 0 or less inflates nothing.
        return 0;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getMenuRes() > 0) {
            getMenuInflater().inflate(getMenuRes(), menu);
        }
        // Returns true even when nothing was inflated.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item acts as back, and the event is still passed on to the superclass
        // afterwards.
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 跳转登录页面
     */
    protected void loginAccount() {
        // Saves the login flag before launching, and uses LOGIN_REQUEST_CODE so that this result
        // can be told apart from those opened with REQUEST_CODE.
        Intent df = new Intent();
        df.setClass(this, LoginActivity.class);

        SharedPrefrence sp = new SharedPrefrence();
        sp.saveLoginFlag(true);

        startActivityForResult(df, Constants.LOGIN_REQUEST_CODE);
    }

    /**
     * 打开获取验证码页面
     *
     * @param account  手机号、邮箱、微信号、QQ号
     * @param title    页面类型
     * @param isTel    是否是手机号
     * @param isOther  是否是邮箱，微信号，QQ号
     * @param byUserId 是否通过userId获取验证码
     */
    protected void openSetCodeActivity(String account, String title, boolean isTel, boolean isOther, boolean byUserId, boolean isWithdraw) {
        // These extras keys are what SetCodeActivity receives, and the screen opens with the
        // RIGHT_IN transition.
        Bundle data = new Bundle();
        data.putString("account", account);
        data.putBoolean("isTel", isTel);
        data.putBoolean("isOther", isOther);
        data.putString("activityType", title);
        data.putBoolean("byUserId", byUserId);
        data.putBoolean("isWithdraw", isWithdraw);
        openWithAnimation(data, SetCodeActivity.class, AnimationType.RIGHT_IN);
    }

    /**
     * 设置加载更多是否可用
     */
    protected void setLoadMoreEnable(boolean isEnable) {
        this.loadMoreEnable = isEnable;
    }

    // *******************************************************************************************************************************
    /**
     * 跳转
     *
     * @param dataBack 跳转传输数据
     * @param claz     跳转的Activity
     */
    protected void open(Bundle dataBack, Class<?> claz) {
        // A null bundle skips putExtras, which the overloads without a bundle rely on.
        Intent df = new Intent();
        if (dataBack != null) df.putExtras(dataBack);
        df.setClass(this, claz);
        startActivity(df);
    }

    protected void open(Class<?> claz) {
        open(null, claz);
    }

    protected void openWithAnimation(Bundle dataBack, Class<?> claz, int type) {
        open(dataBack, claz);
        // The transition is applied after startActivity so that it covers this launch.
        setAnimationByType(type);
    }

    protected void openWithAnimation(Class<?> claz, int type) {
        open(null, claz);
        setAnimationByType(type);
    }

    // *************************************************************

    /**
     * 跳转
     *
     * @param dataBack 跳转传输数据
     * @param claz     跳转的Activity
     */
    protected void openForResult(Bundle dataBack, Class<?> claz) {
        Intent df = new Intent();
        if (dataBack != null) df.putExtras(dataBack);
        df.setClass(this, claz);
        // Every openForResult overload uses this same REQUEST_CODE.
        startActivityForResult(df, Constants.REQUEST_CODE);
    }

    protected void openForResult(Class<?> claz) {
        openForResult(null, claz);
    }

    protected void openForResultWithAnimation(Bundle dataBack, Class<?> claz, int type) {
        openForResult(dataBack, claz);
        setAnimationByType(type);
    }

    protected void openForResultWithAnimation(Class<?> claz, int type) {
        openForResult(null, claz);
        setAnimationByType(type);
    }

    // ****************************** 跳转 ***************************

    /**
     * Activity回调
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        回调数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    // *************************************************** 权限申请

    /**
     * 只能在Activity中使用这个方法
     * <pre>
     *     权限申请的判断：
     *
     *     1. shouldShowRequestPermissionRationale 返回true时，弹出解释对话框；
     *     2. 否则，如果之前保存的申请结果为true，提示前往应用设置中手动开启；
     *     3. 否则保存本次申请结果并发起申请。
     * </pre>
     *
     * @return 是否已经拥有权限
     */
    protected boolean requestPermissions(String[] permissions, String permissionType, String content) {
        // Only permissionType is checked for a grant, while the whole permissions array is
        // requested. The method returns true only when that permission is already granted;
        // otherwise it returns false with a dialog or a system request pending, whose outcome
        // reaches onRequestPermissionsResult.
        boolean hasPermission = false;

        if (ContextCompat.checkSelfPermission(this, permissionType) != PackageManager.PERMISSION_GRANTED) {

            // Joining the names with no separator forms the key of the stored record; for example,
            // permissions {A, B} give the key AB.
            StringBuilder sb = new StringBuilder();
            for (String permission : permissions) {
                sb.append(permission);
            }

            SharedPrefrence sp = new SharedPrefrence();

            // Should we show an explanation?
            //
            // Permission had been denied before, but not check "Never ask again"; but when permission is granted,
            // this method will always return false
            boolean requestPermissionResult = ActivityCompat.shouldShowRequestPermissionRationale(this, permissionType);
            if (requestPermissionResult) {
                // explain to the user why we need the permission
                explainDialog(permissions, content); // 提示申请权限
            } else {
                // The rationale is false both on a first request and after the user chose never to
                // be asked again, and the stored record tells these apart. A saved true result (2)
                // means a request was already made, so only the settings screen can grant it now;
                // 0 or 1 leads to a normal request.
                int num = getLastPermissionResult(sp, sb.toString());
                if (2 == num) {
                    // 跳转到系统中的权限设置界面，由用户手动开启

                    openPermissionsDialog();
                } else {
                    // 在xml中保存之前使用了那些权限
                    saveNowPermissionResult(sp, sb, sp.getLastPermissionResult(), true);
                    // The record is saved before the system prompt appears, so it records that a
                    // request was made, not what the user answered.
                    ActivityCompat.requestPermissions(this, permissions, Constants.REQUEST_PERMISSION_CODE);
                }
            }

        } else {
            hasPermission = true;
        }
        return hasPermission;
    }

    /**
     * Appends ';key,result' to the stored string unless the key already appears in it; for
     * example, a stored 'X,true' with the key AB becomes 'X,true;AB,true'. The StringBuilder
     * doubles as the output buffer, so afterwards it no longer holds just the key.
     */
    private void saveNowPermissionResult(SharedPrefrence sp, StringBuilder sb, String permissionResult, boolean result) {
        if (permissionResult == null || !permissionResult.contains(sb.toString())) {
            String temp = sb.toString();
            sb.delete(0, sb.length());
            sb.append(permissionResult);
            sb.append(";");
            sb.append(temp);
            sb.append(",");
            sb.append(result);
            sp.saveLastPermissionResult(sb.toString());
        }
    }

    /**
     * Returns 0 when nothing is stored, 2 when a ';'-separated entry contains the key and its text
     * after the last comma parses as true, and 1 otherwise. For 'X,true;AB,true' and the key AB,
     * the second entry matches and yields 2; matching uses contains, so a substring of an entry
     * also counts.
     */
    private int getLastPermissionResult(SharedPrefrence sp, String permission) {

        if (TextUtils.isEmpty(sp.getLastPermissionResult())) return 0;
        else {
            String[] permissions = sp.getLastPermissionResult().split(";");
            for (String value : permissions) {
                if (value.contains(permission)) {
                    int position = value.lastIndexOf(",");
                    boolean isOk = Boolean.valueOf(value.substring(position + 1, value.length()));
                    if (isOk) return 2;
                }
            }
        }
        return 1;
    }

    /**
     * Cancel only dismisses the dialog, while the positive button opens the app details screen,
     * where the user can switch the permission on by hand.
     */
    private void openPermissionsDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("开启功能");
        dialog.setMessage("前往应用设置中为本应用开启需要的权限");
        dialog.setNegativeButton("取消", null);
        dialog.setPositiveButton("前往", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 跳转到系统的应用详情信息界面
                openSettingCenter();
            }
        });
        dialog.create();
        dialog.show();
    }

    private void openSettingCenter() {
        Intent openSetIntent = new Intent();
        openSetIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI makes the settings screen show this app's details page.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        openSetIntent.setData(uri);
        startActivityForResult(openSetIntent, Constants.REQUEST_OPEN_SETTING_CENTER_CODE);
    }

    /**
     * 提示解释权限
     */
    private void explainDialog(final String[] permissions, String content) {
        // Allow requests the permissions directly without writing the stored record, and Deny
        // dismisses the dialog with no further action.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("权限允许");
        dialog.setMessage(content);
        dialog.setPositiveButton("允许", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityCompat.requestPermissions(BaseActivity.this, permissions, Constants.REQUEST_PERMISSION_CODE);
            }
        });
        dialog.setNegativeButton("拒绝", null);
        dialog.create();
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i("kkk--->", "kkk--->" + grantResults);
        // No branch acts on the grant results, so screens that need the outcome override this
        // method.
        switch (requestCode) {
            case Constants.REQUEST_PERMISSION_CODE:

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length < 1) {
                }
                break;
        }
    }

    /**
     * 根据是否是回车键进行判断
     * <p>
     * 在密码界面不需要根据输入而进行点击操作
     */
    protected boolean isClickEnter(int keyCode, KeyEvent event) {
        // Accepts either an IME action id passed in as keyCode (done, go or send) or a hardware
        // Enter key on ACTION_DOWN only, so one Enter press counts once rather than on both down
        // and up; a null event is allowed.
        return (EditorInfo.IME_ACTION_DONE == keyCode) || (EditorInfo.IME_ACTION_GO == keyCode)
                || (EditorInfo.IME_ACTION_SEND == keyCode) ||
                ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN));
    }

    /**
     * @param v      当前选中组件
     * @param isShow true --> 显示
     *               <p>
     *               false --> 隐藏
     */
    protected void hideOrShowInputMethod(View v, boolean isShow) {
        // 显示或者隐藏的信息类
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (isShow) {
            // InputMethodManager.SHOW_FORCED
            manager.showSoftInput(v, 2);
        } else {
            // Closing uses the window token of v, so the keyboard of the window holding that view
            // is hidden.
            manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * @param edit   当前选中组件
     * @param isShow true --> 显示密码内容
     *               <p>
     *               false --> 隐藏密码内容
     */
    protected void hideOrShowInputContent(EditText edit, boolean isShow) {
        // Both branches keep TYPE_CLASS_TEXT and only switch the variation: visible password shows
        // the characters, and password masks them.
        if (isShow) edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        else edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    // *****************************
    @CallSuper
    @Override
    protected void onStart() {
        super.onStart();

        // Emitted after super.onStart, matching the order on the way in; the pause and stop events
        // are emitted before their super calls instead.
        lifecycleSubject.onNext(ActivityEvent.START);

        // The title animations run on every start, while the block below runs only until the first
        // onResume sets isHasInit, so initData runs once per instance, before setListener.
        if (title_view != null) {
            title_view.startTitleScaleAnimation();
            title_view.startSubtitleScaleAnimation();
        }

        // *************************** 状态
        if (!isHasInit) {

            // 设置视图进度过程
            setProgressingState();

            // 设置列表布局视图
            setLayoutManager();

            // 这是初始化方法
            initData();
        }

    }

    /**
     * Called with true from pull-to-refresh and onReload, and with false when the list reaches its
     * bottom with load-more enabled.
     */
    protected abstract void refresh(boolean isRefresh);

    /**
     * Called once, on the first onStart, after the state is set to progressing and the layout
     * manager is in place.
     */
    protected abstract void initData();

    /**
     * Called once, on the first onResume, after the scroll and refresh listeners are attached.
     */
    protected abstract void setListener();

    /**
     * 在设置布局之后、设置全屏和状态栏之前调用
     */
    protected abstract void initBeforeSetLayoutRes();

    /**
     * 设置显示哪一个布局文件
     *
     * @return 布局id
     */
    protected abstract int setLayoutRes();

    /**
     * 初始化View
     */
    protected abstract void findView();

    /**
     * 重新加载
     */
    @Override
    public void onReload() {
        // Registered with the state model on the first onResume, so a reload request behaves like
        // a pull-to-refresh.
        refresh(true);
    }

    // *****************************
    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
        // This block runs only once; adding the scroll listener on every resume would stack
        // listeners and fire load-more several times per scroll.
        if (!isHasInit) {
            // ****************************************** 底部显示的状态
            // 列表滑动到底部时加载更多
            if (recyclerView != null) recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // The top edge of the first visible child, or 0 for an empty list. A negative
                    // value such as -40 means the first row is partly scrolled off, which disables
                    // pull-to-refresh so the gesture scrolls the list instead.
                    int topRowVerticalPosition =
                            (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();

                    if (refresh != null)
                        refresh.setEnabled(topRowVerticalPosition >= 0);

                    // canScrollVertically(1) becomes false once the list cannot move further down.
                    // Load-more then fires once and stays off until the subclass enables it again.
                    if (!recyclerView.canScrollVertically(1) && loadMoreEnable) {
                        // 不能继续向上滚动，说明已经到了最后一个Item，加载更多
                        refresh(false);
                        setLoadMoreEnable(false);
                    }

                    if (listener != null) {
                        // dy is positive when the content scrolls toward its end, so dyOffset
                        // grows as the user scrolls down.
                        dyOffset += dy;
                        listener.onScroll(dy);
                    }
                }
            });

            if (refresh != null) {
                refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refresh(true);
                    }
                });
            }

            // 设置监听事件
            setListener();

            // 设置title_view的View回调事件
            setOnTitleClickListener(this);

            // 重新加载调用
            setOnReLoadListener(this);

            // Set last, so that everything above runs exactly once per activity instance.
            isHasInit = true;
        }
    }

    // *****************************
    @CallSuper
    @Override
    protected void onStop() {
        // Emitted before super.onStop so that streams bound to STOP end while the activity is
        // still started.
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @CallSuper
    @Override
    protected void onPause() {
        // Emitted before super.onPause so that streams bound to PAUSE end while the activity is
        // still resumed.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    /**
     * 默认当前Activity结束，就撤销订阅器
     */
    @CallSuper
    @Override
    protected void onDestroy() {
        // DESTROY goes out first so that bound streams end before the base fields are cleared.
        // releaseMemory runs after the base references are already null, so subclasses must not
        // read them there.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        // 释放内存：系统、用户自定义释放
        releaseSuperMemory();
        releaseMemory();
        super.onDestroy();
    }

    /**
     * 释放子类资源
     */
    protected abstract void releaseMemory();
}
