/*
 * Sets the shared settings for calls to the saved-properties endpoint. Every subclass is marked
 * secure, includes the auth key and starts from the same base path. A subclass can extend that
 * path by calling super.getApiUrl.
 */
package com.cytezo.android.utils.helper.myrightmove;

import com.cytezo.android.arch.Mappable;
import com.cytezo.android.arch.service.ApiService;
import com.cytezo.android.arch.web.http.HttpRequestClient;
import com.cytezo.android.arch.web.http.RequestResult;
import com.cytezo.android.arch.web.json.JsonObjectSerialiser;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.android.utils.HostProvider;

public abstract class BaseSavedPropertiesApiService<Request extends Mappable, Result extends RequestResult> extends ApiService<Request, Result> {

    public BaseSavedPropertiesApiService(HttpRequestClient httpRequestClient, JsonObjectSerialiser jsonObjectSerialiser, HostProvider hostProvider, AuthContext authContext) {
        super(httpRequestClient, jsonObjectSerialiser, hostProvider, authContext);
    }

    /**
     * Both switches below return true for every subclass unless a subclass overrides them again.
     */
    @Override
    protected boolean isSecure(){
        return true;
    }

    @Override
    protected boolean includeAuthKey(){
        return true;
    }

    /**
     * This is a relative path. The delete service appends a path segment to it rather than
     * replacing it.
     */
    @Override
    protected String getApiUrl(Request requestDetails) throws Exception {
        return "/api/user/saved-properties";
    }
}
