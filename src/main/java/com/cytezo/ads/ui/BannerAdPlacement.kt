/*
 * Models where a banner appears as a closed set of four placements: search results and local
 * homepage carry a slot number, while Pdp and Broadband carry a transaction type.
 */
package com.cytezo.ads.ui

import com.cytezo.domain.propertysearch.TransactionType

sealed interface BannerAdPlacement {
    /**
     * Every variant must supply this map, so callers can read it without branching on the type.
     */
    val keyValues: Map<String, String>

    data class SearchResults(val slot: Int, override val keyValues: Map<String, String>) : BannerAdPlacement

    data class Pdp(val transactionType: TransactionType, override val keyValues: Map<String, String>) : BannerAdPlacement

    data class Broadband(val transactionType: TransactionType, override val keyValues: Map<String, String>) : BannerAdPlacement

    data class LocalHomepage(val slot: Int, override val keyValues: Map<String, String>) : BannerAdPlacement
}
