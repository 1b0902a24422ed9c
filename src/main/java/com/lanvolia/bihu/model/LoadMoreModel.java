/*
 * Bindable model for a list's load-more footer. setFooterState stores a FooterType value and calls
 * notifyChange, and data binding then re-reads the tip text, spinner visibility and footer
 * visibility, all three derived from that one int.
 */
package com.lanvolia.bihu.model;

import android.content.Context;
import android.databinding.BaseObservable;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.state.FooterType;

public class LoadMoreModel extends BaseObservable{

    private Context context;

    private int footerState;

    public LoadMoreModel() {
        context = BaseApplication.getContext();
    }

    public void setFooterState(int footerState) {
        this.footerState = footerState;
        notifyChange();
    }

    // footer states: 2 = loading, 3 = load finished, anything else = normal
    public String getLoadTip() {
        // Starts from the normal tip, so any state not matched below keeps it.
        String loadTip = context.getResources().getString(R.string.load_normal);
        switch (footerState) {
            case FooterType.LOADING:
                loadTip = context.getResources().getString(R.string.loading);
                break;
            case FooterType.FINISH:
                loadTip = context.getResources().getString(R.string.load_finish);
                break;
            default:
                break;
        }
        return loadTip;
    }

    public boolean getIsProgressShow() {
        // The spinner shows only while loading; a FINISH footer shows its text without it.
        return FooterType.LOADING==footerState;
    }

    // the footer is hidden only in state 4
    public boolean getIsLoadMoreShow() {
        return FooterType.INVISIBLE!=footerState;
    }
}
