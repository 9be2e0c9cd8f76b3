/*
 * Reports the carousel item at index as displayed, or does nothing when impression tracking is
 * absent.
 */
package com.cytezo.map.multipin.presentation

internal suspend fun MultiPinMapViewModel.trackCarouselImpression(index: Int) {
    useCase.capabilities.impressionTracking?.onPropertyDisplayed(index)
}
