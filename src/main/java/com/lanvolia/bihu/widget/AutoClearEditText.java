/*
 * EditText that registers itself as its own focus listener and text watcher, so every focus change
 * and edit refreshes the right-hand icon. When the error flag is set it shows an error icon and
 * red text; otherwise it shows a clear icon, but only while the field is focused and non-empty. A
 * tap on that clear icon empties the text and notifies the delete listener. After each edit, the
 * character before the cursor can be dropped if it is judged an emoji, and the after-edit listener
 * is told. Flags set through setters take effect at the next focus change or edit, except
 * setForbitCopy, which applies at once.
 */
package com.lanvolia.bihu.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.delegate.OnEditAfterListener;
import com.lanvolia.bihu.delegate.OnEditFocusChangeListener;

public class AutoClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable clearIcon;
    private Drawable errorIcon;
    private boolean isFocus;
    private OnEditFocusChangeListener listener;
    private com.lanvolia.bihu.delegate.OnClickListener deleteListener;
    private OnEditAfterListener afterListener;
    private boolean isChangeTextHintColor;//记住，一定要 设置这个属性为true 才会有效!!!
    /**
     * Hint colours for the focused and unfocused states, loaded once in initColor.
     */
    private int focusColor;
    private int unfocusColor;
    private boolean isFliterEmoji = true;   //是否过滤表情
    private boolean isForbitCopy;//是否弃用复制粘贴
    private boolean isShowClear = true;
    private boolean isShowError;

    public AutoClearEditText(Context context) {
        this(context, null);
    }

    public AutoClearEditText(Context context, AttributeSet attrs){
        super(context, attrs);
        init();
    }

    public AutoClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setShowClear(boolean isShowClear) {
        this.isShowClear = isShowClear;
    }

    public void setShowError(boolean isShowError) {
        this.isShowError = isShowError;
    }

    public void setFliterEmoji(boolean fliterEmoji) {
        isFliterEmoji = fliterEmoji;
    }

    public void setForbitCopy(boolean forbitCopy) {
        isForbitCopy = forbitCopy;
        forbitCopy();
    }

    public void setChangeTextHintColor(boolean changeTextHintColor) {
        isChangeTextHintColor = changeTextHintColor;
    }

    public void setOnEditFocusChangeListener(OnEditFocusChangeListener listener){
        this.listener = listener;
    }

    public void setOnEditAfterListener(OnEditAfterListener afterListener){
        this.afterListener = afterListener;
    }

    public void setOnDeleteClcikListener(com.lanvolia.bihu.delegate.OnClickListener deleteListener){
        this.deleteListener = deleteListener;
    }

    /**
     * setListener makes this view its own focus listener, and a View keeps only one such listener.
     * A later external setOnFocusChangeListener call would replace it, so outside code should use
     * setOnEditFocusChangeListener instead.
     */
    private void init(){
        initColor();
        initIcon();
        setListener();
    }

    private void initColor() {
        focusColor = getResources().getColor(R.color.black_txt);
        unfocusColor = getResources().getColor(android.R.color.darker_gray);
    }

    /**
     * clearIcon is compared by reference in onTouchEvent, so it must stay the same Drawable
     * instance that is set as the right compound drawable.
     */
    private void initIcon(){
        clearIcon = getResources().getDrawable(R.drawable.del);
        errorIcon = getResources().getDrawable(R.drawable.clear);
    }

    /**
     * Turns off long-press and selection, and installs a callback whose create and prepare steps
     * return false while copying is forbidden, which keeps the copy/paste action mode from
     * opening. It runs only from setForbitCopy.
     */
    private void forbitCopy(){
        setLongClickable(!isForbitCopy);
        setTextIsSelectable(!isForbitCopy);
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                //return false : 不显示
                //return true: 显示
                return !isForbitCopy;
            }
            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                //return false : 不显示
                //return true: 显示
                return !isForbitCopy;
            }
            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return isForbitCopy;
            }
            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    private void setListener(){
        addTextChangedListener(this);
        setOnFocusChangeListener(this);
    }

    /**
     * Returns true when the error state has taken over the right icon, so showIcon skips the clear
     * icon. The red text set here is undone by resetTextColor before the next edit.
     */
    private boolean showErrorIcon(){
        boolean isShow = false;

        if(isShowError){
            isShow = true;

            setCompoundDrawablesWithIntrinsicBounds(null, null, errorIcon, null);
            setTextColor(Color.RED);
        }

        return isShow;
    }

    /**
     * isShow marks the hide case. The clear icon appears only when isShowClear is on, the field is
     * focused and the text is non-empty; any other case removes the right drawable.
     */
    private void showOrDisappearClearIcon(){
        boolean isShow = false;

        if(length() == 0 || !isFocus){
            isShow = true;
        }

        setCompoundDrawablesWithIntrinsicBounds(null, null, isShowClear ? (isShow ? null : clearIcon) : null, null);
    }

    private void showIcon(){
        if(!showErrorIcon()){
            showOrDisappearClearIcon();
        }
    }

    /**
     * Only red is reset, so a colour set elsewhere is left alone. This runs in beforeTextChanged
     * so an edit clears the error look, and onTextChanged then reapplies it if isShowError is
     * still set.
     */
    private void resetTextColor(){
        if(getCurrentTextColor() == Color.RED){
            setTextColor(getResources().getColor(R.color.black));
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        isFocus = hasFocus;

        if(isChangeTextHintColor && isEnabled()){
            setHintTextColor(hasFocus ? focusColor : unfocusColor);
        }else{
            setHintTextColor(unfocusColor);
        }

        showIcon();

        if(listener != null){
            listener.onEditFocusChange(v, hasFocus);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(MotionEvent.ACTION_UP == event.getAction()){
            // Index 2 of the compound drawables is the right one, so this reacts only while the
            // clear icon, not the error icon, is shown. The hit zone lies between the right
            // padding and the start of the total right padding. For example, width 300, padding 10
            // and total right padding 60 give an x range from 240 to 290.
            if(clearIcon == getCompoundDrawables()[2]){
                boolean isInnerWidth = (event.getX() > (getWidth() - getTotalPaddingRight()))
                        && (event.getX() < (getWidth() - getPaddingRight()));

                if(isInnerWidth){
                    setText("");

                    if(deleteListener != null){
                        deleteListener.onClick(0);
                    }
                }
            }
        }

        // The event still reaches EditText, so cursor placement and focus handling happen after
        // the text is cleared.
        return super.onTouchEvent(event);
    }

    //判断是否是emoji表情
    private static boolean isEmojiCharacter(char codePoint) {
        // A char counts as emoji only when it matches none of the listed values or ranges. For
        // example, 0x41 lies in 0x20 to 0xD7FF, so the result is false.
        return !((codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000)) ||
                (codePoint == 0xA9) ||(codePoint == 0xAE)||(codePoint == 0x2122)
                ||(codePoint == 0x3030)||(codePoint >= 0x25B6 && codePoint <= 0x27BF)
                ||(codePoint == 0x2328)||(codePoint >= 0x23E9 && codePoint <= 0x23FA)
                ||(codePoint >= 0x1F000 && codePoint <= 0x1FFFF)
                ||(codePoint >= 0x2702 && codePoint <= 0x27B0)
                || (codePoint >= 0x1F601 && codePoint <= 0x1F64F));

    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        resetTextColor();
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if(text.toString() != null){
            showIcon();
        }
    }

    @Override
    public void afterTextChanged(Editable text) {
        if(isFliterEmoji){
            // Only the char just before the cursor is tested, which is the last one typed. Index 0
            // is skipped, so a char typed at the very start, where the cursor is 1 and the index
            // is 0, is never checked.
            int index = this.getSelectionStart() - 1;

            if (index > 0) { // 如果不是第一个位置
                char tempch = text .charAt(index);
                if (isEmojiCharacter(tempch)) {
                    Editable edit = getText(); // 处理emoji表情
                    // Deleting from the Editable inside afterTextChanged runs the watcher
                    // callbacks again for the shorter text.
                    edit.delete(index, index + 1);
                    ToastView.toast("抱歉，暂时还不支持输入表情");
                }
            }
        }

        String bb = text.toString();
        if(bb != null){
            showIcon();
        }

        // The listener receives the view itself after the emoji check, so it sees the filtered
        // text.
        if(afterListener != null){
            afterListener.onEditAfter(this);
        }
    }


}
