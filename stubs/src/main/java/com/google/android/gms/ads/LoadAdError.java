/*
 * Stand-in for LoadAdError of the Google Mobile Ads SDK (play-services-ads 20 and newer, not
 * served): why an ad request brought no ad, by the SDK's error codes.
 */
package com.google.android.gms.ads;

public final class LoadAdError {

    /** The ad request succeeded, but no ad was returned. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message='" + message + "', domain='" + domain + "'}";
    }
}
