/*
 * Stand-in for OTUIDisplayReason of the consent-management SDK (com.lansano.otpublishers.headless),
 * which no registry serves: why the SDK shows one of its screens, passed to OTEventListener.
 */
package com.lansano.otpublishers.headless.Public.OTUIDisplayReason;

public final class OTUIDisplayReason {

    private final int responseCode;
    private final String responseMessage;

    public OTUIDisplayReason(int responseCode, String responseMessage) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    @Override
    public String toString() {
        return "OTUIDisplayReason{responseCode=" + responseCode + ", responseMessage='" + responseMessage + "'}";
    }
}
