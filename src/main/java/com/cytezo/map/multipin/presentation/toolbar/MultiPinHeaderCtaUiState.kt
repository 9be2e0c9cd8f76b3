/*
 * Pairs each header call-to-action with its button label and the MapUiEvent sent when it is
 * tapped. The mapper picks TryAgain over LoadMore whenever a retry is possible.
 */
package com.cytezo.map.multipin.presentation.toolbar

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.cytezo.map.R
import com.cytezo.map.common.presentation.MapUiEvent
import com.cytezo.map.common.presentation.MultiPinMapUiEvent

@Immutable
enum class MultiPinHeaderCtaUiState(
    @StringRes val labelRes: Int,
    val uiEvent: MapUiEvent,
) {
    LoadMore(
        labelRes = R.string.map_load_more_properties,
        uiEvent = MultiPinMapUiEvent.LoadMoreClicked,
    ),
    /**
     * The label comes from the shared ui module's resources, not from this map module's R.
     */
    TryAgain(
        labelRes = com.cytezo.ui.R.string.try_again,
        uiEvent = MultiPinMapUiEvent.RetryLoadClicked,
    ),
}
