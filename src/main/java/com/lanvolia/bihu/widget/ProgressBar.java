/*
 * Draws a horizontal progress bar as a filled reached segment, an unreached segment, an optional
 * bitmap marker just after the reached end and an optional percentage text at the right edge.
 * While progress is below the maximum, a transparent band sweeps along the reached segment.
 * Attributes are read once in the constructor; paints, rects, text metrics and the bitmap are
 * built in onSizeChanged through init(), so they exist before the first onDraw. Each onDraw
 * advances the sweep, recomputes the segment rects from progressCurrent and progressMax, then
 * paints bars, text and bitmap in that order.
 */
package com.lanvolia.bihu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.delegate.OnProgressListener;
import com.lanvolia.bihu.util.CommonUtil;

/**
 * @Title : [自定义控件]带流光动画和进度数值的水平进度条控件
 * @Package : com.lanvolia.bihu.widget
 */

public class ProgressBar extends View {

    private static final int DEFAULT_MAX_PROGRESS = 100;
    private static final int DEFAULT_REACH_BAR_COLOR = Color.BLUE;
    private static final int DEFAULT_REACH_BAR_HEIGTH = 10;
    private static final int DEFAULT_UNREACH_BAR_COLOR = Color.GRAY;
    private static final int DEFAULT_UNREACH_BAR_HEIGHT = 10;
    private static final int DEFAULT_TEXT_COLOR = Color.BLACK;
    private static final int DEFAULT_TEXT_SIZE = 12;
    private static final int DEFAULT_OFFSET = 10;
    private static final int DEFAULT_PIC_WIDTH = 10;
    private static final int DEFAULT_PIC_HEIGHT = 10;

    private Paint reachBarPaint;
    private int progressReachBarColor;
    private int progressReachBarHeight;

    private Paint unreachBarPaint;
    private int progressUnreachBarColor;
    private int progressUnreachBarHeight;

    private Paint textPaint;
    private int textColor;
    private int textSize;
    private int offset;
    /**
     * Wrapped around the number in the order suffix, number, prefix; kept non-null so the
     * StringBuilder appends never add the text "null".
     */
    private String prefix = "", suffix = "";
    /**
     * Pixel width reserved for the text; it stays 0 until init() has run, which affects the first
     * measure pass.
     */
    private int textWidth;
    private int textX;
    private int textY;

    private int progressMax;
    private int progressCurrent;
    /**
     * reachWidth bounds the sweep position in updateLightLocation; picX and picY are the bitmap's
     * top-left corner.
     */
    private int reachWidth, picWidth, picHeight,picX, picY;
    private Bitmap progressPic;
    private Drawable progressPicRes;

    private Rect progressReachBarRect, progressUnreacBarhRect;
    private StringBuilder drawText;

    /**
     * Per-draw switches: isDrawPic and isDrawText come from attributes or setters, while the two
     * bar flags are recomputed on every onDraw.
     */
    private boolean isDrawPic = false;
    private boolean isDrawText = false;
    private boolean isDrawUnreachBar = false;
    private boolean isDrawReachBar = false;

    private LinearGradient shade;     // 遮罩
    /**
     * Pixels the sweep moves per frame; also the width of the gradient band.
     */
    private int translateStep = 30;
    private int translateX;
    private Matrix matrix;

    private OnProgressListener listener;

    public ProgressBar(Context context) {
        this(context, null);
    }

