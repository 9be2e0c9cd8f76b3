package com.telvovan.sdk;

import java.io.Serializable;

/**
 * Error codes with a human-readable message.
 */
public enum ArkoseError implements Serializable {
    /**
     * Network is unavailable.
     */
    NETWORK_ERROR(1, "No internet connection"),
    /**
     * The session timed out.
     */
    SESSION_TIMEOUT(2, "Session Timeout"),
    /**
     * An unknown error occurred.
     */
    ERROR(3, "Unknown error");

    /**
     * Codes run 1 to 3 in declaration order. ERROR (3) is the catch-all.
     */
    public final int code;
    public final String message;

    ArkoseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString( ) {
        return this.message;
    }
}
