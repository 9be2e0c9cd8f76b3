/*
 * Groups a titled list of BroadbandDeal entries; the list may be empty.
 */
package com.cytezo.property.broadband.domain

data class BroadbandDeals(
    val title: String,
    val content: List<BroadbandDeal>,
)
