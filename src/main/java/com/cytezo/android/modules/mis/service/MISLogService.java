/*
 * Sends one stored log request over HTTP, choosing the client call from the subclass's request
 * type. For GET, the request's map and prepared headers go to executeGetRequest. For POST, the map
 * goes to executePostRequest without headers. For POST_JSON, the whole request object is
 * serialised as the body and sent with the map and headers. The subclass supplies the relative URL
 * and the type, and every response is decoded as RequestResult.
 */
package com.cytezo.android.modules.mis.service;

import androidx.annotation.Nullable;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.arch.web.http.HttpMethod;
import com.cytezo.android.arch.web.http.HttpRequestClient;
import com.cytezo.android.arch.web.http.RequestResult;
import com.cytezo.android.arch.web.json.JsonObjectSerialiser;
import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.modules.mis.domain.MISLogRequest;
import com.cytezo.android.utils.HostProvider;

import java.util.Map;

public abstract class MISLogService<T extends MISLogRequest> extends MISBaseService<T> {

    protected final HttpRequestClient httpRequestClient;
    private final JsonObjectSerialiser objectSerializer;

    public MISLogService(Dao<T, Integer> dao,
                  HttpRequestClient httpRequestClient,
                  JsonObjectSerialiser objectSerializer,
                  HostProvider hostProvider,
                  AuthContext authContext) {
        super(dao, hostProvider, authContext);
        this.httpRequestClient = httpRequestClient;
        this.objectSerializer = objectSerializer;
    }

    @Override
    @Nullable
    public RequestResult request(T request) throws Exception {
        // The map is built before the type check, so every branch, including POST_JSON, receives
        // it.
        Map<String, Object> requestParamMap = getRequestParamMap(request);
        String url = prepareURL(getUrl(), false);
        if (getRequestType() == RequestType.GET) {
            return httpRequestClient.executeGetRequest(url, requestParamMap, prepareHeaders(), RequestResult.class);
        } else if (getRequestType() == RequestType.POST) {
            return httpRequestClient.executePostRequest(url, requestParamMap, RequestResult.class);
        } else if (getRequestType() == RequestType.POST_JSON) {
            // Only this branch uses the serialiser, and it serialises the request object itself
            // rather than the map.
            String serialisedRequest = objectSerializer.serialise(request);
            return httpRequestClient.executePostOrPutRequest(url, requestParamMap, prepareHeaders(), HttpMethod.POST.name(), serialisedRequest, RequestResult.class);
        }
        // Any other request type returns null, which MISQueue then counts as a failed send because
        // its success check throws.
        return null;
    }

    public abstract String getUrl();
}
