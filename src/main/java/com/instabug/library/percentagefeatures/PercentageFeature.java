/*
 * Holds two numbers, a backend value and an SDK value, read from and written to a JSON string
 * under the keys be_value and sdk_value, and decides from them whether the feature is on. Null or
 * unparsable input resets both to 0.0.
 */
package com.instabug.library.percentagefeatures;

import org.json.JSONException;
import org.json.JSONObject;

public class PercentageFeature {
    private double beValue = 0.0;
    private double sdkValue = 0.0;

    public void fromJson(String values) {
        if (values != null) {
            try {
                JSONObject jsonObject = new JSONObject(values);
                setBeValue(jsonObject.optDouble("be_value", 0.0));
                setSdkValue(jsonObject.optDouble("sdk_value", 0.0));
            } catch (JSONException e) {
                setBeValue(0.0);
                setSdkValue(0.0);
            }
        } else {
            setBeValue(0.0);
            setSdkValue(0.0);
        }
    }

    public double getBeValue() {
        return beValue;
    }

    public double getSdkValue() {
        return sdkValue;
    }

    public boolean isEnabled(){
        // Needs a nonzero backend value and an SDK value no larger than it: be 0.5 with sdk 0.3
        // gives true, while be 0.0 gives false whatever sdk is.
        return beValue != 0.0 && sdkValue <= beValue;
    }

    public void setBeValue(double beValue) {
        this.beValue = beValue;
    }

    public void setSdkValue(double sdkValue) {
        this.sdkValue = sdkValue;
    }

    public String toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("be_value", beValue);
            object.put("sdk_value", sdkValue);
            return object.toString();
        } catch (JSONException e) {

            return "";
        }
    }
}
