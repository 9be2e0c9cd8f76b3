/*
 * Opens HttpURLConnections with read and connect timeouts taken from integer resources. It sets
 * them up for GET, for POST or PUT with a fixed-length body, or for DELETE. The caller then sets
 * headers, writes any body and reads the response. Timeouts are read from resources each time a
 * connection is opened.
 */
package com.cytezo.android.arch.web.http;

import android.content.res.Resources;

import com.cytezo.android.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpURLConnectionProvider {
    private static final String DELETE_REQUEST_METHOD = "DELETE";
    private final Resources resources;

    public HttpURLConnectionProvider(Resources resources) {
        this.resources = resources;
    }

    /**
     * GET keeps the connection's default method and needs no further setup beyond the timeouts.
     */
    public HttpURLConnection openGetConnection(URL url) throws IOException {
        return openConnection(url);
    }

    public HttpURLConnection openPostOrPutConnection(String requestBody, URL url, String requestMethod) throws IOException {
        HttpURLConnection urlConnection = openConnection(url);
        urlConnection.setRequestMethod(requestMethod);
        urlConnection.setUseCaches(false);
        urlConnection.setDoInput(true);
        urlConnection.setDoOutput(true);
        // Declares the body's byte count up front, so "abc" declares 3. Writing a different number
        // of bytes afterwards makes the request fail.
        urlConnection.setFixedLengthStreamingMode(requestBody.getBytes().length);
        return urlConnection;
    }

    public HttpURLConnection openDeleteConnection(URL url) throws IOException {
        HttpURLConnection urlConnection = openConnection(url);
        urlConnection.setRequestMethod(DELETE_REQUEST_METHOD);
        urlConnection.setUseCaches(false);
        return urlConnection;
    }

    private HttpURLConnection openConnection(URL url) throws IOException {
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        urlConnection.setReadTimeout(getReadTimeout());
        urlConnection.setConnectTimeout(getConnectionTimeout());
        return urlConnection;
    }

    private int getReadTimeout() {
        int readTimeout = resources.getInteger(R.integer.socket_timeout);
        // A zero or negative resource value falls back to 30000 ms. For HttpURLConnection a zero
        // timeout would mean waiting forever.
        if (readTimeout <= 0) {
            readTimeout = 30000;
        }
        return readTimeout;
    }

    private int getConnectionTimeout() {
        int connectionTimeout = resources.getInteger(R.integer.connection_timeout);
        // A zero or negative resource value falls back to 5000 ms, as with the read timeout.
        if (connectionTimeout <= 0) {
            connectionTimeout = 5000;
        }
        return connectionTimeout;
    }
}
