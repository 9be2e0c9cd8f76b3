/*
 * Describes one banner to load; key-values default to empty and the identifier to null.
 */
package com.cytezo.ads.ui

data class BannerAdUi(
    val adUnitId: String,
    val creative: BannerAdCreativeUi,
    val keyValues: Map<String, String> = emptyMap(),
    val advertisingIdentifier: String? = null,
)
