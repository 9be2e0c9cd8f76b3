package com.cytezo.android.modules.mis.domain

/**
 * One view of a customer's local homepage at a slot of the carousel, kept until it is sent to the
 * listings statistics.
 */
data class LocalHomepageView(
    val viewType: LocalHomepageViewType,
    val customerID: Long,
    val locationID: String?,
    val advertID: Long,
    val position: Int,
)
