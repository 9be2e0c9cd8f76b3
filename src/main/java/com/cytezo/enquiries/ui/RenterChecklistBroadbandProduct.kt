/*
 * Renders the broadband step of a renter checklist: a title with rich text, a more-information
 * link, a swipeable carousel of deal cards, a compare-deals button and an optional powered-by
 * logo. The composable holds no state; every user action goes up through a callback that carries a
 * URL or text read from the Broadband model. DealCard maps one deal onto the shared BroadbandDeal
 * layout and reports only the deal URL, which the parent pairs with that deal's category title
 * before calling onDealClick.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.cytezo.enquiries.domain.RenterChecklistUserProgressionProduct.Broadband
import com.cytezo.ui.R
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.products.BroadbandContractLengthUiState
import com.cytezo.ui.products.BroadbandDeal
import com.cytezo.ui.text.RichText
import com.cytezo.ui.theme.RmTheme

/**
 * The caller decides what each URL or information tap does, such as opening a browser or showing a
 * sheet.
 */
@Composable
fun RenterChecklistBroadbandProduct(
    broadband: Broadband,
    modifier: Modifier = Modifier,
    onDealClick: (url: String, dealCategory: String) -> Unit,
    onCompareDealsClick: (url: String) -> Unit,
    onCarouselChanged: (isDragged: Boolean) -> Unit,
    onMoreInformationClick: (progressionText: String, information: List<RichText>) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x3),
        horizontalAlignment = Alignment.Start,
    ) {
        RenterChecklistProductTitle(
            title = broadband.message.title,
            richTexts = broadband.message.content,
        )

        // The more-information title is passed twice: once as the link text and again as the
        // progressionText argument, together with the rich-text content.
        RenterChecklistProductInformation(
            text = broadband.moreInformation.title,
            onClick = { onMoreInformationClick(broadband.moreInformation.title, broadband.moreInformation.content) },
        )

        // onCarouselChanged is forwarded unchanged, so the caller receives the carousel's drag
        // state directly.
        RenterChecklistProductCarousel(
            items = broadband.deals,
            onSwipe = onCarouselChanged,
            itemContent = { deal ->
                DealCard(
                    deal = deal,
                    onClick = { onDealClick(it, deal.category.title) },
                )
            },
        )

        // The button fills the width minus x2 padding on each side, and its click passes only
        // compareDealsUrl.
        SecondaryButton(
            content = ButtonContent.TrailingIcon(
                icon = R.drawable.ic_external_window_medium,
                text = broadband.compareDeals.actionText,
            ),
            modifier = Modifier.fillMaxWidth().padding(horizontal = RmTheme.dimensions.x2),
            onClick = { onCompareDealsClick(broadband.compareDeals.compareDealsUrl) },

        )

        // The powered-by row appears only when the provider has a logo URL; a null URL leaves it
        // out.
        broadband.provider.logoUrl?.let {
            RenterChecklistPoweredBy(logoUrl = it)
        }
    }
}

@Composable
private fun DealCard(
    deal: Broadband.Deal,
    onClick: (String) -> Unit,
) {
    Card(
        shape = RmTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
        ),
        modifier = Modifier.fillMaxWidth(),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier,
        ) {
            RenterChecklistDealLabel(
                type = deal.category.type,
                label = deal.category.title,
            )

            // A null contractLength stays null rather than becoming an empty state.
            BroadbandDeal(
                logoUrl = deal.provider.logoUrl,
                brandName = deal.dealName,
                speedValue = deal.subscription.averageSpeed,
                speedUnit = deal.subscription.averageSpeedDescription,
                contractMonths = deal.subscription.costDisclaimer,
                detailTitle = deal.subscription.averageCost,
                detailSubtitle = deal.subscription.frequency,
                contractLength = deal.subscription.contractLength?.let {
                    BroadbandContractLengthUiState(
                        title = it.title,
                        value = it.value,
                    )
                },
                footerOffer = deal.discountOffers.firstOrNull(),
                onViewDetailsClick = { onClick(deal.dealUrl) },
            )
        }
    }
}

/**
 * The preview uses provideBroadbandProduct's sample model and no-op callbacks.
 */
@RmPreview
@Composable
private fun Preview() {
    RmTheme {
        RenterChecklistBroadbandProduct(
            broadband = provideBroadbandProduct(),
            onDealClick = { _, _ -> },
            onCarouselChanged = {},
            onCompareDealsClick = {},
            onMoreInformationClick = { _, _ -> },
        )
    }
}
