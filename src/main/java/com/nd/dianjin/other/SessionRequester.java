/*
 * Makes blocking calls to the server: getSession opens a session, and getBalance and getAppList
 * post JSON to their own paths. The JSON calls read sessionIdBytes, so getSession must have set it
 * first. A call that gets no reply returns its response with result code -1.
 */
package com.nd.dianjin.other;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 与服务端的session请求
 */
public class SessionRequester {

    public static SessionResponse getSession(Context ctx) {
        // A fresh random key for each session; both requests below share it because it is set only
        // once.
        PlatformConfig.sessionKey = UUID.randomUUID().toString();
        PlatformConfig.sessionIdBytes = null;
        SessionResponse response = request(new SdkAuthRequest(ctx), "session", new SessionResponse());
        if (response.getResultCode() == 0 && PlatformConfig.sessionIdBytes == null) {
            // 服务端返回了公钥, 再请求一次
            response = request(new SdkAuthRequest(ctx), "session", new SessionResponse());
        }
        return response;
    }

    public static BalanceResponse getBalance() {
        return request(new HashMap<String, Object>(), "balance", new BalanceResponse());
    }

    public static AppListResponse getAppList(int listType, int page, int pageSize) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("list_type", listType);
        params.put("page", page);
        params.put("page_size", pageSize);
        return request(params, "applist", new AppListResponse());
    }

    /**
     * Posts the session id and params as JSON.
     */
    private static <T extends BaseResponse> T request(final Map<String, Object> params, String path, T response) {
        // This adds the id to the caller's map, so callers pass fresh maps; new String uses the
        // platform default charset.
        params.put("sessionid", new String(PlatformConfig.sessionIdBytes));
        return request(new BaseHttpRequest(null) {
            @Override
            protected byte[] buildBody() {
                return new JSONObject(params).toString().getBytes();
            }
        }, path, response);
    }

    private static <T extends BaseResponse> T request(BaseHttpRequest request, String path, T response) {
        final byte[] reply = request.post(PlatformConfig.serverUrl + path);
        if (reply == null) {
            response.setResultCode(-1);
        } else {
            response.parseResponse(reply);
        }
        return response;
    }
}
