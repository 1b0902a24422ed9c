/*
 * Scans a QR code with the camera and returns its text to the caller. findView builds a ZXing
 * scanner view with a custom view finder and adds it to the content frame. onResume registers this
 * activity as the result handler and starts the camera, and onPause stops it. The first decoded
 * result is put into the result Intent under KEY_RESULT with RESULT_OK, and the activity finishes.
 */
package com.lanvolia.bihu.presenter.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.UserActivityCodeScannerBinding;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.util.ScreenUtil;
import com.google.zxing.Result;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class CodeScannerActivity extends BaseActivity<UserActivityCodeScannerBinding> implements ZXingScannerView.ResultHandler {
    /***
     * 二维码扫描
     */
    public static int REQUESTCODE_QRSCAN = 1;

    public static final String KEY_RESULT = "result";

    protected int page = 0;

    private ZXingScannerView scannerView;

    @Override
    protected void onResume() {
        super.onResume();
        // Register ourselves as a handler for scan results.
        scannerView.setResultHandler(this);
        // Start camera on resume
        scannerView.startCamera();
        // The flash is switched on 500 ms after startCamera, on every resume; stopCamera in
        // onPause ends the session.
        scannerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scannerView.setFlash(true);
            }
        }, 500);
    }

    @Override
    protected void onPause() {
        super.onPause();
        scannerView.stopCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        // Only the decoded text is returned; the other fields of Result are dropped.
        String barcode = rawResult.getText();
        Intent intent = new Intent();
        intent.putExtra(KEY_RESULT, barcode);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_code_scanner;
    }

    @Override
    protected void findView() {
        // Anonymous subclass, so the library builds CustomViewFinderView instead of its default
        // view finder.
        scannerView = new ZXingScannerView(this) {
            @Override
            protected IViewFinder createViewFinderView(Context context) {
                return new CustomViewFinderView(context);
            }
        };
        binding.contentFl.addView(scannerView);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {
        scannerView = null;
    }

    @Override
    public void onClick(View v) {

    }

    private static class CustomViewFinderView extends ViewFinderView {
        public final static String TRADE_MARK_TEXT = "将二维码放入框内，即可自动扫描";
        public final Paint PAINT = new Paint();
        private Rect bounds = new Rect();

        public CustomViewFinderView(Context context) {
            super(context);
            init();
        }

        public CustomViewFinderView(Context context, AttributeSet attrs) {
            super(context, attrs);
            init();
        }

        private void init() {
            PAINT.setColor(Color.WHITE);
            PAINT.setTextSize(ScreenUtil.dpToPx(15));
            // The text bounds are measured once here and reused by every draw to center the hint.
            PAINT.getTextBounds(TRADE_MARK_TEXT, 0, TRADE_MARK_TEXT.length(), bounds);

            // Square blue frame and blue laser over a white mask; border width and text size are
            // in dp, converted to px.
            setSquareViewFinder(true);
            setBorderColor(getResources().getColor(R.color.blue));
            setBorderStrokeWidth(ScreenUtil.dpToPx(5));
            setLaserColor(getResources().getColor(R.color.blue));
            setMaskColor(getResources().getColor(R.color.white));
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            drawTradeMark(canvas);
        }

        private void drawTradeMark(Canvas canvas) {
            Rect framingRect = getFramingRect();

            float tradeMarkTop;
            float tradeMarkLeft;
            if (framingRect != null) {
                // drawText takes y as the baseline, placed one text size plus 30 dp below the
                // frame bottom.
                tradeMarkTop = framingRect.bottom + PAINT.getTextSize() + ScreenUtil.dpToPx(30);
                // Centers the hint in the frame as left + (frame width − text width) / 2. Example:
                // frame 100..600 with text bounds 0..300 gives 100 + ((600 + 0 − 300 − 100) >> 1)
                // = 200, so the text spans 200..500.
                tradeMarkLeft = framingRect.left + ((framingRect.right + bounds.left - bounds.right - framingRect.left) >> 1);
            } else {
                // With no framing rect, the hint falls back to 10 px from the left, with its
                // baseline one text size plus 10 px above the canvas bottom.
                tradeMarkLeft = 10;
                tradeMarkTop = canvas.getHeight() - PAINT.getTextSize() - 10;
            }
            canvas.drawText(TRADE_MARK_TEXT, tradeMarkLeft, tradeMarkTop, PAINT);
        }
    }
}
