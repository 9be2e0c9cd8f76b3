/*
 * Sends the auction flag as the text "yes" or "no".
 */
package com.cytezo.track.domain.entity

data class Auction(private val auction: Boolean) : AnalyticsProperty("auction", Text(auction.toYesOrNo()))
