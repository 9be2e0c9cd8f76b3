package com.cytezo.myplaces.property.view

import androidx.compose.runtime.Composable
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.myplaces.R
import com.cytezo.myplaces.common.ui.MyPlacesPropertyDetails
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyUiItem
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyUiState
import com.cytezo.myplaces.property.presentation.TransportTravelTime
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.ui.R as UiR

/**
 * Preview of a full success state: five places, each with one transport mode, and isPlacesLimited
 * set to true. It shows a long list and the limited state together.
 */
@Composable
@RmPreview
fun MyPlacesByPropertyContentSuccessPreview() {
    // The travel time values are preformatted strings of very different lengths, from "10 Mins" to
    // "2 hours 46 minutes". This checks that short and long text both fit in the row layout.
    // Places 4 and 5 share the cycling mode, so repeated modes across places are covered.
    MyPlacesByPropertyContent(
        state = MyPlacesByPropertyUiState.Success(
            listOf(
                MyPlacesByPropertyUiItem(
                    name = "My Place 1",
                    distances = listOf(
                        TransportTravelTime(
                            iconRes = UiR.drawable.ic_transport_car,
                            modeRes = R.string.transport_mode_driving,
                            value = "10 Mins",
                        ),
                    ),
                    placeId = "1",
                    1L,
                ),
                MyPlacesByPropertyUiItem(
                    name = "My Place 2",
                    distances = listOf(
                        TransportTravelTime(
                            iconRes = UiR.drawable.ic_transport_walk,
                            modeRes = R.string.transport_mode_walking,
                            value = "21 Mins",
                        ),
                    ),
                    placeId = "2",
                    1L,
                ),
                MyPlacesByPropertyUiItem(
                    name = "My Place 3",
                    distances = listOf(
                        TransportTravelTime(
                            iconRes = UiR.drawable.ic_transport_public,
                            modeRes = R.string.transport_mode_public_transport,
                            value = "+3 hours",
                        ),
                    ),
                    placeId = "3",
                    1L,
                ),
                MyPlacesByPropertyUiItem(
                    name = "My Place 4",
                    distances = listOf(
                        TransportTravelTime(
                            iconRes = UiR.drawable.ic_transport_cycle,
                            modeRes = R.string.transport_mode_cycling,
                            value = "2 hours 46 minutes",
                        ),
                    ),
                    placeId = "4",
                    1L,
                ),
                MyPlacesByPropertyUiItem(
                    name = "My Place 5",
                    distances = listOf(
                        TransportTravelTime(
                            iconRes = UiR.drawable.ic_transport_cycle,
                            modeRes = R.string.transport_mode_cycling,
                            value = "2 hours",
                        ),
                    ),
                    placeId = "5",
                    1L,
                ),
            ),
            isPlacesLimited = true,
        ),
        snackbarUi = SnackbarUi.Inactive,
        onUiEvent = {},
        myPlacesPropertyDetails = MyPlacesPropertyDetails(
            price = 0L,
            numBedrooms = 0L,
            displayAddress = "123 Main St",
            imageUrl = "https://www.property-portal.example/property-for-sale/property-123456.html",
            latitude = 51.5074,
            longitude = -0.1278,
            transactionType = TransactionType.BUY,
        ),
    )
}

/**
 * Same four places as the first preview, but imageUrl is null and isPlacesLimited is false. This
 * covers the property header with no image and a list with no limit shown.
 */
@Composable
@RmPreview
fun MyPlacesByPropertyContentSuccessNoImagePreview() {
    // The unnamed 1L after placeId is passed by position; keep it in the same slot if the
    // MyPlacesByPropertyUiItem constructor order changes.
    MyPlacesByPropertyContent(
        state = MyPlacesByPropertyUiState.Success(
            listOf(
                MyPlacesByPropertyUiItem(
                    name = "My Place 1",
                    distances = listOf(
                        TransportTravelTime(
                            iconRes = UiR.drawable.ic_transport_car,
                            modeRes = R.string.transport_mode_driving,
                            value = "10 Mins",
                        ),
                    ),
                    placeId = "1",
                    1L,
                ),
                MyPlacesByPropertyUiItem(
                    name = "My Place 2",
                    distances = listOf(
                        TransportTravelTime(
                            iconRes = UiR.drawable.ic_transport_walk,
                            modeRes = R.string.transport_mode_walking,
                            value = "21 Mins",
                        ),
                    ),
                    placeId = "2",
                    1L,
                ),
                MyPlacesByPropertyUiItem(
                    name = "My Place 3",
                    distances = listOf(
                        TransportTravelTime(
                            iconRes = UiR.drawable.ic_transport_public,
                            modeRes = R.string.transport_mode_public_transport,
                            value = "+3 hours",
                        ),
                    ),
                    placeId = "3",
                    1L,
                ),
                MyPlacesByPropertyUiItem(
                    name = "My Place 4",
                    distances = listOf(
                        TransportTravelTime(
                            iconRes = UiR.drawable.ic_transport_cycle,
                            modeRes = R.string.transport_mode_cycling,
                            value = "2 hours 46 minutes",
                        ),
                    ),
                    placeId = "4",
                    1L,
                ),
            ),
            isPlacesLimited = false,
        ),
        snackbarUi = SnackbarUi.Inactive,
        onUiEvent = {},
        myPlacesPropertyDetails = MyPlacesPropertyDetails(
            price = 0L,
            numBedrooms = 0L,
            displayAddress = "123 Main St",
            imageUrl = null,
            latitude = 51.5074,
            longitude = -0.1278,
            transactionType = TransactionType.BUY,
        ),
    )
}

