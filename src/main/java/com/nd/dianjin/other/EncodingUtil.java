/*
 * XOR is its own inverse, so encoding the output again with the same key restores the input; a
 * data byte 0x41 under key byte 0x6B gives 0x2A.
 */
package com.nd.dianjin.other;

public class EncodingUtil {

    /**
     * XOR with the bytes of PlatformConfig.sessionKey, repeated.
     */
    public static byte[] encode(byte[] data) {
        final byte[] key = PlatformConfig.sessionKey.getBytes();
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; ++i) {
            result[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return result;
    }
}
