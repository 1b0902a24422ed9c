/*
 * Captcha view that generates a random code of num characters and draws it into a bitmap, with
 * each character rotated, resized and coloured at random, plus optional noise points and lines.
 * The constructor reads attributes, generates the code and measures its bounds at the maximum text
 * size, and onMeasure uses those bounds. Every onDraw rebuilds the bitmap from the current code,
 * so noise and styling change on each redraw while the characters stay the same until a touch-down
 * regenerates them. Callers check user input with isEquals or isEqualsIgnoreCase.
 */
package com.lanvolia.bihu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.util.ScreenUtil;

import java.util.Random;

/**
 * 验证码
 */
public class VerifyCodeTextView extends View {

    private static final boolean DEFAULT_DRAW_LINE = true;
    private static final boolean DEFAULT_DRAW_POINT = true;
    private static final boolean DEFAULT_IS_CONTAIN_CHAR = true;
    private static final int DEFAULT_BACKGROUND_COLOR = Color.WHITE;
    private static final int DEFAULT_NUM = 4;
    private static final int DEFAULT_TEXT_SIZE_MAX = ScreenUtil.sizeToSp(13);
    private static final int DEFAULT_TEXT_SIZE_MIN = ScreenUtil.sizeToSp(8);

    private int backgroundColor;
    private boolean isDrawLine;
    private boolean isDrawPoint;
    private boolean isContainChar;
    private int num;
    private int textSizeMax;
    private int textSizeMin;

    /**
     * Measured size cached by createCodeBitmap for the drawPoint, drawLine and drawChar helpers.
     */
    private int width;
    private int height;

    /**
     * 字符数组
     */
    private StringBuilder code;
    /**
     * 验证码文字边界
     */
    private Rect bounds;
    private Paint paint;
    private Bitmap codeBitmap;

    /**
     * Width of the code at 12px text size; divided by num to space the characters.
     */
    private int textWidth;

    public VerifyCodeTextView(Context context) {
        this(context, null);
    }

    public VerifyCodeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttrs(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 获取资源
     */
    private void getAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes are read by their position in the styleable array, with the class defaults as
        // fallbacks.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VerifyCodeTextView, defStyleAttr, 0);
        textSizeMax = a.getDimensionPixelSize(0, DEFAULT_TEXT_SIZE_MAX);
        textSizeMin = a.getDimensionPixelSize(2, DEFAULT_TEXT_SIZE_MIN);
        // A negative minimum falls back to the default, and a maximum below the minimum is raised
        // to match it, so sizeRange in drawChar is never negative.
        if (textSizeMin < 0) {
            textSizeMin = DEFAULT_TEXT_SIZE_MIN;
        }
        if (textSizeMax < textSizeMin) {
            textSizeMax = textSizeMin;
        }
        num = a.getInteger(1, DEFAULT_NUM);
        backgroundColor = a.getColor(3, DEFAULT_BACKGROUND_COLOR);
        isDrawPoint = a.getBoolean(5, DEFAULT_DRAW_POINT);
        isDrawLine = a.getBoolean(6, DEFAULT_DRAW_LINE);
        isContainChar = a.getBoolean(4, DEFAULT_IS_CONTAIN_CHAR);
        a.recycle();
    }

    private void init() {
        code = new StringBuilder();
        // The code must exist and the paint must be at maximum size before bounds are measured,
        // because getMinWidth and getMinHeight read those bounds.
        createCode();
        initPaint();
        bounds = new Rect();
        paint.getTextBounds(code.toString(), 0, code.length(), bounds);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setTextSize(textSizeMax);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measure(widthMeasureSpec, true);
        int height = measure(heightMeasureSpec, false);
        setMeasuredDimension(width, height);
    }

    /**
     * @param isWidth 是否是宽度
     */
    private int measure(int origin, boolean isWidth) {
        int result;
        int mode = MeasureSpec.getMode(origin);
        int size = MeasureSpec.getSize(origin);
        int padding = isWidth ? getPaddingLeft() + getPaddingRight() : getPaddingBottom() + getPaddingTop();
        // EXACTLY uses the given size; otherwise the content minimum plus padding is used, capped
        // by the size under AT_MOST. A minimum width of 120 with 20 padding under AT_MOST 100
        // gives 100.
        if (MeasureSpec.EXACTLY == mode) {
            result = size;
        } else {
            result = isWidth ? getMinWidth() : getMinHeight();
            result += padding;
            if (MeasureSpec.AT_MOST == mode) {
                if (isWidth) {
                    int maxWidth = size;
                    result = Math.min(result, maxWidth);
                } else {
                    result = Math.min(result, size);
                }
            }
        }
        return result;
    }

    /**
     * 最小宽度
     */
    private int getMinWidth() {
        // Text width plus a 30px gap for each character after the first, matching the spacing in
        // createCodeBitmap; num 4 adds 90.
        return bounds.width() + 30 * (num - 1);
    }

    /**
     * 最小高度
     */
    private int getMinHeight() {
        return bounds.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(createCodeBitmap(), 0, 0, paint);
    }

