/*
 * Stand-in for OTResponse of the consent-management SDK (com.lansano.otpublishers.headless), which
 * no registry serves: what OTPublishersHeadlessSDK hands its OTCallback, a code and a message.
 */
package com.lansano.otpublishers.headless.Public.Response;

public final class OTResponse {

    private final int responseCode;
    private final String responseMessage;

    public OTResponse(int responseCode, String responseMessage) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    @Override
    public String toString() {
        return "OTResponse{responseCode=" + responseCode + ", responseMessage='" + responseMessage + "'}";
    }
}
