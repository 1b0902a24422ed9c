/*
 * Reports progress as a current int value together with its max.
 */
package com.lanvolia.bihu.delegate;

public interface OnProgressListener{
    void onProgress(int progress,int max);
}
