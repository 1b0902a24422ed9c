/*
 * Object-storage access settings: endpoint, bucket, key pair and a security token.
 */
package com.lanvolia.bihu.vo.main;

public class OSSDataVo {
    public String securityToken;
    public String endpoint;
    public String accessKeySecret;
    public String accessKeyID;
    public String bucket;

}
