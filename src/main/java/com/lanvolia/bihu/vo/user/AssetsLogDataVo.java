package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BasePageVo;

/**
 * 资产日志返回数据实体封装
 */
public class AssetsLogDataVo extends BasePageVo {
}
