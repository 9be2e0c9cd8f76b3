/*
 * Display data for a broadband ad: an image URL and aspect ratio for phone and for tablet, plus
 * the URL opened on click.
 */
package com.cytezo.property.broadband.presentation

data class BroadbandAdUiState(
    val phoneImageUrl: String,
    val phoneAspectRatio: Double,
    val tabletImageUrl: String,
    val tabletAspectRatio: Double,
    val clickUrl: String,
)
