/*
 * Listener that a download notifies of its start, total size, progress, completion and errors.
 */
package com.lanvolia.bihu.update;

public interface DownloadCallback {
    void start();

    void setPregressMax(long total);

    void onPregress(float pregress, long total);

    void onFinish();

    void onError(String error);
}
