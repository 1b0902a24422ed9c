/*
 * Abstract base for the app's data-bound, portrait-only fragment activities. onCreate validates
 * and inflates the subclass layout and binds a fresh StateModel into it. It then applies
 * full-screen or black-background window settings, looks up the optional title bar, sets up the
 * immersive status bar and finally calls findView. The subclass hooks run in a fixed order:
 * initBeforeSetLayoutRes and setLayoutRes before the content view exists, findView at the end of
 * onCreate, then initData in onStart and setListener in onResume, both only until the first
 * onResume sets isHasInit. Every lifecycle callback also pushes its event into a BehaviorSubject,
 * which backs the RxLifecycle transformers so bound subscriptions end with the activity. The
 * remaining protected helpers wrap the title bar, toasts, shared dialogs, activity launching with
 * transitions, runtime permissions, the soft keyboard and stored user credentials.
 */
package com.lanvolia.bihu.presenter.base.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.lanvolia.bihu.BR;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.util.SharedPrefrence;
import com.lanvolia.bihu.util.StatusBarUtil;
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

import rx.Observable;
import rx.subjects.BehaviorSubject;

/** activity基类
 */

public abstract class BaseFragmentActivity<VM extends ViewDataBinding> extends FragmentActivity
        implements LifecycleProvider<ActivityEvent> {

    /**层级对象*/
    protected VM binding;
    /**
     * Bound into the layout's stateModel variable in onCreate. setState and setNormalState write
     * to it, so they can be used only between onCreate and onDestroy, which sets it to null.
     */
    protected StateModel stateModel;

    /**
     * A BehaviorSubject replays the latest lifecycle event to each new subscriber, so transformers
     * created mid-lifecycle still know the current state; each lifecycle callback below pushes its
     * event here.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /**是否全屏显示 false否*/
    private boolean isFullScreen;
    /**是否设置Window背景为黑色 true是/黑色 false否*/
    private boolean isWindowBackgroundBlack;
    /**子类是否已经执行了onResume的回调  true是 false否*/
    private boolean isHasInit;
    /**顶部标题*/
    private TitleView title_view;
    /**4.4以上沉浸式是否修改状态栏字体颜色 默认false黑色(值为深色#666666) */
    private boolean isStatusBarDark;
    private String color;
    /**用户信息*/
    protected String userId;
    /**
     * userId and token stay null until getUserInfo copies them from SharedPrefrence.
     */
    protected String token;

    /**对话框*/
    private Dialog dialog;
    /**
     * Created on first use by the dialog helpers and then reused, so each helper call overwrites
     * the settings it sets on the shared instance.
     */
    protected DialogIOS dialogIOS;
    protected DialogBottom dialogBottom;

    /**创建activity*/
    @CallSuper @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CREATE is emitted after super.onCreate; bindToLifecycle pairs a subscription made now
        // with DESTROY.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // setLayoutRes is called twice, here and in the inflate below, so it must return the same
        // positive resource id both times; zero or a negative value aborts creation with an
        // exception.
        if (1 > setLayoutRes()) throw new IllegalArgumentException("--->没有设置布局文件的id！<---");
        // Runs before the layout and window are set up, which makes it the place to call
        // setFullScreen, setWindowBackgroundBlack and setStatusBarDark. Those flags are read only
        // further down in onCreate, so changing them later has no effect.
        initBeforeSetLayoutRes();
        binding = DataBindingUtil.setContentView(this,setLayoutRes());
        if (binding == null) throw new IllegalStateException("--->视图绑定错误！<---");
        // A fresh StateModel is made on each creation; executePendingBindings applies it to the
        // views at once instead of on the next frame.
        stateModel = new StateModel();
        // 9为布局中stateModel变量的BR id
        binding.setVariable(BR.stateModel,stateModel);
        binding.executePendingBindings();

        //全屏
        if (isFullScreen) setFullScreen();
        //黑色背景
        else setWindowBackgroundBlack();

        setContentView(binding.getRoot());
        //标题
        initTitle();
        //沉浸式
        initStatusBar();

        // findView runs last, after the content view, title bar and status bar are ready, so
        // subclasses can look up views here and replace title settings such as the default back
        // icon.
        findView();
    }

    /**设置全屏*/
    private void setFullScreen(){
        // Hides the navigation bar in immersive mode; the status bar is handled separately by
        // initStatusBar.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 隐藏导航栏
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
    }
    /**获取标题控件*/
    private void initTitle(){
        // title_view stays null when the layout has no view with this id, which is why every title
        // helper checks it before use. A default back icon is set here, and findView may replace
        // it.
        title_view = (TitleView) this.findViewById(R.id.title_view);
        setTitleBack(R.drawable.back);
    }
    /**标题栏不要背景*/
    protected void setTitleBackgroundNull(){
        if (title_view != null) title_view.setTitleBackgroundNull();

    }
    /**主标题、副标题以及主标题颜色*/
    public void setTitles(String title,String titleSub){
        if (title_view != null) title_view.setTitles(title,titleSub);
    }
    public void setTitles(int title,int titleSub){
        if (title_view != null) title_view.setTitles(title,titleSub);
    }
    public void setTitlesColor(int title,int titleSub){
        if (title_view != null) title_view.setTitlesColor(title,titleSub);
    }
    /**背景设为黑色*/
    private void setWindowBackgroundBlack(){
        View mDecorView = getWindow().getDecorView();
        // Only the decor view background changes, and only when setWindowBackgroundBlack(true) was
        // called before this point.
        if(isWindowBackgroundBlack)
            mDecorView.setBackgroundColor(getResources().getColor(android.R.color.black));
    }
    /**沉浸式--4.4以上*/
    private void initStatusBar(){
        //设置沉浸式
        StatusBarUtil.immersiveStatusBar(this,0);
        // Only layouts that contain a title bar get the height and padding adjustment for the
        // immersive status bar.
        if (title_view != null) StatusBarUtil.setHeightAndPadding(this,title_view);
        //设置状态栏字体深色
        if (isStatusBarDark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            // On MIUI 6+, Flyme 4+ or Android 6.0+ dark status bar text is requested through
            // setStatusBarDarkMode. On other KitKat-or-later systems the status bar is instead
            // tinted dark grey.
            if (StatusBarUtil.isMIUI6Later() || StatusBarUtil.isFlyme4Later() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                StatusBarUtil.setStatusBarDarkMode(this);
            }else {
                StatusBarUtil.tintStatusBar(this, Color.parseColor("#666666"), 1);
            }

        }

    }
    /**通过类型设置出现动画和消失动画*/
    private void setAnimationByType(int type){
        // overridePendingTransition affects the transition started just before it, so this must be
        // called right after startActivity. A type that matches no case leaves the default
        // transition.
        switch (type){
            case AnimationType.LEFT_IN:
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                break;
            case AnimationType.LEFT_OUT:
                overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                break;
            case AnimationType.TOP_IN:
                overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
                break;
            case AnimationType.BOTTOM_IN:
                overridePendingTransition(R.anim.slide_in_bottom,R.anim.slide_out_top);
                break;
            case AnimationType.ALPHA_IN:
                overridePendingTransition(R.anim.alpha_in,R.anim.alpha_out);
                break;
            case AnimationType.SCALE_IN:
                overridePendingTransition(R.anim.scale_in,R.anim.scale_out);
                break;
        }
    }
    /**设置标题的点击监听*/
    private void setOnTitleClickListener(View.OnClickListener listener){
        if (title_view != null) title_view.setOnClickListener(listener);
    }
    /**释放内存*/
    private void releaseSuperMemory(){
        // Runs in onDestroy before the subclass releaseMemory, so subclasses must not use binding
        // or stateModel inside releaseMemory.
        stateModel = null;
        binding = null;
    }
    /**释放内存*/
    protected abstract void releaseMemory();

    /**初始化数据*/
    protected abstract void initData();

    /*********************************************父类开放方法********************************************/

    /** 设置标题点击事件(视图可以销毁)*/
    protected void setTitleClickIntercept(){
        if (title_view != null) title_view.setInterceptBackClick(true);
    }
    /** 设置标题*/
    protected void setTitle(String title){
        if (title != null && title_view != null) title_view.setTitle(title);
    }
    /** 设置标题*/
    public void setTitle(int title) {
        // Unlike the String overload, this resolves the resource to a string here; an unknown id
        // makes getString throw Resources.NotFoundException.
        if (title_view != null) title_view.setTitle(getResources().getString(title));
    }
    /** 设置标题字体颜色*/
    public void setTitleColor(int titleColor){
        if (title_view != null) title_view.setTitleColor(titleColor);
    }
    /** 设置副标题*/
    protected void setSubtitle(String title){
        if (title_view != null) title_view.setSubtitle(title);
    }
    /** 设置副标题*/
    protected void setSubtitle(int title){
        if (title_view != null) title_view.setSubtitle(title);
    }
    /** 设置subtitle字体颜色*/
    protected void setSubtitleColor(int subtitleColor){
        if (title_view != null) title_view.setSubtitleColor(subtitleColor);
    }
    /** 设置返回按钮*/
    protected void setTitleBack(int backRes){
        if (title_view != null) title_view.setBackDrawable(backRes);
    }
    /** 设置更多点击按钮*/
    protected void setTitleMoreSet(int moreRes){
        if (title_view != null) title_view.setShowMoreSet(moreRes);
    }
    /** 设置更多点击按钮*/
    protected void setTitleMoreOther(int moreSetResOther){
        if (title_view != null) title_view.setShowMoreOther(moreSetResOther);
    }
    /** 设置更多点击按钮要显示的文本*/
    protected void setTitleMoreHelpText(String helpText){
        if (title_view != null) title_view.setShowMoreHelpText(helpText);
    }
    /** 设置更多点击按钮要显示的文本*/
    protected void setTitleMoreHelpText(int helpText){
        if (title_view != null) title_view.setShowMoreHelpText(helpText);
    }
    /** 设置more_help的文本颜色*/
    protected void setTitleMoreHelpTextColor(int helpTextColor){
        if (title_view != null) title_view.setMoreHelpColor(helpTextColor);
    }

    /** 设置标题背景色*/
    protected void setTitleBackground(int backgroundColor){
        if (title_view != null) title_view.setTitleBackgroundColor(backgroundColor);
    }
    /** 设置标题背景来自drawable*/
    protected void setTitleBackgroundDrawable(int backgroundColor){
        if (title_view != null) title_view.setTitleBackgroundDrawable(backgroundColor);
    }

    /*******************************************状态切换*****************************************/

    @CallSuper @Override protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
        // initData runs on every onStart until the first onResume sets isHasInit, so normally it
        // runs once. A start that is stopped before resuming would run it again.
        if (!isHasInit) initData();
    }

    /**监听注册放这里
     * 判断界面的状态放这里
     * 读取本地数据放这里*/
    @CallSuper @Override protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
        // setListener runs once, after findView and initData. isHasInit is set only here, which
        // ends both one-time hooks.
        if (!isHasInit){
            setListener();
            isHasInit = true;
        }
    }
    /**注销的监听放这里*/
    @CallSuper @Override protected void onStop() {
        // STOP and PAUSE are emitted before the super call, so subscriptions bound to these events
        // end before the activity actually stops or pauses.
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }
    /**结束判断的东西放这里
     * 保存数据*/
    @CallSuper @Override protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }
    /**各种各样的释放内存和结束放这里
     * 清除所有的数据放这里*/
    @CallSuper @Override protected void onDestroy() {
        // DESTROY is emitted first, so subscriptions bound to this activity end before binding and
        // stateModel are cleared.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        releaseSuperMemory();releaseMemory();
        super.onDestroy();
    }
    @NonNull @CheckResult @Override public final Observable<ActivityEvent> lifecycle() {
        // asObservable hides the subject, so callers can observe events but cannot push their own.
        return lifecycleSubject.asObservable();
    }
    @NonNull @CheckResult @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        // The transformer ends the stream at the first emission of the given event; for example,
        // bindUntilEvent(ActivityEvent.PAUSE) stops at the next onPause.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }
    @NonNull @CheckResult @Override public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends the stream at the event that mirrors the latest one: after CREATE it stops at
        // DESTROY, after START at STOP, after RESUME at PAUSE, after PAUSE at STOP and after STOP
        // at DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }
    /**初始化数据放在之前的方法*/
    protected abstract void initBeforeSetLayoutRes();

    /**设置布局文件*/
    protected abstract int setLayoutRes();
    /**获取布局文件*/
    protected abstract void findView();
    /**设置监听*/
    protected abstract void setListener();
    /**设置状态*/
    protected void setState(int state){stateModel.setState(state);}
    /**正常显示状态*/
    protected void setNormalState(){stateModel.setState(StateType.NORMAL);}
    /**是否全屏*/
    protected void setFullScreen(boolean isFullScreen){ this.isFullScreen = isFullScreen;}
    /**设置背景是黑色*/
    protected void setWindowBackgroundBlack(boolean isBlack){isWindowBackgroundBlack = isBlack;}

    /*******************************************快捷操作*****************************************/

    /**显示toast*/
    protected void toast(String toastString){
        ToastView.toast(toastString);
    }
    /**显示toast*/
    protected void toastWithLarge(String toastString,int largeImgRes){
        ToastView.toastTextAndLargeImg(toastString,largeImgRes);
    }
    /**显示toast*/
    protected void toastWithSmall(String toastString,int smallImgRes){
        ToastView.toastTextAndSmallImg(toastString,smallImgRes);
    }
    /**64*64 只有图*/
    protected void toastLarge(int largeImgRes){
        ToastView.toastLargeImg(largeImgRes);
    }
    /**16*16 只有图*/
    protected void toastSmall(int smallImgRes){
        ToastView.toastSmallImg(smallImgRes);
    }

    /**显示dialog*/
    protected void showDialogNormalWithHintRes(String title, String message, int hintRes, Presenter listener){
        // The plain dialog is created once and reused; each call overwrites title, message, hint
        // icon and presenter before showing.
        if (dialog == null) dialog = new Dialog(this);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setHintRes(hintRes);
        dialog.setPresenter(listener);
        dialog.show();
    }
    /**显示dialog*/
    protected void showDialogNormal(String title,String message,Presenter listener){
        if (dialog == null) dialog = new Dialog(this);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setPresenter(listener);
        dialog.show();
    }
    /**显示IOS风格的dialog*/
    protected void showDialogNormalWithoutMessageIOS(String title ,String ok,String cancel, Presenter listener){
        // The message line is hidden; only title, button texts and listener are set by this call.
        if (dialogIOS == null) dialogIOS = new DialogIOS(this);
        dialogIOS.setTitle(title);
        dialogIOS.setShowMessage(false);
        dialogIOS.setCancel(cancel);
        dialogIOS.setOk(ok);
        dialogIOS.setListener(listener);
        dialogIOS.show();
    }

    /**显示IOS风格的dialog*/
    protected void showDialogNormalIOS(String title,String message,String cancel,String ok, Presenter listener){
        if (dialogIOS == null) dialogIOS = new DialogIOS(this);
        dialogIOS.setTitle(title);
        dialogIOS.setMessage(message);
        dialogIOS.setShowMessage(true);
        dialogIOS.setOk(ok);
        dialogIOS.setOkColor(R.color.black_txt);
        dialogIOS.setCancel(cancel);
        dialogIOS.setCancelColor(R.color.black_txt);
        dialogIOS.setInterceptCancelClick(true);
        dialogIOS.setListener(listener);
        dialogIOS.show();
    }
    /**显示弹出窗口*/
    protected void showDialogBottom(String title,int closeButtonRes ,boolean isTitleShow,int containerRes, Presenter listener){
        // The bottom dialog is reused across calls; this helper hides the cancel button and adds
        // containerRes as content on each call.
        if (dialogBottom == null) dialogBottom = new DialogBottom(this);
        dialogBottom.setTitle(title);
        dialogBottom.setCloseRes(closeButtonRes);
        dialogBottom.setCancelShow(false);
        dialogBottom.setTitleShow(isTitleShow);
        dialogBottom.addContainerView(containerRes);
        dialogBottom.setPresenter(listener);
        dialogBottom.show();
    }
    /**显示弹出窗口*/
    protected void showDialogBottom(String title,int closeButtonRes ,int containerRes, Presenter listener){
        // Unlike the overload above, this one does not call setTitleShow.
        if (dialogBottom == null) dialogBottom = new DialogBottom(this);
        dialogBottom.setTitle(title);
        dialogBottom.setCloseRes(closeButtonRes);
        dialogBottom.setCancelShow(false);
        dialogBottom.addContainerView(containerRes);
        dialogBottom.setPresenter(listener);
        dialogBottom.show();
    }
    /**设置4.4以上沉浸式状态栏的字体深浅色*/
    protected void setStatusBarDark(boolean isStatusBarMark){this.isStatusBarDark = isStatusBarMark;}

    /**menu的layout文件Res(没有给0)*/
    protected int getMenuRes(){return 0;}
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // A menu is inflated only when a subclass returns a positive resource id. Returning true
        // lets the options menu be shown even when it is empty.
        if (getMenuRes() > 0) getMenuInflater().inflate(getMenuRes(), menu);
        return true;
    }
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up item triggers onBackPressed, and the item is still passed to super
        // afterwards.
        if (android.R.id.home == item.getItemId()) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**指定跳转类*/
    protected void open(Bundle bundle, Class<?> cls){
        // Extras are copied only for a non-null bundle; the target is given as an explicit class.
        Intent intent = new Intent();
        if (bundle != null) intent.putExtras(bundle);
        intent.setClass(this,cls);
        startActivity(intent);
    }
    /**指定跳转类*/
    protected void open(Class<?> cls){
        open(null, cls);
    }
    /**指定跳转类和动画*/
    protected void openWithAnimation(Bundle bundle, Class<?> cls, int animationType){
        // The transition is applied right after startActivity so that overridePendingTransition
        // affects this launch.
        open(bundle, cls);
        setAnimationByType(animationType);
    }
    /**指定跳转类和动画*/
    protected void openWithAnimation(Class<?> cls,int animationType){
        open(null, cls);
        setAnimationByType(animationType);
    }
    /**startActivityForResult方法
     * 有回传值的注意重写onActivityResult方法
     * 没有动画效果*/
    protected void openForResult(Bundle bundleSend,Class<?> cls){
        Intent intent = new Intent();
        if (bundleSend != null) intent.putExtras(bundleSend);
        intent.setClass(this,cls);
        // Uses the shared Constants.REQUEST_CODE, so onActivityResult cannot tell these launches
        // apart by request code; openForResultWithRequest takes its own code.
        startActivityForResult(intent,Constants.REQUEST_CODE);
    }
    /**startActivityForResult方法
     * 有回传值的注意重写onActivityResult方法
     * 有requestCode
     * 没有动画效果*/
    protected void openForResultWithRequest(Bundle bundleSend,Class<?> cls,int requestCode){
        Intent intent = new Intent();
        if (bundleSend != null) intent.putExtras(bundleSend);
        intent.setClass(this,cls);
        startActivityForResult(intent,requestCode);
    }
    /**startActivityForResult方法
     * 有回传值的注意重写onActivityResult方法*/
    protected void openForResult(Class<?> cls){
        openForResult(null,cls);
    }
    protected void openForResultWithAnimationAndRequest(Bundle bundleSend,Class<?> cls,int animationType,int requestCode){
        openForResultWithRequest(bundleSend, cls, requestCode);
        setAnimationByType(animationType);
    }
    /**startActivityForResult方法
     * 有回传值的注意重写onActivityResult方法
     * 有动画*/
    protected void openForResultWithAnimation(Bundle bundleSend,Class<?> cls,int animationType){
        openForResult(bundleSend, cls);
        setAnimationByType(animationType);
    }
    /**startActivityForResult方法
     * 有回传值的注意重写onActivityResult方法
     * 有动画*/
    protected void openForResultWithAnimation(Class<?> cls,int animationType){
        openForResult(null,cls);
        setAnimationByType(animationType);
    }

    /**请求权限
     * requestPermissions 请求权限 字符串集合
     * permission 查询权限
     * message 弹出框的提示信息*/
    protected void requestPermissions(final String[] requestPermissions,String permission,String message){
        // Only the single permission is checked, but the whole requestPermissions array is
        // requested. Nothing happens when that permission is already granted.
        if(PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this,permission)){
            // shouldShowRequestPermissionRationale is true after an earlier denial without
            // never-ask-again, so the message is shown first. Otherwise the system request starts
            // directly.
            if(ActivityCompat.shouldShowRequestPermissionRationale(this,permission)){
                showPermissionDialog(requestPermissions,message);
            }else {
                ActivityCompat.requestPermissions(this,requestPermissions,Constants.REQUEST_PERMISSION_CODE);
            }
        }
    }
    private void showPermissionDialog(final String[] requestPermissions,String message){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(message);
        // Only the allow button requests the permissions; the deny button has no listener and just
        // closes the dialog.
        dialog.setPositiveButton("允许", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ActivityCompat.requestPermissions(BaseFragmentActivity.this,requestPermissions, Constants.REQUEST_PERMISSION_CODE);
            }
        });
        dialog.setNegativeButton("拒绝", null);
        dialog.create();
        dialog.show();
    }
    /**授权回调处理*/
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (Constants.REQUEST_PERMISSION_CODE == requestCode && grantResults.length < 1){

        }
    }

    /**隐藏或显示输入法
     * view是软键盘显示的控件*/
    protected void hideOrShowInput(View v,boolean isShow){
        InputMethodManager imm =(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        if(isShow) {
            // SHOW_FORCED keeps the keyboard open until it is hidden explicitly; v should have
            // focus for showSoftInput to take effect.
            imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
        }else {
            // Hiding uses v's window token, so v must be attached to a window. Flag 0 hides the
            // keyboard however it was opened.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    /**获取用户信息*/
    protected void getUserInfo(){
        // Call this before reading userId or token; each call rereads both values from a new
        // SharedPrefrence.
        SharedPrefrence sp = new SharedPrefrence();
        userId = sp.getUserId();
        token = sp.getToken();
    }
}
