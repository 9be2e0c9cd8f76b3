/*
 * Log service for mobile phone call records that posts JSON to a secure call-log endpoint. It
 * takes storage and request plumbing from MISLogService, and adds the session token as an Sso2
 * header when one is present. It overrides request to hand each queued item to
 * LegacyMisMobileCallLogService and return that service's result unchanged.
 */
package com.cytezo.android.modules.mis.service;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.arch.web.http.HttpRequestClient;
import com.cytezo.android.arch.web.http.RequestResult;
import com.cytezo.android.arch.web.json.JsonObjectSerialiser;
import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.modules.mis.domain.MISPhoneCallLogRequest;
import com.cytezo.android.utils.HostProvider;
import com.cytezo.android.utils.StringUtil;
import com.cytezo.android.utils.exception.SerializationException;

import java.util.Map;

public class MISPhoneCallLogService extends MISLogService {

    /**
     * Kept here as well as passed to the superclass so prepareHeaders can read the token each time
     * headers are built, not once at construction.
     */
    private AuthContext authContext;
    private final LegacyMisMobileCallLogService legacyMisMobileCallLogService;

    public MISPhoneCallLogService(Dao<MISPhoneCallLogRequest, Integer> dao, HttpRequestClient httpRequestClient,
            JsonObjectSerialiser objectSerializer, LegacyMisMobileCallLogService legacyMisMobileCallLogService, HostProvider hostProvider,
            AuthContext authContext) {
        super(dao, httpRequestClient, objectSerializer, hostProvider, authContext);
        this.legacyMisMobileCallLogService = legacyMisMobileCallLogService;
        this.authContext = authContext;
    }

    @Override
    protected RequestType getRequestType() {
        return RequestType.POST_JSON;
    }

    /**
     * Relative path only; getUrl returns it with no host part.
     */
    private static final String ENDPOINT = "/api/misMobileCallLog";

    @Override
    public String getUrl() {
        return ENDPOINT;
    }

    @Override
    public boolean isSecure() {
        // True here, while the property summary view service returns false.
        return true;
    }

    @Override
    protected Map<String, String> prepareHeaders() throws SerializationException {
        Map<String, String> headers = super.prepareHeaders();
        String authToken = authContext.getAuthToken();
        // A null or empty token leaves the header out rather than sending a blank value; put
        // assumes the map from super is mutable.
        if (!StringUtil.isNullOrEmpty(authToken)) {
            headers.put("Sso2", authToken);
        }
        return headers;
    }

    @Override
    public RequestResult request(Object misRequest) {
        // The cast assumes the queue holds only MISPhoneCallLogRequest items; any other type
        // throws ClassCastException before the legacy service is called.
        MISPhoneCallLogRequest request = (MISPhoneCallLogRequest) misRequest;
        return legacyMisMobileCallLogService.execute(request);
    }
}
