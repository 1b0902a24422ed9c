/*
 * Full-screen report dialog in a popup. The user picks a report type from four radio buttons and
 * types some text. When the ok click reaches the caller's Presenter, the caller reads
 * getReportType and getReportContent. Cancel dismisses the popup here, but the popup does not
 * close itself on ok.
 */
package com.lanvolia.bihu.presenter.home;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.widget.AutoClearEditText;

public class ReportPopupWindow implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private PopupWindow popupWindow;
    private Presenter listener;
    private RadioGroup reportType_rg;
    private RadioButton ads_rb;
    private RadioButton sex_rb;
    private RadioButton copy_rb;
    private RadioButton other_rb;
    private AutoClearEditText content_et;
    /**
     * Starts at 1, the value for ads_rb, so it already has a value before any button is checked.
     */
    private int type = 1;
    private View contentView;

    public ReportPopupWindow(View contentView) {
        this.contentView = contentView;

        findView();

    }


    private void findView() {
        View v = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.widget_layout_report, null, false);
        reportType_rg = ((RadioGroup) v.findViewById(R.id.report_type_rg));
        ads_rb = ((RadioButton) v.findViewById(R.id.ads_rb));
        sex_rb = ((RadioButton) v.findViewById(R.id.sex_rb));
        copy_rb = ((RadioButton) v.findViewById(R.id.copy_rb));
        other_rb = ((RadioButton) v.findViewById(R.id.other_rb));
        content_et = ((AutoClearEditText) v.findViewById(R.id.content_et));
        content_et.setShowClear(false);
        initPop(v);
        setListener(v);
    }

    private void initPop(View v) {
        popupWindow = new PopupWindow(BaseApplication.getContext());
        popupWindow.setWidth(-1);
        popupWindow.setHeight(-1);
        popupWindow.setContentView(v);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Touches outside the content do not dismiss the popup. cancel_tv closes it through
        // disappear.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
    }

    private void setListener(View v) {
        v.findViewById(R.id.cancel_tv).setOnClickListener(this);
        v.findViewById(R.id.ok_tv).setOnClickListener(this);
        reportType_rg.setOnCheckedChangeListener(this);
    }

    public void show(){
        if (contentView != null && popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }

    public void disappear(){
        if (contentView != null && popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void setOnClickListener(Presenter listener) {
        this.listener = listener;
    }

    /**
     * The text is trimmed, so text made only of spaces gives an empty string.
     */
    public String getReportContent() {
        return content_et.getText().toString().trim();
    }

    public int getReportType(){
        return type;
    }

    /**
     * Only cancel_tv and ok_tv are registered here, so any click other than cancel is ok. That
     * click is passed on only if a listener was set.
     */
    @Override
    public void onClick(View v) {
        if (R.id.cancel_tv == v.getId()) {
            disappear();
        }else if(listener != null){
            listener.onClick(v);
        }
    }

    /**
     * Maps the checked button to a type code: ads is 1, sex is 2 and copy is 3. Anything else maps
     * to 4 and checks other_rb, including other_rb itself and the -1 that RadioGroup.clearCheck
     * reports.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.ads_rb:
                ads_rb.setChecked(true);
                type = 1;
                break;
            case R.id.sex_rb:
                sex_rb.setChecked(true);
                type = 2;
                break;
            case R.id.copy_rb:
                copy_rb.setChecked(true);
                type = 3;
                break;
            default:
                other_rb.setChecked(true);
                type = 4;
                break;
        }
    }
}
