/*
 * Pairs a user id with its access token as returned by the server.
 */
package com.lanvolia.bihu.vo.main;

public class IdAndTokenVo {
    public String userId;
    public String accessToken;

}
