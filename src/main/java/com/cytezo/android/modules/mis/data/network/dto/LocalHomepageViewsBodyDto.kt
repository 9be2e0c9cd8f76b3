/*
 * Request body that sends local homepage views in one list; the worker fills slotID from each
 * saved row's position.
 */
package com.cytezo.android.modules.mis.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class LocalHomepageViewsBodyDto(
    val brandedSearchViews: List<LocalHomepageViewDto>,
)

@Serializable
data class LocalHomepageViewDto(
    val viewType: String,
    val customerID: Long,
    val locationID: String? = null,
    val advertID: Long,
    val slotID: Int,
)
