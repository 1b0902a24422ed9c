/*
 * Codes telling whether a sent comment is text (1) or a picture (2).
 */
package com.lanvolia.bihu.state;

public interface CommentSendType {
    int TXT = 1;
    int PIC = 2;
}
