/*
 * List item whose isHead flag tells a header row apart from the others.
 */
package com.lanvolia.bihu.vo.home;

public class HomeItem {
    public boolean isHead;
}
