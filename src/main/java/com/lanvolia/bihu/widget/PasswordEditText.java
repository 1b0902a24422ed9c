/*
 * Shows a row of digit-only input boxes for a code split over several fields, and reports when the
 * whole code is entered or a box is cleared. The constructor reads attributes, caps box sizes to
 * the screen and builds the boxes. Text watchers are attached later, only the first time window
 * focus changes. When a box fills, its watcher moves focus to the next empty box; once none is
 * empty, it gathers all boxes into password and calls onFinish with true. When a box is cleared,
 * focus moves back to the nearest filled box and onFinish is called with false. setNum rebuilds
 * the boxes and their watchers.
 */
package com.lanvolia.bihu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.delegate.OnFinishListener;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.util.ComponentUtil;
import com.lanvolia.bihu.util.ScreenUtil;

/**
 * 密码输入框
 * <p>
 * 在当前应用场景中，密码输入范围都是单个数字；
 * 可以由用户自定义密码输入框的内容以及样式
 */

public class PasswordEditText extends LinearLayout {

    //默认每个EditText控件的宽度，由48dp换算
    private static final int DEFAULT_TEXT_WIDTH = ScreenUtil.dpToPx(48);
    //默认每个EditText控件的高度，与宽度相同
    private static final int DEFAULT_TEXT_HEIGHT = DEFAULT_TEXT_WIDTH;
    //默认每个密码输入框的字符个数
    private static final int DEFAULT_TEXT_NUM = 1;
    //默认的密码输入框的字体大小
    private static final int DEFAULT_TEXT_SIZE = ScreenUtil.sizeToSp(10);
    //默认的密码输入框的个数
    private static final int DEFAULT_NUM = 6;
    //默认密码输入框之间的间隔
    private static final int DEFAULT_OFFSET = ScreenUtil.sizeToSp(8);

