/*
 * RSA-encrypts bytes with the server's public key from PlatformConfig, parsing the key anew on
 * every call.
 */
package com.nd.dianjin.other;

import android.text.TextUtils;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class CipherUtil {

    /**
     * RSA加密 with PlatformConfig.publicKey; no bytes while the server's key is not known yet.
     */
    public static byte[] encrypt(byte[] data) throws Exception {
        if (TextUtils.isEmpty(PlatformConfig.publicKey)) {
            return new byte[0];
        }
        // PKCS#1 v1.5 padding caps the input at the modulus size minus 11 bytes, which is 245 for
        // a 2048-bit key; longer data throws.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(
                new X509EncodedKeySpec(Base64.decode(PlatformConfig.publicKey, Base64.DEFAULT))));
        return cipher.doFinal(data);
    }
}
