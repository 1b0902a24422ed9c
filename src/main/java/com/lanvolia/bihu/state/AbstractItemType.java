/*
 * Integer codes 0 to 5 for the kinds of item: title, large picture, several pictures, text, small
 * picture and video.
 */
package com.lanvolia.bihu.state;

public interface AbstractItemType {
    int ABSTRACT_TITLE = 0;
    int ABSTRACT_ITEM_PIC_LARGE = 1;
    int ABSTRACT_ITEM_PICS = 2;
    int ABSTRACT_ITEM_TXT = 3;
    int ABSTRACT_ITEM_PIC_SMALL = 4;
    int ABSTRACT_ITEM_VIDEO = 5;
}
