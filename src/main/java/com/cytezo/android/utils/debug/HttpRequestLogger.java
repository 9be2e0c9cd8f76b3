/*
 * Formats an outgoing HTTP request's method, URL, JSON body and headers into one line and hands it
 * to Debug.debug, so nothing is written outside development mode.
 */
package com.cytezo.android.utils.debug;

import java.util.Map;

import javax.inject.Inject;

public class HttpRequestLogger {

    @Inject
    public HttpRequestLogger() { }

    public void log(String requestUrl, String jsonRequest, String method, Map<String, String> headers) {
        StringBuilder headersBuilder = new StringBuilder();
        for (String key : headers.keySet()) {
            // Each header becomes " key : value |"; headers must be non-null or keySet() throws.
            headersBuilder.append(String.format(" %s : %s |", key, headers.get(key)));
        }

        Debug.debug(String.format("Executing http %s request: %s, json: %s, headers: %s", method, requestUrl, jsonRequest, headersBuilder.toString()));
    }
}
