/*
 * Renders the homepage as one vertically scrolling column: a header with a search widget, a card
 * of shortcuts, local ads, a card of outbound links, and an optional recently viewed carousel.
 * Content comes from the state object, and each click is handed to a lambda from the caller, so
 * the code here only lays things out and checks the scroll position. The header reports a y
 * position through a callback. That value is compared with the scroll offset to produce a boolean,
 * which goes out through onScrollStateChanged each time it flips.
 */
package com.cytezo.android.modules.home.presentation.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cytezo.android.R
import com.cytezo.android.modules.home.presentation.HomepageStateUi
import com.cytezo.android.modules.home.presentation.ui.HomepageSection
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.ui.R.drawable
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme

@Composable
internal fun HomePageContent(
    ui: HomepageStateUi,
    keepRenterChecklists: Boolean,
    modifier: Modifier = Modifier,
    onScrollStateChanged: (Boolean) -> Unit,
    onRentButtonClicked: (Int) -> Unit,
    onBuyButtonClicked: (Int) -> Unit,
    onNewHomeButtonClicked: (Int) -> Unit,
    onMapSearchButtonClicked: (Int) -> Unit,
    onHeaderActionClicked: () -> Unit,
    onHeaderSecondaryActionClicked: () -> Unit,
    onSavedSearchesClicked: () -> Unit,
    onRenterChecklistsClicked: () -> Unit,
    onPropertyValuationClicked: () -> Unit,
    onCommercialPropertySearchClicked: () -> Unit,
    onMortgageInPrincipleClicked: () -> Unit,
    onOverseasPropertySearchButtonClicked: () -> Unit,
    onRecentlyViewedBookmarkClicked: (id: Long, propertyChannelFlow: Channel) -> Unit,
    onRecentlyViewedSectionRemoved: () -> Unit
) {
    // One scroll state serves both the verticalScroll modifier and the past-header check, so both
    // read the same offset. Remembering it keeps the offset across recompositions.
    val scrollState = rememberScrollState()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxSize()
            .background(RmTheme.componentColours.surfaces.dim.primary)
            .verticalScroll(scrollState)
    ) {
        // Vertical position of the search widget, reported by the header
        var headerHeight by remember { mutableFloatStateOf(0f) }

        // Both scrollState.value and headerHeight are snapshot state, so the check runs again on
        // every scroll or header change. Readers are told only when the boolean flips. With
        // headerHeight 400f, an offset of 399 gives false and 401 gives true. Before the header
        // reports, headerHeight is 0f, so any scroll above zero counts as past the header.
        val isScrolledPastHeader by remember {
            derivedStateOf {
                scrollState.value > headerHeight
            }
        }

        // The effect is keyed on the boolean, so the caller hears about it on first composition
        // (false at offset zero) and then once per flip, not on every scrolled pixel.
        LaunchedEffect(isScrolledPastHeader) {
            onScrollStateChanged(isScrolledPastHeader)
        }

        // The arguments are positional, so their order must match HeaderWithSearchWidget's
        // parameters. Here the buy callback comes before rent, which is the reverse of this
        // function's own parameter order.
        HeaderWithSearchWidget(
            ui.headerModel,
            onBuyButtonClicked,
            onRentButtonClicked,
            onNewHomeButtonClicked,
            onMapSearchButtonClicked,
            {
                // Stores the reported y coordinate. This write re-runs the derived check above.
                headerHeight = it.y
            },
            onHeaderActionClicked,
            onHeaderSecondaryActionClicked
        )

        // On tablets the horizontal padding is dropped. In both cases the inner column is capped
        // at the wide-layout item width and centred by the outer column.
        Column(
            modifier = Modifier
                .padding(
                    start = if (RmTheme.isTablet) {
                        0.dp
                    } else {
                        RmTheme.dimensions.x2
                    },
                    top = RmTheme.dimensions.x2,
                    end = if (RmTheme.isTablet) {
                        0.dp
                    } else {
                        RmTheme.dimensions.x2
                    },
                    bottom = RmTheme.dimensions.x2
                ).widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign),
            verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1_5),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The keepRenterChecklists flag is passed on as showRenterChecklists and decides
            // whether the third shortcut row appears.
            CombinedTopSections(
                showRenterChecklists = keepRenterChecklists,
                onRenterChecklistsClicked = onRenterChecklistsClicked,
                onSavedSearchesClicked = onSavedSearchesClicked,
                onPropertyValuationClicked = onPropertyValuationClicked
            )

            LocalHomepage(ui.homepageAds)

            // The list holds two or three rows. The mortgage row is added first, and only when the
            // state flag is set. Commercial and overseas search always follow, in that order, and
            // all three use the external-link trailing icon.
            val items = buildList {
                if (ui.showMortgageInPrinciple) {
                    add(
                        HomepageSection.Item(
                            labelText = R.string.mortgage_in_principle_header,
                            leadingDrawable = drawable.ic_house_pound_regular,
                            trailingDrawable = drawable.ic_external_link,
                            onClick = onMortgageInPrincipleClicked
                        )
                    )
                }
                add(
                    HomepageSection.Item(
                        labelText = R.string.commercial_property_search_header,
                        leadingDrawable = R.drawable.ic_search_dark,
                        trailingDrawable = drawable.ic_external_link,
                        onClick = onCommercialPropertySearchClicked
                    )
                )
                add(
                    HomepageSection.Item(
                        labelText = R.string.overseas_search_header,
                        leadingDrawable = R.drawable.ic_sun,
                        trailingDrawable = drawable.ic_external_link,
                        onClick = onOverseasPropertySearchButtonClicked
                    )
                )
            }

            // Unlike the top card, this card is given a category header string.
            HomepageSectionCard(
                section = HomepageSection(
                    category = R.string.homepage_more_from_rightmove_header_text,
                    items = items
                )
            )
        }
        // The carousel is composed only when the state holds a non-null value. It sits outside the
        // padded inner column, so it sets its own bottom padding and the same width cap.
        ui.recentlyViewed?.let {
            RecentlyViewedSection(
                recentlyViewedCarouselUi = it,
                onBookmarkClicked = onRecentlyViewedBookmarkClicked,
                onMoreFromRightmoveRemove = onRecentlyViewedSectionRemoved,
                modifier = Modifier
                    .padding(bottom = RmTheme.dimensions.x2)
                    .widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign)
            )
        }
    }
}

