/*
 * Helpers that change how views look or behave: EditText focus, two-part styled or clickable text
 * built with spans, shake and slide animations, and swapping backgrounds, icons and colours for
 * buttons, toggles, code-request labels and a terms checkbox. Resources are read through
 * BaseApplication.getContext(). The span builders share one layout: fatherText covers [0,
 * fatherText.length()) and sonText follows it, and each range is styled on its own. The click
 * builders pass clicks on the second range to the given Presenter.
 */
package com.lanvolia.bihu.util;

import android.animation.ObjectAnimator;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.presenter.base.BaseApplication;

/**
 * 组件交互操作类
 */
public class ComponentUtil {
    /**
     * 获取输入焦点
     *
     * @param editText
     */
    public static void editRequestFocus(EditText editText) {
        // Both focus flags are set first, because requestFocus does nothing on a view that is not
        // focusable in the current mode.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    /**
     * 失去输入焦点
     *
     * @param editText
     */
    public static void editClearFocus(EditText editText) {
        editText.clearFocus();
    }

    /**
     * 改变TextView自定义样式
     *
     * @param fatherText       最内层文字
     * @param sonText          最外层文字
     * @param fatherTextAppear 最内层文字格式
     * @param sonTextAppear    最外层文字格式
     * @return
     */
    public static SpannableStringBuilder changeTextAppearanceStyle(String fatherText, String sonText, int fatherTextAppear, int sonTextAppear) {
        // The joined text is built once so both span ranges index into the same string; "ab" and
        // "cd" give spans [0,2) and [2,4).
        StringBuilder textStr = new StringBuilder();
        textStr.append(fatherText);
        textStr.append(sonText);
        SpannableStringBuilder textStyle = new SpannableStringBuilder();
        textStyle.append(textStr.toString());
//对最内层部分设置格式
        TextAppearanceSpan fatherAppear = new TextAppearanceSpan(BaseApplication.getContext(), fatherTextAppear);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge out of the span.
        textStyle.setSpan(fatherAppear, 0, fatherText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
//对最外层部分设置格式
        TextAppearanceSpan sonAppear = new TextAppearanceSpan(BaseApplication.getContext(), sonTextAppear);
        textStyle.setSpan(sonAppear, fatherText.length(), textStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return textStyle;
    }

    /**
     * 改变TextView自定义样式  包括可点击
     *
     * @param fatherText       最内层文字
     * @param sonText          最外层文字
     * @param fatherTextAppear 最内层文字格式(TextAppearance)
     * @return
     */
    public static SpannableStringBuilder appendTextClickableStyle(String fatherText, String sonText, int fatherTextAppear, int sonTextColor, final Presenter listener) {
        StringBuilder textStr = new StringBuilder();
        textStr.append(fatherText);
        textStr.append(sonText);
        SpannableStringBuilder textStyle = new SpannableStringBuilder();
        textStyle.append(textStr.toString());
//对最内层部分设置格式
        TextAppearanceSpan fatherAppear = new TextAppearanceSpan(BaseApplication.getContext(), fatherTextAppear);
        textStyle.setSpan(fatherAppear, 0, fatherText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
//对最外层部分添加点击监听器
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // With a null listener the range is still drawn as a link but a click does
                // nothing.
                if (listener != null)
                    listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link colour and underline first, and the lines after
                // it override them.
                super.updateDrawState(ds);
                // sonTextColor is a colour resource id, looked up each time the draw state is
                // updated.
                ds.setColor(BaseApplication.getContext().getResources().getColor(sonTextColor));
                ds.setUnderlineText(true);
                ds.clearShadowLayer();
            }
        };
        textStyle.setSpan(clickableSpan, fatherText.length(), textStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return textStyle;
    }

    /**
     * Works like appendTextClickableStyle, but the clickable range also gets the text size from
     * ScreenUtil.sizeToSp(sonTextSize) and is not underlined.
     */
    public static SpannableStringBuilder appendTextLargeClickableStyle(String fatherText, String sonText, int fatherTextAppear, int sonTextColor, int sonTextSize, final Presenter listener) {
        StringBuilder textStr = new StringBuilder();
        textStr.append(fatherText);
        textStr.append(sonText);
        SpannableStringBuilder textStyle = new SpannableStringBuilder();
        textStyle.append(textStr.toString());
//对最内层部分设置格式
        TextAppearanceSpan fatherAppear = new TextAppearanceSpan(BaseApplication.getContext(), fatherTextAppear);
        textStyle.setSpan(fatherAppear, 0, fatherText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
//对最外层部分添加点击监听器
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null)
                    listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setTextSize(ScreenUtil.sizeToSp(sonTextSize));
                ds.setColor(BaseApplication.getContext().getResources().getColor(sonTextColor));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        textStyle.setSpan(clickableSpan, fatherText.length(), textStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return textStyle;
    }

    /**
     * 控件来回晃动效果
     *
     * @param v
     */
    public static void startAnimationHint(View v, int duration) {
        // TranslateAnimation takes absolute pixel offsets, so the view moves between -hint and
        // +hint along x from its laid-out position.
        int hint = ScreenUtil.dpToPx(20);
        TranslateAnimation translateAnimation = new TranslateAnimation(-hint, hint, 0, 0);
        translateAnimation.setDuration(duration);
        // 15 repeats mean 16 runs in all, each one reversed, so the shake lasts 16 × duration; a
        // duration of 50 ms gives 800 ms.
        translateAnimation.setRepeatCount(15);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        v.startAnimation(translateAnimation);
    }

    /**
     * 改变按钮状态
     *
     * @param confirmBtn 确认按钮
     * @param state      状态
     */
    public static void changeConfirmButtonState(View confirmBtn, boolean state) {
        // The background and the enabled flag change together, so a disabled button shows
        // background_gray_little_round and an enabled one shows background_blue_little_round.
        if (state) {
            confirmBtn.setBackgroundResource(R.drawable.background_blue_little_round);
        } else {
            confirmBtn.setBackgroundResource(R.drawable.background_gray_little_round);
        }
        confirmBtn.setEnabled(state);
    }

    /**
     * 修改图标状态
     *
     * @param iV
     * @param isShow
     */
    public static void changeSwitchState(ImageView iV, boolean isShow) {
        // true shows R.drawable.eye, and false shows R.drawable.eye_sel.
        if (isShow) {
            iV.setImageResource(R.drawable.eye);
        } else {
            iV.setImageResource(R.drawable.eye_sel);
        }
    }

    /**
     * Paired with resetGetCodeState. This sets R.color.black_txt and disables the view without
     * touching its text; resetGetCodeState restores R.color.blue, sets new text and enables it
     * again.
     */
    public static void forbidGetCodeState(TextView getCodeTV) {
        getCodeTV.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.black_txt));
        getCodeTV.setEnabled(false);
    }

    public static void resetGetCodeState(TextView getCodeTV, String text) {
        getCodeTV.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.blue));
        getCodeTV.setText(text);
        getCodeTV.setEnabled(true);
    }

