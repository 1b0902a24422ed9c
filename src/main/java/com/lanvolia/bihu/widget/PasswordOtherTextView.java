/*
 * Lays out a row of num square cells for PIN-style password entry and keeps the typed characters
 * in a StringBuilder. Callers push one character at a time through addPasswordText and remove the
 * last one with deletePasswordText. After either call, the newest cell shows its real character, a
 * bottom indicator drawable and the selected background, while earlier cells are masked with "·".
 * Cell sizes come from the screen width in measureLength, so styled width and height are
 * overwritten. A TextWatcher on the last cell, attached once the window gains focus, tells the
 * OnFinishListener whether every cell is filled.
 */
package com.lanvolia.bihu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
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
 * 1. 支持自适应宽度边框
 */
public class PasswordOtherTextView extends LinearLayout implements TextWatcher {
    private final static int DEFAULT_NUM = 6;//默认密码个数
    /**
     * Fallbacks for getAttrs only; measureLength replaces width and height right after.
     */
    private final static int DEFAULT_TEXT_WIDTH = ScreenUtil.dpToPx(48);
    private final static int DEFAULT_TEXT_HEIGHT = DEFAULT_TEXT_WIDTH;
    private final static int DEFAULT_TEXT_SIZE = ScreenUtil.sizeToSp(5);

    private int textWidth;//输入框的宽度
    private int textHeight;//输入框的高度
    private int num;//密码个数
    private int textSize;//密码字号

    /**
     * Length equals num after initData, and cell i shows character i of password.
     */
    private TextView[] passwordTVs;
    /**
     * Its length is the index of the next cell to fill, so it must never exceed num.
     */
    private StringBuilder password;
    private OnFinishListener listener;

    /**
     * 是否满格标志
     */
    private boolean isAll;

    /**
     * 选中密码的指示
     */
    private Drawable indicate;

    public PasswordOtherTextView(Context context) {
        this(context, null);
    }

