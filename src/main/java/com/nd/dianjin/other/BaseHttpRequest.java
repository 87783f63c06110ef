/*
 * Base for one-shot POST requests: a subclass supplies the body through buildBody, and post sends
 * it to a URL and returns the raw reply bytes.
 */
package com.nd.dianjin.other;

import android.content.Context;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * http请求基类
 */
public abstract class BaseHttpRequest {
    /**
     * Weak so that a pending request does not keep the Context alive; get() may return null once
     * it is collected.
     */
    protected WeakReference<Context> contextRef;

    public BaseHttpRequest(Context ctx) {
        contextRef = new WeakReference<Context>(ctx);
    }

    protected abstract byte[] buildBody();

    /**
     * POSTs the body to url; null when there is no body or the request fails.
     */
    public byte[] post(String url) {
        final byte[] body = buildBody();
        if (body == null) {
            return null;
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // setDoOutput makes HttpURLConnection use POST; getInputStream then throws for HTTP
            // status 400 and above, which the catch turns into null.
            conn.setDoOutput(true);
            OutputStream out = conn.getOutputStream();
            out.write(body);
            out.close();
            InputStream in = conn.getInputStream();
            byte[] result = in.readAllBytes();
            in.close();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
