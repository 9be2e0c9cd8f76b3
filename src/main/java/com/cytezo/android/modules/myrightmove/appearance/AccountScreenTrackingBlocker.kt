/*
 * Keeps a flag saying whether the appearance screen is showing; only the open and close calls
 * change it.
 */
package com.cytezo.android.modules.myrightmove.appearance

class AccountScreenTrackingBlocker {

    var isAppearanceScreenVisible = false
        private set

    fun onAppearanceScreenOpened() {
        isAppearanceScreenVisible = true
    }

    fun onAppearanceScreenClosed() {
        isAppearanceScreenVisible = false
    }
}
