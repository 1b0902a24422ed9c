/*
 * Four callbacks for a load: success, a failure message, a thrown exception, and login.
 */
package com.lanvolia.bihu.delegate;

public interface BaseLoadResultCallback {
    void loadSuccess();
    void loadFail(String msg);
    void loadException(Throwable throwable);
    void login();
}
