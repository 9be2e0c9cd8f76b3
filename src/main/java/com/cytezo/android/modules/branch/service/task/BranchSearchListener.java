/*
 * Callback pair that receives either a branch search response or the failure of a search.
 */
package com.cytezo.android.modules.branch.service.task;

import com.cytezo.android.modules.branch.data.dto.BranchSearchResponse;

public interface BranchSearchListener {
    void onBranchSearchResult(BranchSearchResponse result);
    void onBranchSearchFailed(Exception e);
}
