/*
 * Sends one branch id as the numeric "branchId" property.
 */
package com.cytezo.android.modules.tracking.domain.entity

data class BranchId(private val branchId: Long) : AnalyticsProperty("branchId", Numeric(branchId))
