/*
 * Draws a round gauge whose fill level is shown by two mirrored cosine waves and an integer
 * percentage, rendered on a SurfaceView by a background thread. The first onMeasure computes the
 * geometry and builds the paths and paints a single time. Gaining window focus then starts
 * DrawThread, which loops until surfaceDestroyed clears isDrawing. Each frame the drawn fraction
 * precent climbs by 0.003 toward the target showPrecent given to setPrecent. On reaching it the
 * waves start, kicked once to the largest amplitude allowed for that level and then decaying.
 * Setters run on the caller's thread and change fields that the draw thread reads on its next
 * frame.
 */
package com.lanvolia.bihu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;

public class EnergyWaveView extends SurfaceView implements SurfaceHolder.Callback{

    /**
     * Used as a pixel size when no textSize attribute is given, because getAttrs reads it through
     * getDimensionPixelSize.
     */
    private static final int DEFAULT_TEXT_SIZE = 20;
    /**
     * Fill fraction at or above which the label switches to white, once and for good, as tracked
     * by isTextColorNotChange.
     */
    private static final float CHANGE_COLOR_PRECENT_THRESHOLD = .75f;
    private int textSize = DEFAULT_TEXT_SIZE;
    private int textColor = Color.WHITE;
    private boolean isTextColorNotChange = true;
    /**
     * These defaults are read from application resources when the class loads, so
     * BaseApplication's context must already be available by then.
     */
    private static final int DEFAULT_TEXT_COLOR = BaseApplication.getContext().getResources().getColor(R.color.blue);
    private static final int DEFAULT_WAVE_FORWARD_COLOR = BaseApplication.getContext().getResources().getColor(R.color.blue);
    private static final int DEFAULT_WAVE_BACK_COLOR = BaseApplication.getContext().getResources().getColor(R.color.blue_light);
    private static final int DEFAULT_CLEAR_COLOR = BaseApplication.getContext().getResources().getColor(R.color.gray_light);
    private static final int DEFAULT_BACKGROUND_COLOR = BaseApplication.getContext().getResources().getColor(R.color.gray);
    private int waveForwardColor;
    private int waveBackColor;
    private int clearColor;
    private int backgroundColor;
    private SurfaceHolder holder;
    private Path waveCoverBottomPath;
    private Path waveCoverTopPath;
    private Path clearPath;
    private Path waveForwardPath;
    private Path waveBackPath;
    private Paint waveForwardPaint;
    private Paint waveBackPaint;
    private Paint transparentPaint;
    private Paint textPaint;
    private int width;
    private int height;
    /**
     * Side of the square the circle fits in, which is the smaller of width and height;
     * paddingHorizontal and paddingVertical center that square in the view.
     */
    private int diameter;
    private int paddingHorizontal;
    private int paddingVertical;
    private int textX;
    private int textY;
    /**
     * Phase offset of the waves in pixels, stepped by getNextWaveStep.
     */
    private int waveStep;
    private float waveAmplitude;
    /**
     * Cosine scale per pixel, PI / diameter, so the waves span half a period across the circle.
     */
    private float radian;
    /**
     * Guards initData so geometry, paths and paints are built on the first measure only; later
     * size changes do not rebuild them.
     */
    private boolean isHasInit;
    private boolean isDrawing;
    /**
     * Set by the draw thread once precent has reached showPrecent; until then the level rises
     * without waves.
     */
    private boolean isWave;
    /**
     * Makes the amplitude kick from wave() happen only on the first waving frame; it is never
     * reset.
     */
    private boolean isMax;
    /**
     * Fraction currently drawn, from 0 to 1, advanced by the draw thread; showPrecent is the
     * target set through setPrecent.
     */
    private float precent;
    private float showPrecent;

