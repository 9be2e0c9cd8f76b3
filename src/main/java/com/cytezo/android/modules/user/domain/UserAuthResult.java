/*
 * Carries the outcome of a user authentication request as Jackson deserializes it, adding to
 * RequestResult the auth key read from the JSON property sso2EncodeString and ignoring any other
 * unknown properties.
 */
package com.cytezo.android.modules.user.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.cytezo.android.arch.error.ErrorInfo;
import com.cytezo.android.arch.web.http.RequestResult;
import com.cytezo.android.arch.web.http.ResultStatus;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserAuthResult extends RequestResult
{
    /**
     * Only the JSON name sso2EncodeString fills this field, so a response that uses a different
     * key leaves it null.
     */
    @JsonProperty("sso2EncodeString")
    private String userAuthKey;

    public UserAuthResult()
    {
        super();
    }

    public UserAuthResult(ErrorInfo errorInfo, ResultStatus resultStatus)
    {
        super(errorInfo, resultStatus);
    }

    public void setUserAuthKey(String userAuthKey)
    {
        this.userAuthKey = userAuthKey;
    }

    public String getUserAuthKey()
    {
        return this.userAuthKey;
    }
}
