/*
 * Callback that receives a request's result code together with its typed response.
 */
package com.nd.dianjin.webservice;

/**
 * 网络请求结果回调, handed in by the app
 */
public interface WebServiceListener<T> {
    void onResponse(int responseCode, T response);
}
