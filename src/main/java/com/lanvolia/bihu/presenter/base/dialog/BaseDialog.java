/*
 * A base Dialog that runs a fixed setup order in onCreate. First the subclass's pre-layout hook
 * runs, then the layout id is checked and inflated into a binding. Next come convertVM,
 * addContainerView, setContentView and findView, and the width is set last. initData runs in each
 * onStart and setListener on every focus change, so subclasses split their work across these
 * hooks.
 */
package com.lanvolia.bihu.presenter.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.util.ScreenUtil;
import com.lanvolia.bihu.widget.DialogShare;

/**
 * 对话框基类，统一处理布局绑定、宽度设置及生命周期回调
 * 此处仅做显示逻辑处理，需要特殊处理的逻辑请在各自的子类中完成
 */

public abstract class BaseDialog<VM extends ViewDataBinding> extends Dialog {

    private Context context;//展示显示上下文
    protected VM binding;//数据模型

    public BaseDialog(Context context) {
        // A context-only constructor falls back to the dialog style.
        this(context, R.style.dialog);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    //设置布局之前的初始化
    protected abstract void initBeforeSetLayoutRes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //布局(初始化布局管理)
        initBeforeSetLayoutRes();
        int res = setLayoutRes();
        // Layout ids below 1 are treated as unset and stop the creation.
        if (1 > res) {
            throw new IllegalArgumentException("--->\u5bf9\u8bdd\u6846\u5e03\u5c40\u6587\u4ef6\u8d44\u6e90id\u672a\u8bbe\u7f6e\uff0c\u8bf7\u68c0\u67e5\uff01<---");
        }
        // The layout is inflated without a parent, so its root's layout params do not size the
        // window, and the window attributes decide the size instead.
        binding = (VM) DataBindingUtil.inflate(LayoutInflater.from(context), res, null, false);
        // A null binding becomes an exception here, so no later hook ever sees null.
        if (null == binding) {
            throw new IllegalStateException("--->\u89c6\u56fe\u7ed1\u5b9a\u5f02\u5e38\uff0c\u68c0\u67e5\u662f\u5426\u6307\u5b9a\u7ed1\u5b9a\u89c6\u56fe\u5bf9\u5e94\u7684\u7c7b\uff01<---");
        }

        //视图绑定执行转化
        convertVM();

        //占位布局追加
        addContainerView();

        //目前只认一个VM，多ViewModel的情况不考虑
        setContentView(binding.getRoot());

        //后续的处理最好押后执行，防止子类相关操作来不及处理
        findView();

        //底部对话框和分享对话框不设置宽度
        if (!(this instanceof BaseBottomDialog) && !(this instanceof BaseBottomListDialog) && !(this instanceof DialogShare)) {
            initDialogWidth();
        }
    }

    /**
     * 初始化对话框宽度
     */
    private void initDialogWidth() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // On a 1080px-wide screen at density 3, 80dp is 240px, so the dialog is 840px wide,
        // leaving 40dp on each side.
        params.width = ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(80);
        window.setAttributes(params);
    }

    //可以额外占位布局
    protected abstract void addContainerView();

    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs on every focus gain and loss, so setListener can run many times. Click setters
        // replace the earlier listener rather than adding another.
        setListener();
    }

    /*********************抽象方法**************************/
    //设置布局文件
    protected abstract int setLayoutRes();

    //转换绑定对象（在子类实现时设置具体的ViewDataBinding）
    protected abstract void convertVM();

    //初始化控件
    protected abstract void findView();

    //初始化数据
    protected abstract void initData();

    //设置监听
    protected abstract void setListener();

    //释放资源
    protected abstract void releaseMemory();
}
