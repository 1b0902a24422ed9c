/*
 * Two integer codes, TITLE as 1 and COMMENT as 4, kept as shared constants.
 */
package com.lanvolia.bihu.state;

public interface AbstractType {
    int TITLE = 1;
    int COMMENT = 4;
}
