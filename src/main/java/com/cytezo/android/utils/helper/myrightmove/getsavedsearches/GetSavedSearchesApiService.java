/*
 * API service that fetches the user's saved searches, built on BaseSavedSearchesApiService with a
 * GetSavedSearchRequest in and a GetSavedSearchResult out. It keeps the base class's URL and
 * returns true from the isSecure and includeAuthKey hooks.
 */
package com.cytezo.android.utils.helper.myrightmove.getsavedsearches;

import com.cytezo.android.arch.web.http.HttpRequestClient;
import com.cytezo.android.arch.web.json.JsonObjectSerialiser;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.android.utils.HostProvider;
import com.cytezo.android.utils.helper.myrightmove.BaseSavedSearchesApiService;

public class GetSavedSearchesApiService extends
    BaseSavedSearchesApiService<GetSavedSearchRequest, GetSavedSearchResult> {

    public GetSavedSearchesApiService(HttpRequestClient httpRequestClient,
                                      JsonObjectSerialiser objectSerialiser, HostProvider hostProvider, AuthContext authContext) {
        super(httpRequestClient, objectSerialiser, hostProvider, authContext);
    }

    @Override
    protected String getApiUrl(GetSavedSearchRequest apiRequest) throws Exception {
        // Pure delegation: the URL comes unchanged from the base class.
        return super.getApiUrl(apiRequest);
    }

    @Override
    protected boolean isSecure() {
        return true;
    }

    @Override
    protected boolean includeAuthKey() {
        return true;
    }

}
