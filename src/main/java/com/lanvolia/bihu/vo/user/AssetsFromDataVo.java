/*
 * Groups the three asset sources (contribution, invite and real-name), each with the same total,
 * received and pending fields.
 */
package com.lanvolia.bihu.vo.user;

/**
 * 资产来源的数据分装
 */
public class AssetsFromDataVo {
    public AssetsFromContributeVo contribute;

    public AssetsFromAuthenticateInviteVo invite;

    public AssetsFromAuthenticateVo realName;
}
