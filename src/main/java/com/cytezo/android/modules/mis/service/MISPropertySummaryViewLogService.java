/*
 * Queued log service that posts property summary view records as JSON to the property summary
 * views endpoint. It relies wholly on MISLogService for storage and sending, and supplies only the
 * request type, the path and a non-secure flag.
 */
package com.cytezo.android.modules.mis.service;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.arch.web.http.HttpRequestClient;
import com.cytezo.android.arch.web.json.JsonObjectSerialiser;
import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.modules.mis.domain.MISPropertySummaryViewLogRequest;
import com.cytezo.android.utils.HostProvider;

public class MISPropertySummaryViewLogService extends MISLogService<MISPropertySummaryViewLogRequest> {

    public MISPropertySummaryViewLogService(Dao<MISPropertySummaryViewLogRequest, Integer> dao,
            HttpRequestClient httpRequestClient, JsonObjectSerialiser objectSerializer, HostProvider hostProvider,
            AuthContext authContext) {
        super(dao, httpRequestClient, objectSerializer, hostProvider, authContext);
    }

    @Override
    protected RequestType getRequestType() {
        return RequestType.POST_JSON;
    }

    private static final String ENDPOINT = "/api/misPropertySummaryViews";

    @Override
    public String getUrl() {
        return ENDPOINT;
    }

    @Override
    public boolean isSecure() {
        // False, so the base class treats this endpoint as not secure; this subclass also adds no
        // auth header.
        return false;
    }
}
