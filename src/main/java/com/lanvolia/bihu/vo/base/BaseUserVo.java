/*
 * Serializable user and time fields inherited by article and comment rows; createTime is a long
 * here.
 */
package com.lanvolia.bihu.vo.base;

import java.io.Serializable;

public class BaseUserVo implements Serializable {

    public long id;
    public long userId;
    public String userName;
    public String userIcon;
    public long createTime;

}
