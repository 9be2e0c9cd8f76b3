/*
 * Defines the property details endpoint on top of ApiService. Requests go to the relative path
 * "/api/propertyDetails", marked as secure and as carrying the auth key from AuthContext. How the
 * host, serialiser and these two flags shape the actual HTTP call is decided in ApiService.
 */
package com.cytezo.android.modules.property.service;

import com.cytezo.android.arch.service.ApiService;
import com.cytezo.android.arch.web.http.HttpRequestClient;
import com.cytezo.android.arch.web.json.JsonObjectSerialiser;
import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.modules.property.domain.PropertyDetailsRequest;
import com.cytezo.android.modules.property.domain.PropertyDetailsResult;
import com.cytezo.android.utils.HostProvider;

public class PropertyDetailsService extends ApiService<PropertyDetailsRequest, PropertyDetailsResult> {

    public PropertyDetailsService(HttpRequestClient httpRequestClient, JsonObjectSerialiser jsonObjectSerialiser, HostProvider hostProvider, AuthContext authContext) {
        super(httpRequestClient, jsonObjectSerialiser, hostProvider, authContext);
    }

    @Override
    protected boolean isSecure() {
        return true;
    }

    @Override
    protected boolean includeAuthKey() {
        return true;
    }

    @Override
    protected String getApiUrl(PropertyDetailsRequest input) {
        // The path is the same for every request; the input is not read here.
        return "/api/propertyDetails";
    }
}
