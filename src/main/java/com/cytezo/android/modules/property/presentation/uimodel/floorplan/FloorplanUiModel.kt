/*
 * Exposes the floorplan section's state and opens the photo viewer in floorplan mode on request.
 * The state is mapped once at construction and never changed afterwards. Tracking runs on the
 * background scope when the viewer opens, and again when the viewer's callback reports the return.
 */
package com.cytezo.android.modules.property.presentation.uimodel.floorplan

import com.cytezo.android.modules.property.domain.track.FloorplanTracker
import com.cytezo.android.modules.propertysearch.domain.toAnalyticsChannel
import com.cytezo.domain.property.Property
import com.cytezo.property.photoviewer.PhotoViewerContract.Input
import com.cytezo.ui.section.FloorplanUiState
import com.cytezo.utility.coroutine.UiModelCoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FloorplanUiModel(
    private val property: Property,
    private val scope: UiModelCoroutineScope,
    private val tracker: FloorplanTracker,
    private val launchMedia: (Input) -> Unit,
    mapper: FloorplanUiMapper,
) {
    /**
     * The mapper is used only here and is not stored.
     */
    private val _state = MutableStateFlow(mapper.toUiState(property))
    val state: StateFlow<FloorplanUiState> = _state

    fun onFloorplanLaunched() {
        scope.background {
            tracker.trackOpenFloorplan()
        }

        // The viewer opens without waiting for the tracking call, starting at index 0, the first
        // floorplan.
        launchMedia(
            Input(
                isFloorplan = true,
                images = property.floorplans,
                screenChannel = property.transactionType.toAnalyticsChannel(),
                currentPhotoIndex = 0,
                callback = {
                    scope.background { tracker.trackBackFromFloorplan() }
                }
            )
        )
    }

    interface Factory {

        fun create(
            property: Property,
            scope: UiModelCoroutineScope,
            tracker: FloorplanTracker,
            launchMedia: (Input) -> Unit
        ): FloorplanUiModel
    }
}
