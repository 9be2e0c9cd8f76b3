package com.cytezo.android.modules.localhomepage.presentation

/**
 * Callback interface for the banner of local homepage
 *
 */
interface BannerCallback {
    /**
     * Called when the banner has been swiped
     *@param isNext: Indicates the direction of the swipe.
     *@param lastVisiblePosition: The last visible position of the viewpager,
     */
    fun onBannerSwiped(isNext: Boolean, lastVisiblePosition: Int)
}
