/*
 * Hands out ad unit ids in rotation, returning the least recently returned one on each call.
 */
package com.cytezo.ads.domain

class LeastRecentlyUsedAdUnitUseCase {

    private val adUnitIdCache = linkedSetOf<String>()

    operator fun invoke(adUnitIds: List<String>): String? = synchronized(this) {
        if (adUnitIds.isEmpty()) return null
        // Set equality ignores order, so the same ids in a new order keep the current rotation.
        if (adUnitIdCache != adUnitIds.toSet()) {
            adUnitIdCache.clear()
            adUnitIdCache.addAll(adUnitIds)
        }
        val adUnitId = adUnitIdCache.first()
        adUnitIdCache.remove(adUnitId)
        adUnitIdCache.add(adUnitId)
        adUnitId
    }
}
