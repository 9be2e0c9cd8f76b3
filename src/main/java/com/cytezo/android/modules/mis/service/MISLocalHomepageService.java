/*
 * Sends stored local-homepage requests to a fixed relative endpoint. With the POST type chosen
 * here, MISLogService.request passes the request's toMap output to executePostRequest and uses
 * neither the JSON serialiser nor the prepared headers. The relative path is turned into a full
 * URL by prepareURL inside that same method.
 */
package com.cytezo.android.modules.mis.service;

import androidx.annotation.NonNull;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.arch.web.http.HttpRequestClient;
import com.cytezo.android.arch.web.json.JsonObjectSerialiser;
import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.modules.mis.domain.MISLocalHomepageRequest;
import com.cytezo.android.utils.HostProvider;

public class MISLocalHomepageService extends MISLogService<MISLocalHomepageRequest> {

    private static final String ENDPOINT = "/api/misBrandedSearch";

    public MISLocalHomepageService(Dao<MISLocalHomepageRequest, Integer> dao,
                                   HttpRequestClient httpRequestClient,
                                   JsonObjectSerialiser objectSerializer,
                                   HostProvider hostProvider,
                                   AuthContext authContext) {
        super(dao, httpRequestClient, objectSerializer, hostProvider, authContext);
    }

    @NonNull
    @Override
    protected RequestType getRequestType() {
        // Changing this to POST_JSON would instead send the serialised request object as the body,
        // together with the map and the prepared headers.
        return RequestType.POST;
    }

    @NonNull
    @Override
    public String getUrl() {
        return ENDPOINT;
    }
}
