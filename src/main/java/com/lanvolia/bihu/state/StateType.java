/*
 * Integer codes for what a page shows: normal content, progress, refresh loading, network loss or
 * timeout, many per-screen empty states (messages, assets, fans, search, invite, community) and
 * authentication success. The values are unique but not contiguous, so compare against the
 * constants rather than testing ranges.
 */
package com.lanvolia.bihu.state;

public interface StateType {
    int NORMAL = 1;
    int EMPTY = 2;
    int PROGRESSING = 3;
    int NET_DISCONNECTED = 4;
    int REFRESH_LOADING = 5;
    int CONNECT_TIMEOUT = 6;
    int EMPTY_FOCUS = 7;
    int EMPTY_MESSAGE_RECEIVE_COMMENT = 8;
    int EMPTY_MESSAGE_GOOD = 9;
    int EMPTY_MESSAGE_FOCUS_ME = 16;
    int EMPTY_MESSAGE_REWARD = 17;
    int EMPTY_MESSAGE_SYSTEM = 18;
    int EMPTY_TA_FOCUS = 19;
    int EMPTY_TA_FANS = 20;
    int EMPTY_ABSTRACT = 21;
    int EMPTY_SEARCH = 22;
    int EMPTY_ASSETS_LOG = 23;
    int EMPTY_ASSETS_FROM = 24;
    int EMPTY_ASSETS_UNLOCK = 25;
    int EMPTY_ASSETS_WITHDRAW = 32;
    int EMPTY_ASSETS_RECHARGE = 33;
    int AUTHENTICATE_SUCCESS = 34;
    int EMPTY_INVITE = 35;
    int EMPTY_FANS_MY = 36;
    int EMPTY_FANS_COMMUNITY = 37;
    int EMPTY_ASSETS_LOCK_UNLOCK = 38;
    int EMPTY_COMMUNITY = 39;
}
