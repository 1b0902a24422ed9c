/*
 * Base class for data-bound fragment screens: it inflates the subclass's layout, binds a
 * StateModel and a LoadMoreModel into it, and wires an optional SwipeRefreshLayout and
 * RecyclerView found by fixed ids to the subclass's refresh(boolean). Setup runs in a fixed order:
 * onCreateView calls initBeforeSetLayoutRes and then findView, the first onStart calls initData
 * and then sets the layout manager, and the first onResume adds the scroll, refresh and reload
 * listeners and then calls setListener. The isHasInit flag guards the onStart and onResume steps,
 * and onDestroyView clears it so a recreated view is set up again. Each lifecycle callback also
 * pushes its event into a BehaviorSubject so Rx streams can be bound to this fragment. It also
 * offers helpers for opening activities with transitions, showing toasts and reusable dialogs, and
 * requesting runtime permissions, with past requests recorded in SharedPrefrence.
 */
package com.lanvolia.bihu.presenter.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.presenter.base.adapter.BaseItemAdapter;
import com.lanvolia.bihu.presenter.main.LoginActivity;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.util.SharedPrefrence;
import com.lanvolia.bihu.util.divider.ListSpaceDivider;
import com.lanvolia.bihu.widget.Dialog;
import com.lanvolia.bihu.widget.DialogBottom;
import com.lanvolia.bihu.widget.DialogIOS;
import com.lanvolia.bihu.widget.ScrollChildViewSwipeRefreshLayout;
import com.lanvolia.bihu.widget.ToastView;
import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import javax.annotation.Nonnull;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * baseFragment
 */

public abstract class BaseFragment<VM extends ViewDataBinding> extends Fragment implements OnReloadListener, LifecycleProvider<FragmentEvent> {

    protected BaseItemAdapter adapter;
    /**
     * Set in onCreate from BaseApplication.getContext(), so it is the application context rather
     * than the host activity; dialogs, intents and permission checks use getActivity() instead.
     */
    private Context context;
    private View rootView;
    protected VM binding;
    /**
     * Created anew in each onCreateView and bound as BR.stateModel, then set to null in onDestroy;
     * setState, setNormalState and setOnReloadListener only work between those two points.
     */
    protected StateModel stateModel;
    private LoadMoreModel loadMoreModel;
    private SwipeRefreshLayout refresh;
    /**
     * Gates bottom-of-list loading: the scroll listener calls refresh(false) and then clears this
     * flag, so a subclass must set it true again after each page arrives before the next load can
     * fire.
     */
    private boolean loadMoreEnable;
    protected RecyclerView recyclerView;

    // dialog
    protected Dialog dialog;
    protected DialogIOS dialogIOS;
    protected DialogBottom dialogBottom;

    protected boolean isLazyLoad;// 是否已懒加载
    protected boolean isRefresh;
    protected boolean isReady;// 是否创建视图完毕
    /**
     * setUserVisibleHint updates this only after onVisible or onInvisible returns, so inside those
     * callbacks it still holds the previous visibility.
     */
    protected boolean isVisible;// 是否为可见状态

    protected boolean isCompletedInit;

    /**
     * Set true at the end of the first onResume and reset in onDestroyView, so a fragment whose
     * view is destroyed and rebuilt reruns initData and reattaches its listeners to the new views.
     */
    private boolean isHasInit;// 第一次初始化完成

    /**
     * These three are read by initRecyclerView during onCreateView (to choose the divider) and by
     * setLayoutManager on the first onStart; change them through setLayoutManager(boolean,
     * boolean, int) before onCreateView to affect both.
     */
    private boolean isLinearLayout = true; // 是否展示为linearLayoutManager
    private boolean isVertical = true; // 是否为纵向布局
    /**
     * Span count for GridLayoutManager: columns when vertical, rows when horizontal.
     */
    private int gridNumber = 3; // gridLayoutManager展示行列数

    protected int page = 1;// 当前页码
    /**
     * Filled by getUserInfo from SharedPrefrence and set to null again in onDestroy.
     */
    protected String userId;
    protected String token;

