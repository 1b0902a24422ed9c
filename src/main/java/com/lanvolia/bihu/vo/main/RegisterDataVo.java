/*
 * User id and access token pair returned after registration.
 */
package com.lanvolia.bihu.vo.main;

public class RegisterDataVo {
    public String userId;
    public String accessToken;
}
