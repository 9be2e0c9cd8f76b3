/*
 * Builds a BranchSummaryCall from a dialled number, an optional user email and the branch's id and
 * brand-plus flag, passing them positionally in that order.
 */
package com.cytezo.android.modules.mis.domain.usecase

import com.cytezo.android.modules.branch.domain.MISCallBranchInfo
import com.cytezo.android.modules.mis.domain.entity.BranchSummaryCall

class BranchSummaryCallMapper {
    fun toBranchSummaryCall(
        misCallBranchInfo: MISCallBranchInfo,
        telephoneNumber: String,
        userEmail: String?,
    ): BranchSummaryCall {
        return BranchSummaryCall(
            telephoneNumber,
            userEmail,
            misCallBranchInfo.branchId,
            misCallBranchInfo.hasBrandPlus,
        )
    }
}
