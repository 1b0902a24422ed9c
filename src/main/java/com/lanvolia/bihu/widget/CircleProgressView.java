/*
 * Draws a circular progress ring sized to the smaller side of the view. It paints a filled disc, a
 * full track, a foreground arc starting at 12 o'clock, a centred number with an optional caption
 * below, and optional tick marks. Styled attributes are read once in the constructor, while
 * geometry and paints are rebuilt by init from onSizeChanged, because every rect and the gradient
 * centre depend on lenght. onDraw either turns currentProgress straight into an angle or starts a
 * one-shot ValueAnimator that counts up from zero and redraws on each frame. Setters for text and
 * line sizes and colours, the track and foreground colours, and the gradient flag only store a
 * field, which the paints pick up at the next size change. Only setCurrentProgress calls
 * invalidate.
 */
package com.lanvolia.bihu.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.lanvolia.bihu.R;

public class CircleProgressView extends View {

    private static final int DEFAULT_VIEW_COLOR = 0xffffffff;//背景颜色
    private static final int DEFAULT_BG_COLOR = 0xff888888;//进度条背景色
    private static final int DEFAULT_FG_START_COLOR = 0xff0000ff;//进度条颜色
    private static final int DEFAULT_FG_MIDDLE_COLOR = 0xff888888;//进度条颜色
    private static final int DEFAULT_FG_END_COLOR = 0xff00ff00;//进度条颜色

    private static final boolean DEFAULT_ROUND = true;//进度条的形状是否是圆的
    private static final int DEFAULT_LINE_COLOR = 0xff888888;//刻度的颜色
    private static final int DEFAULT_LINE_NUM = 60;//刻度的数量
    private static final boolean DEFAULT_DRAW_LINE = false;//是否要画刻度了
    private static final boolean DEFAULT_DRAW_TEXT = true;//是否要画中间的文字
    private static final int DEFAULT_TEXT_COLOR = Color.BLACK;//中间数字的颜色
    /**
     * These size defaults pass through getDimensionPixelSize unchanged, so they are raw pixels,
     * not dp.
     */
    private static final int DEFAULT_TEXT_SIZE = 22;//中间数字的尺寸
    /**
     * The angle per unit is 360/maxProgress, so a maximum of 360 maps one unit to one degree;
     * getAttrs caps the attribute at this value.
     */
    private static final int DEFAULT_MAX_PROGRESS = 360;//最大进度
    private static final boolean DEFAULT_IS_ANIMATION = true;//是否开启动画
    private static final int DEFAULT_DURATION = 1500;//动画的持续时长
    private static final int DEFAULT_PROGRESS_STROKE = 20;//进度条的宽度
    private static final boolean DEFAULT_IS_GRADIENT = true;//是否渐变色

    private static final int DEFAULT_SMALL_TEXT_COLOR = 0xff888888;//评率文字的颜色
    private static final int DEFAULT_SMALL_TEXT_SIZE = 15;//评率文字的尺寸

    private static final int DEFAULT_PADDING = 25;//进度条距离View每一边的padding
    private Paint paintBg;
    private Paint paintFg;
    private RectF bgRect;
    private RectF viewRect;
    private RectF fgRect;
    private Paint paintText;
    private Paint paintLine;
    private int viewColor;//view的颜色
    private int bgColor;//进度条背景色
    private int fgStartColor;//进度条开始颜色
    private int fgMiddleColor;//进度条中间颜色
    private int fgEndColor;//进度条结束颜色
    private String text;
    private boolean isRound;//进度条形状是否是圆的 ：true是圆的，false是方形的
    private int lineNum;//线的数目
    private int lineColor;//线的颜色
    private int textSize;//中间文字的尺寸
    private int textColor;//中间文字的颜色
    private int smallTextSize;//评率文字的尺寸
    private int smallTextColor;//评率文字的颜色
    private int maxProgress;//最大进度
    private boolean isDrawLine;//是否要画线段
    private boolean isDrawText;//是否画文字
    private boolean isGradient;//是否渐变颜色
    private int progressStroke;//进度条的宽度
    private int currentProgress;//当前进度
    private int lenght;//View的边长
    private boolean isAnimation;//是否开启动画
    private int duration;//动画的持续时间

