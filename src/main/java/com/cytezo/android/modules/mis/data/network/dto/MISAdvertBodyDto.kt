/*
 * JSON body of one advert event, built by kotlinx.serialization; channel defaults to null when no
 * channel is given.
 */
package com.cytezo.android.modules.mis.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class MISAdvertBodyDto(
    val eventType: String,
    val advertType: String,
    val channel: String? = null,
    val advertId: Long,
    val timestamp: Long,
)
