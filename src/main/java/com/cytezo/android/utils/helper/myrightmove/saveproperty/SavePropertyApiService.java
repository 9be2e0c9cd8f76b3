/*
 * API service for the save-property call. It only tells BaseSavedPropertiesApiService to send its
 * SavePropertyRequest as a POST_JSON request and leaves the HTTP client, serialiser, host and auth
 * context to the base class.
 */
package com.cytezo.android.utils.helper.myrightmove.saveproperty;

import com.cytezo.android.arch.service.BaseService;
import com.cytezo.android.arch.web.http.HttpRequestClient;
import com.cytezo.android.arch.web.json.JsonObjectSerialiser;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.android.utils.HostProvider;
import com.cytezo.android.utils.helper.myrightmove.BaseSavedPropertiesApiService;
import com.cytezo.android.utils.helper.myrightmove.getsavedproperties.SavedPropertiesResult;

public class SavePropertyApiService extends BaseSavedPropertiesApiService<SavePropertyRequest, SavedPropertiesResult> {

    public SavePropertyApiService(final HttpRequestClient httpRequestClient,
                                  final JsonObjectSerialiser objectSerialiser,
                                  final HostProvider hostProvider,
                                  final AuthContext authContext) {
        super(httpRequestClient, objectSerialiser, hostProvider, authContext);
    }

    @Override
    protected BaseService.RequestType getRequestType() {
        // This override is the only behaviour the subclass adds over its base class.
        return BaseService.RequestType.POST_JSON;
    }
}
