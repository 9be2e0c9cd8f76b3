/*
 * Holds a consumer UUID and a site id that may be null.
 */
package com.cytezo.android.modules.permissions.domain.entity

data class ConsumerDetails(
    val consumerUuid: String,
    val siteId: Int?
)
