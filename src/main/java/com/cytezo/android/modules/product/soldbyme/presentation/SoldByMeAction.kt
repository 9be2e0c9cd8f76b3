/*
 * Tracking actions for the sold-by-me card; each action's type string becomes the event action
 * when formatted.
 */
package com.cytezo.android.modules.product.soldbyme.presentation

import com.cytezo.android.modules.tracking.domain.ActionType

sealed class SoldByMeAction(override val type: String) : ActionType {
    /**
     * This is the only action whose data is also reported, with its link sent as a custom
     * dimension.
     */
    class OpenLink(val link: String) : SoldByMeAction("navigated to")
    object SwipeCarousel : SoldByMeAction("slide carousel")
    object SawCard : SoldByMeAction("saw sold by me card")
    object SelectProperty : SoldByMeAction("tap attempt")
    object ContactAgent : SoldByMeAction("tap to call")
}
