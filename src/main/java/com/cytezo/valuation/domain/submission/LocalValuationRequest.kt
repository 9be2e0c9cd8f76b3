/*
 * Holds the contact details, address, chosen agents and outcode that go into a local valuation
 * submission.
 */
package com.cytezo.valuation.domain.submission

import com.cytezo.valuation.domain.address.ValuationAddress

/**
 * The Set keeps agent ids unique, and only comments and entrypoint may be null.
 */
data class LocalValuationRequest(
    val firstName: String,
    val lastName: String,
    val telephone: String,
    val email: String,
    val address: ValuationAddress,
    val agentIds: Set<Long>,
    val outcodeId: Long,
    val comments: String?,
    val entrypoint: String?,
)
