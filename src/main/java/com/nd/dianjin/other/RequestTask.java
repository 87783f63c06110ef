/*
 * Adapts AsyncTask for one web request: a subclass makes the call in runRequest on a worker thread
 * and gets the BaseResponse, with its result code, back in handleResult on the main thread. The
 * listener is reached through getListener.
 */
package com.nd.dianjin.other;

import android.os.AsyncTask;

import com.nd.dianjin.webservice.WebServiceListener;

/**
 * http异步请求任务: runRequest in the background, handleResult on the main thread
 */
public abstract class RequestTask<T> extends AsyncTask<Object, Void, BaseResponse> {
    private WebServiceListener<T> listener;

    public RequestTask(WebServiceListener<T> listener) {
        this.listener = listener;
    }

    public WebServiceListener<T> getListener() {
        return listener;
    }

    public abstract Object runRequest(Object... params);

    protected abstract void handleResult(int responseCode, BaseResponse response);

    @Override
    protected BaseResponse doInBackground(Object... params) {
        // runRequest returns Object, so any result other than a BaseResponse fails here with
        // ClassCastException.
        return (BaseResponse) runRequest(params);
    }

    @Override
    protected void onPostExecute(BaseResponse response) {
        handleResult(response.getResultCode(), response);
    }
}
