/*
 * Same row-of-cells password entry as its sibling, but every entered character, the newest
 * included, is shown only as "·", and only the newest cell gets the selected background. Cell
 * width and height come from attributes and are capped by an even share of the screen width. The
 * watcher on the last cell calls the listener with a null view and false on every change, so
 * callers must check getPassword themselves to judge completion.
 */
package com.lanvolia.bihu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.delegate.OnFinishListener;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.util.ScreenUtil;

/**
 * @des 自定义查看密码何支付密码的控件
 */
public class PasswordTextView extends LinearLayout implements TextWatcher {
    private final static int DEFAULT_NUM = 6;//默认密码个数
    private final static int DEFAULT_TEXT_WIDTH = ScreenUtil.dpToPx(48);
    private final static int DEFAULT_TEXT_HEIGHT = DEFAULT_TEXT_WIDTH;
    private final static int DEFAULT_TEXT_SIZE = ScreenUtil.sizeToSp(10);

    private int textWidth;//输入框的宽度
    private int textHeight;//输入框的高度
    private int num;//密码个数
    private int textSize;//密码字号

    private TextView[] passwordTVs;
    private StringBuilder password;
    private OnFinishListener listener;

    public PasswordTextView(Context context) {
        this(context, null);
    }

    public PasswordTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttrs(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 获得设置的自定义属性
     *
     * @param context      上下文
     * @param attrs        属性
     * @param defStyleAttr style
     */
    private void getAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        // Styleable positions are read as text size (0), width (1), height (2) and count (3).
        TypedArray types = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PasswordTextView, defStyleAttr, 0);
        textWidth = types.getDimensionPixelSize(1, DEFAULT_TEXT_WIDTH);
        textHeight = types.getDimensionPixelSize(2, DEFAULT_TEXT_HEIGHT);
        textSize = types.getDimensionPixelSize(0, DEFAULT_TEXT_SIZE);
        if (textSize < 0) {
            textSize = DEFAULT_TEXT_SIZE;
        }
        num = types.getInt(3, DEFAULT_NUM);
        // A count below 1 falls back to 6, since setListener indexes num - 1.
        if (num < 1) {
            num = DEFAULT_NUM;
        }
        types.recycle();
    }

    /**
     * 初始化
     */
    private void init() {
        // measureLength must run before initTextView builds layout params; setNum reruns this
        // whole sequence.
        measureLength();
        initData();
        initTextView();
    }

    private void measureLength() {
        // Caps rather than replaces: if 150px cells are styled and 960px remain for 8 cells, the
        // 120px share wins. Width and height are capped separately, so cells need not be square.
        int length = (ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(32)) / num;
        if (textWidth > length) {
            textWidth = length;
        }
        if (textHeight > length) {
            textHeight = length;
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        passwordTVs = new TextView[num];
        password = new StringBuilder();
        setOrientation(HORIZONTAL);
    }

    /**
     * 初始化TextView
     */
    private void initTextView() {
        removeAllViews();
        // One params instance is shared by all cells; Gravity.CENTER centers the dot both ways, so
        // no padding is computed.
        LayoutParams params = new LayoutParams(textWidth, textHeight);
        for (int i = 0; i < num; i++) {
            passwordTVs[i] = new TextView(getContext());
            passwordTVs[i].setBackgroundResource(R.drawable.background_gray_stroke_unselect);
            passwordTVs[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            passwordTVs[i].setGravity(Gravity.CENTER);
            passwordTVs[i].setLayoutParams(params);
            passwordTVs[i].setTextColor(BaseApplication.getContext().getResources().getColor(R.color.black_txt));
            addView(passwordTVs[i]);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // setListener removes before adding, so repeated focus changes leave a single
        // registration.
        setListener();
    }

    private void setListener() {
        passwordTVs[num - 1].removeTextChangedListener(this);
        passwordTVs[num - 1].addTextChangedListener(this);
    }

    /**
     * 重置所有密码背景
     */
    private void resetAllPasswordState() {
        // Only backgrounds are reset; the dots in entered cells stay.
        for (int i = 0; i < num; i++) {
            passwordTVs[i].setBackgroundResource(R.drawable.background_gray_stroke_unselect);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (listener != null) {
            // Always null and false; the listener learns only that the last cell's text changed.
            listener.onFinish(null, false);
        }
    }

    public void deletePasswordText() {
        if (password.length() >= 1) {
            // Cleared before deleteCharAt, while the length still points at this cell.
            passwordTVs[password.length() - 1].setText("");
            passwordTVs[password.length() - 1].setBackgroundResource(R.drawable.background_gray_stroke_unselect);
            password.deleteCharAt(password.length() - 1);
            if (password.length() >= 1) {
                // The new newest cell takes the selected background again and keeps its dot.
                passwordTVs[password.length() - 1].setBackgroundResource(R.drawable.background_gray_stroke_selected);
            }
        }
    }

    /**
     * 设置宽度
     *
     * @param textWidth 宽度
     */
    public void setTextWidth(int textWidth) {
        this.textWidth = textWidth;
        updateTextLayout();
        // Replaces params on the existing cells without remeasuring, so a width wider than the
        // screen share is kept.
        invalidate();
    }

    /**
     * 设置高度
     *
     * @param textHeight 高度
     */
    public void setTextHeight(int textHeight) {
        this.textHeight = textHeight;
        updateTextLayout();
        invalidate();
    }

    private void updateTextLayout() {
        // Each cell gets its own new params instance.
        for (int i = 0; i < num; i++) {
            passwordTVs[i].setLayoutParams(new LayoutParams(textWidth, textHeight));
        }
    }

    /**
     * 设置密码个数
     *
     * @param num 密码个数
     */
    public void setNum(int num) {
        if (num < 1) {
            throw new IllegalArgumentException("--->设置的密码位数有问题，请检查！<---");
        }
        this.num = num;
        // init clears the password and reruns measureLength against the current sizes. Since
        // measuring only shrinks, going from 6 to 8 cells can narrow them, but going back to 4
        // will not widen them again. setListener then attaches the watcher right away instead of
        // waiting for a focus change.
        init();
        setListener();
        invalidate();
    }

    /**
     * 添加密码
     *
     * @param pwd 密码
     */
    public void addPasswordText(String pwd) {
        // Input is ignored once the buffer is full; the cell index comes from the buffer length,
        // so each call should carry one character.
        if (num != password.length()) {
            password.append(pwd);
            resetAllPasswordState();
            // The real character is never displayed; only getPassword returns it.
            passwordTVs[password.length() - 1].setText("·");
            passwordTVs[password.length() - 1].setBackgroundResource(R.drawable.background_gray_stroke_selected);
        }
    }

    /**
     * 获得密码
     *
     * @return 密码
     */
    public String getPassword() {
        return password.toString();
    }

    /**
     * 设置输入监听
     *
     * @param listener 监听器
     */
    public void setOnFinishListener(OnFinishListener listener) {
        this.listener = listener;
    }
}
