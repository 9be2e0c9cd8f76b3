/*
 * Gives every saved-searches API call the same base path. Request type, security and auth-key
 * choices stay with ApiService's defaults, because this class overrides neither isSecure nor
 * includeAuthKey.
 */
package com.cytezo.android.utils.helper.myrightmove;

import com.cytezo.android.arch.Mappable;
import com.cytezo.android.arch.service.ApiService;
import com.cytezo.android.arch.web.http.HttpRequestClient;
import com.cytezo.android.arch.web.http.RequestResult;
import com.cytezo.android.arch.web.json.JsonObjectSerialiser;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.android.utils.HostProvider;

public abstract class BaseSavedSearchesApiService<Request extends Mappable, Result extends RequestResult> extends ApiService<Request, Result> {

    public BaseSavedSearchesApiService(HttpRequestClient httpRequestClient, JsonObjectSerialiser jsonObjectSerialiser, HostProvider hostProvider, AuthContext authContext) {
        super(httpRequestClient, jsonObjectSerialiser, hostProvider, authContext);
    }

    @Override
    protected String getApiUrl(Request requestDetails) throws Exception {
        return "/api/user/saved-searches";
    }
}
