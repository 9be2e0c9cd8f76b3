/*
 * UI event carrying an address id and a nullable tab analytics key.
 */
package com.cytezo.sold.details.presentation

data class OnlineAgentValuationEvent(
    val addressId: String,
    val tabAnalyticsKey: String?
) : SoldPriceDetailsUiEvent