    public static void translateAnimation(View v, int distance, boolean isOut) {
        TranslateAnimation translateAnimation;
        if (isOut) {
            // When isOut is true, the view slides from distance back to its laid-out position;
            // otherwise it slides from there to distance. Values are x-axis pixels.
            translateAnimation = new TranslateAnimation(distance, 0, 0f, 0f);
        } else {
            translateAnimation = new TranslateAnimation(0, distance, 0f, 0f);
        }
        translateAnimation.setDuration(300);
        // fillAfter keeps the end position drawn after 300 ms. The layout and touch area stay
        // where they were, because a view animation moves only the drawing.
        translateAnimation.setFillAfter(true);
        v.startAnimation(translateAnimation);
    }

    /**
     * Uses the same direction rule as translateAnimation(View, int, boolean), but runs as a 300 ms
     * ObjectAnimator on the "translationX" property instead of as a view animation.
     */
    public static void translateValueAnimation(View v, int distance, boolean isOut) {
        ObjectAnimator translateAnimation;
        if (isOut) {
            translateAnimation = ObjectAnimator.ofInt(v, "translationX", distance, 0);
        } else {
            translateAnimation = ObjectAnimator.ofInt(v, "translationX", 0, distance);
        }
        translateAnimation.setDuration(300);
        translateAnimation.start();
        Log.i("kkk--->", "kkk--->" + distance + "  " + v);
    }

    /**
     * 控件平移动画
     * @param v
     * @param form
     * @param to
     */
    public static void translateAnimation(View v, int form,int to) {
        // Slides along x from form to to pixels in 300 ms and keeps the end position drawn, like
        // the boolean variant.
        TranslateAnimation translateAnimation = new TranslateAnimation(form, to, 0f, 0f);
        translateAnimation.setDuration(300);
        translateAnimation.setFillAfter(true);
        v.startAnimation(translateAnimation);
    }

    /***
     * 切换条款状态
     *
     * @param schemaState
     * @param isAgree
     */
    public static void changeSchemasState(TextView schemaState, boolean isAgree) {
        // The agree flag only picks the left compound drawable; passing null for the other three
        // clears any top, right or bottom drawable.
        schemaState.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(BaseApplication.getContext(), isAgree ? R.drawable.multiselect_sel : R.drawable.multiselect), null, null, null);
    }
}
