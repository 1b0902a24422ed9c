/*
 * Stand-in for the Luban image compression library (top.zibin.luban), which is not served on
 * Maven Central. Own code written from what this project calls; only those members exist.
 */
package top.zibin.luban;

import java.io.File;

/**
 * Progress of one compression, called on the main thread: onStart, then onSuccess with the
 * resulting file or onError.
 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
