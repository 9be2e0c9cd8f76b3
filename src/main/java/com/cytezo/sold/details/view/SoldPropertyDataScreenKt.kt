package com.cytezo.sold.details.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cytezo.sold.details.presentation.SoldPriceDetailsUiEvent
import com.cytezo.sold.details.presentation.SoldPropertyUi
import com.cytezo.sold.details.presentation.SoldPropertyUiItem
import com.cytezo.sold.details.presentation.SoldPropertyUiModel
import com.cytezo.sold.details.presentation.TrackWebsite
import com.cytezo.sold.results.view.SoldPropertyWithSeeWhatItIsWorthNow
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimarySupportingButton
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.propertycard.TabletPropertyCardLayout
import com.cytezo.ui.tabs.Tabs
import com.cytezo.ui.tabs.TabsStyle
import com.cytezo.ui.theme.RmTheme
import com.rightmovd.sold.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun LazyItemScope.SoldPropertyDataScreenPager(
    offsetYAnimatable: Animatable<Float, AnimationVector1D>,
    alphaAnimatable: Animatable<Float, AnimationVector1D>,
    pagerState: PagerState,
    pagerHeight: MutableFloatState,
    contentPagerState: PagerState,
    model: SoldPropertyUiModel,
    uiState: State<SoldPropertyUi>,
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
    ) { page -> tabPagerPage(contentPagerState, model, uiState, page) }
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
                    list = item.images,
                    state = state,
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
                    list = item.images,
                    state = state,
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
                    list = card.images,
                    state = state,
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
                    list = card.images,
                    state = state,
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
                tenureResId = item.propertyCard.propertyType,
                bedrooms = item.propertyCard.bedrooms,
                bathrooms = item.propertyCard.bathrooms,
                title = item.propertyCard.address,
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
                tenureResId = item.propertyCard.propertyType,
                bedrooms = item.propertyCard.bedrooms,
                bathrooms = item.propertyCard.bathrooms,
                title = item.propertyCard.address,
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth(),
            )
        }
    }
}

// Tablets show the map beside the property card; phones stack them.
@Composable
internal fun MapPropertyCardCombo(
    combo: SoldPropertyUiItem.MapPropertyCardCombo,
    state: PagerState,
    onEvent: (SoldPriceDetailsUiEvent) -> Unit,
) {
    if (RmTheme.isTablet()) {
        // IntrinsicSize.Min sets the row's height from its children's minimum intrinsic heights,
        // so the map and the card share one row height.
        Row(
            modifier = Modifier
                .cardWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
            verticalAlignment = Alignment.Top,
        ) {
            // Equal weights split the row width evenly between map and card. The map keeps a fixed
            // preview height, and clip rounds what it draws.
            MapSection(
                modifier = Modifier
                    .height(RmTheme.dimensions.mapPreviewHeightDefault)
                    .weight(1f)
                    .clip(RmTheme.shapes.medium),
                map = combo.map,
                onEvent = onEvent,
            )
            // Without this weight, the card would not take the other half of the row width.
            SoldPropertyCard(
                modifier = Modifier.weight(1f),
                card = combo.propertyCard,
                state = state,
                onEvent = onEvent,
            )
        }
    } else {
        // On phones each child fills cardWidth, with the map stacked above the card.
        Column(
            modifier = Modifier.cardWidth(),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
            horizontalAlignment = Alignment.Start,
        ) {
            MapSection(
                modifier = Modifier
                    .height(RmTheme.dimensions.mapPreviewHeightDefault)
                    .fillMaxWidth()
                    .clip(RmTheme.shapes.medium),
                map = combo.map,
                onEvent = onEvent,
            )
            SoldPropertyCard(
                modifier = Modifier.fillMaxWidth(),
                card = combo.propertyCard,
                state = state,
                onEvent = onEvent,
            )
        }
    }
}

/**
 * Only the button reacts to taps, through onClick. The rest of the card is static text.
 */
@Composable
internal fun OnlineAgentValuation(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // clip comes before background so the fill follows the rounded shape, and padding comes after
    // background so the fill also covers the padded area. Reordering either leaves square corners
    // or an uncoloured border.
    Column(
        modifier = modifier
            .cardWidth()
            .clip(RmTheme.shapes.medium)
            .background(RmTheme.componentColours.surfaces.dim.primaryElevated)
            .padding(
                RmTheme.dimensions.x2,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.sold_prices_online_valuation_agent_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.subTitle,
        )
        Spacer(Modifier.height(RmTheme.dimensions.x1))
        Text(
            text = stringResource(R.string.sold_prices_online_valuation_agent_intro),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy,
        )
        Spacer(Modifier.height(RmTheme.dimensions.x1_5))
        // Spacing for the check items comes from spacedBy, not from Spacers.
        Column(
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
            horizontalAlignment = Alignment.Start,
        ) {
            CheckItem(text = stringResource(R.string.sold_prices_online_valuation_agent_first_check))
            CheckItem(text = stringResource(R.string.sold_prices_online_valuation_agent_second_check))
        }
        Spacer(Modifier.height(RmTheme.dimensions.x2))
        // TrailingIcon takes the drawable first and the label second.
        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            content = ButtonContent.TrailingIcon(
                com.cytezo.ui.R.drawable.ic_external_window_medium,
                stringResource(R.string.sold_prices_online_valuation_agent_button_label),
            ),
            onClick = onClick,
        )
    }
}

