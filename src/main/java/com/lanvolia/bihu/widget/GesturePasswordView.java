/*
 * Draws a three-by-three gesture pad and turns the touched path into a string for a listener. init
 * builds the point positions, the paints and the password buffer, and it runs from onSizeChanged,
 * so drawing and touch handling depend on the first layout having happened. Touch down clears the
 * previous path. Down and move events add each newly entered circle to selectPoints and to the
 * password. Touch up passes the string to the listener, and a false answer switches the path to
 * the error color. onDraw reads the shared point states (1 normal, 2 selected, 3 error) and draws
 * the connecting lines first, then the circles on top.
 */
package com.lanvolia.bihu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.delegate.OnTouchActionUpListener;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.vo.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势滑动密码控件
 * <p>
 * 用户自定义的手势滑动密码控件
 */

public class GesturePasswordView extends View {

    //被选中的点的颜色
    private static final int DEFAULT_SELECTED_COLOR = BaseApplication.getContext().getResources().getColor(R.color.blue);
    //未被选中的点的颜色
    private static final int DEFAULT_NORMAL_COLOR = BaseApplication.getContext().getResources().getColor(R.color.gray_dark);
    //错误时的颜色
    private static final int DEFAULT_ERROR_COLOR = 0xFFFF0000;
    //线条的粗细
    private static final int DEFAULT_LINE_STROKE = 15;
    //中心的点的颜色
    private static final int DEFAULT_SMALL_COLOR = 0xFFFFFFFF;

    /**
     * Measured size of the view, captured in init.
     */
    private int width;
    private int height;
    /**
     * length is the side of the square pad, which is the shorter view side. offset is the gap that
     * centers that square along the longer side, and isWidthLarge tells which side that is.
     */
    private int length;
    private int offset;
    private boolean isWidthLarge;
    /**
     * The nine pad points, indexed row by row from 0 (top left) to 8 (bottom right).
     */
    private Point[] points;
    /**
     * Points in the order the finger reached them, with no duplicates. The list is kept after
     * touch up, so the finished or error path stays drawn until the next touch down.
     */
    private List<Point> selectPoints;
    private Paint paintSmall;
    private Paint paintLarge;
    private Paint paintSelect;
    private Paint paintError;
    /**
     * Concatenation of i * 10 for each selected index i, so a path through 0, 4 and 8 gives
     * "04080".
     */
    private StringBuilder password;
    /**
     * True between touch down and touch up; while it is set, drawLines adds a segment from the
     * last selected point to the finger.
     */
    private boolean isDraw;
    private OnTouchActionUpListener listener;
    /**
     * Colors and stroke read from attributes or setters. They reach the paints only when
     * initPaints runs, which happens inside init on a size change.
     */
    private int selectedColor;
    private int normalColor;
    private int errorColor;
    private int lineStroke;
    private int smallColor;
    /**
     * Latest touch coordinates, used both for hit testing and as the loose end of the line being
     * dragged.
     */
    private int downX;
    private int downY;

    public GesturePasswordView(Context context) {
        this(context, null);
    }

