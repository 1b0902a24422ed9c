/*
 * Distinct integer codes for title, header, item, footer and other view kinds.
 */
package com.lanvolia.bihu.state;

public interface ViewType {
    int TITLE = 564;
    int HEADER = 291;
    int ITEM = 837;
    int FOOTER = 1110;
    int OTHER = 1383;
}