    public ProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttrs(context, attrs, defStyleAttr);
    }

    /**
     * 获取组件参数
     *
     * @param context
     * @param attrs
     */
    private void getAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        // Each value falls back to its DEFAULT_ constant when the attribute is absent; the array
        // is recycled at the end, so every read must happen before that.
        TypedArray types = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProgressBar, defStyleAttr, 0);

        progressReachBarColor = types.getColor(R.styleable.ProgressBar_bar_color_reach, DEFAULT_REACH_BAR_COLOR);
        progressUnreachBarColor = types.getColor(R.styleable.ProgressBar_bar_color_unreach, DEFAULT_UNREACH_BAR_COLOR);
        progressReachBarHeight = (int) types.getDimension(R.styleable.ProgressBar_bar_height_reach, DEFAULT_REACH_BAR_HEIGTH);
        progressUnreachBarHeight = (int) types.getDimension(R.styleable.ProgressBar_bar_height_unreach, DEFAULT_UNREACH_BAR_HEIGHT);
        progressMax = types.getInt(R.styleable.ProgressBar_max_progress, DEFAULT_MAX_PROGRESS);

        textColor = types.getColor(R.styleable.ProgressBar_text_color, DEFAULT_TEXT_COLOR);
        textSize = types.getDimensionPixelSize(R.styleable.ProgressBar_text_size, DEFAULT_TEXT_SIZE);
        offset = types.getDimensionPixelOffset(R.styleable.ProgressBar_text_offset, DEFAULT_OFFSET);

        picWidth = (int) types.getDimension(R.styleable.ProgressBar_pic_width, DEFAULT_PIC_WIDTH);
        picHeight = (int) types.getDimension(R.styleable.ProgressBar_pic_height, DEFAULT_PIC_HEIGHT);
        progressPicRes=types.getDrawable(R.styleable.ProgressBar_bar_pic);

        // An attribute value of 0, which is also the default, turns the bitmap on; any other value
        // leaves it off.
        if (types.getInt(R.styleable.ProgressBar_show_pic, 0) == 0) {
            isDrawPic = true;
        }
        if (types.getInt(R.styleable.ProgressBar_show_text, 0) == 0) {
            isDrawText = true;
        }

        types.recycle();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 初始化画笔
        init();
    }

    /**
     * 初始化图形和画笔
     */
    private void init() {

        // 初始化画笔
        initReachBarPaint();
        initUnreachBarPaint();
        initTextPaint();
        // 初始化图形
        initReachProgressBarRect();
        initUnreachProgressBarRect();

        drawText = new StringBuilder();
        // Must run on the freshly created builder, because measureOffset appends to drawText
        // without clearing it first.
        measureOffset();
        measureTextLocation();

        // 根据指定尺寸改变图片尺寸
        progressPic=CommonUtil.drawableToBitmap(progressPicRes,picWidth,picHeight);

        // Centres the bitmap vertically: height 40 and bitmap 10 give picY = 15.
        picY = (getHeight() - progressPic.getHeight()) >> 1;


        initLightShade();
    }

    private void initReachBarPaint() {
        reachBarPaint = new Paint();
        reachBarPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        reachBarPaint.setAntiAlias(true);
        reachBarPaint.setColor(progressReachBarColor);
    }

    private void initUnreachBarPaint() {
        unreachBarPaint = new Paint();
        unreachBarPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        unreachBarPaint.setAntiAlias(true);
        unreachBarPaint.setColor(progressUnreachBarColor);
    }

    private void initTextPaint() {
        textPaint = new Paint();
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
    }

    private void initReachProgressBarRect() {
        progressReachBarRect = new Rect();
        progressReachBarRect.left = getPaddingLeft();
        // Centres the bar vertically: view height 40 and bar height 10 give top 15 and bottom 25.
        // The right edge is set later, per draw.
        progressReachBarRect.top = (getHeight() - progressReachBarHeight) >> 1;
        progressReachBarRect.bottom = (getHeight() + progressReachBarHeight) >> 1;
    }

    private void initUnreachProgressBarRect() {
        progressUnreacBarhRect = new Rect();
        progressUnreacBarhRect.top = (getHeight() - progressUnreachBarHeight) >> 1;
        progressUnreacBarhRect.bottom = (getHeight() + progressUnreachBarHeight) >> 1;
    }

    /**
     * 测量offset=max(drawText).width() + mOffset
     */
    private void measureOffset() {
        // Measures the widest value "100" rather than the current one, so the reserved space does
        // not change as progress grows.
        drawText.append(suffix).append(String.format("%d", DEFAULT_MAX_PROGRESS)).append(prefix);
        // Subtracting the previous width before adding the new one keeps offset equal to the base
        // gap plus one text width. With base 10, the first width 30 gives 10 - 0 + 30 = 40; a
        // later width of 45 gives 40 - 30 + 45 = 55.
        offset -= textWidth;
        textWidth = (int) textPaint.measureText(drawText.toString());
        offset += textWidth;
    }

    /**
     * 测量记录的进度值的位置
     */
    private void measureTextLocation() {
        textX = getWidth() - getPaddingRight() - textWidth;
        // The ascent is negative, so this puts the baseline where the glyphs are vertically
        // centred. Height 40, ascent -11 and descent 3 give (40 - 3 + 11) / 2 = 24.
        textY = (int) ((getHeight() - textPaint.descent() - textPaint.ascent()) / 2);
    }

    /**
     * 初始化遮罩
     */
    private void initLightShade() {
        matrix = new Matrix();
        // The band spans x = -30 to 0 and fades from the bar colour to transparent and back. CLAMP
        // paints the bar colour everywhere outside it, so only the band is visible; the matrix
        // shifts the band along the bar.
        shade = new LinearGradient(
                -translateStep, 0,
                0, 0,
                new int[]{progressReachBarColor, 0, progressReachBarColor},
                new float[]{0, 0.5f, 1},
                Shader.TileMode.CLAMP);
        reachBarPaint.setShader(shade);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 更新流光
        updateLightLocation();
        // 计算进度条显示图形及图片位置
        caculateProgressBarRect();

        // 根据配置不同绘制图形
        if (isDrawReachBar) {
            canvas.drawRect(progressReachBarRect, reachBarPaint);
        }

        if (isDrawUnreachBar) {
            canvas.drawRect(progressUnreacBarhRect, unreachBarPaint);
        }

        if (isDrawText) {
            canvas.drawText(drawText.toString(), textX, textY, textPaint);
        }
        if (isPicShown()) {
            canvas.drawBitmap(progressPic, picX, picY, null);
        }
    }


    /**
     * 更新流光位置,进度达到最大值时移除流光
     */
    private void updateLightLocation() {
        // The position wraps to 0 once it reaches the reached segment's width. With reachWidth 100
        // it steps 30, 60, 90, 0.
        translateX += translateStep;

        // 若绘制长度超过进度条长度，重新定位流光
        if (translateX >= reachWidth) translateX = 0;

        // 如果进度不为最大值
        if (progressCurrent < progressMax) {
            // The 500 ms delayed redraw keeps the animation running for as long as progress stays
            // below the maximum.
            matrix.setTranslate(translateX, 0);
            shade.setLocalMatrix(matrix);
            postInvalidateDelayed(500);
        } else {
            // At the maximum the shader is dropped and no further frame is scheduled; only
            // initLightShade, through setProgressReachBarColor, attaches a shader again.
            reachBarPaint.setShader(null);
        }
    }

    /**
     * 计算进度条和图片的显示位置
     */
    private void caculateProgressBarRect() {
        // The reached rect must be computed first, because every unreached layout below starts
        // from progressReachBarRect.right.
        caculateDrawReachProgressBarRect();

        // 在显示百分比的情况下
        if (isPicShown() && isDrawText) {
            caculateDrawUnreachProgressBarRect();
        }
        // 只显示图片下
        else if (isPicShown()) {
            caculateDrawUnreachProgressBarRectWithoutText();
        }
        // 只显示上字
        else if (isDrawText) {
            caculateDrawUnreachProgressBarRectWithoutPic();
        }
        // 文字和图片都不显示
        else {
            caculateDrawUnreachProgressBarRectWithoutPicAndText();
        }

    }

    private void caculateDrawReachProgressBarRect() {
        // At zero the reached bar is hidden and only picX moves; the rect's right edge keeps its
        // earlier value.
        if (getProgressCurrent() == 0) {
            // 进度为0的情况
            isDrawReachBar = false;
            picX = getPaddingLeft();
        }

        //满进度的情况
        else if (getProgressCurrent() == getProgressMax()) {
            // At the maximum the bitmap is hidden, so the bar runs right up to the gap reserved
            // for the text.
            progressReachBarRect.right = getWidth() - getPaddingRight() - offset;
            // The picture is hidden while progress is at the maximum.
            isDrawReachBar = true;
        }
        // 正常情况
        else {
            isDrawReachBar = true;
            // pic和offset长度超过画布长度
            if (getProgressCurrent() * (getWidth() - getPaddingRight() - getPaddingLeft()) / getProgressMax()
                    + getPaddingLeft() + picWidth + offset >= getWidth() - getPaddingRight()) {
                // Clamps the end so the bitmap and the text gap still fit inside the right
                // padding.
                progressReachBarRect.right = getWidth() - getPaddingRight() - offset - picWidth;
            }
            // pic和offset长度没超过画布长度，正常更新进度
            else {
                progressReachBarRect.right = getProgressCurrent()
                        * (getWidth() - getPaddingRight() - getPaddingLeft()) / getProgressMax()
                        + getPaddingLeft();
            }
            // The bitmap sits right after the reached end, and the sweep range follows the same
            // width.
            picX = progressReachBarRect.right;
            reachWidth = progressReachBarRect.right - progressReachBarRect.left;
        }
    }

    private void caculateDrawUnreachProgressBarRect() {
        // 更新字式
        updateDrawText();
        // 如果未完成区域长度小于画图图片长度
        if (progressReachBarRect.right + picWidth >= getWidth() - getPaddingRight() - offset) {
            isDrawUnreachBar = false;
            if (getProgressCurrent() == getProgressMax())
                progressReachBarRect.right = getWidth() - getPaddingRight() - offset;
            else
                progressReachBarRect.right = getWidth() - getPaddingRight() - offset - picWidth;
            reachWidth = progressReachBarRect.right - progressReachBarRect.left;
        }
        // The unreached bar starts after the bitmap and ends at the text gap.
        progressUnreacBarhRect.left = progressReachBarRect.right + picWidth;
        isDrawUnreachBar = true;
        progressUnreacBarhRect.right = getWidth() - getPaddingRight() - offset;
    }

    private void caculateDrawUnreachProgressBarRectWithoutText() {
        progressUnreacBarhRect.left = progressReachBarRect.right + picWidth;
        // Without text there is no gap to leave, so the bar stops at the right padding and is
        // skipped when the bitmap already reaches it.
        if (progressUnreacBarhRect.left >= getWidth() - getPaddingRight()) {
            isDrawUnreachBar = false;
        } else {
            isDrawUnreachBar = true;
            progressUnreacBarhRect.right = getWidth() - getPaddingRight();
        }
    }


    private void caculateDrawUnreachProgressBarRectWithoutPic() {
        progressUnreacBarhRect.left = progressReachBarRect.right;
        // 更新字式
        updateDrawText();
        // Without a bitmap, the unreached bar starts directly at the reached end.
        if (progressUnreacBarhRect.left + offset >= getWidth() - getPaddingRight()) {
            isDrawUnreachBar = false;
        } else {
            isDrawUnreachBar = true;
            progressUnreacBarhRect.right = getWidth() - getPaddingRight() - offset;
        }

    }

    private void caculateDrawUnreachProgressBarRectWithoutPicAndText() {
        progressUnreacBarhRect.left = progressReachBarRect.right;
        isDrawUnreachBar = true;
        progressUnreacBarhRect.right = getWidth() - getPaddingRight();
    }

    private void updateDrawText() {
        drawText.delete(0, drawText.length());
        // Integer percentage: progress 37 of max 200 gives 100 * 37 / 200 = 18.
        drawText.append(suffix).append(String.format("%d", 100 * getProgressCurrent() / getProgressMax())).append(prefix);
    }

    private boolean isPicShown() {
        // The bitmap is hidden at the maximum even when enabled.
        return isDrawPic && getProgressCurrent() < getProgressMax();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width, height;
        width = measure(widthMeasureSpec, true);
        height = measure(heightMeasureSpec, false);

        setMeasuredDimension(width, height);
    }

    private int measure(int measureSpec, boolean isWidth) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        int padding = isWidth ? getPaddingLeft() + getPaddingRight() :
                getPaddingBottom() + getPaddingTop();

        // EXACTLY uses the given size as is. Otherwise the content minimum plus padding is used,
        // and under AT_MOST the width grows to the offered size while the height shrinks to fit
        // it. For example, AT_MOST 300 for both, a minimum width of 40 with 20 padding and a
        // minimum height of 30 with 10 padding give 300 × 40.
        if (MeasureSpec.EXACTLY == mode) {
            result = size;
        } else {
            result = isWidth ? getMinWidth() : getMinHeight();
            result += padding;
            if (MeasureSpec.AT_MOST == mode) {
                if (isWidth) result = Math.max(result, size);
                else result = Math.min(result, size);
            }
        }

        return result;
    }

    private int getMinWidth() {
        // textWidth is 0 before the first onSizeChanged, so the first measure pass counts only the
        // bitmap.
        return textWidth + picWidth;
    }

    private int getMinHeight() {

        // The tallest of the text size, the bitmap and the two bars.
        return Math.max(Math.max(textSize, picHeight),
                Math.max(progressReachBarHeight,progressUnreachBarHeight));
    }

    public void setOnProgressListener(OnProgressListener listener) {
        this.listener = listener;
    }

    public int getProgressCurrent() {
        return progressCurrent;
    }

    public int getProgressMax() {
        return progressMax;
    }

    public void setDrawPic(boolean drawPic) {
        isDrawPic = drawPic;
        invalidate();
    }

    public void setDrawText(boolean drawText) {
        isDrawText = drawText;
        invalidate();
    }

    public void setSuffix(String suffix) {
        // A null or empty value becomes "" so that updateDrawText can append it directly.
        this.suffix = TextUtils.isEmpty(suffix) ? "" : suffix;
        invalidate();
    }

    public void setPrefix(String prefix) {
        this.prefix = TextUtils.isEmpty(prefix) ? "" : prefix;
        invalidate();
    }

    /**
     * Stored values like this one are read into paints and rects in init(), which runs from
     * onSizeChanged; once that has run, each setter also updates its paint or rect.
     */
    public void setProgressReachBarColor(int progressReachBarColor) {
        this.progressReachBarColor = progressReachBarColor;
        if (reachBarPaint != null) {
            reachBarPaint.setColor(progressReachBarColor);
            // Rebuilds the sweep gradient so it uses the new colour; this also restores the shader
            // dropped at the maximum.
            initLightShade();
        }
        invalidate();
    }

    public void setProgressUnreachBarColor(int progressUnreachBarColor) {
        this.progressUnreachBarColor = progressUnreachBarColor;
        if (unreachBarPaint != null) {
            unreachBarPaint.setColor(progressUnreachBarColor);
        }
        invalidate();
    }

    public void setProgressReachBarHeight(int progressReachBarHeight) {
        this.progressReachBarHeight = progressReachBarHeight;
        if (progressReachBarRect != null) {
            initReachProgressBarRect();
        }
        invalidate();
    }

    public void setProgressUnreachBarHeight(int progressUnreachBarHeight) {
        this.progressUnreachBarHeight = progressUnreachBarHeight;
        if (progressUnreacBarhRect != null) {
            initUnreachProgressBarRect();
        }
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        if (textPaint != null) {
            textPaint.setColor(textColor);
        }
        invalidate();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        if (textPaint != null) {
            textPaint.setTextSize(textSize);
            // Clears the builder before re-measuring, because measureOffset appends to it.
            drawText.delete(0, drawText.length());
            measureOffset();
            measureTextLocation();
        }
        invalidate();
    }

    public void setProgressPicRes(int progressPicRes) {

        // Built at the current picWidth and picHeight; a later size change replaces it with the
        // attribute drawable.
        this.progressPic = CommonUtil.drawableToBitmap(progressPicRes,picWidth,picHeight);
        invalidate();
    }

    public void setProgressPic(Bitmap progressPic) {
        this.progressPic = progressPic;
        invalidate();
    }

    public void setProgressCurrent(int progressCurrent) {
        // Values above progressMax are ignored, keeping the layout arithmetic within the bar.
        if (progressCurrent <= progressMax) {
            this.progressCurrent = progressCurrent;
            invalidate();
        }
    }

    public void setProgressMax(int progressMax) {
        this.progressMax = progressMax;
    }

    public void setPicWidth(int picWidth) {
        // Affects layout from the next draw, but the bitmap is only rebuilt at that size on the
        // next size change.
        this.picWidth = picWidth;
        invalidate();
    }

    public void setPicHeight(int picHeight) {
        this.picHeight = picHeight;
        invalidate();
    }

    public void addProgress(int value) {
        // Landing exactly on max or below it applies the step; an overshoot leaves progress
        // unchanged. From 90 of 100, +10 gives 100, +5 gives 95 and +20 stays at 90. The listener
        // is called in every case with the resulting values.
        if (progressMax  == progressCurrent  + value){
            progressCurrent = progressMax;
        }else if (progressCurrent + value < progressMax) {
            progressCurrent += value;
        }
        setProgressCurrent(progressCurrent);

        if (listener != null) {
            listener.onProgress(progressCurrent, progressMax);
        }
    }

}
