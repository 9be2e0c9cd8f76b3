/*
 * Holds a JSON response paired with an Android Window; only the JSON is readable from outside,
 * through getResponse.
 */
package com.telvovan.sdk.Model;

import android.view.Window;

import org.json.JSONObject;

public class ArkoseECResponse {

    private JSONObject response;
    private Window window;


    public ArkoseECResponse(JSONObject response, Window window) {
        this.response = response;
        this.window = window;
    }

    public JSONObject getResponse() {
        return response;
    }

}
