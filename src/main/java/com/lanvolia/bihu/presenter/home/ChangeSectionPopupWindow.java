/*
 * A drop-down popup with two choices, hot and new, shown under a given anchor view. The
 * constructor inflates the layout, builds the PopupWindow and wires the clicks, so show and
 * disappear work right after construction. A click highlights the chosen option and greys the
 * other. It then reports true for hot or false for new to the listener and closes the popup.
 */
package com.lanvolia.bihu.presenter.home;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.delegate.OnChangeTypeListener;
import com.lanvolia.bihu.presenter.base.BaseApplication;

public class ChangeSectionPopupWindow implements View.OnClickListener{

    private PopupWindow pop;

    private View contentView;

    private ImageView hot_iv;
    private TextView hot_tv;
    private ImageView new_iv;
    private TextView new_tv;

    private OnChangeTypeListener listener;

    public ChangeSectionPopupWindow(View contentView) {

        // The view passed in is the anchor the popup drops below, not the popup's content.
        this.contentView = contentView;
        findView();
    }

    private void findView() {
        // Inflated with the application context and no parent, so the layout's own root sizes are
        // not applied from a container.
        View v = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.widget_layout_change_section, null, false);
        hot_iv = (ImageView) v.findViewById(R.id.hot_iv);
        hot_tv = (TextView) v.findViewById(R.id.hot_tv);
        new_iv = (ImageView) v.findViewById(R.id.new_iv);
        new_tv = (TextView) v.findViewById(R.id.new_tv);

        initPop(v);

        setListener(v);
    }

    private void initPop(View v) {
        pop = new PopupWindow(BaseApplication.getContext());
        pop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setContentView(v);
        pop.setOutsideTouchable(true);
        // A transparent background, together with outside-touchable and focusable, lets a touch
        // outside the popup close it.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setFocusable(true);
        pop.setAnimationStyle(R.style.sectionPopAnimation);
    }

    public void show() {
        // Does nothing while the popup is already showing, so repeated taps do not stack windows.
        if(contentView != null && pop != null && !pop.isShowing()){
            // The -20 x offset shifts the popup 20 pixels left of the anchor's left edge.
            pop.showAsDropDown(contentView,-20,0);
        }
    }

    public void disappear() {
        if (contentView != null && pop != null && pop.isShowing()) {
            pop.dismiss();
        }
    }

    private void setListener(View v) {
        v.findViewById(R.id.hot_ll).setOnClickListener(this);
        v.findViewById(R.id.new_ll).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only hot_ll and new_ll get this listener, so any id other than hot_ll is treated as new.
        if(R.id.hot_ll == v.getId()){
            hot_iv.setImageResource(R.drawable.hot_sel);
            hot_tv.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.black_txt));

            new_iv.setImageResource(R.drawable.last);
            new_tv.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.gray_tx));

            // The listener is optional; without one, only the highlight changes.
            if(listener != null){
                listener.onChangeType(true);
            }

        }else{
            hot_iv.setImageResource(R.drawable.hot);
            hot_tv.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.gray_tx));

            new_iv.setImageResource(R.drawable.last_sel);
            new_tv.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.black_txt));

            if(listener != null){
                listener.onChangeType(false);
            }
        }
        // Closes after every pick, whichever option was chosen.
        disappear();
    }

    public void setOnChangeTypeListener(OnChangeTypeListener listener){
        this.listener = listener;
    }
}
