/*
 * Draws the loaded broadband screen as a single scrolling column: an optional average-speed card,
 * a banner ad that is always present, and then an optional titled list of deals.
 * BroadbandSpeedContent takes everything it shows from a BroadbandSpeedUiState.Content and holds
 * no state of its own. Taps are not handled here; they are passed upward through three callbacks.
 * The three private previews feed in hand-built states, with both optional sections, without the
 * average speed, and without deals, so each branch of the null checks can be seen.
 */
package com.cytezo.property.broadband.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LocalPinnableContainer
import com.cytezo.ads.ui.BannerAdPlacement
import com.cytezo.ads.ui.BannerAdView
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.property.R
import com.cytezo.property.broadband.presentation.BroadbandAverageSpeedUiState
import com.cytezo.property.broadband.presentation.BroadbandDealUiState
import com.cytezo.property.broadband.presentation.BroadbandDealsSectionUiState
import com.cytezo.property.broadband.presentation.BroadbandSpeedUiState
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme

/**
 * onClick is fired by the speed-info tap on the average card, and onLinkClicked receives whatever
 * compare URL that card passes. onDealLinkClicked receives a deal's URL, its position in the deals
 * list and its name, so the caller can tell which card was tapped.
 */
@Composable
fun BroadbandSpeedContent(
    uiState: BroadbandSpeedUiState.Content,
    onClick: () -> Unit,
    onLinkClicked: (String) -> Unit,
    onDealLinkClicked: (url: String, index: Int, name: String) -> Unit,
) {
    // The column fills the screen on the dim surface colour. It has x2 padding around its edges
    // and an x2 gap between items. Items are centred horizontally, so the width-capped ad and deal
    // title sit in the middle on wide screens rather than hugging the start edge.
    LazyColumn(
        modifier =
            Modifier
                .background(
                    color = RmTheme.componentColours.surfaces.dim.primary,
                ).fillMaxSize(),
        contentPadding = PaddingValues(all = RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Absolute.spacedBy(space = RmTheme.dimensions.x2),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The property is read into a local so the null check can smart-cast it for use inside the
        // item lambda.
        val averageSpeed = uiState.averageSpeed
        if (averageSpeed != null) {
            // When averageSpeed is null, no item is emitted at all, so the banner becomes the
            // first item instead of leaving an empty slot.
            item {
                BroadbandAverageSpeedCard(
                    state = averageSpeed,
                    onSpeedInfoClick = onClick,
                    onCompareClick = onLinkClicked,
                )
            }
        }

        // This item is emitted unconditionally, so the banner shows even when both optional
        // sections are null.
        item {
            // Pin the ad item so it stays composed while scrolled out of view.
            val pinnableContainer = LocalPinnableContainer.current
            // Keying the effect on the container means that if the container instance changes, the
            // old pin is released on dispose and a new one is taken. A null container yields no
            // handle, and the safe calls make pinning and release both do nothing. Releasing on
            // dispose lets the item be dropped once it truly leaves composition.
            DisposableEffect(pinnableContainer) {
                val pinnedHandle = pinnableContainer?.pin()
                onDispose { pinnedHandle?.release() }
            }
            // The ad is capped at the same maximum width as the deals title, so the two line up on
            // wide layouts.
            BannerAdView(
                placement = uiState.bannerAdPlacement,
                modifier = Modifier.widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign),
            )
        }

        // Captured locally for the same smart-cast reason as averageSpeed above.
        val dealsSection = uiState.dealsSection
        if (dealsSection != null) {
            // The title's top padding of x1 adds to the column's x2 spacing, so the gap above the
            // title is x3, one unit more than between other items. widthIn comes before
            // fillMaxWidth, so the title fills the available width only up to the cap.
            item {
                Text(
                    modifier =
                        Modifier
                            .padding(top = RmTheme.dimensions.x1)
                            .widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign)
                            .fillMaxWidth(),
                    text = dealsSection.title,
                    style = RmTheme.typography.subTitle,
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }

            // The index counts positions within deals only, starting at 0, and not positions in
            // the column. For example, the first deal reports 0 even though the speed card, the
            // banner and the title come before it. An empty deals list still shows the title with
            // no cards under it.
            itemsIndexed(dealsSection.deals) { index, deal ->
                BroadbandDealCard(
                    uiState = deal,
                    onSeeDeal = { onDealLinkClicked(deal.dealUrl, index, deal.name) },
                )
            }
        }
    }
}