    public GesturePasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GesturePasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttrs(context, attrs, defStyleAttr);
    }

    /**
     * 获取在布局文件中设置的参数
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    private void getAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray types = context.getTheme().obtainStyledAttributes(attrs
                , R.styleable.GesturePasswordView, defStyleAttr, 0);
        // Indices 0 to 4 follow the order of the GesturePasswordView styleable, and each falls
        // back to its default when absent. The stroke default of 15 is used as pixels, because
        // getDimensionPixelSize returns the default unchanged.
        selectedColor = types.getColor(0, DEFAULT_SELECTED_COLOR);
        normalColor = types.getColor(1, DEFAULT_NORMAL_COLOR);
        errorColor = types.getColor(2, DEFAULT_ERROR_COLOR);
        lineStroke = types.getDimensionPixelSize(3, DEFAULT_LINE_STROKE);
        smallColor = types.getColor(4, DEFAULT_SMALL_COLOR);
        types.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recomputes everything from the new measured size, which also discards any selected path
        // and entered password.
        init();
    }

    private void init() {
        points = new Point[9];
        selectPoints = new ArrayList<>();
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        //初始化Paint
        initPaints();
        //设置当前手势密码控件的宽度和高度
        setNinePasswordViewLength();
        //计算9个点的位置坐标
        measurePoint();
        //初始化原始字符串
        password = new StringBuilder();
    }

    /**
     * 初始化Paint
     */
    private void initPaints() {
        initSmallPaint();
        initLargePaint();
        initSelectPaint();
        initErrorPaint();
    }

    /**
     * 初始化最小圆点的Paint
     */
    private void initSmallPaint() {
        paintSmall = new Paint();
        paintSmall.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintSmall.setAntiAlias(true);
        paintSmall.setColor(smallColor);
        paintSmall.setStyle(Paint.Style.FILL);
    }

    /**
     * 初始化大圆的Paint
     */
    private void initLargePaint() {
        paintLarge = new Paint();
        paintLarge.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintLarge.setAntiAlias(true);
        paintLarge.setColor(normalColor);
        paintLarge.setStyle(Paint.Style.FILL);
    }

    /**
     * 初始化选中整个手势使用到的Paint
     */
    private void initSelectPaint() {
        paintSelect = new Paint();
        paintSelect.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintSelect.setAntiAlias(true);
        paintSelect.setColor(selectedColor);
        paintSelect.setStrokeWidth(lineStroke);
        paintSelect.setStyle(Paint.Style.FILL);
    }

    /**
     * 初始化选中出错时使用到的Paint
     */
    private void initErrorPaint() {
        paintError = new Paint();
        paintError.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintError.setAntiAlias(true);
        paintError.setColor(errorColor);
        paintError.setStrokeWidth(lineStroke);
        paintError.setStyle(Paint.Style.FILL);
    }

    /**
     * 设置当前手势密码界面的长度和宽度
     * 宽或者高
     */
    private void setNinePasswordViewLength() {
        if (width > height) {
            length = height;
            // Shift binds looser than subtraction, so this is half the difference: a 1920 by 1080
            // view gives length 1080 and offset 420.
            offset = width - height >> 1;
            isWidthLarge = true;
        } else {
            offset = height - width >> 1;
            isWidthLarge = false;
            length = width;
        }
    }

    /**
     * 计算点的位置
     */
    private void measurePoint() {
        // Half of one pad cell, computed as (length / 3) >> 1: a 1080 pad gives cells of 360 and a
        // half cell of 180. This local hides the width field.
        int width = length / 3 >> 1;
        int startX, startY;

        // The centering offset is added on the longer axis only, which places the pad in the
        // middle of the view.
        if (isWidthLarge) {
            startX = width + offset;
        } else {
            startX = width;
        }

        if (isWidthLarge) {
            startY = width;
        } else {
            startY = width + offset;
        }

        // Column is i % 3 and row is i / 3, with centers one cell (two half cells) apart. With a
        // half cell of 180 and no offset, index 5 lands at (900, 540).
        for (int i = 0; i < 9; i++) {
            points[i] = new Point();
            points[i].pointX = i % 3 * (width << 1) + startX;
            points[i].pointY = i / 3 * (width << 1) + startY;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Lines are drawn first so that the circles drawn afterwards cover their ends.
        drawLines(canvas);
        drawPoint(canvas);
    }

    /**
     * 描线
     *
     * @param canvas
     */
    private void drawLines(Canvas canvas) {
        // Joins consecutive selected points. The first iteration compares the first point with
        // itself and draws nothing.
        if (selectPoints.size() > 0) {
            Point point = selectPoints.get(0);
            for (Point pb : selectPoints) {
                if (!pb.equals(point)) {
                    drawLine(canvas, point, pb);
                    point = pb;
                }
            }

            // During a drag the path also trails to the last touch position, which need not be on
            // a point.
            if (isDraw) {
                drawLine(canvas, point, new Point(downX, downY));
            }
        }
    }

    /**
     * 在两点之间画线
     *
     * @param canvas
     * @param pointA
     * @param pointB
     */
    private void drawLine(Canvas canvas, Point pointA, Point pointB) {
        // A segment takes its color from the state of its start point. A start point in any other
        // state, such as normal, draws no segment.
        if (2 == pointA.state) {
            canvas.drawLine(pointA.pointX, pointA.pointY, pointB.pointX, pointB.pointY, paintSelect);
        }
        if (3 == pointA.state) {
            canvas.drawLine(pointA.pointX, pointA.pointY, pointB.pointX, pointB.pointY, paintError);
        }
    }

    /**
     * 画点
     *
     * @param canvas
     */
    private void drawPoint(Canvas canvas) {
        // Circle radius is half a cell minus 40 pixels, the same radius isSelect uses for hit
        // testing. A 1080 pad gives 140, with an inner dot of 120 for the normal and selected
        // looks.
        int width = length / 3 / 2 - 40;
        for (int i = 0; i < 9; i++) {
            switch (points[i].state) {
                case 2://选中状态
                    canvas.drawCircle(points[i].pointX, points[i].pointY, width, paintSelect);
                    canvas.drawCircle(points[i].pointX, points[i].pointY, width - 20, paintSmall);
                    break;
                // Error points are drawn as one solid circle with no inner dot.
                case 3://错误状态
                    canvas.drawCircle(points[i].pointX, points[i].pointY, width, paintError);
                    break;
                default://普通状态
                    canvas.drawCircle(points[i].pointX, points[i].pointY, width, paintLarge);
                    canvas.drawCircle(points[i].pointX, points[i].pointY, width - 20, paintSmall);
                    break;
            }
        }
    }

    /**
     * 重置九个点的状态
     */
    private void reset() {
        // State 1 is the normal look. The password buffer is emptied in place, so the same object
        // is kept.
        for (int i = 0; i < 9; i++) {
            points[i].state = 1;
        }
        selectPoints.clear();
        password.delete(0, password.length());
    }

    /**
     * 查找被选中的点
     *
     * @param x
     * @param y
     */
    private void findSelectPoint(int x, int y) {
        // Stops at the first circle containing the touch, whether or not that point is new.
        // Circles cannot overlap because their radius is smaller than half a cell, so at most one
        // can match.
        for (int i = 0; i < 9; i++) {
            if (isSelect(x, y, points[i])) {
                // A point already on the path is not added again, so crossing it a second time
                // changes nothing.
                if (!selectPoints.contains(points[i])) {
                    points[i].state = 2;
                    selectPoints.add(points[i]);
                    password.append(i * 10);
                }
                break;
            }
        }
    }

    /**
     * 判断当前坐标是否处于九宫格中的指定范围内
     *
     * @param x
     * @param y
     * @param point
     * @return
     */
    private boolean isSelect(int x, int y, Point point) {
        // True only when the touch lies strictly inside the circle drawn in drawPoint: with radius
        // 140, a touch exactly 140 pixels from the center does not count.
        return Math.sqrt((x - point.pointX) * (x - point.pointX) +
                (y - point.pointY) * (y - point.pointY)) < length / 3 / 2 - 40;
    }

    /**
     * 将所有的点的状态设置为错误状态
     */
    private void setAllErrorState() {
        // Only points on the current path change. The path stays in selectPoints, so it redraws in
        // the error color until the next touch down.
        for (Point current : selectPoints) {
            current.state = 3;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Coordinates are truncated to whole pixels and stored before the action is handled, so
        // hit testing and the dragged line both use the newest position.
        downX = (int) event.getX();
        downY = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDraw = true;
                // A new gesture clears the previous path, including any error coloring, before the
                // first point is tested.
                reset();
                findSelectPoint(downX, downY);
                break;
            case MotionEvent.ACTION_MOVE:
                findSelectPoint(downX, downY);
                break;
            case MotionEvent.ACTION_UP:
                // Without a listener the path keeps its selected color after touch up.
                if (null != listener) {
                    if (!listener.onTouchActionUp(password.toString())) {
                        setAllErrorState();
                    }
                }
                isDraw = false;
                break;
        }
        // Every event triggers a redraw, including actions not handled above. Returning true keeps
        // the move and up events coming to this view.
        invalidate();
        return true;
    }

    public void setOnTouchActionUpListener(OnTouchActionUpListener listener) {
        this.listener = listener;
    }

    /**
     * Takes a color resource id, not a color value. The paints pick it up only on the next init.
     */
    public void setSelectedColor(int selectedColor) {
        this.selectedColor = BaseApplication.getContext().getResources().getColor(selectedColor);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = BaseApplication.getContext().getResources().getColor(normalColor);
    }

    public void setErrorColor(int errorColor) {
        this.errorColor = BaseApplication.getContext().getResources().getColor(errorColor);
    }

    public void setLineStroke(int lineStroke) {
        this.lineStroke = lineStroke;
    }

    public void setSmallColor(int smallColor) {
        this.smallColor = BaseApplication.getContext().getResources().getColor(smallColor);
    }

}
