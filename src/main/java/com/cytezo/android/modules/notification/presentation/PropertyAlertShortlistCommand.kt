package com.cytezo.android.modules.notification.presentation

import com.cytezo.android.modules.saved.listaction.view.ListActionContract
import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalConfig
import com.cytezo.routes.Route

/**
 * What the shortlist asks its screen to do. A [NavigateTo] with a [requestCode] expects an answer
 * back from the screen it opens.
 */
sealed interface PropertyAlertShortlistCommand {
    data class NavigateTo(val route: Route, val requestCode: Int? = null) : PropertyAlertShortlistCommand
    data class NavigateToCall(val telNumber: String) : PropertyAlertShortlistCommand
    data class ShowListsModal(val config: PropertyListModalConfig) : PropertyAlertShortlistCommand
    data class NavigateToListAction(val input: ListActionContract.Input) : PropertyAlertShortlistCommand
    data object Finish : PropertyAlertShortlistCommand
}
