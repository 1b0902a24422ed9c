/*
 * Plain holder of the integer message counters returned by the message-count response, grouped by
 * category names; it has no logic.
 */
package com.lanvolia.bihu.vo.message;

/**
 * 消息状态返回实体
 */
public class MessageStateVo {
    public int follows;

    public int follow;

    public int total;

    public int reward;

    public int rewards;

    public int votes;

    public int vote;

    public int cmts;

    public int cmt;

    public int systems;

    public int system;
}
