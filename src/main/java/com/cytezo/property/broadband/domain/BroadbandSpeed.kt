/*
 * Broadband speed result: optional average speed and deals, and a fallback deals URL.
 */
package com.cytezo.property.broadband.domain

data class BroadbandSpeed(
    val averageSpeed: BroadbandAverageSpeed?,
    val deals: BroadbandDeals?,
    val fallbackDealsUrl: String,
)
