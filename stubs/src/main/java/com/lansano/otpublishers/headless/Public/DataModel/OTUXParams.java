/*
 * Stand-in for OTUXParams of the consent-management SDK (com.lansano.otpublishers.headless), which
 * no registry serves: the app's own UI settings (a JSON object) for the SDK's screens. The
 * stand-in's preference centre takes its texts and title font from the "PreferenceCenter" object
 * of these settings before those of its settings file.
 */
package com.lansano.otpublishers.headless.Public.DataModel;

import org.json.JSONObject;

public final class OTUXParams {

    private final JSONObject uxParams;

    private OTUXParams(OTUXParamsBuilder builder) {
        this.uxParams = builder.uxParams;
    }

    public JSONObject getUxParams() {
        return uxParams;
    }

    public static final class OTUXParamsBuilder {

        private JSONObject uxParams;

        private OTUXParamsBuilder() {
        }

        public static OTUXParamsBuilder newInstance() {
            return new OTUXParamsBuilder();
        }

        public OTUXParamsBuilder setUXParams(JSONObject uxParams) {
            this.uxParams = uxParams;
            return this;
        }

        public OTUXParams build() {
            return new OTUXParams(this);
        }
    }
}
