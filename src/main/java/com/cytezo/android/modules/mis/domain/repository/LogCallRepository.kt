/*
 * Declares the suspending sink for logged phone calls, overloaded so property and branch call
 * summaries each get their own entry point.
 */
package com.cytezo.android.modules.mis.domain.repository

import com.cytezo.android.modules.mis.domain.entity.BranchSummaryCall
import com.cytezo.android.modules.mis.domain.entity.PropertySummaryCall

interface LogCallRepository {
    suspend fun logPhoneCall(propertySummaryCall: PropertySummaryCall)
    suspend fun logPhoneCall(branchSummaryCall: BranchSummaryCall)
}
