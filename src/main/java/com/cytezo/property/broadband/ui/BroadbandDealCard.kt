/*
 * Shows one broadband deal as a themed card: BroadbandDealCard maps the fields of a
 * BroadbandDealUiState onto the shared BroadbandDeal composable and places it inside
 * BroadbandCard. The only interaction, the view-details click, is passed straight through as
 * onSeeDeal. A private preview renders the card with sample data inside RmTheme and a Surface.
 */
package com.cytezo.property.broadband.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import com.cytezo.property.broadband.presentation.BroadbandDealUiState
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.products.BroadbandContractLengthUiState
import com.cytezo.ui.products.BroadbandDeal
import com.cytezo.ui.theme.RmTheme

@Composable
fun BroadbandDealCard(
    uiState: BroadbandDealUiState,
    onSeeDeal: () -> Unit,
) {
    BroadbandCard(
        content = {
            BroadbandDeal(
                logoUrl = uiState.providerLogoUrl,
                brandName = uiState.providerName,
                speedValue = uiState.averageSpeed,
                speedUnit = uiState.averageSpeedDescription,
                contractMonths = uiState.name,
                detailTitle = "${uiState.averageCost} ${uiState.frequency}",
                detailSubtitle = uiState.costDisclaimer,
                contractLength = uiState.contractLength,
                footerOffer = uiState.discountOffer,
                onViewDetailsClick = onSeeDeal,
            )
        },
    )
}

@Composable
@RmPreview
private fun BroadbandDealCardPreview() {
    RmTheme {
        // The Surface gives the previewed card a themed background to sit on.
        Surface {
            BroadbandDealCard(
                uiState = BroadbandDealUiState(
                    dealUrl = "https://www.example.com/broadband/deal",
                    providerName = "Example Broadband",
                    providerLogoUrl = "https://assets.example/static/broadband/logos/provider.jpg",
                    name = "Example Broadband",
                    averageSpeed = "Up to 60Mbps",
                    averageSpeedDescription = "Avg. download",
                    averageCost = "£36",
                    costDisclaimer = "from",
                    frequency = "pcm",
                    contractLength = BroadbandContractLengthUiState(title = "Month contract", value = "30"),
                    discountOffer = "Discounted 18 month option",
                ),
                onSeeDeal = {},
            )
        }
    }
}
