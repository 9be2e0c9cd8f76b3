/*
 * Configures the saved-searches API service for the alert-frequency update: a secure PUT that
 * includes the auth key, sent to the base URL with "/alertfrequency" appended. Only these four
 * settings are overridden here.
 */
package com.cytezo.android.utils.helper.myrightmove.updatefrequencysavedsearches;

import com.cytezo.android.arch.service.BaseService;
import com.cytezo.android.arch.web.http.HttpRequestClient;
import com.cytezo.android.arch.web.json.JsonObjectSerialiser;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.android.utils.HostProvider;
import com.cytezo.android.utils.helper.myrightmove.BaseSavedSearchesApiService;

public class UpdateSavedSearchApiService extends BaseSavedSearchesApiService<UpdateSavedSearchRequest, UpdateSavedSearchResult> {

    public UpdateSavedSearchApiService(final HttpRequestClient requestClient,
                                       final JsonObjectSerialiser objectSerialiser,
                                       final HostProvider hostProvider,
                                       final AuthContext authContext) {
        super(requestClient, objectSerialiser, hostProvider, authContext);
    }

    /**
     * Appends the segment to whatever the base class builds for this request, so a base of "X"
     * becomes "X/alertfrequency"; any exception from the base call propagates.
     */
    @Override
    protected String getApiUrl(final UpdateSavedSearchRequest request) throws Exception {

        return String.format("%s/%s", super.getApiUrl(request), "alertfrequency");
    }

    @Override
    protected boolean isSecure() {
        return true;
    }

    @Override
    protected BaseService.RequestType getRequestType() {
        return BaseService.RequestType.PUT;
    }

    @Override
    protected boolean includeAuthKey() {
        return true;
    }
}
