package com.cytezo.sold.details.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import com.cytezo.sold.details.presentation.SoldPropertyUiItem
import com.cytezo.sold.details.presentation.SoldPropertyUiModel
import com.cytezo.sold.results.view.SoldPropertyWithSeeWhatItIsWorthNow
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.propertycard.TabletPropertyCardLayout
import com.cytezo.ui.theme.RmTheme

@Composable
private fun LazyItemScope.SoldPropertyDataScreenPager(
    offsetYAnimatable: Animatable<Float, AnimationVector1D>,
    alphaAnimatable: Animatable<Float, AnimationVector1D>,
    pagerState: PagerState,
    pagerHeight: MutableFloatState,
    contentPagerState: PagerState,
    model: SoldPropertyUiModel,
    uiState: State<*>,
) {
    // pagerHeight holds pixels and is converted with the current density. For example, 480f at
    // density 3 gives 160.dp. Because floatValue is read here, a new height recomposes and resizes
    // the pager.
    val heightDp = with(LocalDensity.current) { pagerHeight.floatValue.toDp() }
    HorizontalPager(
        state = pagerState,
        modifier =
            Modifier.graphicsLayer {
                // Reading the animatable values inside the graphicsLayer block means each
                // animation frame only updates the layer, without recomposing or re-measuring the
                // pager. Translation also leaves the pager's layout slot unchanged.
                translationY = offsetYAnimatable.value
                alpha = alphaAnimatable.value
            }
                .fillMaxWidth()
                .height(heightDp),
    ) { page -> SoldPropertyDataScreenPage(contentPagerState, model, uiState, this, page) }
}

@Composable
fun ColumnScope.SoldPropertyCardWithSeeWhatItIsWorthNowContent(
    item: SoldPropertyUiItem.PropertyCardWithSeeWhatItIsWorthNow,
    onClick: () -> Unit,
    state: PagerState,
    onEvent: (SoldPriceDetailsUiEvent) -> Unit,
) {
    // The side-by-side tablet layout is used only when there are images. Both halves get the same
    // tablet height so they line up.
    if (RmTheme.isTablet() && item.images.isNotEmpty()) {
        TabletPropertyCardLayout(
            content = {
                SoldPropertyImages(
                    modifier = Modifier.height(RmTheme.dimensions.newPropertyCardMinTabletHeight),
                    images = item.images,
                    pagerState = state,
                    onEvent = onEvent,
                )
                SoldPropertyDataWithSeeWhatItIsWorthNow(
                    item,
                    onClick,
                    modifier =
                        Modifier.height(RmTheme.dimensions.newPropertyCardMinTabletHeight),
                )
            }
        )
    } else if (RmTheme.isTablet()) {
        // A tablet with no images shows only the data, with no image area.
        SoldPropertyDataWithSeeWhatItIsWorthNow(item, onClick)
    } else {
        Column {
            // On phones an empty image list adds no image block, so the data sits at the top of
            // the column.
            if (item.images.isNotEmpty()) {
                SoldPropertyImages(
                    modifier =
                        Modifier
                            .height(RmTheme.dimensions.newPropertyCardImageHeight)
                            .fillMaxWidth(),
                    images = item.images,
                    pagerState = state,
                    onEvent = onEvent,
                )
            }
            SoldPropertyDataWithSeeWhatItIsWorthNow(item, onClick)
        }
    }
}

@Composable
fun ColumnScope.SoldPropertyCardContent(
    card: SoldPropertyUiItem.PropertyCard,
    state: PagerState,
    onEvent: (SoldPriceDetailsUiEvent) -> Unit,
) {
    // The tablet layout has the same split as the card above. Images and data share one fixed
    // height, and it is used only when images exist.
    if (RmTheme.isTablet() && card.images.isNotEmpty()) {
        TabletPropertyCardLayout(
            content = {
                SoldPropertyImages(
                    modifier = Modifier.height(RmTheme.dimensions.newPropertyCardMinTabletHeight),
                    images = card.images,
                    pagerState = state,
                    onEvent = onEvent,
                )
                SoldPropertyData(
                    card,
                    modifier =
                        Modifier.height(RmTheme.dimensions.newPropertyCardMinTabletHeight),
                )
            }
        )
    } else if (RmTheme.isTablet()) {
        SoldPropertyData(card)
    } else {
        // We show 1 column
        Column {
            if (card.images.isNotEmpty()) {
                SoldPropertyImages(
                    modifier =
                        Modifier
                            .height(RmTheme.dimensions.newPropertyCardImageHeight)
                            .fillMaxWidth(),
                    images = card.images,
                    pagerState = state,
                    onEvent = onEvent,
                )
            }
            SoldPropertyData(card)
        }
    }
}

@Composable
fun ColumnScope.MapPropertyCardComboWithSeeWhatItIsWorthNowContent(
    item: SoldPropertyUiItem.MapPropertyCardComboWithSeeWhatItIsWorthNow,
    onEvent: (SoldPriceDetailsUiEvent) -> Unit,
    onClick: () -> Unit,
) {
    if (RmTheme.isTablet()) {
        // We show 2 columns
        Row(
            modifier =
                Modifier
                    .cardWidth()
                    .height(IntrinsicSize.Min)
        ) {
            // Both halves take weight 1f, so the card width is split evenly between the map and
            // the details.
            MapSection(
                item.map,
                modifier =
                    Modifier
                        .height(RmTheme.dimensions.mapPreviewHeightDefault)
                        .weight(1f),
                onEvent = onEvent,
            )

            // Only the type, bedroom, bathroom and address fields of the card are passed to this
            // section.
            SoldPropertyWithSeeWhatItIsWorthNow(
                propertyType = item.propertyCard.propertyType,
                bedrooms = item.propertyCard.bedrooms,
                bathrooms = item.propertyCard.bathrooms,
                address = item.propertyCard.address,
                onClick = onClick,
                modifier =
                    Modifier
                        .weight(1f),
            )
        }
    } else {
        // We show 1 column
        Column(modifier = Modifier.cardWidth()) {
            MapSection(
                item.map,
                modifier =
                    Modifier
                        .height(RmTheme.dimensions.newPropertyCardImageHeight)
                        .fillMaxWidth(),
                onEvent = onEvent,
            )
            SoldPropertyWithSeeWhatItIsWorthNow(
                propertyType = item.propertyCard.propertyType,
                bedrooms = item.propertyCard.bedrooms,
                bathrooms = item.propertyCard.bathrooms,
                address = item.propertyCard.address,
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth(),
            )
        }
    }
}