@Composable
internal fun WebsiteLink(onEvent: (TrackWebsite) -> Unit) {
    // Clip comes before clickable so the press ripple follows the rounded shape. Padding comes
    // last, so the whole card, padding included, responds to taps.
    Column(
        modifier = Modifier
            .cardWidth()
            .clip(RmTheme.shapes.medium)
            .clickable { onEvent(TrackWebsite) }
            .background(RmTheme.componentColours.surfaces.dim.primaryElevated)
            .padding(
                start = RmTheme.dimensions.x2,
                top = RmTheme.dimensions.x1_5,
                end = RmTheme.dimensions.x2,
                bottom = RmTheme.dimensions.x2
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.sold_prices_website_link_title),
            style = RmTheme.typography.subTitle,
            color = MaterialTheme.colorScheme.onSurface
        )

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
        Text(
            text = stringResource(id = R.string.sold_prices_website_link_description),
            style = RmTheme.typography.copy,
            color = MaterialTheme.colorScheme.onSurface
        )
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
        // Tapping the card and tapping the button both send the same TrackWebsite event.
        PrimarySupportingButton(
            content = ButtonContent.TrailingIcon(
                icon = com.cytezo.ui.R.drawable.ic_external_link_bold,
                text = stringResource(id = R.string.sold_prices_website_link_cta)
            ),
            onClick = remember(onEvent) { { onEvent(TrackWebsite) } }
        )
    }
}

@Composable
internal fun TransactionSpacer() {
    // The background is applied after the vertical padding, so only the 1dp line is coloured, with
    // x1 of empty space above and below it.
    Spacer(
        modifier = Modifier
            .padding(vertical = RmTheme.dimensions.x1)
            .cardWidth()
            .height(1.dp)
            .background(MaterialTheme.colorScheme.outlineVariant)
    )
}

// Scrolls the tab pager to index and reports the tab switch once the scroll ends.
private suspend fun CoroutineScope.scrollToPage(pagerState: PagerState, index: Int, model: SoldPropertyUiModel) =
    TabSwitchScroll(pagerState, index, model).invoke(this)

// Marks the tab change as user-initiated before scrolling the pager to the chosen tab.
internal fun onTabClicked(
    scope: CoroutineScope,
    isTabClicked: MutableState<Boolean>,
    pagerState: PagerState,
    model: SoldPropertyUiModel,
    index: Int
) {
    // The flag is set synchronously, before the scroll coroutine runs.
    isTabClicked.value = true
    scope.launch {
        scrollToPage(
            pagerState,
            index,
            model
        )
    }
}

@Composable
internal fun LazyItemScope.tabsItem(
    scope: CoroutineScope,
    pagerState: PagerState,
    model: SoldPropertyUiModel,
    tabRowHeight: MutableFloatState,
    uiState: State<SoldPropertyUi>,
    selectedTabIndex: State<Int>,
    isTabClicked: MutableState<Boolean>
) {
    // Kept across recompositions until scope, pagerState or model change, so Tabs is not handed a
    // new callback each time. The flag is set before the scroll starts, so the page change that
    // follows counts as user-initiated.
    val onTabSelected = remember<(Int) -> Unit>(scope, pagerState, model) {
        { index ->
            isTabClicked.value = true
            scope.launch {
                scrollToPage(
                    pagerState,
                    index,
                    model
                )
            }
        }
    }

    // The tab row's measured height, in pixels, is written to tabRowHeight after every layout
    // pass.
    Tabs(
        tabs = uiState.value.tabs,
        selectedIndex = selectedTabIndex.value,
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { coordinates -> tabRowHeight.floatValue = coordinates.size.height.toFloat() },
        style = TabsStyle.Secondary,
        onTabSelected = onTabSelected
    )
}

@Composable
private fun PagerScope.tabPagerPage(
    pagerState: PagerState,
    model: SoldPropertyUiModel,
    uiState: State<SoldPropertyUi>,
    page: Int
) {
    // Page indexes the tab list directly, so the pager's page count must not exceed
    // uiState.value.tabs.size, or this throws.
    val analyticsKey = uiState.value.tabs[page].analyticsKey
    // Page 0 shows the overview, and every later page shows the market trend items.
    val uiItems = when (page) {
        0 -> uiState.value.overviewUiItems
        else -> uiState.value.marketTrendItems
    }

    // Remembered so the bound reference to model::onEvent stays the same object while model is
    // unchanged.
    val onEvent = remember(model) { model::onUIEvent }
    SoldPropertyDataContent(uiItems, pagerState, analyticsKey, onEvent)
}
