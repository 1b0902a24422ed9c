/*
 * Click callback that receives only an int position, with no View.
 */
package com.lanvolia.bihu.delegate;

public interface OnClickListener {
    void onClick(int position);
}
