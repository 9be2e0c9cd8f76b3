/*
 * Tracks a mortgage in principle click for a given URL.
 */
package com.cytezo.android.modules.property.domain.track

interface MortgageInPrincipleTracker {

    suspend fun mortgageInPrincipleClicked(url: String)
}
