/*
 * Process-wide settings shared by every request as plain statics with no locking; getSession
 * rewrites sessionKey and sessionIdBytes on each call.
 */
package com.nd.dianjin.other;

/**
 * 平台配置: appId, secretId, appSecret and serverUrl are set by the app
 */
public class PlatformConfig {
    public static String appId;
    public static String secretId;
    public static String appSecret;
    public static String publicKey; // 服务端RSA公钥, X.509 in Base64
    public static String sessionKey; // 本次session的密钥
    public static byte[] sessionIdBytes;
    public static String serverUrl; // 服务端地址, ends in "/"
}
