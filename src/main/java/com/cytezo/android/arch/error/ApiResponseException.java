/*
 * Checked exception that carries only a detail message, passed to Exception.
 */
package com.cytezo.android.arch.error;

public class ApiResponseException extends Exception {

    public ApiResponseException(String detailMessage) {
        super(detailMessage);
    }
}
