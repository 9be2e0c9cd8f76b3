/*
 * Holds the ad slot positions within a page, the page size and the ad id prefix.
 */
@file:JvmName("LegacySearchAdsRepositoryKt")

package com.cytezo.android.modules.propertysearch.data.network

internal const val INDEX_AD_ONE = 3

internal const val INDEX_AD_TWO = 10

internal const val INDEX_AD_THREE = 17

internal const val TOTAL_ITEMS_PER_PAGE = 29

internal const val ID = "SEARCH_RESULTS_FEATURED_CUSTOMER_"
