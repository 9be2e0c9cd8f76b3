/*
 * Sends one branch id as the numeric "branchId" property.
 */
package com.cytezo.track.domain.entity

data class BranchId(private val branchId: Long) : AnalyticsProperty("branchId", Numeric(branchId))
