/*
 * Builds the body of the SDK authentication request as a JSON envelope. The envelope holds the
 * public key, a "sign" made from the session key via CipherUtil.encrypt and StringCodec.encode,
 * and a "body" field. That field holds app, device and locale details as inner JSON, passed
 * through EncodingUtil.encode and then StringCodec.encode. Device values are read through the
 * Context in contextRef. Any exception is printed and null is returned.
 */
package com.nd.dianjin.other;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

import org.json.JSONObject;

public class SdkAuthRequest extends BaseHttpRequest {
    public SdkAuthRequest(Context ctx) {
        super(ctx);
    }

    @Override
    protected byte[] buildBody() {
        byte[] result = null;

        // 将请求参数组合成json 加密发给服务端
        JSONObject parent = new JSONObject();
        try {
            parent.put("publickey", PlatformConfig.publicKey); // session加密公钥
            // Reads PlatformConfig.publicKey and sessionKey as they are when the body is built;
            // SessionResponse can replace publicKey.
            parent.put("sign", StringCodec.encode(CipherUtil.encrypt(PlatformConfig.sessionKey.getBytes()))); // session key加密

            JSONObject json = new JSONObject();
            json.put("secret_id", PlatformConfig.secretId);
            json.put("secret_key", PlatformConfig.appSecret);

            json.put("sdk_version", "1.13");

            json.put("imsi", DeviceInfo.getImsi(contextRef.get()));
            json.put("imei", DeviceInfo.getImei(contextRef.get()));
            json.put("mac", DeviceInfo.getMac(contextRef.get()));
            json.put("package", AppConfig.packageName);

            json.put("os", 4);
            json.put("model", android.os.Build.MODEL);
            json.put("version", android.os.Build.VERSION.RELEASE);
            json.put("country", Locale.getDefault().getCountry());
            json.put("language", Locale.getDefault().getLanguage());
            // The network type is sent as a string, while os above is sent as a number.
            json.put("network", String.valueOf(NetworkUtil.getNetworkType(contextRef.get())));
            // 添加渠道ID
            if (!TextUtils.isEmpty(PlatformConfig.appId)) {
                json.put("dianjin_channel", PlatformConfig.appId);
            }

            parent.put("body", StringCodec.encode(EncodingUtil.encode(json.toString().getBytes())));

            // Default-charset bytes of the whole envelope.
            result = parent.toString().getBytes();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when building failed, so callers get no body.
        return result;
    }
}
