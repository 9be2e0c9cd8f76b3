/*
 * Sends several ids under the same "branchId" name as text, e.g. "12,34".
 */
package com.cytezo.track.domain.entity

data class BranchIds(private val branchIds: Set<Long>) : AnalyticsProperty("branchId", Text(branchIds.commaSeparated()))
