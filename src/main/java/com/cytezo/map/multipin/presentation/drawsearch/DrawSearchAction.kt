/*
 * Each draw-search action bundles an icon drawable, an accessibility label and the MapUiEvent to
 * send, so a UI can render and dispatch any action from one list of objects. The three singleton
 * actions send the dismiss, redo and confirm events.
 */
package com.cytezo.map.multipin.presentation.drawsearch

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cytezo.map.common.presentation.MapUiEvent
import com.cytezo.map.common.presentation.MultiPinMapUiEvent
import com.cytezo.ui.R

sealed interface DrawSearchAction {
    @get:DrawableRes
    val iconRes: Int

    @get:StringRes
    val contentDescriptionRes: Int

    val uiEvent: MapUiEvent

    data object Close : DrawSearchAction {
        /**
         * The imported R is com.cytezo.ui.R; map-module resources need the full package name.
         */
        override val iconRes: Int = R.drawable.ic_close
        override val contentDescriptionRes: Int = com.cytezo.map.R.string.map_draw_accessibility_close
        override val uiEvent: MapUiEvent = MultiPinMapUiEvent.DrawSearchDismissed
    }

    data object Redo : DrawSearchAction {
        /**
         * Unlike Close and Confirm, Redo takes its icon from the map module's resources rather
         * than the imported ui R.
         */
        override val iconRes: Int = com.cytezo.map.R.drawable.ic_redo
        override val contentDescriptionRes: Int = com.cytezo.map.R.string.map_draw_accessibility_redo
        override val uiEvent: MapUiEvent = MultiPinMapUiEvent.DrawRedoClicked
    }

    data object Confirm : DrawSearchAction {
        override val iconRes: Int = R.drawable.ic_tick
        override val contentDescriptionRes: Int = com.cytezo.map.R.string.map_draw_accessibility_confirm
        override val uiEvent: MapUiEvent = MultiPinMapUiEvent.DrawConfirmClicked
    }
}
