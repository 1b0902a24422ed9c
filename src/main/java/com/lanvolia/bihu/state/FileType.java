/*
 * Integer codes for common, video, music and image file categories.
 */
package com.lanvolia.bihu.state;

public interface FileType {
    int FILE_COMMON = 1;
    int FILE_VIDEO = 2;
    int FILE_MUSIC = 3;
    int FILE_IMAGE = 4;
}
