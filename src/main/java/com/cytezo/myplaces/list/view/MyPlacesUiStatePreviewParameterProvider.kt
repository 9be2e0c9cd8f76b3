/*
 * Supplies Compose previews with one sample of each screen state: error with and without retry,
 * loading, an empty success list and a four-place success list.
 */
package com.cytezo.myplaces.list.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.cytezo.myplaces.list.presentation.MyPlaceUiItem
import com.cytezo.myplaces.list.presentation.MyPlacesUiState

class MyPlacesUiStatePreviewParameterProvider : PreviewParameterProvider<MyPlacesUiState> {
    /**
     * Previews are produced in this order. In the four-item list, each entry sets exactly one of
     * its four flags, a different one per entry, so each flag is shown on its own once. The second
     * entry's long label shows how a lengthy name renders.
     */
    override val values = sequenceOf(
        MyPlacesUiState.Error(showRetry = false),
        MyPlacesUiState.Error(showRetry = true),
        MyPlacesUiState.Loading,
        MyPlacesUiState.Success(emptyList()),
        MyPlacesUiState.Success(
            listOf(
                MyPlaceUiItem(
                    "1",
                    "Home",
                    true,
                    false,
                    false,
                    false
                ),
                MyPlaceUiItem(
                    "2",
                    "Long address here if nick name is not available",
                    false,
                    true,
                    false,
                    false
                ),
                MyPlaceUiItem(
                    "3",
                    "Gym",
                    false,
                    false,
                    true,
                    false
                ),
                MyPlaceUiItem(
                    "4",
                    "Work",
                    false,
                    false,
                    false,
                    true
                )
            )
        )
    )
}
