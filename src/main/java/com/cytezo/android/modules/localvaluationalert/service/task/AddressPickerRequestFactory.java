/*
 * Abstracts how an address lookup task is built: create returns an ApiServiceTask that sends an
 * AddressPickerRequest through AddressPickerService, given the caller's context, result handler,
 * payload and the AddressPickerResult class as target type.
 */
package com.cytezo.android.modules.localvaluationalert.service.task;

import android.content.Context;

import com.cytezo.android.arch.service.ApiServiceTask;
import com.cytezo.android.arch.tasks.ResultHandler;
import com.cytezo.android.modules.localvaluationalert.domain.AddressPickerRequest;
import com.cytezo.android.modules.localvaluationalert.domain.AddressPickerResult;
import com.cytezo.android.modules.localvaluationalert.service.AddressPickerService;

public interface AddressPickerRequestFactory {

    ApiServiceTask<AddressPickerRequest, AddressPickerService, AddressPickerResult> create(Context context, ResultHandler<AddressPickerResult> resultHandler, AddressPickerRequest payload, Class<AddressPickerResult> targetClass);

}
