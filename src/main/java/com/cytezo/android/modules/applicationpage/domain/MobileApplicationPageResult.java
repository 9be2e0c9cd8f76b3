/*
 * An abstract request result that holds the resolved MobileApplicationPage together with the API
 * parameters used to fetch its page data. Both fields are persisted through ORMLite annotations.
 * Subclasses decide how the original URL is stored through the abstract getter and setter.
 */
package com.cytezo.android.modules.applicationpage.domain;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.cytezo.android.arch.web.api.ApiObject;
import com.cytezo.android.arch.web.http.RequestResult;
import com.cytezo.android.modules.search.domain.MobileApplicationPage;

public abstract class MobileApplicationPageResult extends RequestResult {

    private static final long serialVersionUID = 1L;

    /**
     * No dataType is given, so ORMLite chooses how to persist this field from its declared type.
     */
    @DatabaseField
    protected MobileApplicationPage mobileApplicationPage;

    /**
     * SERIALIZABLE stores the ApiObject as serialized bytes in a single column, so ApiObject must
     * stay Java-serializable and compatible with rows already written.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    protected ApiObject apiParametersForPageData;

    /**
     * Declared abstract so each subclass owns the storage and persistence of the URL.
     */
    public abstract String getOriginalUrl();

    public abstract void setOriginalUrl(String originalUrl);

    public MobileApplicationPage getMobileApplicationPage() {
        return mobileApplicationPage;
    }

    public void setMobileApplicationPage(MobileApplicationPage mobileApplicationPage) {
        this.mobileApplicationPage = mobileApplicationPage;
    }

    public ApiObject getApiParametersForPageData() {
        return apiParametersForPageData;
    }

    public void setApiParametersForPageData(ApiObject apiParametersForPageData) {
        this.apiParametersForPageData = apiParametersForPageData;
    }
}
