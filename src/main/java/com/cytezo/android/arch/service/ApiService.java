/*
 * Base for HTTP API calls, where request runs a fixed pipeline of preProcessRequest, makeRequest
 * and postProcessResult. Subclasses supply the URL, the request type and whether to send the auth
 * token, and may override the three hooks. makeRequest turns the request into a parameter map,
 * passes it through prepareParamMap, builds the URL and hands everything to
 * executeRequestAndReturnResult, which picks the HttpRequestClient call by request type. The
 * cancelApiRequest flag, shared with subclasses, skips the network call once.
 */
package com.cytezo.android.arch.service;

import com.cytezo.android.arch.Mappable;
import com.cytezo.android.arch.web.http.HttpRequestClient;
import com.cytezo.android.arch.web.http.RequestResult;
import com.cytezo.android.arch.web.json.JsonObjectSerialiser;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.android.utils.HostProvider;
import com.cytezo.android.utils.exception.SerializationException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class ApiService<Request extends Mappable, Result extends RequestResult> extends BaseService {

    private static final String SSO2_TOKEN = "Sso2";

    protected HttpRequestClient requestClient;
    protected JsonObjectSerialiser objectSerializer;
    protected boolean cancelApiRequest;

    public ApiService(HttpRequestClient requestClient, JsonObjectSerialiser objectSerializer, HostProvider hostProvider, AuthContext authContext) {
        super(hostProvider, authContext);
        this.requestClient = requestClient;
        this.objectSerializer = objectSerializer;
    }

    /**
     * Synchronized, so calls on one service instance run one at a time and the cancel flag is read
     * and reset without interleaving. When the flag is set, no request is made and the flag is
     * cleared for the next call, but postProcessResult still runs and receives a null result.
     */
    public synchronized Result request(Request request, Class<Result> responseClass) throws Exception {
        request = preProcessRequest(request);
        Result result = null;
        if (!cancelApiRequest) {
            result = makeRequest(request, responseClass);
        } else {
            cancelApiRequest = false;
        }
        return postProcessResult(request, result);
    }

    protected Result makeRequest(Request request, Class<Result> responseClass) throws Exception {
        Map<String, Object> paramMap = getRequestParamMap(request);
        // The returned map is ignored, so an override must change paramMap in place for its
        // changes to reach the request.
        prepareParamMap(paramMap);
        return executeRequestAndReturnResult(responseClass, paramMap, prepareURL(getApiUrl(request), includeAuthKey()), request);
    }

    protected Result executeRequestAndReturnResult(Class<Result> responseClass, Map<String, Object> paramMap, String url, Request request) throws IOException, InstantiationException, IllegalAccessException, SerializationException {
        Result result = null;

        // The POST_JSON and PUT cases send the serialised request object as the body in addition
        // to the parameter map, while the form POST case passes no headers. A request type not
        // listed here leaves the result null.
        switch (getRequestType()) {
            case GET:
                result = requestClient.executeGetRequest(url, paramMap, prepareHeaders(), responseClass);
                break;
            case POST:
                result = requestClient.executePostRequest(url, paramMap, responseClass);
                break;
            case POST_JSON:
                result = requestClient.executePostOrPutRequest(url, paramMap, prepareHeaders(), RequestType.POST.name(), getSerialisedJSON(request), responseClass);
                break;
            case PUT:
                result = requestClient.executePostOrPutRequest(url, paramMap, prepareHeaders(), RequestType.PUT.name(), getSerialisedJSON(request), responseClass);
                break;
            case DELETE:
                result = requestClient.executeDeleteRequest(url, paramMap, prepareHeaders(), responseClass);
                break;
        }

        return result;
    }

    protected Map<String, Object> prepareParamMap(Map<String, Object> paramMap) throws Exception {
        return paramMap;
    }

    protected Request preProcessRequest(Request request) throws Exception {
        return request;
    }

    protected Result postProcessResult(Request request, Result result) throws Exception {
        return result;
    }

    @Override
    protected Map<String, String> prepareHeaders() throws SerializationException {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=UTF-8");
        // The token header is added only when the subclass asks for the auth key, the same switch
        // that prepareURL receives in makeRequest.
        if (includeAuthKey()) {
            headers.put(SSO2_TOKEN, authContext.getAuthToken());
        }
        return headers;
    }

    protected abstract String getApiUrl(Request request) throws Exception;

    protected abstract boolean includeAuthKey();

    protected abstract boolean isSecure();

    private String getSerialisedJSON(Request request) throws SerializationException {
        return objectSerializer.serialise(request);
    }
}