    /**
     * 创建验证码位图
     */
    private Bitmap createCodeBitmap() {
        // A new bitmap is allocated on every draw, so the previous one is recycled first.
        if (null != codeBitmap) {
            codeBitmap.recycle();
            codeBitmap = null;
        }
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        Random random = new Random();
        // Needs a non-zero measured width and height, since createBitmap rejects zero dimensions.
        codeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas();
        canvas.setBitmap(codeBitmap);
        canvas.drawColor(backgroundColor);
        // Spacing comes from the code measured at 12px, not at the drawn size: if textWidth is 28
        // with num 4, v is 7 and the characters start at x 0, 37, 74 and 111.
        paint.setTextSize(12);
        textWidth = (int) paint.measureText(code.toString());
        int v = textWidth / num;
        for (int i = 0; i < num; i++) {
            // height >> 1 is passed as y, which drawChar uses only as the rotation pivot; the
            // baseline is fixed at four fifths of the height.
            drawChar(canvas, code.toString().charAt(i), i * (v + 30), height >> 1, random);
        }
        if (isDrawPoint) {
            for (int i = 0; i < 20; i++) {
                drawPoint(canvas, random);
            }
        }
        if (isDrawLine) {
            for (int i = 0; i < 3; i++) {
                drawLine(canvas, random);
            }
        }
        return codeBitmap;
    }

    /**
     * 画点
     */
    private void drawPoint(Canvas canvas, Random random) {
        // Positions are shifted by 10px, so a point can land up to 10px past the right or bottom
        // edge, where the bitmap clips it; stroke width is 0 to 5.
        Point point = new Point(random.nextInt(width) + 10, random.nextInt(height) + 10);
        paint.setStrokeWidth(random.nextInt(6));
        // Each channel is nextInt(231) + 25, which gives 25 to 255 and so avoids very dark
        // components.
        paint.setARGB(0xFF, random.nextInt(0xFF - 24) + 25, random.nextInt(0xFF - 24) + 25, random.nextInt(0xFF - 24) + 25);
        canvas.drawPoint(point.x, point.y, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch-down regenerates the code; the event still goes on to View's default handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                refresh();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 刷新
     */
    private void refresh() {
        createCode();
        // Bounds are remeasured with the paint's current state, but only invalidate is requested,
        // so the measured size stays unchanged until the next layout.
        paint.getTextBounds(code.toString(), 0, code.length(), bounds);
        invalidate();
    }

    /**
     * 画线
     */
    private void drawLine(Canvas canvas, Random random) {
        int startX = random.nextInt(width);
        int startY = random.nextInt(height);
        int stopX = random.nextInt(width);
        int stopY = random.nextInt(height);
        paint.setARGB(0xFF, random.nextInt(0xFF - 24) + 25, random.nextInt(0xFF - 24) + 25, random.nextInt(0xFF - 24) + 25);
        paint.setStrokeWidth(random.nextInt(3));
        canvas.drawLine(startX, startY, stopX, stopY, paint);
    }

    /**
     * 画字符
     */
    private void drawChar(Canvas canvas, char code, int x, int y, Random random) {
        canvas.save();
        // reset clears the colour, stroke and size left by earlier characters, so each character
        // starts from a plain anti-aliased paint.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // Rotation is between -24 and 24 degrees about the view's horizontal centre at height y.
        int degrees = random.nextInt(25);
        degrees = random.nextInt(2) == 1 ? degrees : -degrees;
        canvas.rotate(degrees, width >> 1, y);
        // 最大最小字号相同时不做随机
        int sizeRange = textSizeMax - textSizeMin;
        // Size is textSizeMin plus 0 to sizeRange - 1; nextInt throws for a zero bound, hence the
        // check.
        paint.setTextSize(textSizeMin + (sizeRange > 0 ? random.nextInt(sizeRange) : 0));
        paint.setARGB(0xFF, random.nextInt(0xFF - 24) + 25, random.nextInt(0xFF - 24) + 25, random.nextInt(0xFF - 24) + 25);
        canvas.drawText(String.valueOf(code), x, 4.0f * height / 5, paint);
        canvas.restore();
    }

    /**
     * 生产验证码
     */
    private void createCode() {
        // Clears the builder in place, so the same one is reused across refreshes.
        code.delete(0, code.length());
        Random random = new Random();
        for (int i = 0; i < num; i++) {
            // With letters allowed, each position is a coin flip between one of 26 letters counted
            // from 65 or from 97, and a digit 0 to 9; otherwise every position is a digit.
            if (isContainChar) {
                String type = random.nextInt(2) == 1 ? "char" : "num";
                if ("char".equals(type)) {
                    int start = random.nextInt(2) == 1 ? 65 : 97;
                    code.append((char) (start + random.nextInt(26)));
                } else {
                    code.append(random.nextInt(10));
                }
            } else {
                code.append(random.nextInt(10));
            }
        }
    }

    /**
     * 验证
     */
    public boolean isEqualsIgnoreCase(String code) {
        // The argument must be non-null; case is ignored, so a mixed-case code matches input typed
        // in either case.
        return code.equalsIgnoreCase(this.code.toString());
    }

    public boolean isEquals(String code) {
        return code.equals(this.code.toString());
    }

}
