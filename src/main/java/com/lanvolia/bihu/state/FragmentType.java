/*
 * Integer codes 1 to 9 identifying screens such as main, login, home and focus.
 */
package com.lanvolia.bihu.state;

public interface FragmentType {
    int MAIN = 1;
    int LOGIN = 2;
    int INVITE = 3;
    int ASSETS = 4;
    int AUTHENTICATE = 5;
    int HOME = 6;
    int USER_INFO = 7;
    int OTHER = 8;
    int FOCUS = 9;
}
