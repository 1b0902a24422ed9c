/*
 * Codes for a footer's display state: normal, loading, finished or hidden.
 */
package com.lanvolia.bihu.state;

public interface FooterType {
    int NORMAL = 1;
    int LOADING = 2;
    int FINISH = 3;
    int INVISIBLE = 4;
}
