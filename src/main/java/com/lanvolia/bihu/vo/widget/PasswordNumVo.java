/*
 * Value for one numeric keypad key: numbers below 10 show as text, and the value 10 swaps the
 * key's icon from the delete drawable to the keyboard drawable.
 */
package com.lanvolia.bihu.vo.widget;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;

public class PasswordNumVo {
    public int num;

    public boolean getNumShow(){
        return num < 10 ? true : false;
    }

    public String getPasswordNum(){
        return num + "";
    }

    public Drawable getDeleteDrawable(){
        int resId = R.drawable.del;
        if(10 == num){
            resId = R.drawable.keyboard;
        }

        return ContextCompat.getDrawable(BaseApplication.getContext(), resId);
    }
}
