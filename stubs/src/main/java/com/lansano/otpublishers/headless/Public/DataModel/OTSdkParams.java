/*
 * Stand-in for OTSdkParams of the consent-management SDK (com.lansano.otpublishers.headless), which
 * no registry serves: the optional start-up parameters of OTPublishersHeadlessSDK.startSDK; the
 * app passes its UI settings (OTUXParams) in them.
 */
package com.lansano.otpublishers.headless.Public.DataModel;

public final class OTSdkParams {

    private final OTUXParams otuxParams;

    private OTSdkParams(SdkParamsBuilder builder) {
        this.otuxParams = builder.otuxParams;
    }

    public OTUXParams getOTUXParams() {
        return otuxParams;
    }

    public static final class SdkParamsBuilder {

        private OTUXParams otuxParams;

        private SdkParamsBuilder() {
        }

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setOTUXParams(OTUXParams otuxParams) {
            this.otuxParams = otuxParams;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(this);
        }
    }
}
