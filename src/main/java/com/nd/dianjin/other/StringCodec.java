/*
 * Masking with 0xff keeps each byte to two hex digits: the bytes {10, -1} give "0aff".
 */
package com.nd.dianjin.other;

public class StringCodec {

    /**
     * 转成小写十六进制字符串
     */
    public static String encode(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
