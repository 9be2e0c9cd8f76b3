/*
 * Routes a branch search outcome to a BranchSearchListener, sending successful responses to
 * onBranchSearchResult and everything else to onBranchSearchFailed.
 */
package com.cytezo.android.modules.branch.service.task;

import com.cytezo.android.arch.service.BaseResultHandler;
import com.cytezo.android.modules.branch.data.dto.BranchSearchResponse;

public class BranchSearchResultHandler extends BaseResultHandler<BranchSearchResponse> {

    private BranchSearchListener branchSearchListener;

    public BranchSearchResultHandler(BranchSearchListener branchSearchListener) {
        this.branchSearchListener = branchSearchListener;
    }

    @Override
    public void handleResult(BranchSearchResponse result) {

        // A response that is not a success is reported as a failure with a null exception, so
        // listeners must accept null in onBranchSearchFailed.
        if (result.isSuccess()) {
            branchSearchListener.onBranchSearchResult(result);
        } else {
            branchSearchListener.onBranchSearchFailed(null);
        }
    }

    @Override
    public void handleException(Exception e) throws RuntimeException {
        // Base handling runs first, then the listener receives the same exception.
        super.handleException(e);
        branchSearchListener.onBranchSearchFailed(e);
    }
}