    /**
     * nowProgress is the foreground sweep in degrees, drawn clockwise from the top, and
     * showProgress is the whole number printed in the centre. Both are written either by onDraw or
     * by the animator.
     */
    private float nowProgress;
    /**
     * Non-null once an animation has started for the current value. setCurrentProgress clears it
     * so that the next draw starts a new one.
     */
    private ValueAnimator animator;

    private Paint smallPaintText;
    private SweepGradient linearGradient;
    private int padding = DEFAULT_PADDING; //进度条距离View每一边的padding
    private int showProgress;


    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getAttrs(context, attrs, defStyle);
    }

    private void getAttrs(Context context, AttributeSet attrs, int defStyle){
        TypedArray types = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleProgressView, defStyle, 0);
        viewColor = types.getColor(R.styleable.CircleProgressView_pv_view_color, DEFAULT_VIEW_COLOR);
        bgColor = types.getColor(R.styleable.CircleProgressView_pv_bg_color, DEFAULT_BG_COLOR);
        fgStartColor = types.getColor(R.styleable.CircleProgressView_pv_fg_start_color, DEFAULT_FG_START_COLOR);
        fgMiddleColor = types.getColor(R.styleable.CircleProgressView_pv_fg_middle_color, DEFAULT_FG_MIDDLE_COLOR);
        fgEndColor = types.getColor(R.styleable.CircleProgressView_pv_fg_end_color, DEFAULT_FG_END_COLOR);
        isRound = types.getBoolean(R.styleable.CircleProgressView_pv_progress_is_round, DEFAULT_ROUND);
        lineNum = types.getInt(R.styleable.CircleProgressView_pv_lines_num, DEFAULT_LINE_NUM);
        lineColor = types.getColor(R.styleable.CircleProgressView_pv_lines_color, DEFAULT_LINE_COLOR);
        isDrawLine = types.getBoolean(R.styleable.CircleProgressView_pv_is_draw_lines, DEFAULT_DRAW_LINE);
        isDrawText = types.getBoolean(R.styleable.CircleProgressView_pv_draw_text, DEFAULT_DRAW_TEXT);
        textColor = types.getColor(R.styleable.CircleProgressView_pv_text_color, DEFAULT_TEXT_COLOR);
        textSize = types.getDimensionPixelSize(R.styleable.CircleProgressView_pv_set_text_size, DEFAULT_TEXT_SIZE);
        maxProgress = types.getInt(R.styleable.CircleProgressView_pv_max_progress, DEFAULT_MAX_PROGRESS);
        progressStroke = types.getDimensionPixelSize(R.styleable.CircleProgressView_pv_progress_stroke, DEFAULT_PROGRESS_STROKE);
        smallTextSize = types.getDimensionPixelSize(R.styleable.CircleProgressView_pv_small_text_size, DEFAULT_SMALL_TEXT_SIZE);
        smallTextColor = types.getColor(R.styleable.CircleProgressView_pv_small_text_color, DEFAULT_SMALL_TEXT_COLOR);
        isGradient = types.getBoolean(R.styleable.CircleProgressView_pv_is_gradient_progress, DEFAULT_IS_GRADIENT);
        text = types.getString(R.styleable.CircleProgressView_pv_text);
        duration = types.getInt(R.styleable.CircleProgressView_pv_duration, DEFAULT_DURATION);
        isAnimation = types.getBoolean(R.styleable.CircleProgressView_pv_is_open_animation, DEFAULT_IS_ANIMATION);
        padding = types.getDimensionPixelSize(R.styleable.CircleProgressView_pv_padding, DEFAULT_PADDING);

        // Capping at 360 keeps the degrees per unit at one or more; for example, 720 is cut to
        // 360.
        if(maxProgress > 360){
            maxProgress = 360;
        }

        // The TypedArray must be recycled after the last read; every value has already been copied
        // into fields above.
        types.recycle();
    }

    /**
     * Rebuilds every rect and paint from the current fields. It is called only from onSizeChanged,
     * which must therefore run before the first onDraw.
     */
    private void init(){
       initViewRect();
       initBgRect();
       initFgRect();
       initBgPaint();
       initFgPaint();
       initTextPaint();
       initSmallTextPaint();
       initLinePaint();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The side is measured first because init reads lenght for every rect and for the gradient
        // centre.
        measureViewLength(w, h);

        init();
    }

    /**
     * Uses the smaller side so the circle fits. For example, 400 by 300 gives 300, and the ring
     * sits in the top-left 300-pixel square.
     */
    private void measureViewLength(int w, int h){
        lenght = w;

        if(w > h){
            lenght = h;
        }
    }

    private void initViewRect() {
        viewRect = new RectF(0, 0, lenght, lenght);
    }

    private void initBgRect(){
        // Both arcs use this same inset of stroke plus padding on each side; with lenght 300,
        // stroke 20 and padding 25, the rect spans 45 to 255. The stroke is centred on that edge,
        // so 10 pixels of it lie outside the rect.
        bgRect = new RectF(progressStroke + padding, progressStroke + padding,
                lenght - progressStroke - padding, lenght - progressStroke - padding);
    }

    private void initFgRect(){
        fgRect = new RectF(progressStroke + padding, progressStroke + padding,
                lenght - progressStroke - padding, lenght - progressStroke - padding);
    }

    private void initLinePaint(){
        paintLine = new Paint();
        paintLine.setAntiAlias(true);
        paintLine.setColor(lineColor);
        paintLine.setStrokeWidth(2);
        paintLine.setStyle(Paint.Style.FILL);
    }

    private void initBgPaint(){
        paintBg = new Paint();
        paintBg.setAntiAlias(true);
        paintBg.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintBg.setStrokeWidth(progressStroke);
        paintBg.setStyle(Paint.Style.STROKE);
        paintBg.setColor(bgColor);

        if(isRound){
            paintBg.setStrokeCap(Paint.Cap.ROUND);
        }
    }

    private void initTextPaint(){
        paintText = new Paint();
        paintText.setAntiAlias(true);
        paintText.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintText.setColor(textColor);
        paintText.setTextSize(textSize);
    }

    private void initSmallTextPaint(){
        smallPaintText = new Paint();
        smallPaintText.setAntiAlias(true);
        smallPaintText.setColor(smallTextColor);
        smallPaintText.setTextSize(smallTextSize);
    }

    private void initFgPaint(){
        paintFg = new Paint();
        paintFg.setAntiAlias(true);
        paintFg.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintFg.setStrokeWidth(progressStroke);
        paintFg.setStyle(Paint.Style.STROKE);
        // SRC_ATOP keeps the arc to pixels already drawn beneath it, here the disc and the track.
        paintFg.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));

        if(isRound){
            paintFg.setStrokeCap(Paint.Cap.ROUND);
        }

        if(isGradient){
            // SweepGradient angles start at 3 o'clock, and the first stop sits at 0.25, the
            // bottom, so the quarter before it is plain start colour. Ending on the start colour
            // again avoids a seam where the sweep wraps.
            linearGradient = new SweepGradient(lenght >> 1, lenght >> 1, new int[]{fgStartColor, fgMiddleColor, fgEndColor, fgStartColor}, new float[]{0.25f, 0.5f, 0.75f, 1.0f});
            paintFg.setShader(linearGradient);
        }
    }

    /**
     * Draws one tick at the top, rotates the canvas about the centre and repeats; save and restore
     * undo the rotation. The angle uses integer division, so lineNum must be non-zero, and 60
     * gives 6 degrees per tick.
     */
    private void drawLine(Canvas canvas){
        canvas.save();

        int angle = 360/lineNum;

        for (int i = 0; i < lineNum; i++) {
            // Each tick is a 15-pixel vertical segment starting at stroke plus twice the padding
            // from the top.
            canvas.drawLine((lenght >> 1), progressStroke + padding * 2, lenght >> 1, progressStroke + padding * 2 + 15, paintLine);
            canvas.rotate(angle, (lenght >> 1), lenght >> 1);
        }

        canvas.restore();
    }

    private void drawBgProgress(Canvas canvas){
        canvas.drawArc(bgRect, 0, 360, false, paintBg);
    }

    private void drawFgProgress(Canvas canvas){
        // Canvas angle -90 points straight up, so progress grows clockwise from 12 o'clock, and a
        // sweep of 360 closes the ring.
        canvas.drawArc(fgRect, -90, nowProgress, false, paintFg);
    }

    /**
     * Fills a whole pie (useCenter true) over viewRect, giving a disc of diameter lenght as the
     * background. A new Paint is built on each draw.
     */
    private void drawBg(Canvas canvas){
        Paint paint = new Paint();
        paint.setColor(viewColor);
        paint.setAntiAlias(true);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        canvas.drawArc(viewRect, 0, 360, true, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Without animation the angle comes straight from the value. For example, currentProgress
        // 90 gives 90 degrees with maxProgress 360, and 324 degrees with maxProgress 100.
        if(!isAnimation){
            nowProgress = currentProgress*(360f/maxProgress);
            showProgress = currentProgress;
        }

        // Draw order sets the layering: disc, track, foreground arc, then text and ticks on top.
        drawBg(canvas);

        drawBgProgress(canvas);

        drawFgProgress(canvas);

        if(isDrawText){
            drawText(canvas);
        }

        if(isDrawLine){
            drawLine(canvas);
        }

        // Runs on every draw, but the animator is created only once for each value set. Later draws
        // just repaint the last nowProgress.
        if(isAnimation){
            startAnimation();
        }
    }

    /**
     * The x position is (lenght minus text width)/2, which centres the text horizontally. The
     * number's baseline is at half the side and the caption's is 50 pixels lower, for example 150
     * and 200 when lenght is 300.
     */
    private void drawText(Canvas canvas){
        int widthText = (int) paintText.measureText(String.valueOf(showProgress));
        canvas.drawText(String.valueOf(showProgress), (lenght - widthText) >> 1, lenght >> 1, paintText);

        if(text != null){
            int widthPicText = (int) smallPaintText.measureText(text);
            canvas.drawText(text, (lenght - widthPicText) >> 1, (lenght + 100) >> 1, smallPaintText);
        }
    }

    /**
     * The animator's own value is never read; the update listener scales the final angle and
     * number by the animated fraction. For example, currentProgress 50 of 100 at fraction 0.5
     * gives 90 degrees and shows 25.
     */
    private void startAnimation(){
        if(animator == null){
            animator = ValueAnimator.ofFloat(0, currentProgress*(360/maxProgress));
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    nowProgress = animation.getAnimatedFraction()*currentProgress*(360f/maxProgress);
                    showProgress = (int) (animation.getAnimatedFraction() * currentProgress);
                    // invalidate schedules the next onDraw, which repaints with the updated
                    // nowProgress and showProgress.
                    invalidate();
                }
            });

            animator.setDuration(duration);
            animator.start();
        }
    }

    public void setCurrentProgress(int currentProgress){
        // Values outside 0..maxProgress are logged and dropped. Dropping the animator makes the
        // next draw count up to the new value.
        if(currentProgress >= 0 && currentProgress <= maxProgress){
            this.currentProgress = currentProgress;
            animator = null;
            invalidate();
        }else {
            Log.e("E--->","E--->设置进度值有误，请查看");
        }
    }

    public void setTextSize(int textSize){
        this.textSize = textSize;
    }

    public void setTextColor(int textColor){
        this.textColor = textColor;
    }

    public void setText(String text){
        this.text = text;
    }

    public void setSmallTextSize(int smallTextSize){
        this.smallTextSize = smallTextSize;
    }

    public void setSmallTextColor(int smallTextColor){
        this.smallTextColor = smallTextColor;
    }

    /**
     * Stored without the 360 cap that getAttrs applies.
     */
    public void setMaxProgress(int maxProgress){
        this.maxProgress = maxProgress;
    }

    /**
     * Read at the next drawLine, where a value of 0 would divide by zero.
     */
    public void setLineNum(int lineNum){
        this.lineNum = lineNum;
    }

    public void setLineColor(int lineColor){
        this.lineColor = lineColor;
    }

    public void setDrawLine(boolean drawLine){
        this.isDrawLine = drawLine;
    }

    public void setDrawText(boolean drawText){
        this.isDrawText = drawText;
    }

    public void setGradient(boolean gradient){
        isGradient = gradient;
    }

    public void setBgColor(int color){
        this.bgColor = color;
    }

    public void setFgStartColor(int color){
        this.fgStartColor = color;
    }

    public void setFgEndColor(int color){
        this.fgEndColor = color;
    }

    public void setViewColor(int color){
        this.viewColor = color;
    }

    public void setDuration(int duration){
        this.duration = duration;
    }
}
