package com.lanvolia.bihu.vo;

/**
 * A point of the gesture password grid: its centre in view pixels and its drawing state
 * (2 selected, 3 error, anything else normal). Equality is identity, so each of the nine grid
 * points is selected at most once even if two shared coordinates.
 */
public class Point {

    public int pointX;
    public int pointY;
    public int state;

    public Point() {
    }

    public Point(int pointX, int pointY) {
        this.pointX = pointX;
        this.pointY = pointY;
    }
}
