/*
 * Follow payload holding a type string plus paged user and article lists.
 */
package com.lanvolia.bihu.vo.home;

public class FocusVo {

    public String type;
    public FocusUserDataVo userList;
    public FocusAbstractDataVo artList;
}
