package com.cytezo.myplaces.property.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.cytezo.myplaces.R
import com.cytezo.myplaces.common.ui.MyPlacesPropertyDetails
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyUiEvent
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyUiItem
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyUiState
import com.cytezo.myplaces.property.presentation.TransportTravelTime
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.RmButtonStyle
import com.cytezo.ui.buttons.RmFab
import com.cytezo.ui.icon.IconBox
import com.cytezo.ui.icon.IconBoxSize
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.shimmer
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.ui.theme.RmTheme

@Composable
fun MyPlacesByPropertyContent(
    myPlacesByPropertyUiState: MyPlacesByPropertyUiState,
    snackbarUi: SnackbarUi,
    onEvent: (MyPlacesByPropertyUiEvent) -> Unit,
    propertyDetails: MyPlacesPropertyDetails,
) {
    val mapHeader: @Composable () -> Unit = {
        PropertyMapHeader(
            propertyImageUrl = propertyDetails.propertyImageUrl,
            propertyLatitude = propertyDetails.latitude,
            propertyLongitude = propertyDetails.longitude
        )
    }
    // Handed to Content as a lambda so the value is read where it is used, not here; changes then
    // recompose only that reader and not this whole function. It starts at 0f.
    var collapsePercentage by remember { mutableFloatStateOf(0f) }

    RmTheme {
        Content(
            collapsePercentage = { collapsePercentage },
            details = propertyDetails,
            snackbarUi = snackbarUi,
            myPlacesByPropertyUiState = myPlacesByPropertyUiState,
            onEvent = onEvent,
            mapHeader = mapHeader,
        )
    }
}

@Composable
private fun AddAPlaceFab(myPlacesByPropertyUiState: MyPlacesByPropertyUiState, onEvent: (MyPlacesByPropertyUiEvent) -> Unit) {
    // The FAB appears only for a loaded, empty list. A non-empty list offers AddAPlaceSection at
    // its end, and loading or error states show no add button.
    if (myPlacesByPropertyUiState is MyPlacesByPropertyUiState.Success && myPlacesByPropertyUiState.items.isEmpty()) {
        val addAPlaceText = stringResource(R.string.add_a_place_button)
        RmFab(
            modifier = Modifier
                .testTag("AddAPlace")
                .semantics { contentDescription = addAPlaceText },
            leadingContent = ButtonContent.LeadingIcon(com.cytezo.ui.R.drawable.plus_m3, null, addAPlaceText, null),
            buttonStyle = RmButtonStyle.Primary,
            true,
            onClick = {
                onEvent(MyPlacesByPropertyUiEvent.AddAPlaceClicked)
            }
        )
    }
}

private fun LazyListScope.contentItems(
    myPlacesByPropertyUiState: MyPlacesByPropertyUiState,
    collapsePercentage: MutableFloatState,
    maxCollapsePercentage: Float,
    mapHeader: @Composable () -> Unit,
    propertyName: String,
    onEvent: (MyPlacesByPropertyUiEvent) -> Unit,
    propertyAddress: MutableFloatState,
    loadingItem: Modifier,
) {

    // Map card and property summary
    item {
        // This first item is added in every state, so the map header and property summary stay
        // visible while loading or after an error.
        contentItem(collapsePercentage, maxCollapsePercentage, mapHeader, myPlacesByPropertyUiState, propertyName, this)
    }

    when (myPlacesByPropertyUiState) {
        is MyPlacesByPropertyUiState.Success -> {
            if (myPlacesByPropertyUiState.items.isNotEmpty()) {
                itemsIndexed(
                    items = myPlacesByPropertyUiState.items,
                    key = { _, item -> item.placeId }
                ) { index, item ->
                    MyPlacesByPropertyItem(index, item, myPlacesByPropertyUiState, maxCollapsePercentage, onEvent)
                }
                item {
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                        AddAPlaceSection(
                            modifier = Modifier
                                .cardWidth()
                                .align(Alignment.Center),
                            reachedMaxLimit = myPlacesByPropertyUiState.reachedMaxLimit,
                            onEvent = onEvent,
                        )
                    }
                    Spacer(modifier = Modifier.height(RmTheme.dimensions.x4))
                }
            } else {
                item {
                    // Sized to fill the space left below the header, based on the measured height
                    // in propertyAddress and the maximum collapse.
                    val emptyListSectionHeight = remainingContentHeight(
                        contentHeight = propertyAddress.floatValue,
                        maxCollapsePercentage = maxCollapsePercentage
                    )
                    EmptyListSection(modifier = Modifier.height(emptyListSectionHeight))
                }
            }
        }
        is MyPlacesByPropertyUiState.Error -> {
            item {
                // Uses the same sizing as the empty state, so the error view also fills the space
                // left under the header.
                val errorHeight = remainingContentHeight(
                    contentHeight = propertyAddress.floatValue,
                    maxCollapsePercentage = maxCollapsePercentage
                )
                ErrorView(
                    modifier = Modifier.height(errorHeight),
                    uiState = myPlacesByPropertyUiState,
                    onEvent = onEvent,
                )
            }
        }
        is MyPlacesByPropertyUiState.Loading -> {
            item {
                LoadingView(modifier = loadingItem)
            }
        }
    }
}

private fun editAPlaceClick(
    onEvent: (MyPlacesByPropertyUiEvent) -> Unit,
    item: MyPlacesByPropertyUiItem,
    index: Int
) {
    onEvent(
        MyPlacesByPropertyUiEvent.EditAPlaceClicked(
            placeId = item.placeId,
            propertyId = item.propertyId,
            index = index,
        )
    )
}

@Composable
private fun MyPlacesByPropertyItem(
    index: Int,
    item: MyPlacesByPropertyUiItem,
    state: MyPlacesByPropertyUiState.Success,
    maxCollapsePercentage: Float,
    onEvent: (MyPlacesByPropertyUiEvent) -> Unit,
) {
    // The params depend on the item's position within the whole list, which is why the full list
    // is passed and not just the item.
    val placeCardParams = placeCardParams(state.items, index)

    MyPlaceCard(
        modifier = Modifier.testTag("MyPlacesCard_${index}_${item.placeName}"),
        distancesWithTravelTime = item.travelTimesToPlace,
        placeName = item.placeName,
        placeAddress = item.placeAddress,
        distanceLabelText = item.placeDistance,
        editPlaceClicked = {
            editAPlaceClick(
                onEvent = onEvent,
                item = item,
                index = index,
            )
        },
        placeCardParams = placeCardParams,
        percentageExpanded = { 1f - maxCollapsePercentage },
    )
}

@Composable
private fun TransportModeIconBox(modifier: Modifier, time: TransportTravelTime) {
    val iconContentDescription = stringResource(time.transportLabel)
    IconBox(
        modifier = modifier
            .testTag("iconbox_$iconContentDescription"),
        iconSrc = time.icon,
        iconContentDescription = iconContentDescription,
        text = time.duration,
        null,
        iconBoxSize = IconBoxSize.Medium,
        backgroundColor = RmTheme.componentColours.surfaces.default.secondary,
    )
}

@Composable
private fun Modifier.myPlacesShimmer(color: Color = RmTheme.componentColours.surfaces.default.secondary) =
    this
    .clip(RmTheme.shapes.extraLarge)
    .shimmer(color)