    /**
     * Single external scroll listener; it receives the dy of every onScrolled call on the recycler
     * view.
     */
    private OnScrollListener listener;

    /**
     * A BehaviorSubject replays its latest event to each new subscriber, which lets
     * bindToLifecycle pick the matching end event even when subscribing partway through the
     * lifecycle.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    @NonNull
    @CheckResult
    public final Observable<FragmentEvent> lifecycle() {
        // Exposed as a plain Observable so callers can observe events but cannot push their own
        // into the subject.
        return lifecycleSubject.asObservable();
    }

    @Nonnull
    @Override
    @CheckResult
    public <T> LifecycleTransformer<T> bindUntilEvent(@Nonnull FragmentEvent event) {
        // The transformer ends the bound stream as soon as the given event is emitted.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // The end event depends on the last emitted one; for example, subscribing after START ends
        // the stream at STOP, and subscribing after CREATE_VIEW ends it at DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = BaseApplication.getContext();
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    @CallSuper
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The event is emitted before inflation, so it is already in the subject when the checks
        // below throw.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // setLayoutRes is called twice and must return the same positive id each time; 0 or a
        // negative value raises IllegalArgumentException.
        if (1 > setLayoutRes()) {
            throw new IllegalArgumentException("--->没有设置布局文件的id！<---");
        }
        // Inflated with no parent and not attached; the fragment manager adds the returned root
        // view to the container.
        binding = DataBindingUtil.inflate(inflater, setLayoutRes(), null, false);
        if (binding == null) {
            throw new IllegalStateException("--->视图绑定错误！<---");
        }
        rootView = binding.getRoot();
        stateModel = new StateModel();
        loadMoreModel = new LoadMoreModel();
        // The layout is expected to declare stateModel and loadMoreModel variables;
        // executePendingBindings then applies their values at once instead of on the next frame.
        binding.setVariable(BR.stateModel, stateModel);
        binding.setVariable(BR.loadMoreModel, loadMoreModel);
        binding.executePendingBindings();
        // Despite its name, this hook runs after inflation but before the refresh and recycler
        // views are looked up, so layout options set here still decide the divider.
        initBeforeSetLayoutRes();
        initRefresh();
        initRecyclerView();
        findView();
        return rootView;
    }

    private void initRefresh() {
        // The refresh view is optional; when the layout has no such id this stays null and every
        // later use checks for that.
        refresh = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh);
        if (refresh != null) {
            refresh.setEnabled(true);
            refresh.setColorSchemeColors(getResources().getColor(android.R.color.black));
        }
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);
        // Only vertical linear lists get the spacing divider; grids and horizontal lists get none.
        if (recyclerView != null && isLinearLayout && isVertical) {
            recyclerView.addItemDecoration(new ListSpaceDivider(getFragmentContext(), LinearLayoutManager.VERTICAL));
        }
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
        // initData runs before setProgressState, so a state that initData sets synchronously is
        // overwritten with PROGRESSING; subclasses should move to NORMAL only when data arrives.
        // The layout manager is attached last.
        if (!isHasInit) {
            initData();
            setProgressState();
            setLayoutManager();
        }
    }

    /**
     * Returns the application context, which is null before onCreate has run.
     */
    protected Context getFragmentContext() {
        return context;
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
        // This block runs only until isHasInit becomes true at its end. Scroll and refresh
        // listeners are therefore added once per created view, not on every resume.
        if (!isHasInit) {
            if (recyclerView != null) {
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // The top of the first child is 0 at rest and negative once the list is
                        // scrolled; for example, a top of -40 disables pull-to-refresh so that
                        // dragging down scrolls the list back instead of refreshing it.
                        int firstVisibleItem = 0;// 当前布局中第一个子View的顶部位置
                        if (recyclerView == null || recyclerView.getChildCount() == 0) {
                            firstVisibleItem = 0;
                        } else {
                            firstVisibleItem = recyclerView.getChildAt(0).getTop();
                        }
                        if (refresh != null) {
                            refresh.setEnabled(firstVisibleItem >= 0);
                        }
                        // canScrollVertically(1) returning false means the list cannot move
                        // further down; clearing loadMoreEnable right after the call stops
                        // repeated onScrolled events at the bottom from starting duplicate loads.
                        if (!recyclerView.canScrollVertically(1) && loadMoreEnable) {// 滑动到底部
                            refresh(false);
                            setLoadMoreEnable(false);
                        }
                        if (listener != null) {
                            listener.onScroll(dy);
                        }
                    }
                });
            }

            if (refresh != null) {
                refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // A swipe gesture asks the subclass for a full reload (isRefresh true),
                        // the same call that onReload makes.
                        refresh(true);
                    }
                });
                // The custom layout is told which child to check for scrollability before it
                // starts a refresh gesture.
                if (recyclerView != null && refresh instanceof ScrollChildViewSwipeRefreshLayout) {
                    ((ScrollChildViewSwipeRefreshLayout) refresh).setScrollChildView(recyclerView);
                }
            }
            // setListener runs after the base listeners are in place and only once per created
            // view.
            setListener();
            // Registers this fragment with stateModel, so a reload from the state view ends in
            // onReload and then refresh(true).
            setOnReloadListener(this);
            isHasInit = true;
        }
    }

    @Override
    @CallSuper
    public void onStop() {
        // STOP, PAUSE, DESTROY_VIEW and DESTROY are emitted before the super call, so streams
        // bound to them end before the fragment finishes that step.
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        // Cleared so the next onStart and onResume repeat the one-time setup against the new view.
        isHasInit = false;
        super.onDestroyView();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        // The base references are nulled before releaseMemory runs, so a subclass's releaseMemory
        // already sees binding, stateModel and recyclerView as null.
        releaseSuperMemory();
        releaseMemory();
        super.onDestroy();
    }

    /**
     * 设置进度条状态
     */
    private void setProgressState() {
        // Called from the first onStart to show the loading state until the subclass changes it.
        stateModel.setState(StateType.PROGRESSING);
    }

    protected void setFooterState(int state) {
        // loadMoreModel is created in onCreateView, so this must not be called before the view
        // exists.
        loadMoreModel.setFooterState(state);
    }

    protected void setLoadMoreEnable(boolean enable) {
        this.loadMoreEnable = enable;
    }

    protected void setState(int state) {
        stateModel.setState(state);
    }

    protected void setNormalState() {
        stateModel.setState(StateType.NORMAL);
    }

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 重新加载数据
     *
     * @param isRefresh 是否是刷新
     */
    protected abstract void refresh(boolean isRefresh);

    /**
     * 在setLayoutRes前需要调用的方法。比如初始化一些数据。
     */
    protected abstract void initBeforeSetLayoutRes();

    /**
     * 设置布局文件id。
     */
    protected abstract int setLayoutRes();

    /**
     * 寻找有关联的View。
     */
    protected abstract void findView();

    /**
     * 是当ViewPager中的Fragment可见时执行
     */
    protected void onVisible() {
        // setUserVisibleHint can arrive before onCreateView, so an override here must not assume
        // that binding or stateModel exist.
        lazyLoad();
    }

    /**
     * 设置监听器。第一次执行onResume时调用。
     */
    protected abstract void setListener();

    /**
     * Only one listener is held; a new call replaces the old one, and null stops forwarding.
     */
    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    public OnScrollListener getScrollListener() {
        return listener;
    }

    /**
     * 是当ViewPager中的Fragment不可见时执行
     */
    protected void onInvisible() {
    }

    /**
     * 释放内存。在Fragment销毁时执行
     */
    protected abstract void releaseMemory();

    /**
     * 释放内存。在Fragment销毁时执行
     */
    private void releaseSuperMemory() {
        // Once this has run, setState, setNormalState and setOnReloadListener would dereference
        // null, so none of them may be called after onDestroy.
        refresh = null;
        recyclerView = null;
        stateModel = null;
        binding = null;
        listener = null;
        dialog = null;
        dialogBottom = null;
        rootView = null;
        userId = null;
        token = null;
    }

    // lazyload
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility hooks run before isVisible changes and before the framework records the
        // hint.
        if (isVisibleToUser) {
            onVisible();
            isVisible = true;
        } else {
            onInvisible();
            isVisible = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    protected void lazyLoad() {
        if (!isReady || isLazyLoad) {
            return;
        }
    }

    /**
     * 传递参数启动Activity
     *
     * @param destination
     * @param bundle
     */
    protected void open(Bundle bundle, Class<?> destination) {
        // A null bundle starts the activity without extras; getActivity() must be non-null, so the
        // fragment has to be attached.
        Intent intent = new Intent();
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.setClass(getActivity(), destination);
        startActivity(intent);
    }

    /**
     * 不传递参数打开Activity
     *
     * @param destination
     */
    protected void open(Class<?> destination) {
        this.open(null, destination);
    }

    protected void openWithAnimation(Bundle bundle, Class<?> destination, int animation) {
        this.open(bundle, destination);
        // overridePendingTransition affects the transition that was just started, so it has to
        // follow the start call directly, as in every WithAnimation variant.
        setAnimationByType(animation);
    }

    protected void openWithAnimation(Class<?> destination, int animation) {
        this.open(null, destination);
        setAnimationByType(animation);
    }

    protected void openForResult(Bundle bundle, Class<?> destination) {
        // Uses the shared Constants.REQUEST_CODE; use openForResultWithRequest when two
        // destinations must be told apart in onActivityResult.
        openForResultWithRequest(bundle, destination, Constants.REQUEST_CODE);
    }

    protected void openForResultWithRequest(Bundle bundle, Class<?> destination, int requestCode) {
        Intent intent = new Intent();
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.setClass(getActivity(), destination);
        // Started through the fragment, so the result is delivered to this fragment's
        // onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    protected void openForResult(Class<?> destination) {
        openForResult(null, destination);
    }

    protected void openForResultWithAnimation(Bundle bundle, Class<?> destination, int animationType) {
        // The "WithAnimation" variants call setAnimationByType after starting the activity.
        openForResult(bundle, destination);
        setAnimationByType(animationType);
    }

    protected void openForResultWithAnimationAndRequest(Bundle bundle, Class<?> destination, int animationType, int request) {
        openForResultWithRequest(bundle, destination, request);
        setAnimationByType(animationType);
    }

    protected void openForResultWithAnimation(Class<?> destination, int animationType) {
        openForResult(null, destination);
        setAnimationByType(animationType);
    }
    /**
     * Reads stored credentials into userId and token; call it before any code that reads those
     * fields.
     */
    protected void getUserInfo() {
        SharedPrefrence preference = new SharedPrefrence();
        userId = preference.getUserId();
        token = preference.getToken();
    }

    /**
     * Each type maps to a pair of enter and exit animations; an unknown type overrides nothing and
     * the default system transition is used.
     */
    private void setAnimationByType(int animation) {
        switch (animation) {
            case AnimationType.ALPHA_IN:
                getActivity().overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                break;
            case AnimationType.BOTTOM_IN:
                getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
                break;
            case AnimationType.LEFT_IN:
                getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                break;
            case AnimationType.LEFT_OUT:
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case AnimationType.SCALE_IN:
                getActivity().overridePendingTransition(R.anim.scale_in, R.anim.scale_out);
                break;
            case AnimationType.TOP_IN:
                getActivity().overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
                break;
            default:
                break;
        }
    }

    /**
     * 用于提示一般信息的Toast
     *
     * @param text
     */
    protected void toast(String text) {
        ToastView.toast(text);
    }

    /**
     * 用于提示成功信息的Toast
     *
     * @param text
     */
    protected void toastSuccess(String text) {
        // Success toasts always use the same success icon on a green rounded background.
        ToastView.toastSuccess(text, R.drawable.success, R.drawable.background_green_round);
    }

    /**
     * 用于提示带大图片操作成功的Toast
     *
     * @param text
     * @param imageLargeRes
     */
    protected void toastWithLarge(String text, int imageLargeRes) {
        ToastView.toastTextAndLargeImg(text, imageLargeRes);
    }

    /**
     * 用于提示带小图片操作结果的Toast
     *
     * @param text
     * @param imageSmallRes
     */
    protected void toastWithSmall(String text, int imageSmallRes) {
        ToastView.toastTextAndSmallImg(text, imageSmallRes);
    }

    /**
     * 单独图片提示
     *
     * @param imageLargeRes
     */
    protected void toastLarge(int imageLargeRes) {
        ToastView.toastLargeImg(imageLargeRes);
    }

    /**
     * 单独图片提示
     *
     * @param imageSmallRes
     */
    protected void toastSmall(int imageSmallRes) {
        ToastView.toastSmallImg(imageSmallRes);
    }

    /**
     * 显示自定义Dialog，可以配置确定回调。
     *
     * @param title      标题
     * @param message    信息
     * @param hintRes    中心图片资源id
     * @param presenter  确认回调
     */
    protected void showDialogNormalWithHintRes(String title, String message, int hintRes, Presenter presenter) {
        // One Dialog instance is created lazily and reused; each call overwrites title, message
        // and presenter, but showDialogNormal does not call setHintRes, so a hint set by this
        // method stays on later dialogs.
        if (dialog == null) {
            dialog = new Dialog(getActivity());
        }
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setHintRes(hintRes);
        dialog.setPresenter(presenter);
        dialog.show();
    }

    /**
     * 显示自定义Dialog，可以配置确定回调。
     *
     * @param title      标题
     * @param message    信息
     * @param presenter  确认回调
     */
    protected void showDialogNormal(String title, String message, Presenter presenter) {
        if (dialog == null) {
            dialog = new Dialog(getActivity());
        }
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setPresenter(presenter);
        dialog.show();
    }

    /**
     * 显示仿IOSDialog
     *
     * @param title      标题内容
     * @param ok         确定内容
     * @param cancel     取消内容
     * @param presenter  回调接口
     */

    protected void showDialogNormalWithoutMessageIOS(String title, String ok, String cancel, Presenter presenter) {
        // The reused DialogIOS keeps any setting that is not set here, so the colors and cancel
        // interception set by showDialogNormalIOS carry over into this dialog.
        if (dialogIOS == null) {
            dialogIOS = new DialogIOS(getActivity());
        }
        dialogIOS.setTitle(title);
        dialogIOS.setShowMessage(false);
        dialogIOS.setCancel(cancel);
        dialogIOS.setOk(ok);
        dialogIOS.setListener(presenter);
        dialogIOS.show();
    }

    /**
     * 显示仿IOSDialog
     *
     * @param title      标题内容
     * @param message    内容
     * @param cancel     取消内容
     * @param ok         确定内容
     * @param listener   回调接口
     */
    protected void showDialogNormalIOS(String title, String message, String cancel, String ok, Presenter listener) {
        // Note the argument order: cancel comes before ok here, while
        // showDialogNormalWithoutMessageIOS takes ok before cancel.
        if (dialogIOS == null) {
            dialogIOS = new DialogIOS(getActivity());
        }
        dialogIOS.setTitle(title);
        dialogIOS.setMessage(message);
        dialogIOS.setShowMessage(true);
        dialogIOS.setCancel(cancel);
        dialogIOS.setCancelColor(R.color.black_txt);
        dialogIOS.setOk(ok);
        dialogIOS.setOkColor(R.color.black_txt);
        dialogIOS.setInterceptCancelClick(true);
        dialogIOS.setListener(listener);
        dialogIOS.show();
    }


    /**
     * 底部弹出样式，表单选择样式
     *
     * @param title           标题文字
     * @param closeRes        关闭按钮资源
     * @param isTitleShow     是否显示标题
     * @param contentLayoutRes 对应布局
     * @param presenter       关闭按钮回调
     */

    protected void showDialogBottom(String title, int closeRes, boolean isTitleShow, int contentLayoutRes, Presenter presenter) {
        // The DialogBottom instance is reused, and the content layout is passed to
        // addContainerView again on every call.
        if (dialogBottom == null) {
            dialogBottom = new DialogBottom(getActivity());
        }
        dialogBottom.setTitle(title);
        dialogBottom.setCloseRes(closeRes);
        dialogBottom.setCancelShow(false);
        dialogBottom.setTitleShow(isTitleShow);
        dialogBottom.addContainerView(contentLayoutRes);
        dialogBottom.setPresenter(presenter);
        dialogBottom.show();
    }


    /**
     * 底部弹出样式，表单选择样式
     *
     * @param title           标题文字
     * @param closeRes        关闭按钮资源
     * @param contentLayoutRes 对应布局
     * @param presenter       关闭按钮回调
     */

    protected void showDialogBottom(String title, int closeRes, int contentLayoutRes, Presenter presenter) {
        // Unlike the five-argument version this does not call setTitleShow, so the title
        // visibility from an earlier call remains.
        if (dialogBottom == null) {
            dialogBottom = new DialogBottom(getActivity());
        }
        dialogBottom.setTitle(title);
        dialogBottom.setCloseRes(closeRes);
        dialogBottom.setCancelShow(false);
        dialogBottom.addContainerView(contentLayoutRes);
        dialogBottom.setPresenter(presenter);
        dialogBottom.show();
    }

    /**
     * 请求权限，结果在onRequestPermissionsResult中处理
     *
     * @param requestPermissions 权限请求列表
     * @param permission         单个具体操作权限
     * @param rationale          权限解释
     * @return 是否已获得权限
     */

    protected boolean requestPermissions(String[] requestPermissions, String permission, String rationale) {
        // 只有没有获得权限才会进行request动作
        boolean isEnable = false;

        // Only the single permission argument is checked; true is returned only when it is already
        // granted, and otherwise the method returns false after starting one of three flows whose
        // outcome arrives in onRequestPermissionsResult with REQUEST_PERMISSION_CODE.
        int result = ContextCompat.checkSelfPermission(getActivity(), permission);
        if (result != PackageManager.PERMISSION_GRANTED) {
            StringBuilder buffer = new StringBuilder(); // 请求的权限
            // The record key is the permission names joined with no separator; for example,
            // {"A","B"} gives the key "AB".
            for (String per : requestPermissions) {
                buffer.append(per);
            }
            SharedPrefrence shared = new SharedPrefrence(); // 用于访问上次的request结果
            // True when the user denied the permission before but has not blocked further prompts,
            // so an explanation dialog is shown first.
            boolean canRequest = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission);
            if (canRequest) { // 显示权限说明
                explainDialog(requestPermissions, rationale);
            } else if (getLastPermissionResult(shared, buffer.toString()) == 2) { // 打开应用权限
                openPermissionsDialog();
            } else { // 进行请求
                // The first request for a key is recorded as true before the system prompt, so the
                // next denied attempt for the same key takes the settings branch.
                saveNowPermissionResult(shared, buffer, shared.getLastPermissionResult(), true);
                ActivityCompat.requestPermissions(getActivity(), requestPermissions, Constants.REQUEST_PERMISSION_CODE);
            }
        } else {
            isEnable = true;
        }
        return isEnable;
    }

    /**
     * 跳转到登录界面
     */
    protected void loginAccount() {
        // The login flag is saved before LoginActivity starts, and its result returns to this
        // fragment under LOGIN_REQUEST_CODE.
        Intent intent = new Intent();
        intent.setClass(getActivity(), LoginActivity.class);
        SharedPrefrence preference = new SharedPrefrence();
        preference.saveLoginFlag(true);
        startActivityForResult(intent, Constants.LOGIN_REQUEST_CODE);
    }

    private void saveNowPermissionResult(SharedPrefrence shared, StringBuilder buffer, String lastResult, boolean result) {
        // A key is written only once, and the check is a substring match against the whole stored
        // string.
        if (lastResult == null || !lastResult.contains(buffer.toString())) {
            // The buffer is rebuilt as previous + ";" + key + "," + result; for example, stored
            // "X,true" and key "AB" become "X,true;AB,true".
            String mTemp = buffer.toString();
            buffer.delete(0, buffer.length());
            buffer.append(lastResult);
            buffer.append(";");
            buffer.append(mTemp);
            buffer.append(",");
            buffer.append(result);
            shared.saveLastPermissionResult(buffer.toString());
        }
    }

    /**
     * 0为没有保存的结果，2为上次保存的结果为true，其余为1
     */
    private int getLastPermissionResult(SharedPrefrence shared, String request) {
        // Splits the stored string on ";" and, for each entry containing the key, parses the text
        // after its last comma with Boolean.valueOf; the first true returns 2 at once, and if none
        // is true the result is 1.
        int dialogType = 0;
        if (!TextUtils.isEmpty(shared.getLastPermissionResult())) {
            String mLast = shared.getLastPermissionResult();
            String[] mSplit = mLast.split(";");
            for (String splice : mSplit) {
                if (splice.contains(request)) {
                    int index = splice.lastIndexOf(",");
                    Boolean result = Boolean.valueOf(splice.substring(index + 1, splice.length()));
                    if (result) {
                        return 2;
                    }
                }
            }
            dialogType = 1;
        }
        return dialogType;
    }

    /**
     * 提示权限申请，如果用户拒绝
     */
    private void openPermissionsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("开启功能");
        builder.setMessage("前往应用设置中为本应用开启需要的权限");
        // A null listener on the negative button lets it just dismiss the dialog.
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("前往", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openSettingCenter();
            }
        });
        builder.create();
        builder.show();
    }

    /**
     * 打开应用设置中心
     */
    private void openSettingCenter() {
        Intent intent = new Intent();
        // This action string is the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS; the
        // "package:" URI selects this app's details page.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, Constants.REQUEST_OPEN_SETTING_CENTER_CODE);
    }

    /**
     * 提示权限申请
     *
     * @param permissions
     * @param message
     */
    private void explainDialog(final String[] permissions, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("权限允许");
        builder.setMessage(message);
        builder.setPositiveButton("允许", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Allow requests the whole permission array, not only the single permission that
                // was checked.
                ActivityCompat.requestPermissions(getActivity(), permissions, Constants.REQUEST_PERMISSION_CODE);
            }
        });
        builder.setNegativeButton("拒绝", null);
        builder.create();
        builder.show();
    }

    /**
     * 根据布局设置为RecyclerView设置布局管理器。
     */
    private void setLayoutManager() {
        // With the defaults this builds a vertical LinearLayoutManager; for example,
        // setLayoutManager(false, true, 3) gives a vertical three-column grid. If the layout has
        // no recycler view, the manager is built and then dropped.
        RecyclerView.LayoutManager manager;
        if (isLinearLayout) {
            manager = new LinearLayoutManager(getActivity());
            ((LinearLayoutManager) manager).setOrientation(isVertical ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
        } else {
            manager = new GridLayoutManager(getActivity(), gridNumber);
            ((GridLayoutManager) manager).setOrientation(isVertical ? GridLayoutManager.VERTICAL : GridLayoutManager.HORIZONTAL);
        }
        if (recyclerView != null) {
            recyclerView.setLayoutManager(manager);
        }
    }

    /**
     * Only stores the options; they take effect at the next first-time onStart, and the divider
     * choice is fixed when onCreateView runs.
     */
    protected void setLayoutManager(boolean isLinearLayout, boolean isVertical, int gridNumber) {
        this.isLinearLayout = isLinearLayout;
        this.isVertical = isVertical;
        this.gridNumber = gridNumber;
    }

    /**
     * 折叠或显示软键盘
     *
     * @param v      获点显示的view和隐藏窗口view的windowToken
     * @param isShow
     */
    protected void hideOrShowInputMethod(View v, boolean isShow) {
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly; hiding needs v's window
        // token, so v must be attached to a window.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (isShow) {
            imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
        } else {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    protected void hideOrShowInputContent(EditText v, boolean isShow) {

        if (isShow) {
            // The visible-password variation shows the text in plain form, and the password
            // variation masks it.
            v.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            v.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    protected void setOnReloadListener(OnReloadListener listener) {
        // stateModel exists only between onCreateView and onDestroy, so the listener can be set
        // only in that span.
        stateModel.setOnReloadListener(listener);
    }

    @Override
    public void onReload() {
        // A reload from the state view is handled as a full refresh, the same as a swipe.
        refresh(true);
    }

}
