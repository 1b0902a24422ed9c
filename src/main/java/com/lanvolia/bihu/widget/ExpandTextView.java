/*
 * Shows a block of text that collapses to a set number of lines, with an indicator image that
 * expands or collapses it through a height animation. The constructor builds the children in code:
 * a TextView, a 2 dp divider and a 40 dp indicator, in that vertical order. setText flags a
 * change, so the next onMeasure measures the text at full length. That pass shows the indicator
 * only when the text has more than showLines lines, and posts a task that records the height of
 * the non-text part and of the collapsed state. onClick then animates the layout height between
 * those recorded values, while touch events to the children are intercepted.
 */
package com.lanvolia.bihu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.util.ScreenUtil;

public class ExpandTextView extends LinearLayout implements View.OnClickListener {
    private static final int DEFAULT_TEXT_PADDING = 0;
    private static final int DEFAULT_IMG_PADDING = ScreenUtil.dpToPx(6);
    private static final int DEFAULT_TEXT_PAD_LEFT = 0;
    private static final int DEFAULT_TEXT_PAD_TOP = 0;
    private static final int DEFAULT_TEXT_PAD_RIGHT = 0;
    private static final int DEFAULT_TEXT_PAD_BOTTOM = 0;
    private static final int DEFAULT_TEXT_SIZE = ScreenUtil.sizeToSp(12);
    private static final int DEFAULT_TEXT_COLOR = Color.BLACK;
    private static final int DEFAULT_SHOW_MAX_LINES = 3;
    private static final int DEFAULT_GRAVITY = Gravity.CENTER;
    private static final int DEFAULT_SRC_RESOURCE_ID = R.drawable.clear;
    /**
     * Whether the text is shown in full; onMeasure and onClick read it to pick the collapsed or
     * full height.
     */
    private boolean isExpand;
    /**
     * Set by setText so only the next onMeasure after a text change redoes the collapse work;
     * other measures return early.
     */
    private boolean isChange;

    private ImageView orientationIndicate_iv;
    private TextView content_tv;

    private ItemPresenter expandListener;
    private Presenter listener;

