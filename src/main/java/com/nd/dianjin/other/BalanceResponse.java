/*
 * Reads the "balance" field from the decoded JSON body; if it is missing or not numeric, the
 * result code becomes -1 and the balance stays 0.
 */
package com.nd.dianjin.other;

import org.json.JSONException;
import org.json.JSONObject;

public class BalanceResponse extends BaseResponse {

    private float balance;

    public float getBalance() {
        return balance;
    }

    @Override
    void parseData(String data) {
        try {
            JSONObject json = new JSONObject(data);
            // The double is narrowed to float, so large or very precise balances lose digits.
            balance = (float) json.getDouble("balance");
        } catch (JSONException e) {
            setResultCode(-1);
            e.printStackTrace();
        }
    }

}
