package com.cytezo.android.modules.propertysearch.presentation.ui.mapper

import com.cytezo.utility.android.DeviceInfo

/**
 * Sizes the cards of a carousel row in the results: a phone shows one card with the start of the
 * next one beside it, a tablet two, so the user can see the row scrolls sideways.
 */
class CarouselCalculator(
    private val deviceInfo: DeviceInfo,
) {
    fun cardWidthPx(peekDp: Int): Int {
        val cards = if (deviceInfo.isTablet()) TABLET_CARDS else PHONE_CARDS
        return (deviceInfo.screenWidthPx() - deviceInfo.dpToPx(peekDp)) / cards
    }

    private companion object {
        const val PHONE_CARDS = 1
        const val TABLET_CARDS = 2
    }
}