/**
 * Preview of the loading state. MyPlacesByPropertyContent requires property details whatever the
 * state, so they are supplied here even though no places are shown.
 */
@Composable
@RmPreview
fun MyPlacesByPropertyContentLoadingPreview() {
    MyPlacesByPropertyContent(
        state = MyPlacesByPropertyUiState.Loading,
        snackbarUi = SnackbarUi.Inactive,
        onUiEvent = {},
        myPlacesPropertyDetails = MyPlacesPropertyDetails(
            price = 0L,
            numBedrooms = 0L,
            displayAddress = "123 Main St",
            imageUrl = "https://www.property-portal.example/property-for-sale/property-123456.html",
            latitude = 51.5074,
            longitude = -0.1278,
            transactionType = TransactionType.BUY,
        ),
    )
}

/**
 * Preview of the error state. The property details are still passed, so the header area can be
 * checked alongside the error content.
 */
@Composable
@RmPreview
fun MyPlacesByPropertyContentErrorPreview() {
    // Error takes one positional flag, passed here as true; its meaning comes from the Error
    // declaration rather than this call.
    MyPlacesByPropertyContent(
        state = MyPlacesByPropertyUiState.Error(true),
        snackbarUi = SnackbarUi.Inactive,
        onUiEvent = {},
        myPlacesPropertyDetails = MyPlacesPropertyDetails(
            price = 0L,
            numBedrooms = 0L,
            displayAddress = "123 Main St",
            imageUrl = "https://www.property-portal.example/property-for-sale/property-123456.html",
            latitude = 51.5074,
            longitude = -0.1278,
            transactionType = TransactionType.BUY,
        ),
    )
}

/**
 * A single place with three transport modes in its distances list. This shows how several travel
 * times are laid out within one row, which the one-mode previews do not exercise.
 */
@Composable
@RmPreview
fun MyPlacesByPropertyThreeTransportModesLayoutPreview() {
    // Property details use zero for price and bedrooms in every preview. Only the address, image
    // and state vary between them.
    MyPlacesByPropertyContent(
        state = MyPlacesByPropertyUiState.Success(
            listOf(
                MyPlacesByPropertyUiItem(
                    name = "My Place 1",
                    distances = listOf(
                        TransportTravelTime(
                            iconRes = UiR.drawable.ic_transport_car,
                            modeRes = R.string.transport_mode_driving,
                            value = "10 Mins",
                        ),
                        TransportTravelTime(
                            iconRes = UiR.drawable.ic_transport_walk,
                            modeRes = R.string.transport_mode_walking,
                            value = "21 Mins",
                        ),
                        TransportTravelTime(
                            iconRes = UiR.drawable.ic_transport_public,
                            modeRes = R.string.transport_mode_public_transport,
                            value = "+3 hours",
                        ),
                    ),
                    placeId = "1",
                    1L,
                ),
            ),
            isPlacesLimited = false,
        ),
        snackbarUi = SnackbarUi.Inactive,
        onUiEvent = {},
        myPlacesPropertyDetails = MyPlacesPropertyDetails(
            price = 0L,
            numBedrooms = 0L,
            displayAddress = "123 Main St",
            imageUrl = "https://www.property-portal.example/property-for-sale/property-123456.html",
            latitude = 51.5074,
            longitude = -0.1278,
            transactionType = TransactionType.BUY,
        ),
    )
}

/**
 * Unlike the first preview, this one has a single place with isPlacesLimited still true. The limit
 * flag is passed separately from the list, so the limited state can be shown even when only one
 * place is present.
 */
@Composable
@RmPreview
fun MyPlacesByPropertyContentLimitPreview() {
    MyPlacesByPropertyContent(
        state = MyPlacesByPropertyUiState.Success(
            listOf(
                MyPlacesByPropertyUiItem(
                    name = "My Place 1",
                    distances = listOf(
                        TransportTravelTime(
                            iconRes = UiR.drawable.ic_transport_car,
                            modeRes = R.string.transport_mode_driving,
                            value = "10 Mins",
                        ),
                    ),
                    placeId = "1",
                    1L,
                ),
            ),
            isPlacesLimited = true,
        ),
        snackbarUi = SnackbarUi.Inactive,
        onUiEvent = {},
        myPlacesPropertyDetails = MyPlacesPropertyDetails(
            price = 0L,
            numBedrooms = 0L,
            displayAddress = "123 Main St",
            imageUrl = "https://www.property-portal.example/property-for-sale/property-123456.html",
            latitude = 51.5074,
            longitude = -0.1278,
            transactionType = TransactionType.BUY,
        ),
    )
}
