/*
 * Declares how callers obtain an ApiServiceTask that sends a PropertyDetailsRequest through
 * PropertyDetailsService and delivers the PropertyDetailsResult to a ResultHandler.
 */
package com.cytezo.android.modules.property.service.task;

import android.content.Context;

import com.cytezo.android.arch.service.ApiServiceTask;
import com.cytezo.android.arch.tasks.ResultHandler;
import com.cytezo.android.modules.property.domain.PropertyDetailsRequest;
import com.cytezo.android.modules.property.domain.PropertyDetailsResult;
import com.cytezo.android.modules.property.service.PropertyDetailsService;

public interface PropertyDetailsRequestTaskFactory {

    /**
     * The caller passes the Android context, the handler that receives the outcome, the request
     * and the result class, which is always PropertyDetailsResult here.
     */
    ApiServiceTask<PropertyDetailsRequest, PropertyDetailsService, PropertyDetailsResult> create(Context context, ResultHandler<PropertyDetailsResult> resultHandler, PropertyDetailsRequest searchPropertyRequest, Class<PropertyDetailsResult> resultType);

}
