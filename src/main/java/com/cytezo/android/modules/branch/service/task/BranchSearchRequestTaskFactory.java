/*
 * Contract for building the task that runs BranchSearchService for a given request.
 */
package com.cytezo.android.modules.branch.service.task;

import android.content.Context;

import com.cytezo.android.arch.service.ApiServiceTask;
import com.cytezo.android.arch.tasks.ResultHandler;
import com.cytezo.android.modules.branch.data.dto.BranchSearchResponse;
import com.cytezo.android.modules.branch.domain.BranchSearchRequest;
import com.cytezo.android.modules.branch.service.BranchSearchService;

public interface BranchSearchRequestTaskFactory {

    /**
     * The result handler receives the BranchSearchResponse, and the class argument passes the
     * response type to the task at runtime.
     */
    ApiServiceTask<BranchSearchRequest, BranchSearchService, BranchSearchResponse> create(Context context, ResultHandler<BranchSearchResponse>
            branchSearchResultHandler, BranchSearchRequest branchSearchRequest, Class<BranchSearchResponse> branchSearchResultClass);

}
