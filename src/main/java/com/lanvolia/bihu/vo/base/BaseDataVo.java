/*
 * Response envelope whose payload is one string, beside the inherited code and message.
 */
package com.lanvolia.bihu.vo.base;

public class BaseDataVo extends BaseResponseResult {

    public String data;

}
