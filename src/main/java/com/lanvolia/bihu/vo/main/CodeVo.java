/*
 * Holds the verify token string returned inside a code response.
 */
package com.lanvolia.bihu.vo.main;

public class CodeVo {
    public String verifyToken;
}
