/*
 * Builds the ApiServiceTask that pairs a SavePropertyApiService, its result handler and one
 * request. SavePropertyService calls execute() on the task this returns.
 */
package com.cytezo.android.utils.helper.myrightmove.saveproperty;

import com.cytezo.android.arch.service.ApiServiceTask;
import com.cytezo.android.utils.helper.myrightmove.getsavedproperties.SavedPropertiesResult;

public interface SavePropertyApiTaskFactory {

    ApiServiceTask<SavePropertyRequest,
                   SavePropertyApiService, SavedPropertiesResult>
            create(SavePropertyApiService apiService,
                   SavePropertyApiResultHandler resultHandler,
                   SavePropertyRequest savePropertyRequest);
}