    private String text;
    private int textSize;
    private int textColor;
    private int showLines;
    private int textPadding;
    private int textPadLeft;
    private int textPadTop;
    private int textPadRight;
    private int textPadBottom;
    private int gravity;
    /**
     * Height of everything in this layout except the text view, taken after layout by the task
     * posted in onMeasure.
     */
    private int lastHeight;
    private int srcResId;
    private int imgPadding;
    /**
     * textPadding, when non-zero, overrides the four single-side paddings in initView; textSize is
     * read in pixels and applied in px units by initData.
     */
    private void getAttrs(Context context,AttributeSet attrs,int defStyleAttr){
        TypedArray types = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.ExpandTextView, defStyleAttr, 0);
        textSize = types.getDimensionPixelSize(R.styleable.ExpandTextView_text_size,DEFAULT_TEXT_SIZE);
        showLines = types.getInteger(R.styleable.ExpandTextView_showLines,DEFAULT_SHOW_MAX_LINES);
        textColor = types.getColor(R.styleable.ExpandTextView_text_color,DEFAULT_TEXT_COLOR);
        textPadBottom = types.getDimensionPixelSize(R.styleable.ExpandTextView_text_pad_bottom,DEFAULT_TEXT_PAD_BOTTOM);
        textPadTop = types.getDimensionPixelSize(R.styleable.ExpandTextView_text_pad_top,DEFAULT_TEXT_PAD_TOP);
        textPadLeft = types.getDimensionPixelSize(R.styleable.ExpandTextView_text_pad_left,DEFAULT_TEXT_PAD_LEFT);
        textPadRight = types.getDimensionPixelSize(R.styleable.ExpandTextView_text_pad_right,DEFAULT_TEXT_PAD_RIGHT);
        textPadding = types.getDimensionPixelSize(R.styleable.ExpandTextView_text_padding,DEFAULT_TEXT_PADDING);
        text = types.getString(R.styleable.ExpandTextView_text);
        gravity = types.getInt(R.styleable.ExpandTextView_gravity,DEFAULT_GRAVITY);
        imgPadding = types.getDimensionPixelSize(R.styleable.ExpandTextView_img_padding,DEFAULT_IMG_PADDING);
        srcResId = types.getResourceId(R.styleable.ExpandTextView_src,DEFAULT_SRC_RESOURCE_ID);
        types.recycle();
    }
    public ExpandTextView(Context context) {
        this(context,null);
    }
    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }
    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttrs(context,attrs,defStyleAttr);
        init();
    }

    /**
     * The collapse and indicator state only update on the next measure pass.
     */
    public void setText(String text){
        isChange = true;
        this.text = text;
        content_tv.setText(text);
    }
    /**
     * Sets state without animating the height. It clears the text animation, turns the indicator
     * to the matching angle, and resets the height to WRAP_CONTENT, undoing any fixed height left
     * by ExpandAnimation.
     */
    public void setText(String text,boolean isExpand){
        this.isExpand = isExpand;
        content_tv.clearAnimation();
        orientationIndicate_iv.startAnimation(createRotateAnimation(isExpand));
        setText(text);
        getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    private void init(){
        initView();
        initData();
    }

    /**
     * Full text height: the top of the line after the last one plus the compound top and bottom
     * padding. It needs a laid-out text view, so it is called only after super.onMeasure.
     */
    private int getRealtextHeight(){
        //内容的真实高度
        int textHeight = content_tv.getLayout().getLineTop(content_tv.getLineCount());
        //textView的上下文本padding
        textHeight = textHeight + content_tv.getCompoundPaddingBottom() + content_tv.getCompoundPaddingTop();
        return textHeight;
    }
    /**
     * Target heights for the animation: showLinesHeight is the whole layout when collapsed, and
     * realTextHeight is the full text alone.
     */
    private int showLinesHeight;
    private int realTextHeight;
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Skips the work while the view is gone or when the text has not changed since the last
        // pass.
        if (View.GONE==getVisibility()||!isChange){
            return;
        }
        isChange = false;
        //默认隐藏展开/收回按钮
        orientationIndicate_iv.setVisibility(View.GONE);
        //设置最大行数
        content_tv.setMaxLines(Integer.MAX_VALUE);
        // Measuring with unlimited lines gives the true line count, which the next check compares
        // with showLines.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //textView实际行数大于要显示的行数时，显示展开/收起按钮
        if (content_tv.getLineCount()>showLines){
            realTextHeight = getRealtextHeight();
            if (!isExpand){//进行收起
                content_tv.setLines(showLines);
            }
            orientationIndicate_iv.setVisibility(View.VISIBLE);
            // Re-measures so the cut text and the now-visible indicator count in the measured
            // size.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            //布局完成后记录收起状态下的高度
            final boolean collapsed = !isExpand;
            // Collapsed text height computed from the layout, used when the view is currently
            // expanded and its collapsed height cannot be measured directly.
            final int collapsedTextHeight = content_tv.getLayout().getLineTop(showLines)
                    + content_tv.getCompoundPaddingBottom() + content_tv.getCompoundPaddingTop();
            // Posted so getHeight and the text view's height reflect a finished layout. Example:
            // layout height 102 with text height 60 gives lastHeight 42; when expanded,
            // showLinesHeight is collapsedTextHeight plus 42.
            content_tv.post(new Runnable() {
                @Override
                public void run() {
                    lastHeight = getHeight()-content_tv.getHeight();
                    showLinesHeight = collapsed ? getMeasuredHeight() : collapsedTextHeight + lastHeight;
                }
            });
        }
    }

    private void initView(){
        this.setOrientation(VERTICAL);
        setGravity(gravity);
        content_tv = new TextView(BaseApplication.getContext());
        // With textPadding set, it pads left, top and right and also becomes the bottom margin;
        // the bottom padding is then 0.
        if (0!=textPadding){
            content_tv.setPadding(textPadding,textPadding,textPadding,0);
        }else{
            content_tv.setPadding(textPadLeft,textPadTop,textPadRight,textPadBottom);
        }

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, textPadding);
        removeAllViews();
        addView(content_tv, params);

        View line = new View(BaseApplication.getContext());
        line.setBackgroundColor(BaseApplication.getContext().getResources().getColor(R.color.gray_dark));
        // Divider width -1 is MATCH_PARENT, and its height is 2 dp.
        this.addView(line,-1, ScreenUtil.dpToPx(2));

        orientationIndicate_iv = new ImageView(BaseApplication.getContext());
        // The id lets onClick tell indicator clicks apart from clicks on the layout itself.
        orientationIndicate_iv.setId(R.id.orientation_indicate_iv);
        orientationIndicate_iv.setImageResource(srcResId);
        orientationIndicate_iv.setPadding(imgPadding,imgPadding,imgPadding,imgPadding);
        addView(orientationIndicate_iv, ScreenUtil.dpToPx(40), ScreenUtil.dpToPx(40));
    }
    /**
     * Only stores the flag; it is applied by the next onMeasure that follows a setText.
     */
    public void setIsExpand(boolean isExpand) {
        this.isExpand = isExpand;
        Log.i("KKK--->","KKK--->"+isExpand);
        invalidate();
    }
    private void initData(){
        content_tv.setTextColor(textColor);
        content_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true while an expand animation runs keeps taps from reaching the children, so
        // no second toggle starts mid-animation.
        return isAnimation;
    }
    private boolean isAnimation;
    @Override
    public void onClick(View v) {
        // Example with showLines 3, 20 px lines, no padding and lastHeight 42: for five lines the
        // layout animates from 102 to 100 + 42 = 142, and back to 102 on collapse.
        if (R.id.orientation_indicate_iv==v.getId()){
            isExpand = !isExpand;
            content_tv.clearAnimation();
            ExpandAnimation expandAnimation = null;
            if (isExpand){
                expandAnimation = new ExpandAnimation(getHeight(), realTextHeight+lastHeight);
            }else {
                expandAnimation = new ExpandAnimation(getHeight(), showLinesHeight);
            }
            orientationIndicate_iv.startAnimation(createRotateAnimation(isExpand));
            expandAnimation.setDuration(DURATION);
            expandAnimation.setFillAfter(true);
            expandAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    isAnimation = true;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    clearAnimation();
                    isAnimation = false;
                }
            });
            content_tv.startAnimation(expandAnimation);
            requestLayout();
        }else {
            // Clicks on the layout itself go to the Presenter set through setOnClickListener.
            if (null!=listener){
                listener.onClick(v);
            }
        }
    }
    private static final int DURATION = 300;
    /**
     * isUp true turns the indicator from 0 to 180 degrees about its center, and false turns it
     * back from 180 to 0; fillAfter holds the end angle.
     */
    private RotateAnimation createRotateAnimation(boolean isUp){
        RotateAnimation rotateAnimation;
        if (isUp){
            rotateAnimation = new RotateAnimation(0,180,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        }else {
            rotateAnimation = new RotateAnimation(180,0,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        }
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(DURATION);
        return rotateAnimation;
    }
    /**
     * Animates the layout height itself: each frame sets the layout params height and caps the
     * text view at that height minus lastHeight.
     */
    private class ExpandAnimation extends Animation {

        private int start;
        private int end;

        public ExpandAnimation(int start,int end) {
            this.start = start;
            this.end = end;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // Linear blend of start and end: going from 102 to 142, interpolatedTime 0.5 gives
            // 122, so the text may be up to 80 high.
            int height = (int) (start+(end-start)*interpolatedTime);
            content_tv.setMaxHeight(height-lastHeight);
            getLayoutParams().height = height;
            requestLayout();
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }
    /************提供的方法*****************/
    public String getText(){
        return text;
    }
    /**
     * Indicator clicks reach onClick only after this call wires this view as their listener.
     */
    public void setOnExpandClickListener(ItemPresenter listener){
        this.expandListener = listener;
        if (null!=orientationIndicate_iv){
            orientationIndicate_iv.setOnClickListener(this);
        }
    }
    /**
     * Registers this view as its own click listener so onClick can forward layout clicks to the
     * Presenter.
     */
    public void setOnClickListener(Presenter listener){
        this.listener = listener;
        setOnClickListener(this);
    }
}
