/*
 * Minimal section reference pairing a board id with its display name.
 */
package com.lanvolia.bihu.vo.home;

/**
 * 简要吧
 */

public class SectionBriefVo {
    public String boardId;
    public String boardName;
}