    public PasswordOtherTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordOtherTextView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // The indexes below are positions in R.styleable.PasswordOtherTextView, read here as text
        // size (0), width (1), height (2) and count (3).
        TypedArray types = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PasswordOtherTextView, defStyleAttr, 0);
        textWidth = types.getDimensionPixelSize(1, DEFAULT_TEXT_WIDTH);
        textHeight = types.getDimensionPixelSize(2, DEFAULT_TEXT_HEIGHT);
        textSize = types.getDimensionPixelSize(0, DEFAULT_TEXT_SIZE);
        if (textSize < 0) {
            textSize = DEFAULT_TEXT_SIZE;
        }
        num = types.getInt(3, DEFAULT_NUM);
        // A count below 1 falls back to 6, since the watcher is attached to cell num - 1.
        if (num < 1) {
            num = DEFAULT_NUM;
        }
        // The TypedArray goes back to the framework pool, so no reads may follow.
        types.recycle();
    }

    /**
     * 初始化
     */
    private void init() {
        // Order matters: sizes must be set before initTextView builds layout params, and initData
        // must allocate passwordTVs first.
        measureLength();
        initData();
        initTextView();
        getIndicateDrawable();
    }

    private void getIndicateDrawable() {
        indicate = ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.background_blue_indicate);
        // setCompoundDrawables draws with the drawable's own bounds, so without this the indicator
        // would have zero size.
        indicate.setBounds(0, 0, indicate.getIntrinsicWidth(), indicate.getIntrinsicHeight());
    }

    private void measureLength() {
        // Splits the screen width minus a 32dp margin evenly, dropping the remainder; e.g. 960px
        // left for 6 cells gives 160px cells.
        int length = (ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(32)) / num;
        // Replaces any styled size unconditionally and keeps cells square.
        textWidth = length;
        textHeight = length;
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
        // One params instance is shared by every cell.
        LinearLayout.LayoutParams params = new LayoutParams(textWidth, textHeight);
        // Text is centered vertically by hand, since gravity is only horizontal: half the height
        // left after the text size and a fixed 40px. With 160px cells and 40px text, (160 - 40 -
        // 40) >> 1 = 40px of top padding.
        int topPadding = (textHeight - textSize - 40) >> 1;
        for (int i = 0; i < num; i++) {
            passwordTVs[i] = new TextView(getContext());
            passwordTVs[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            passwordTVs[i].setGravity(Gravity.CENTER_HORIZONTAL);
            passwordTVs[i].setLayoutParams(params);
            passwordTVs[i].setTextColor(BaseApplication.getContext().getResources().getColor(R.color.black_txt));
            passwordTVs[i].setBackgroundResource(R.drawable.background_gray_stroke_unselect);
            passwordTVs[i].setPadding(0, topPadding, 0, 16);
            addView(passwordTVs[i]);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Runs on every focus change; setListener removes before adding, so the watcher is never
        // registered twice.
        setListener();
    }

    private void setListener() {
        // Only the last cell is watched, so the listener hears about changes to that cell alone.
        passwordTVs[num - 1].removeTextChangedListener(this);
        passwordTVs[num - 1].addTextChangedListener(this);
    }

    /**
     * 重置所有密码背景
     */
    private void resetAllPasswordState() {
        for (int i = 0; i < num; i++) {
            passwordTVs[i].setBackgroundResource(R.drawable.background_gray_stroke_unselect);
            passwordTVs[i].setCompoundDrawables(null, null, null, null);
        }
        // Masks every entered position with "·", the newest included; addPasswordText then writes
        // the newest one's real character back.
        for (int i = 0, size = password.length(); i < size; ++i) {
            passwordTVs[i].setText("·");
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
            // Passes this view and whether the buffer is full at the moment of the change. It
            // fires on any text change of the last cell, including the mask from
            // resetAllPasswordState and the clear in deletePasswordText, which happens before the
            // character is removed.
            listener.onFinish(this, num == password.length());
        }
    }

    /**
     * 密码设置成满格
     */
    public void setAllPassword() {
        // isAll is set only here, so after the first call later calls do nothing; the password
        // buffer itself is not touched.
        if (!isAll) {
            for (int i = 0; i < num; i++) {
                passwordTVs[i].setBackgroundResource(R.drawable.background_gray_stroke_unselect);
                passwordTVs[i].setText("·");
                passwordTVs[i].setCompoundDrawables(null, null, null, null);
                if (i == num - 1) {
                    isAll = true;
                }
            }
        }
    }

    public void deletePasswordText() {
        if (password.length() >= 1) {
            // The cell is cleared before deleteCharAt, while the length still points at it.
            passwordTVs[password.length() - 1].setText("");
            passwordTVs[password.length() - 1].setCompoundDrawables(null, null, null, null);
            passwordTVs[password.length() - 1].setBackgroundResource(R.drawable.background_gray_stroke_unselect);
            password.deleteCharAt(password.length() - 1);
            // The new last cell gets its real character back with the indicator and selected
            // background, as addPasswordText shows the newest entry.
            if (password.length() >= 1) {
                passwordTVs[password.length() - 1].setText(String.valueOf(password.charAt(password.length() - 1)));
                passwordTVs[password.length() - 1].setCompoundDrawables(null, null, null, indicate);
                passwordTVs[password.length() - 1].setCompoundDrawablePadding(6);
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
        // Only the existing cells change; measureLength is not rerun, so this size also carries
        // into a later setNum.
        updateTextLayout();
    }

    /**
     * 设置高度
     *
     * @param textHeight 高度
     */
    public void setTextHeight(int textHeight) {
        this.textHeight = textHeight;
        updateTextLayout();
    }

    private void updateTextLayout() {
        // Same vertical-centering formula as initTextView, recomputed for the new height.
        int topPadding = (textHeight - textSize - 40) >> 1;
        for (TextView tv : passwordTVs) {
            tv.setLayoutParams(new LayoutParams(textWidth, textHeight));
            tv.setPadding(0, topPadding, 0, 16);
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
        // Replaces the cell array and clears the typed password; sizes are not remeasured and
        // isAll is not reset. setListener then attaches the watcher to the new last cell without
        // waiting for a focus change.
        initData();
        initTextView();
        setListener();
    }

    /**
     * 添加密码
     *
     * @param pwd 密码
     */
    public void addPasswordText(String pwd) {
        // Input is ignored once the buffer is full. The cell index comes from the buffer length,
        // so each call should carry one character to keep cells and buffer aligned.
        if (num != password.length()) {
            password.append(pwd);
            resetAllPasswordState();
            passwordTVs[password.length() - 1].setText(pwd);
            passwordTVs[password.length() - 1].setCompoundDrawables(null, null, null, indicate);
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
