/*
 * Fetches the account balance in the background and hands the listener the balance as a Float
 * together with the response code.
 */
package com.nd.dianjin.other;

import com.nd.dianjin.webservice.WebServiceListener;

/**
 * 获取余额的网络请求
 */
public class BalanceTask extends RequestTask<Float> {

    public BalanceTask(WebServiceListener<Float> listener) {
        super(listener);
    }

    @Override
    public Object runRequest(Object... params) {
        return SessionRequester.getBalance();
    }

    @Override
    protected void handleResult(int responseCode, BaseResponse response) {
        Logger.i("BalanceRequestTask", "responseCode:" + responseCode);
        // The cast needs the response to be a BalanceResponse; if parsing failed, the listener
        // still receives 0 along with the -1 code.
        getListener().onResponse(responseCode, ((BalanceResponse) response).getBalance());
    }
}
