/*
 * Turns each UI command emitted by the sold-property model into an Android side effect: opening a
 * URL externally or in a custom tab, starting a route, launching the photo viewer, scrolling the
 * pager, opening notification settings, or passing a property id to the caller. Collection
 * suspends per command, so commands are handled one at a time in emission order, and a ScrollTo
 * holds back later commands until the pager scroll finishes.
 */
package com.cytezo.sold.details.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.pager.PagerState
import com.cytezo.property.photoviewer.PhotoViewerContract
import com.cytezo.routes.startActivity
import com.cytezo.sold.details.presentation.Browser
import com.cytezo.sold.details.presentation.CustomTabBrowser
import com.cytezo.sold.details.presentation.ImageViewer
import com.cytezo.sold.details.presentation.Navigate
import com.cytezo.sold.details.presentation.NavigateToSoldProperty
import com.cytezo.sold.details.presentation.NavigationToNotificationSettings
import com.cytezo.sold.details.presentation.ScrollTo
import com.cytezo.sold.details.presentation.SoldPropertyDataUiCommand
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.ui.customtab.CustomTabLauncher
import com.cytezo.utility.android.navigateToNotificationSettings
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the Android and Compose handles the commands need; when customTabLauncher is null,
 * CustomTabBrowser commands do nothing.
 */
class CommandCollector(
    private val context: Context,
    private val photoViewer: ManagedActivityResultLauncher<PhotoViewerContract.Input, Int>,
    private val pagerState: PagerState,
    private val customTabLauncher: CustomTabLauncher?,
    private val onPropertyClick: (String) -> Unit,
) : FlowCollector<SoldPropertyDataUiCommand> {
    override suspend fun emit(command: SoldPropertyDataUiCommand) {
        // ImageViewer always tags the viewer with the BUYING screen channel, whatever the command
        // carries, and the viewer's Int result goes to the launcher's own callback.
        when (command) {
            is Browser -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(command.url)))
            is Navigate -> context.startActivity(command.route)
            is ImageViewer ->
                photoViewer.launch(
                    PhotoViewerContract.Input(
                        isFloorplan = command.isFloorplan,
                        images = command.images,
                        screenChannel = ScreenChannel.BUYING,
                        currentPhotoIndex = command.currentPhotoIndex,
                        callback = command.callback,
                    ),
                )
            is ScrollTo -> pagerState.scrollToPage(command.index)
            is CustomTabBrowser -> customTabLauncher?.launchUrl(command.url)
            is NavigateToSoldProperty -> onPropertyClick(command.propertyUuid)
            NavigationToNotificationSettings -> context.navigateToNotificationSettings()
        }
    }
}
