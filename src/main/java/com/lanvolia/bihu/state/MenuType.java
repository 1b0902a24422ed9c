/*
 * Menu positions 0 to 4: home, message, publish, discover and user.
 */
package com.lanvolia.bihu.state;

public interface MenuType {
    int MENU_HOME = 0;
    int MENU_MESSAGE = 1;
    int MENU_PUBLISH = 2;
    int MENU_DISCOVER = 3;
    int MENU_USER = 4;
}
