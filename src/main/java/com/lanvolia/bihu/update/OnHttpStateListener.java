/*
 * Outcome of an HTTP request: success, or an error with a message.
 */
package com.lanvolia.bihu.update;

public interface OnHttpStateListener {
    void onSuccess();

    void onError(String msg);
}
