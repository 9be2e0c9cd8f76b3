/*
 * Two possible outcomes of the app-rating check: no prompt, or ask to rate.
 */
package com.cytezo.android.modules.home.domain.entity

sealed class AppRatingAction {
    object None : AppRatingAction()
    object AskToRate : AppRatingAction()
}
