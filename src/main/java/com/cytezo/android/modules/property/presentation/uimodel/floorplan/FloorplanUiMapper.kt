/*
 * Maps a property's floorplans to the floorplan section state. An empty list gives Unavailable;
 * otherwise it gives Available, with a label pluralised by the floorplan count and the first
 * floorplan's image.
 */
package com.cytezo.android.modules.property.presentation.uimodel.floorplan

import com.cytezo.domain.property.Property
import com.cytezo.ui.R
import com.cytezo.ui.section.FloorplanUiState
import com.cytezo.utility.android.StringResolver

class FloorplanUiMapper(private val stringResolver: StringResolver) {

    fun toUiState(property: Property): FloorplanUiState {
        val floorplans = property.floorplans

        return when (floorplans.isEmpty()) {
            true -> FloorplanUiState.Unavailable

            // first() is reached only when the list is non-empty, so it cannot throw here.
            false -> FloorplanUiState.Available(
                text = stringResolver.getQuantity(
                    resId = R.plurals.floorplans_button_text,
                    quantity = floorplans.count(),
                ),
                imageUrl = floorplans.first().url,
            )
        }
    }
}
