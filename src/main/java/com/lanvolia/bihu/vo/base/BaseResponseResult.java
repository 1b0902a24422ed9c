/*
 * Serializable base for server responses: a result code and its message; typed envelopes add data.
 */
package com.lanvolia.bihu.vo.base;

import java.io.Serializable;

public class BaseResponseResult implements Serializable {

    public int res;

    public String resMsg;
}
