package com.cytezo.sold.details.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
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
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.rightmovd.sold.R
import com.cytezo.sold.details.presentation.SoldPropertyUi
import com.cytezo.sold.details.presentation.SoldPropertyUiModel
import com.cytezo.sold.details.presentation.TrackWebsite
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimarySupportingButton
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.tabs.Tabs
import com.cytezo.ui.tabs.TabsStyle
import com.cytezo.ui.theme.RmTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
private fun WebsiteLink(onEvent: (TrackWebsite) -> Unit) {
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
                contentDescription = stringResource(id = R.string.sold_prices_website_link_cta)
            ),
            onClick = remember(onEvent) { { onEvent(TrackWebsite) } }
        )
    }
}

@Composable
private fun TransactionSpacer() {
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

// Marks the tab change as user-initiated before scrolling the pager to the chosen tab.
private fun onTabClicked(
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
private fun LazyItemScope.tabsItem(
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
        indicatorOffset = selectedTabIndex.value,
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { coordinates -> tabRowHeight.floatValue = coordinates.size.height.toFloat() },
        tabsStyle = TabsStyle.Secondary,
        onTabClick = onTabSelected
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
    val onEvent = remember(model) { model::onEvent }
    SoldPropertyDataContent(uiItems, pagerState, analyticsKey, onEvent)
}
