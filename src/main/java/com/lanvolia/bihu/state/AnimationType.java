/*
 * Integer codes pairing an in and an out animation for left, right, top, bottom, fade and scale.
 */
package com.lanvolia.bihu.state;

public interface AnimationType {
    int LEFT_IN = 1;
    int LEFT_OUT = 2;
    int RIGHT_IN = 3;
    int RIGHT_OUT = 4;
    int TOP_IN = 5;
    int TOP_OUT = 6;
    int BOTTOM_IN = 7;
    int BOTTOM_OUT = 8;
    int ALPHA_IN = 9;
    int ALPHA_OUT = 16;
    int SCALE_IN = 17;
    int SCALE_OUT = 18;
}
