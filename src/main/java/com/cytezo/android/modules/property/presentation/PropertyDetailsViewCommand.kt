/*
 * Defines the closed set of one-shot commands the property details presentation layer hands to its
 * view. These cover finishing the screen, opening links or a video, sharing, in-app review,
 * scrolling, showing modals, launching media and navigating. Because the interface is sealed, a
 * `when` over it can be exhaustive.
 */
package com.cytezo.android.modules.property.presentation

import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract
import com.cytezo.android.modules.saved.listaction.view.ListActionContract
import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalConfig
import com.cytezo.myplaces.common.ui.MyPlacesNavigationParams
import com.cytezo.property.photoviewer.PhotoViewerContract

sealed interface PropertyDetailsViewCommand {
    /**
     * Payload-free commands are singleton objects, so every use refers to the same instance.
     */
    object Finish : PropertyDetailsViewCommand

    /**
     * Carries the same payload as OpenBrowser but is a separate case, so a handler can open the
     * URL differently.
     */
    data class CustomTab(val url: String) : PropertyDetailsViewCommand
    data class YouTube(val videoId: String) : PropertyDetailsViewCommand
    data class OpenBrowser(val url: String) : PropertyDetailsViewCommand

    object TriggerInAppReview : PropertyDetailsViewCommand

    object ScrollToAffordabilitySection : PropertyDetailsViewCommand

    data class ShareProperty(
        val subject: String,
        val body: String
    ) : PropertyDetailsViewCommand

    data class ShowListsModal(val config: PropertyListModalConfig) : PropertyDetailsViewCommand

    data class ShowMyPlacesSignedOutModal(val params: MyPlacesNavigationParams) :
        PropertyDetailsViewCommand

    data class LaunchMedia(
        val input: PhotoViewerContract.Input
    ) : PropertyDetailsViewCommand

    data class NavigateTo(
        val input: NavigationContract.Input,
    ) : PropertyDetailsViewCommand

    data class NavigateToListAction(
        val input: ListActionContract.Input,
    ) : PropertyDetailsViewCommand

    /**
     * The number is a raw String and is not checked or formatted here.
     */
    data class NavigateToCall(
        val phone: String,
    ) : PropertyDetailsViewCommand
}
