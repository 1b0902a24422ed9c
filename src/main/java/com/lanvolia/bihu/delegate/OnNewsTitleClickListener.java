/*
 * Callback that receives a URL string and a title string on a title click.
 */
package com.lanvolia.bihu.delegate;

public interface OnNewsTitleClickListener {
    void onNewTitleClick(String url,String title);
}
