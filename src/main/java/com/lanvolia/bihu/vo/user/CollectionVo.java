/*
 * A collected item whose count getters turn the int counters into strings by concatenating with an
 * empty string, e.g. goodNum 7 gives "7".
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseEntity;

/**
 * 收藏实体封装
 */
public class CollectionVo extends BaseEntity {
    public String image;
    public int badNum;
    public int commentNum;
    public String title;
    public int goodNum;

    public String getGoodNumber() {
        return ""+goodNum;
    }

    public String getBadNumber() {
        return ""+badNum;
    }
    public String getCommentNumber() {
        return ""+commentNum;
    }
}
