/*
 * Two flags from the asset state response, one for deposit and one for withdraw.
 */
package com.lanvolia.bihu.vo.user;

/**
 * 资产状态数据返回实体封装
 */
public class AssetsStateDataVo {
    public boolean deposit;
    public boolean withdraw;
}
