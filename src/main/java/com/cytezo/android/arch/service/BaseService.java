/*
 * Base for API service classes, supplying the pieces of an HTTP request built from a HostProvider
 * and an AuthContext. Subclasses build absolute URLs, a parameter map carrying the app identity
 * and version, default headers and a request type they can override.
 */
package com.cytezo.android.arch.service;

import com.cytezo.android.application.InstallationInfo;
import com.cytezo.android.arch.Mappable;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.android.utils.HostProvider;
import com.cytezo.android.utils.exception.SerializationException;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseService {
    private static final String CONTENT_TYPE_PARAM = "Content-Type";
    private static final String CONTENT_TYPE_VALUE = "application/json; charset=UTF-8";

    private static final String API_APPLICATION_PARAM = "apiApplication";
    private static final String API_APPLICATION_VALUE = "ANDROID";

    private static final String APP_VERSION_PARAM = "appVersion";

    protected final HostProvider hostProvider;
    protected final AuthContext authContext;

    public BaseService(HostProvider hostProvider, AuthContext authContext) {
        this.hostProvider = hostProvider;
        this.authContext = authContext;
    }

    protected String prepareURL(String relativeURL, boolean needsAuthKey) {
        // With needsAuthKey the relative URL is a format string, e.g. "/users/%s/saved" with token
        // "abc" becomes host + "/users/abc/saved"; any literal percent sign must then be written
        // as %%.
        relativeURL = (needsAuthKey) ? String.format(relativeURL, authContext.getAuthToken()) : relativeURL;
        return hostProvider.getHost() + relativeURL;
    }

    /**
     * Builds a new map each call; putAll runs last, so a mappable key matching apiApplication or
     * appVersion replaces the default value.
     */
    protected Map<String, Object> getRequestParamMap(Mappable mappable) {
        Map<String, Object> paramMap = new HashMap<>();

        paramMap.put(API_APPLICATION_PARAM, API_APPLICATION_VALUE);
        paramMap.put(APP_VERSION_PARAM, InstallationInfo.getAppVersion());

        if (mappable != null) {
            paramMap.putAll(mappable.toMap());
        }

        return paramMap;
    }

    /**
     * Defaults to GET; subclasses override this to choose another verb.
     */
    protected RequestType getRequestType() {
        return RequestType.GET;
    }

    /**
     * Returns a new mutable map so subclasses can add headers; the checked exception is declared
     * for overriding versions.
     */
    protected Map<String, String> prepareHeaders() throws SerializationException {
        Map<String, String> headers = new HashMap<>();

        headers.put(CONTENT_TYPE_PARAM, CONTENT_TYPE_VALUE);

        return headers;
    }

    public enum RequestType {
        GET, POST, POST_JSON, PUT, DELETE
    }
}
