/*
 * Sends the auction flag as the text "yes" or "no".
 */
package com.cytezo.android.modules.tracking.domain.entity

data class Auction(private val auction: Boolean) : AnalyticsProperty("auction", Text(auction.toYesOrNo()))