    public EnergyWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttrs(context, attrs, defStyleAttr);
    }

    public EnergyWaveView(Context context) {
        this(context, null);
    }

    public EnergyWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads styled attributes through the theme, falling back to the resource-based defaults; the
     * TypedArray is recycled once every value is copied out.
     */
    private void getAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray types = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EnergyWaveView, defStyleAttr, 0);
        textColor = types.getColor(R.styleable.EnergyWaveView_textColor, DEFAULT_TEXT_COLOR);
        textSize = types.getDimensionPixelSize(R.styleable.EnergyWaveView_textSize, DEFAULT_TEXT_SIZE);
        waveForwardColor = types.getColor(R.styleable.EnergyWaveView_waveForwardColor, DEFAULT_WAVE_FORWARD_COLOR);
        waveBackColor = types.getColor(R.styleable.EnergyWaveView_waveBackColor, DEFAULT_WAVE_BACK_COLOR);
        clearColor = types.getColor(R.styleable.EnergyWaveView_clearColor, DEFAULT_CLEAR_COLOR);
        backgroundColor = types.getColor(R.styleable.EnergyWaveView_waveBackgroundColor, DEFAULT_BACKGROUND_COLOR);
        types.recycle();
    }

    private void initSurfaceHolder() {
        holder = getHolder();
        holder.setFormat(PixelFormat.TRANSPARENT);
        holder.addCallback(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // initData only acts on the first call, so the view keeps the size from its first measure.
        initData(getMeasuredWidth(), getMeasuredHeight());
        initSurfaceHolder();
    }

    private void initData(int width, int heigth) {
        if (!isHasInit) {
            isHasInit = true;
            measureSize(width, heigth);
            init();
            initWavePath();
            initTransparentPaint();
            initWavePaint();
            initTextPaint();
        }
    }

    /**
     * Example: width 400 and height 300 give diameter 300, paddingHorizontal 50, paddingVertical
     * 0, textX 200 and textY 150 - 75 = 75, a quarter diameter above center.
     */
    private void measureSize(int w, int h) {
        width = w;
        height = h;
        diameter = height > width ? width : height;
        paddingHorizontal = (width - diameter) >> 1;
        paddingVertical = (height - diameter) >> 1;
        radian = (float) (Math.PI / diameter);
        textX = width >> 1;
        textY = (height >> 1) - (diameter >> 2);
    }

    /**
     * rect spans the whole view and circleRect is the square around the circle; the cover paths
     * and the clear path depend on the sizes from measureSize.
     */
    private void init() {
        RectF rect = new RectF(0, 0, width, height);
        RectF circleRect = new RectF(paddingHorizontal, paddingVertical,
                width - paddingHorizontal, height - paddingVertical);
        initWaveCoverBottomPath(circleRect);
        initWaveCoverTopPath(circleRect);
        initClearPath(rect);
    }

    /**
     * The arc from angle 0 through 180 traces the lower half of the circle from its right point to
     * its left point. The lines to the bottom corners and close then make a shape covering
     * everything below that half and outside the circle.
     */
    private void initWaveCoverBottomPath(RectF circleRect) {
        waveCoverBottomPath = new Path();
        waveCoverBottomPath.addArc(circleRect, 0, 180);
        waveCoverBottomPath.lineTo(0, height);
        waveCoverBottomPath.lineTo(width, height);
        waveCoverBottomPath.close();
    }

    /**
     * Mirror of the bottom cover: the upper half arc plus the top corners cover everything above
     * the circle, so the two masks together leave only the circle's interior uncovered.
     */
    private void initWaveCoverTopPath(RectF circleRect) {
        waveCoverTopPath = new Path();
        waveCoverTopPath.addArc(circleRect, 180, 180);
        waveCoverTopPath.lineTo(width, 0);
        waveCoverTopPath.lineTo(0, 0);
        waveCoverTopPath.close();
    }

    private void initClearPath(RectF rect) {
        clearPath = new Path();
        clearPath.addRect(rect, Path.Direction.CCW);
    }

    private void initWavePath() {
        waveForwardPath = new Path();
        waveBackPath = new Path();
    }

    /**
     * Shared by the full-view background and both cover paths; draw sets its color to
     * backgroundColor or clearColor right before each use.
     */
    private void initTransparentPaint() {
        transparentPaint = new Paint();
        transparentPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        transparentPaint.setAntiAlias(true);
        transparentPaint.setColor(clearColor);
    }

    private void initWavePaint() {
        waveBackPaint = new Paint();
        waveBackPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        waveBackPaint.setAntiAlias(true);
        waveBackPaint.setColor(waveBackColor);

        waveForwardPaint = new Paint();
        waveForwardPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        waveForwardPaint.setAntiAlias(true);
        waveForwardPaint.setColor(waveForwardColor);
    }

    private void initTextPaint() {
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setShadowLayer(2, 0, 0, 0xEE666666);
    }

    /**
     * 主要的绘画函数
     *
     * @param amplitude 波的高度
     */
    private void draw(Canvas canvas, int wave, int amplitude) {
        // Y of the water line, measured down from the top: height 300, paddingVertical 0, diameter
        // 300 and precent 0.4 give 300 - 120 = 180.
        int waveHeight = (int) (height - (paddingVertical + diameter * precent));
        //背景
        canvas.drawColor(getResources().getColor(R.color.gray));
        if (waveHeight >= 0) {
            waveBackPath.reset();
            waveForwardPath.reset();
            // Each wave path starts at the circle's bottom right and runs to the bottom left. It
            // then follows the wave left to right, one point per pixel, and close returns to the
            // start, so the filled shape is everything under the wave.
            waveBackPath.moveTo(width - paddingHorizontal, height);
            waveForwardPath.moveTo(width - paddingHorizontal, height);
            waveBackPath.lineTo(paddingHorizontal, height);
            waveForwardPath.lineTo(paddingHorizontal, height);
            final int x = paddingHorizontal + diameter;
            for (int i = paddingHorizontal; i < x; i++) {
                // The forward wave adds the cosine and the back wave subtracts it, so they mirror
                // each other around the water line; wave shifts the phase each frame.
                waveForwardPath.lineTo(i, (float) (waveHeight + amplitude * Math.cos((i + wave) * radian)));
                waveBackPath.lineTo(i, (float) (waveHeight - amplitude * Math.cos((i + wave) * radian)));
            }
            waveBackPath.close();
            waveForwardPath.close();
            //背景
            transparentPaint.setColor(backgroundColor);
            canvas.drawPath(clearPath, transparentPaint);
            //波浪
            canvas.drawPath(waveBackPath, waveBackPaint);
            canvas.drawPath(waveForwardPath, waveForwardPaint);
            //覆盖波浪的上下多余部分
            transparentPaint.setColor(clearColor);
            canvas.drawPath(waveCoverBottomPath, transparentPaint);
            canvas.drawPath(waveCoverTopPath, transparentPaint);
            //绘画文字
            if (precent>=CHANGE_COLOR_PRECENT_THRESHOLD&&isTextColorNotChange){
                textPaint.setColor(Color.WHITE);
                isTextColorNotChange = false;
            }
            // The label truncates the fraction, so 0.756 shows 75.
            canvas.drawText(String.valueOf((int)(precent*100)), textX, textY, textPaint);
        }
    }

    /**
     * Advances the phase by 10 px per frame and wraps once it passes twice the diameter: with
     * diameter 300 it goes 0, 10, ..., 600, then 0. An offset of 600 times PI / 300 is a full 2
     * PI, so the wrap shows no jump.
     */
    private int getNextWaveStep() {
        waveStep += 10;
        if (waveStep > (diameter << 1)) {
            waveStep = 0;
        }
        return waveStep;
    }

    /**
     * 获取波的高度
     */
    private int getNextWaveAmplitude() {
        // Decays the amplitude by 0.05 per frame and keeps it at least 6; from 15 it reaches 6
        // after 180 frames. The returned value is truncated to an int.
        if (waveAmplitude > 0) {
            waveAmplitude -= 0.05;
        }
        if (waveAmplitude <= 6) {
            waveAmplitude = 6;
        }
        return (int) waveAmplitude;
    }

    /**
     * Largest amplitude for the current level: diameter times 0.2 times the distance of precent
     * from the nearer of 0 and 1. With diameter 300 it is 30 at 0.5, 15 at 0.75 and 0 for an empty
     * or full gauge.
     */
    private int getMaxWaveAmplitude() {
        return (int) (diameter * ((.5f - (Math.abs(precent - .5f))) * .2));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Ends the DrawThread loop after its current frame; a new thread starts on the next focus
        // gain.
        isDrawing = false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Gaining focus starts a draw thread unless one is running. Losing the surface stops the loop.
        if (hasWindowFocus && !isDrawing) {
            isDrawing = true;
            new DrawThread().start();
        }
    }

    private class DrawThread extends Thread {
        @Override
        public void run() {
            // isDrawing is the only exit; when lockCanvas returns null the frame is skipped and
            // the loop tries again.
            while (isDrawing) {
                Canvas canvas = null;
                try {
                    synchronized (holder) {
                        //进行绘画
                        canvas = holder.lockCanvas();
                        if (null != canvas) {
                            // Waves appear only after the level has reached its target, and never
                            // for a full gauge; at showPrecent 1 the frame is drawn flat with
                            // phase and amplitude 0.
                            if (isWave && showPrecent < 1) {
                                if (!isMax) {
                                    wave();
                                    isMax = true;
                                }
                                draw(canvas, getNextWaveStep(), getNextWaveAmplitude());
                            } else {
                                draw(canvas, 0, 0);
                            }
                            // The level always steps by 0.003 and is clamped at the target, so it
                            // climbs from 0 to 0.6 in 200 frames. A target below the current level
                            // makes it drop there in one frame.
                            precent += .003;
                            if (precent > showPrecent) {
                                precent = showPrecent;
                                isWave = true;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception while drawing is logged and the loop goes on; finally still
                    // posts the canvas if it was locked.
                    Log.i("eee--->", "eee--->绘制出错了！");
                } finally {
                    if (canvas != null) {
                        holder.unlockCanvasAndPost(canvas);
                    }
                }
            }
        }
    }

    /**
     * Only stored: textPaint copies textColor when it is built on the first measure, so a later
     * call does not change the label.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        // Before the first measure there is no paint yet; the first measure builds it from
        // textSize.
        if (textPaint != null) {
            textPaint.setTextSize(textSize);
        }
    }

    /**
     * Also updates the live paint when it exists, so the change shows on the next frame.
     */
    public void setWaveForwardColor(int waveForwardColor) {
        this.waveForwardColor = waveForwardColor;
        if (waveForwardPaint != null) {
            waveForwardPaint.setColor(waveForwardColor);
        }
    }

    public void setWaveBackColor(int waveBackColor) {
        this.waveBackColor = waveBackColor;
        if (waveBackPaint != null) {
            waveBackPaint.setColor(waveBackColor);
        }
    }

    /**
     * draw sets the cover paint to clearColor every frame, so this takes effect on the next frame,
     * as does setWaveBackgroundColor.
     */
    public void setClearColor(int clearColor) {
        this.clearColor = clearColor;
    }

    public void setWaveBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Clamps waveAmplitude into the range 0 to getMaxWaveAmplitude, which depends on the current
     * precent.
     */
    private void checkWaveAmplitude() {
        if (waveAmplitude < 0) {
            waveAmplitude = 0;
        } else if (waveAmplitude > getMaxWaveAmplitude()) {
            waveAmplitude = getMaxWaveAmplitude();
        }
    }

    /**
     * Adds to the current amplitude; checkWaveAmplitude then clamps the sum.
     */
    public void addWaveAmplitude(int waveAmplitude) {
        this.waveAmplitude += waveAmplitude;
        checkWaveAmplitude();
    }

    public void setWaveAmplitude(int waveAmplitude) {
        this.waveAmplitude = waveAmplitude;
        checkWaveAmplitude();
    }

    /**
     * 9999 is only a large request that checkWaveAmplitude cuts to the maximum for the current
     * level.
     */
    public void wave() {
        setWaveAmplitude(9999);
    }

    /**
     * Sets only the target; the draw thread moves the shown level toward it. Values outside 0 to 1
     * are rejected.
     */
    public void setPrecent(float precent) {
        if (precent < 0 || precent > 1) {
            throw new IllegalArgumentException("需要显示的百分比设置的不正确，有效值为0.0到1.0之间！");
        }
        showPrecent = precent;
    }

    /**
     * Returns the level currently drawn, which can lag behind the value passed to setPrecent.
     */
    public float getPrecent() {
        return precent;
    }
}
