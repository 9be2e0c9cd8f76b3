/*
 * Builds one fixed what's-next data state and renders EnquiriesExploreResourcesContent with it,
 * with an event handler that ignores every event. Nothing is read from outside, so the screen
 * looks the same on every run, which suits a preview. The single lambda creates the state and
 * hands it straight to the content composable.
 */
package com.cytezo.enquiries.ui

import androidx.compose.runtime.Composable
import com.cytezo.enquiries.presentation.EnquiriesCategoryWhatsNextProductUi
import com.cytezo.enquiries.presentation.EnquiriesCategoryWhatsNextUiState
import com.cytezo.ui.R
import com.cytezo.ui.section.MortgageInPrinciplePartnerUi

// Shared composable lambdas for the explore resources screen preview.
internal object ComposableSingletonsEnquiriesExploreResourcesScreen {
    /**
     * The state is rebuilt on every composition of this lambda, since it is not remembered. It
     * holds one product of each kind: Broadband, MortgageInPrinciple and Other.
     * showMortgageInPrinciple is true, matching the MortgageInPrinciple entry in the list. The
     * partner's termsAndConditions and the Other product's buttonLabel are both null, so the
     * sample also covers those optional fields left empty.
     */
    internal val exploreResourcesContentPreview: @Composable () -> Unit = {
        val dataState =
            EnquiriesCategoryWhatsNextUiState.Data(
                products = listOf(
                    EnquiriesCategoryWhatsNextProductUi.Broadband(
                        title = "Broadband",
                        description = "Get broadband sorted before you move",
                        redirectUrl = "https://example.com/broadband",
                        icon = R.drawable.signal_lined_regular,
                        featureTitles = listOf("Feature 1", "Feature 2"),
                        sponsoredBy = "Sponsored"
                    ),
                    EnquiriesCategoryWhatsNextProductUi.MortgageInPrinciple(
                        title = "Mortgage in Principle",
                        redirectUrl = "https://example.com/mortgage",
                        featureTitles = listOf(
                            "Get an instant, personalised result",
                            "Show sellers you\u2019re serious",
                            "Secure viewings faster with agents",
                            "No impact on your credit score"
                        ),
                        description = "Get a mortgage in principle",
                        secondaryDescription = "Find out how much you could borrow",
                        partner = MortgageInPrinciplePartnerUi(
                            name = "Partner Name",
                            brandingLogoUrl = "Branding Text",
                            termsAndConditions = null
                        )
                    ),
                    EnquiriesCategoryWhatsNextProductUi.Other(
                        title = "Other Product",
                        description = "Explore other resources",
                        redirectUrl = "https://example.com/other",
                        icon = R.drawable.papersregular,
                        featureTitles = listOf("Feature A", "Feature B"),
                        buttonLabel = null
                    )
                ),
                showMortgageInPrinciple = true
            )
        EnquiriesExploreResourcesContent(
            dataState = dataState,
            onEvent = {},
        )
    }
}
