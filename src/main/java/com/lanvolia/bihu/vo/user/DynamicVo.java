/*
 * An activity entry with title and content whose getters turn the comment, good and bad counts
 * into strings via String.valueOf.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseEntity;

/**
 * 动态实体封装
 */
public class DynamicVo extends BaseEntity {
    public String title;
    public int goodNum;
    public int badNum;
    public int commentNum;
    public String content;

    public String getCommentNumber() {
        return String.valueOf(commentNum);
    }

    public String getGoodNumber() {
        return String.valueOf(goodNum);
    }

    public String getBadNumber() {
        return String.valueOf(badNum);
    }
}
