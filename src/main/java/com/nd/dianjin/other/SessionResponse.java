/*
 * Handles the session reply by storing either the returned session id bytes or a new public key in
 * the static PlatformConfig fields, which SdkAuthRequest reads when it builds a request.
 */
package com.nd.dianjin.other;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionResponse extends BaseResponse {

    @Override
    void parseData(String data) {
        Logger.i(SessionResponse.class.getSimpleName(), "response data:" + data);

        try {
            JSONObject json = new JSONObject(data);
            // A non-empty sessionid is stored. Otherwise publickey overwrites
            // PlatformConfig.publicKey, even when that field is absent.
            if (!"".equals(json.optString("sessionid"))) {
                // Stored as default-charset bytes.
                PlatformConfig.sessionIdBytes = json.optString("sessionid").getBytes();
            } else {
                PlatformConfig.publicKey = json.optString("publickey");
            }
        } catch (JSONException e) {
            // Malformed JSON leaves both PlatformConfig fields unchanged.
            setResultCode(-1);
            e.printStackTrace();
        }
    }
}
