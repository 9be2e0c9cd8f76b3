/*
 * Produces an ApiServiceTask typed to the URL to application page service from an application
 * context, a result handler, the request parameters and the result class.
 */
package com.cytezo.android.modules.product;

import android.content.Context;

import com.cytezo.android.arch.service.ApiServiceTask;
import com.cytezo.android.arch.tasks.ResultHandler;

public interface UrlToMobileApplicationTaskFactory {
    ApiServiceTask<UrlToMobileApplication, UrlToMobileApplicationService, UrlToMobileApplicationResult> create(
            Context appContext,
            ResultHandler<UrlToMobileApplicationResult> resultHandler,
            UrlToMobileApplication params,
            Class<UrlToMobileApplicationResult> resultClass
    );
}
