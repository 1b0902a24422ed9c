/*
 * One nested reply, holding the replier's name and the reply text.
 */
package com.lanvolia.bihu.vo.home;

public class AbstractDetailCommentTwoVo {
    public String name;
    public String comment;
}