/**
 * Shows the full screen, with the speed card, banner and one deal.
 */
@RmScreenPreview
@Composable
private fun BroadbandSpeedContentPreview() {
    RmTheme {
        BroadbandSpeedContent(
            uiState =
                BroadbandSpeedUiState.Content(
                    averageSpeed =
                        BroadbandAverageSpeedUiState(
                            category = "Superfast",
                            speed = "63Mbps",
                            meter = R.drawable.dialsuperfast,
                            speedDescription = "Similar properties average 63Mbps",
                            usabilityCategories = emptyList(),
                            compareDealsUrl = "https://www.property-portal.example",
                        ),
                    bannerAdPlacement =
                        BannerAdPlacement.Broadband(
                            transactionType = TransactionType.BUY,
                            keyValues = emptyMap(),
                        ),
                    dealsSection =
                        BroadbandDealsSectionUiState(
                            title = "Best deals for this address",
                            deals =
                                listOf(
                                    BroadbandDealUiState(
                                        name = "Fibre 100, 18 month contract",
                                        dealUrl = "www.voucher.example",
                                        providerName = "provider.example",
                                        providerLogoUrl = "https://logo.clearbit.com/provider.example",
                                        discountOffer = null,
                                        averageCost = "£30",
                                        frequency = "monthly fee",
                                        costDisclaimer = "Includes 18 month contract (terms apply)",
                                        contractLength = null,
                                        averageSpeed = "100Mbps",
                                        averageSpeedDescription = "Avg. download",
                                    ),
                                ),
                        ),
                ),
            onClick = {},
            onLinkClicked = {},
            onDealLinkClicked = { _, _, _ -> },
        )
    }
}

/**
 * With averageSpeed null, the banner becomes the top item and the deals follow directly under it.
 */
@RmScreenPreview
@Composable
private fun BroadbandSpeedContentPreviewWithoutAverageSpeed() {
    RmTheme {
        BroadbandSpeedContent(
            uiState =
                BroadbandSpeedUiState.Content(
                    averageSpeed = null,
                    bannerAdPlacement =
                        BannerAdPlacement.Broadband(
                            transactionType = TransactionType.BUY,
                            keyValues = emptyMap(),
                        ),
                    dealsSection =
                        BroadbandDealsSectionUiState(
                            title = "Best deals for this address",
                            deals =
                                listOf(
                                    BroadbandDealUiState(
                                        name = "Fibre 100, 18 month contract",
                                        dealUrl = "www.voucher.example",
                                        providerName = "provider.example",
                                        providerLogoUrl = "https://logo.clearbit.com/provider.example",
                                        discountOffer = null,
                                        averageCost = "£30",
                                        frequency = "monthly fee",
                                        costDisclaimer = "Includes 18 month contract (terms apply)",
                                        contractLength = null,
                                        averageSpeed = "100Mbps",
                                        averageSpeedDescription = "Avg. download",
                                    ),
                                ),
                        ),
                ),
            onClick = {},
            onLinkClicked = {},
            onDealLinkClicked = { _, _, _ -> },
        )
    }
}

/**
 * With dealsSection null, neither the title nor any deal items are emitted, so the banner ends the
 * list.
 */
@RmScreenPreview
@Composable
private fun BroadbandSpeedContentPreviewWithoutDeals() {
    RmTheme {
        BroadbandSpeedContent(
            uiState =
                BroadbandSpeedUiState.Content(
                    averageSpeed =
                        BroadbandAverageSpeedUiState(
                            category = "Superfast",
                            speed = "63Mbps",
                            meter = R.drawable.dialsuperfast,
                            speedDescription = "Similar properties average 63Mbps",
                            usabilityCategories = emptyList(),
                            compareDealsUrl = "https://www.property-portal.example",
                        ),
                    bannerAdPlacement =
                        BannerAdPlacement.Broadband(
                            transactionType = TransactionType.BUY,
                            keyValues = emptyMap(),
                        ),
                    dealsSection = null,
                ),
            onClick = {},
            onLinkClicked = {},
            onDealLinkClicked = { _, _, _ -> },
        )
    }
}
