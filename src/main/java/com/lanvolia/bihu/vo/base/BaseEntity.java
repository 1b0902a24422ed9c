/*
 * Shared id, name, creation time and picture fields for entity classes such as community entries.
 */
package com.lanvolia.bihu.vo.base;

public class BaseEntity {

    public String id;

    public String name;

    public String createTime;

    public String profilePic;

}
