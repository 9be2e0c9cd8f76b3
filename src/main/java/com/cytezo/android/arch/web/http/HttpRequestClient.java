/*
 * Builds and sends HTTP GET, POST, PUT and DELETE requests through connections from
 * HttpURLConnectionProvider, then turns each response into a RequestResult subtype chosen by the
 * caller. Each public method builds the URL, opens a connection, sets headers, writes any body and
 * logs in development mode. It then ends in getResponse, which deserializes a 200 response with
 * Jackson, builds a failure result for any other status, and always disconnects. Headers must be
 * set before the body is written, because opening the output stream commits the request. Only GET
 * requests receive the User-Agent and test headers.
 */
package com.cytezo.android.arch.web.http;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.cytezo.android.R;
import com.cytezo.android.application.InstallationInfo;
import com.cytezo.android.arch.error.ErrorInfo;
import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.android.utils.debug.Debug;
import com.cytezo.android.utils.debug.HttpRequestLogger;
import com.cytezo.android.utils.web.URLGeneratorUtil;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpRequestClient {

    private static final String USER_AGENT_PARAM = "User-Agent";
    /**
     * Sent on GET requests whose full URL contains one of the fragments in httpTestHeaderList.
     */
    private static final String X_RMTEST_HEADER_NAME = "X-Rmtest";
    private static final String X_RMTEST_HEADER_VALUE = "IPHAT";

    private final URLGeneratorUtil urlGeneratorUtil;
    private final ObjectMapper objectMapper;

    /*
     * URL fragments whose requests get the test header (development mode only)
     */
    private final List<String> httpTestHeaderList;

    private final HttpRequestLogger httpRequestLogger;
    /**
     * Resolved once at construction from a string resource and sent on every GET request.
     */
    private final String userAgent;
    private final HttpURLConnectionProvider httpURLConnectionProvider;


    /**
     * The test header list stays empty outside development mode, so applyTestHeaderIfNeeded adds
     * nothing there. The string resources are read once, here, not per request.
     */
    public HttpRequestClient(final URLGeneratorUtil urlGeneratorUtil, final ObjectMapper objectMapper,
                             final HttpRequestLogger httpRequestLogger, StringResolver stringResolver, final HttpURLConnectionProvider httpURLConnectionProvider) {
        List<String> httpTestHeaderList = new ArrayList<>();
        if (InstallationInfo.isDevelopmentMode()) {
            String[] statusArray = stringResolver.getStringArray(R.array.http_test_header_list);
            httpTestHeaderList.addAll(Arrays.asList(statusArray));
        }

        String userAgent = stringResolver.resolve(R.string.user_agent);

        this.urlGeneratorUtil = urlGeneratorUtil;
        this.objectMapper = objectMapper;
        this.httpTestHeaderList = httpTestHeaderList;
        this.httpRequestLogger = httpRequestLogger;
        this.userAgent = userAgent;
        this.httpURLConnectionProvider = httpURLConnectionProvider;
    }

    /**
     * Parameters go into the URL through getUrl. The connection then gets the test header, the
     * User-Agent and the custom headers, in that order. A GET writes no body, so getResponseCode
     * inside getResponse is what actually sends it.
     */
    public <T extends RequestResult> T executeGetRequest(String url,
                                                         Map<String, Object> requestParams,
                                                         Map<String, String> requestHeaders,
                                                         Class<T> responseType)
            throws IOException, InstantiationException, IllegalAccessException {

        URL requestUrl = getUrl(url, requestParams);
        HttpURLConnection urlConnection = httpURLConnectionProvider.openGetConnection(requestUrl);
        // The match runs against the full URL with its parameters, so a fragment that appears only
        // in a query value also triggers the header.
        applyTestHeaderIfNeeded(requestUrl.toString(), urlConnection);
        urlConnection.setRequestProperty(USER_AGENT_PARAM, userAgent);
        // Custom headers are applied after the User-Agent, so a caller entry named User-Agent
        // replaces the resolved value.
        setHeaders(requestHeaders, urlConnection);
        logRequest(requestUrl.toString(), "", HttpMethod.GET.name(), requestHeaders);
        return getResponse(responseType, requestUrl, urlConnection);
    }

    /**
     * The params are form-encoded as the request body, and the URL is used exactly as given. This
     * method sends no custom, User-Agent or test headers.
     */
    public <T extends RequestResult> T executePostRequest(String url, Map<String, Object> params, Class<T> responseType)
            throws IOException, InstantiationException, IllegalAccessException {

        URL requestUrl = new URL(url);

        // The body must exist before the connection is opened, because the provider sets
        // fixed-length streaming from its byte count.
        String requestBody = getQuery(params);

        HttpURLConnection urlConnection = httpURLConnectionProvider.openPostOrPutConnection(requestBody, requestUrl, HttpMethod.POST.name());
        try {
            sendRequest(requestBody, urlConnection);
        } catch (IOException e) {
            urlConnection.disconnect();
            throw e;
        }
        // Logged after the body is sent, with an empty header map because this method sets no
        // headers.
        logRequest(url, requestBody, HttpMethod.POST.name(), new HashMap<>());
        return getResponse(responseType, requestUrl, urlConnection);
    }

    /**
     * requestMethod is passed straight to the connection, for example "POST" or "PUT", and json is
     * written as the body unchanged. urlParams must not be null, since its isEmpty is called. The
     * log shows the url without the query.
     */
    public <T extends RequestResult> T executePostOrPutRequest(final String url,
                                                               final Map<String, Object> urlParams,
                                                               final Map<String, String> requestHeaders,
                                                               final String requestMethod,
                                                               final String json,
                                                               final Class<T> responseType)
            throws IOException, IllegalAccessException, InstantiationException {

        URL requestUrl = createUrlFromUrlAndUrlParams(url, urlParams);

        HttpURLConnection urlConnection = httpURLConnectionProvider.openPostOrPutConnection(json, requestUrl, requestMethod);
        return setHeadersAndRetrieveResponseWithBody(url, requestHeaders, json, responseType, requestUrl, requestMethod, urlConnection);
    }

    /**
     * DELETE writes no body and declares no length. The URL rules and the non-null urlParams
     * requirement are the same as for executePostOrPutRequest.
     */
    public <T extends RequestResult> T executeDeleteRequest(final String url,
                                                            final Map<String, Object> urlParams,
                                                            final Map<String, String> requestHeaders,
                                                            final Class<T> responseType) throws IOException, IllegalAccessException, InstantiationException {

        URL requestUrl = createUrlFromUrlAndUrlParams(url, urlParams);

        HttpURLConnection urlConnection = httpURLConnectionProvider.openDeleteConnection(requestUrl);
        return setHeadersAndRetrieveResponseWithoutBody(url, requestHeaders, responseType, requestUrl, HttpMethod.DELETE.name(), urlConnection);
    }

    /**
     * The order is headers, then body, then log, then response. Writing the body opens the
     * connection, after which headers can no longer be set.
     */
    private <T extends RequestResult> T setHeadersAndRetrieveResponseWithBody(String url,
                                                                              Map<String, String> requestHeaders,
                                                                              String json,
                                                                              Class<T> responseType, URL requestUrl,
                                                                              String httpMethodToLog,
                                                                              HttpURLConnection urlConnection)
            throws IOException, IllegalAccessException, InstantiationException {

        setHeaders(requestHeaders, urlConnection);
        try {
            sendRequest(json, urlConnection);
        } catch (IOException e) {
            urlConnection.disconnect();
            throw e;
        }
        logRequest(url, json, httpMethodToLog, requestHeaders);

        return getResponse(responseType, requestUrl, urlConnection);
    }

    /**
     * With no body to write, the request is sent when getResponse first asks for the response
     * code.
     */
    private <T extends RequestResult> T setHeadersAndRetrieveResponseWithoutBody(String url,
                                                                                 Map<String, String> requestHeaders,
                                                                                 Class<T> responseType,
                                                                                 URL requestUrl,
                                                                                 String httpMethodToLog,
                                                                                 HttpURLConnection urlConnection)
            throws IOException, IllegalAccessException, InstantiationException {

        setHeaders(requestHeaders, urlConnection);
        logRequest(url, "", httpMethodToLog, requestHeaders);

        return getResponse(responseType, requestUrl, urlConnection);
    }

    /**
     * An empty map leaves the URL untouched. Otherwise a literal '?' and the form-encoded query
     * are appended, so base plus {page=2} becomes base?page=2, and url is taken to have no query
     * of its own yet.
     */
    private URL createUrlFromUrlAndUrlParams(String url, Map<String, Object> urlParams) throws UnsupportedEncodingException, MalformedURLException {
        if (urlParams.isEmpty()) {
            return new URL(url);
        } else {
            String query = getQuery(urlParams);
            String urlWithParams = url + "?" + query;
            return new URL(urlWithParams);
        }
    }

    /**
     * Only status 200 counts as a response to parse. Any other code, such as 204 or 404, yields a
     * failure result whose error text names that code. The result is never null.
     */
    private <T extends RequestResult> T getResponse(Class<T> responseType, URL requestUrl, HttpURLConnection urlConnection)
            throws IOException, IllegalAccessException, InstantiationException {

        T result;
        try {
            if (urlConnection.getResponseCode() == 200) {
                result = getResponseResult(responseType, requestUrl, urlConnection);
            } else {
                result = getFailureResult(responseType);
                // Replaces the generic error text set by getFailureResult with the actual status,
                // for example "Status Code : 404".
                result.setErrorInfo(new ErrorInfo("Status Code : " + urlConnection.getResponseCode()));
            }
        } finally {
            // The connection is disconnected even when reading or deserializing throws. The
            // exception still reaches the caller.
            urlConnection.disconnect();
        }

        if (Debug.isEnabled()) {
            Debug.debug(String.format("The response from url %s is \n %s", requestUrl, result.toString()));
        }
        return result;
    }

    /**
     * Jackson reads the whole body into responseType. A parsed result may still report failure
     * through its own isSuccess. That case is only logged and is returned as is.
     */
    private <T extends RequestResult> T getResponseResult(Class<T> responseType, URL requestUrl, HttpURLConnection urlConnection)
            throws IOException, IllegalAccessException, InstantiationException {

        BufferedInputStream bufferedInputStream = new BufferedInputStream(urlConnection.getInputStream());

        T result = objectMapper.readValue(bufferedInputStream, responseType);

        // A null result, as from a body that is JSON null, is replaced by a failure result so
        // callers never receive null.
        if (result == null) {
            if (InstallationInfo.isDevelopmentMode()) {
                Debug.warn("Http request failed: " + requestUrl);
            }
            result = getFailureResult(responseType);
        } else {
            if (InstallationInfo.isDevelopmentMode()) {
                if (result.isSuccess()) {
                    Debug.debug("Http Request successful: " + requestUrl);
                } else {
                    Debug.error("Http Request not successful: " + result.getErrorInfo());
                }
            }
        }
        return result;
    }

    /**
     * A failure while writing propagates to the caller. A failure while closing is only logged, so
     * it cannot hide a write that succeeded.
     */
    private void sendRequest(String queryString, HttpURLConnection urlConnection) throws IOException {
        DataOutputStream outputStream = new DataOutputStream(urlConnection.getOutputStream());
        try {
            // Uses the same default-charset getBytes call the provider used for
            // setFixedLengthStreamingMode, so the bytes written match the declared length.
            outputStream.write(queryString.getBytes());
            outputStream.flush();
        } finally {
            try {
                outputStream.close();
            } catch (IOException e) {
                ErrorTracker.log(this, e);
            }
        }
    }

    /**
     * Builds an application/x-www-form-urlencoded string in the map's iteration order, with keys
     * and values UTF-8 encoded. A Collection value repeats its key, so {type=[a,b], q="x y"} gives
     * "type=a&type=b&q=x+y". An empty map gives "".
     */
    @NonNull
    private String getQuery(Map<String, Object> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;

        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // The flag ensures '&' goes only between entries, never before the first one.
            if (first) first = false;
            else result.append("&");

            if (entry.getValue() instanceof Collection) {
                Collection<?> collection = (Collection<?>) entry.getValue();
                int index = 1;
                for (Object o : collection) {
                    result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                    result.append("=");
                    result.append(URLEncoder.encode(o.toString(), "UTF-8"));
                    // Separates a collection's items without a trailing '&'. The separator before
                    // the next map entry comes from the outer loop.
                    if (index < collection.size()) {
                        result.append("&");
                    }
                    index++;
                }
            } else {
                result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                result.append("=");
                result.append(URLEncoder.encode(entry.getValue().toString(), "UTF-8"));
            }
        }

        return result.toString();
    }

    /**
     * Requests are logged only in development mode, and each log records the URL, body, method and
     * headers.
     */
    private void logRequest(String url, String queryString, String requestType, Map<String, String> headers) {
        if (InstallationInfo.isDevelopmentMode()) {
            httpRequestLogger.log(url, queryString, requestType, headers);
        }
    }

    /**
     * A plain substring match. The loop stops at the first hit because every fragment sets the
     * same header value.
     */
    private void applyTestHeaderIfNeeded(String serviceUrl, HttpURLConnection httpUrlConnection) {
        for (String httpTestHeader : httpTestHeaderList) {
            if (serviceUrl.contains(httpTestHeader)) {
                httpUrlConnection.setRequestProperty(X_RMTEST_HEADER_NAME, X_RMTEST_HEADER_VALUE);
                return;
            }
        }
    }

    /**
     * responseType needs an accessible no-argument constructor. Otherwise newInstance throws
     * InstantiationException or IllegalAccessException, which propagate out of the public methods.
     */
    private <T extends RequestResult> T getFailureResult(Class<T> returnType)
            throws IllegalAccessException, InstantiationException {

        T result = returnType.newInstance();
        result.setResult(ResultStatus.FAILURE);
        result.setErrorInfo(new ErrorInfo("Error: No result returned."));
        return result;
    }

    /**
     * A null map leaves url unchanged. Otherwise each entry is passed to
     * urlGeneratorUtil.addIfSet, which works on the same builder in the map's iteration order.
     */
    private URL getUrl(String url, Map<String, Object> requestParams) throws MalformedURLException {
        StringBuilder stringBuilder = new StringBuilder(url);
        if (requestParams != null) {

            for (Map.Entry<String, Object> requestParam : requestParams.entrySet()) {
                urlGeneratorUtil.addIfSet(requestParam.getKey(), requestParam.getValue(), stringBuilder);
            }
        }


        return new URL(stringBuilder.toString());
    }

    /**
     * A null or empty map sets nothing. Because setRequestProperty replaces any earlier value for
     * the same name, these headers override ones set before them.
     */
    private void setHeaders(Map<String, String> customRequestHeaders, HttpURLConnection httpUrlConnection) {
        if (customRequestHeaders != null && !customRequestHeaders.isEmpty()) {
            for (Map.Entry<String, String> customHeader : customRequestHeaders.entrySet()) {
                httpUrlConnection.setRequestProperty(customHeader.getKey(), customHeader.getValue());
            }
        }
    }
}