/**
 * Builds the first card with no category. Property valuation and saved searches are always listed,
 * in that order, and renter checklists is added third only when showRenterChecklists is true.
 * Every row uses the chevron trailing icon.
 */
@Composable
private fun CombinedTopSections(
    showRenterChecklists: Boolean,
    onSavedSearchesClicked: () -> Unit,
    onRenterChecklistsClicked: () -> Unit,
    onPropertyValuationClicked: () -> Unit
) {
    val items = buildList {
        add(
            HomepageSection.Item(
                labelText = R.string.property_valuation,
                leadingDrawable = R.drawable.ic_bookmark,
                trailingDrawable = drawable.ic_chevron_right,
                onClick = onPropertyValuationClicked
            )
        )
        add(
            HomepageSection.Item(
                labelText = R.string.homepage_saved_searches_button,
                leadingDrawable = R.drawable.ic_saved_searches,
                trailingDrawable = drawable.ic_chevron_right,
                onClick = onSavedSearchesClicked
            )
        )
        if (showRenterChecklists) {
            add(
                HomepageSection.Item(
                    labelText = R.string.homepage_renter_checklists,
                    leadingDrawable = com.cytezo.enquiries.R.drawable.checklisttickedregular,
                    trailingDrawable = drawable.ic_chevron_right,
                    onClick = onRenterChecklistsClicked
                )
            )
        }
    }

    HomepageSectionCard(
        section = HomepageSection(
            category = null,
            items = items
        )
    )
}

/**
 * Previews the screen with a default state, the renter checklists row switched on and no-op
 * callbacks.
 */
@RmScreenPreview
@Composable
private fun HomepageContentPreview() {
    RmTheme {
        HomePageContent(
            ui = HomepageStateUi(),
            keepRenterChecklists = true,
            onScrollStateChanged = {},
            onRentButtonClicked = {},
            onBuyButtonClicked = {},
            onNewHomeButtonClicked = {},
            onMapSearchButtonClicked = {},
            onHeaderActionClicked = {},
            onHeaderSecondaryActionClicked = {},
            onSavedSearchesClicked = {},
            onRenterChecklistsClicked = {},
            onPropertyValuationClicked = {},
            onCommercialPropertySearchClicked = {},
            onMortgageInPrincipleClicked = {},
            onOverseasPropertySearchButtonClicked = {},
            onRecentlyViewedBookmarkClicked = { _, _ -> },
            onRecentlyViewedSectionRemoved = {}
        )
    }
}