    /**
     * Size of each box in pixels, possibly shrunk by measureLength to fit the screen.
     */
    private int textWidth;
    private int textHeight;
    private int textSize;
    /**
     * textNum is the character limit per box and num the number of boxes.
     */
    private int textNum;
    private int num;
    private int offset;
    private EditText[] passwordETs;
    /**
     * Shared by every box: a length limit of textNum characters, then the digits-only filter.
     */
    private InputFilter inputFilters[];
    /**
     * Filled only by getInputPassword, which runs when every box holds text and a listener is set.
     */
    private StringBuilder password;
    private OnFinishListener listener;
    //输入监听是否已经设置
    private boolean isListenerSet;


    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获取在布局文件中设置的各项参数
        getAttrs(context, attrs, defStyleAttr);
        //初始化
        init();
    }

    /**
     * 获取在布局文件中设置的各项参数
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    private void getAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray types = context.getTheme().obtainStyledAttributes(attrs
                , R.styleable.PasswordEditText, defStyleAttr, 0);
        // Attribute indices follow the PasswordEditText styleable order: 0 text size, 1 width, 2
        // height, 3 characters per box, 4 box count, 5 spacing.
        textWidth = types.getDimensionPixelSize(1, DEFAULT_TEXT_WIDTH);
        textHeight = types.getDimensionPixelSize(2, DEFAULT_TEXT_HEIGHT);
        textSize = types.getDimensionPixelSize(0, DEFAULT_TEXT_SIZE);
        textNum = types.getInteger(3, DEFAULT_TEXT_NUM);
        offset = types.getDimensionPixelSize(5, DEFAULT_OFFSET);
        if (offset < 0) {
            offset = DEFAULT_OFFSET;  //防止用户设置负margin
        }
        // A per-box limit below 1 becomes 1.
        if (textNum < 1) {
            textNum = 1;
        }
        num = types.getInteger(4, DEFAULT_NUM);
        // A count below 1 falls back to the default of 6, so the box array and the division in
        // measureLength get a positive count.
        if (num < 1) {
            num = DEFAULT_NUM;
        }
        types.recycle();
    }

    /**
     * 初始化
     */
    private void init() {
        //计算每个EditText所占有的宽度
        measureLength();
        //初始化数据
        initData();
        //初始化输入过滤器
        initInputFilter();
        //设置属性
        initEditText();
    }

    /**
     * 计算每个EditText所占有的宽度
     */
    private void measureLength() {
        // The screen width, minus five spacings and a 32 dp margin, is shared equally by the
        // boxes, and width and height are capped at that share. With a 1080 px screen, spacing 24
        // and 32 dp equal to 96 px, six boxes get at most (1080 - 120 - 96) / 6 = 144 px. The five
        // spacings stay fixed whatever num is.
        int length = (ScreenUtil.getScreenWidth() - offset * 5 - ScreenUtil.dpToPx(32)) / num;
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
        passwordETs = new EditText[num];
        password = new StringBuilder();
    }

    /**
     * 初始化输入过滤器
     */
    private void initInputFilter() {
        inputFilters = new InputFilter[2];
        inputFilters[0] = new InputFilter.LengthFilter(textNum);
        inputFilters[1] = createNumInputFilter();
    }

    /**
     * 产生一个只允许输入数字的InputFilter
     *
     * @return
     */
    private InputFilter createNumInputFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A fragment that Integer.valueOf cannot parse is replaced by an empty string,
                // which drops the insertion. A deletion passes an empty source, which also fails
                // to parse and returns empty, so deleting still works.
                try {
                    Integer.valueOf(source.toString());
                } catch (Exception e) {
                    source = "";
                }
                return source;
            }
        };
    }

    /**
     * 设置控件的属性
     */
    private void initEditText() {
        // Every box except the last gets a right margin of offset, so the row ends without a
        // trailing gap.
        LayoutParams params = new LayoutParams(textWidth, textHeight);
        params.setMargins(0, 0, offset, 0);
        LayoutParams paramsFinal = new LayoutParams(textWidth, textHeight);
        // Clearing old children lets setNum call this again without leaving the previous boxes in
        // the layout.
        removeAllViews();
        for (int i = 0; i < num; i++) {
            passwordETs[i] = new EditText(getContext());
            if (i == num - 1) {
                passwordETs[i].setLayoutParams(paramsFinal);
            } else {
                passwordETs[i].setLayoutParams(params);
            }
            passwordETs[i].setGravity(Gravity.CENTER);
            passwordETs[i].setBackgroundResource(R.drawable.background_password_selector);
            passwordETs[i].setSelected(false);
            passwordETs[i].setSingleLine();
            passwordETs[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            passwordETs[i].setTextColor(BaseApplication.getContext().
                    getResources().getColor(R.color.black_txt));
            passwordETs[i].setFilters(inputFilters);
            passwordETs[i].setInputType(InputType.TYPE_CLASS_NUMBER);
            addView(passwordETs[i]);
        }
    }

    /**
     * 设置第一个输入框有焦点
     */
    public void setEditTextFocus() {
        // Relies on the boxes built by the constructor; box 0 exists because getAttrs keeps num at
        // least 1.
        ComponentUtil.editRequestFocus(passwordETs[0]);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        //设置输入监听
        setListener();
    }

    /**
     * 设置输入监听
     */
    private void setListener() {
        //每个输入框只添加一次监听，避免回调被重复触发
        if (isListenerSet) {
            return;
        }
        // Set before the loop so that later focus changes do not add watchers again, which would
        // make each callback fire once per extra watcher.
        isListenerSet = true;
        for (int i = 0; i < num; i++) {
            // Final copy of the index, captured by the watcher so it knows which box it belongs
            // to.
            final int temp = i;
            passwordETs[i].addTextChangedListener(new TextWatcher() {//监听每个编辑框输入的内容
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Reacts only when a box reaches exactly textNum characters or becomes empty.
                    // Partial lengths in a multi-character box do nothing.
                    if (textNum == s.length()) {
                        // If an empty box exists, focus moves there and completion is not reported
                        // yet.
                        if (!findEmptyPasswordEditText(temp)) {//找不到空的输入框
                            // Completion is reported only when a listener is set. The code is then
                            // gathered and must total num * textNum characters, so six one-digit
                            // boxes need 6.
                            if (null != listener) {
                                //获取输入框中输入的密码
                                getInputPassword();
                                //如果输入的密码正好填满所有输入框，那么调用密码输入完成的回调函数
                                if (password.toString().length() == num * textNum) {
                                    listener.onFinish(PasswordEditText.this, true);
                                }
                            }
                        }
                    } else if (s.length() == 0) {
                        findNullPasswordEditText(temp);
                        if (null != listener) {
                            // Any box becoming empty reports an unfinished code, even if it was
                            // already reported unfinished.
                            listener.onFinish(PasswordEditText.this, false);
                        }
                    }
                }
            });
        }
    }

    /**
     * 查找空的输入框
     *
     * @return
     */
    private boolean findEmptyPasswordEditText(int i) {
        // Visits the boxes in order, starting after box i and wrapping around, with box i last:
        // for i = 2 and six boxes the order is 3, 4, 5, 0, 1, 2. Focuses the first empty box and
        // returns true, or returns false when all are filled.
        for (int j = 1; j <= num; j++) {
            int temp = (j + i) % num;
            if (TextUtils.isEmpty(passwordETs[temp].getText().toString())) {
                ComponentUtil.editRequestFocus(passwordETs[temp]);
                return true;
            }
        }
        return false;
    }

    /**
     * 查找非空的输入框
     */
    private void findNullPasswordEditText(int num) {
        // Here the parameter num is a box index and this.num is the box count. Boxes are visited
        // backward from the one before that index, wrapping around and ending on the index itself:
        // for index 2 of six boxes the order is 1, 0, 5, 4, 3, 2. The first non-empty box gets
        // focus with the cursor at its end; if all are empty, focus does not move.
        for (int i = 0; i < this.num; i++) {
            int temp;
            if (i + 1 > num) {
                temp = this.num - (i + 1 - num);
            } else {
                temp = num - (i + 1);
            }
            if (!TextUtils.isEmpty(passwordETs[temp].getText().toString())) {
                ComponentUtil.editRequestFocus(passwordETs[temp]);
                passwordETs[temp].setSelection(passwordETs[temp].getText().toString().length());
                break;
            }
        }
    }

    /**
     * 获取输入的密码
     */
    private void getInputPassword() {
        // Rebuilds the code from scratch by concatenating every box from left to right.
        password.delete(0, password.length());
        for (int i = 0; i < num; i++) {
            password.append(passwordETs[i].getText().toString());
        }
    }

    /**
     * 设置单个输入框的宽度
     *
     * @param textWidth
     */
    public void setTextWidth(int textWidth) {
        // Only stores the value and redraws. Existing boxes keep their layout params until init
        // runs again through setNum.
        this.textWidth = textWidth;
        invalidate();
    }

    /**
     * 设置单个输入框的高度
     *
     * @param textHeight
     */
    public void setTextHeight(int textHeight) {
        this.textHeight = textHeight;
        invalidate();
    }

    /**
     * 设置输入框内容字体的大小
     *
     * @param textSize
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        invalidate();
    }

    /**
     * 设置单个输入框的字符个数
     *
     * @param textNum
     */
    public void setTextNum(int textNum) {
        // The length filter keeps its old limit until init runs again, while the watchers compare
        // against the new value at once.
        this.textNum = textNum;
        invalidate();
    }

    /**
     * 设置输入框的个数
     *
     * @param num
     */
    public void setNum(int num) {
        // Rebuilds the boxes, filters and password buffer for the new count, which discards any
        // typed text.
        this.num = num;
        init();
        // The new boxes have no watchers yet. If watchers were attached before, the flag is
        // cleared so setListener attaches them now; otherwise they wait for the next window focus
        // change.
        if (isListenerSet) {
            isListenerSet = false;
            setListener();
        }
        invalidate();
    }

    /**
     * 获取输入的密码
     *
     * @return
     */
    public String getPassword() {
        // Returns the code gathered the last time every box was full. It stays empty if no
        // listener was set when the boxes filled.
        return password.toString();
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.listener = listener;
    }

}
