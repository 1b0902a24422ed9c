/*
 * Two section codes, FOCUS as 0 and OTHER as 1.
 */
package com.lanvolia.bihu.state;

public interface SectionType {
    int FOCUS = 0;
    int OTHER = 1;
}
