/*
 * Events a downloader reports to its caller: before and after hooks, progress, saving the raw
 * stream, and the finished file or an error.
 */
package com.lanvolia.bihu.update;

import java.io.File;
import java.io.InputStream;

public interface FileCallback {
    void onBefore();

    void onAfter();

    void onPregress(float pregress, long total);

    void onSaveFile(InputStream inputStream, String fileDir, String filePath, String fileName);

    void onSuccess(File file);

    void onError(Exception error);
}
