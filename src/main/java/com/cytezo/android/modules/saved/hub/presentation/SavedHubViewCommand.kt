/*
 * Describes the one-shot commands a saved-hub presenter sends for its view to carry out:
 * navigation, phone calls, URLs, sharing, back-press registration, and showing sort, filter, menu
 * and list-modal UI. Commands that open a chooser carry a callback, so the view hands the user's
 * pick straight back to the presenter.
 */
package com.cytezo.android.modules.saved.hub.presentation

import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract
import com.cytezo.android.modules.saved.listaction.view.ListActionContract
import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalConfig
import com.cytezo.android.modules.saved.propertylist.presentation.PropertyListMenuUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyChannelUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyLocationUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyTransactionUi
import com.cytezo.android.modules.savedproperty.presentation.model.SortTypeUi
import com.cytezo.routes.Route

sealed interface SavedHubViewCommand {

    data class NavigateTo(
        val input: NavigationContract.Input,
    ) : SavedHubViewCommand

    data class NavigateToRoute(
        val route: Route,
    ) : SavedHubViewCommand

    data class NavigateToCall(
        val telephoneNumber: String,
    ) : SavedHubViewCommand

    data class OpenUrl(
        val url: String,
    ) : SavedHubViewCommand

    /**
     * Data-free commands are singleton objects, so every emission of one is equal to any earlier
     * one.
     */
    object NavigateToSignIn : SavedHubViewCommand

    object NavigateToCreateAccount : SavedHubViewCommand

    data class Share(val body: String) : SavedHubViewCommand

    object RegisterForBackPress : SavedHubViewCommand

    object UnregisterForBackPress : SavedHubViewCommand

    /**
     * Equality of this data class includes the callback, and lambdas compare by reference, so two
     * Sort commands with identical options are equal only when they share the same function
     * instance.
     */
    data class Sort(
        val options: List<SortTypeUi>,
        val currentOption: SortTypeUi,
        val error: String?,
        val onSortSelected: (SortTypeUi) -> Unit,
    ) : SavedHubViewCommand

    /**
     * The callback always receives all three selections together, including ones the user left
     * unchanged.
     */
    data class Filters(
        val currentTransaction: SavedPropertyTransactionUi,
        val currentChannel: SavedPropertyChannelUi,
        val currentLocation: SavedPropertyLocationUi,
        val error: String?,
        val onFiltersSelected: (SavedPropertyTransactionUi, SavedPropertyChannelUi, SavedPropertyLocationUi) -> Unit,
    ) : SavedHubViewCommand

    data class NavigateToListAction(
        val input: ListActionContract.Input,
    ) : SavedHubViewCommand

    /**
     * The two flags decide which menu items are offered; the chosen item is returned through
     * onMenuItemSelected.
     */
    data class MoreMenu(
        val deleteListAvailable: Boolean,
        val renameListAvailable: Boolean,
        val onMenuItemSelected: (PropertyListMenuUi) -> Unit,
    ) : SavedHubViewCommand

    data class ShowPropertyListModal(
        val config: PropertyListModalConfig,
    ) : SavedHubViewCommand
}
