/*
 * Holds composable lambdas as shared singletons for the enquiries category screen: a padded
 * progress indicator for a lazy-list item, and two fixed sample renderings of
 * EnquiriesCategoryContent. Both samples build EnquiriesCategoryUiState.Data by hand and pass a
 * no-op clickEvent, so their events are constructed but nothing here handles them. One sample
 * shows a single archived property card while What's next is still loading. The other shows no
 * property cards and three What's next products.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.enquiries.presentation.EnquiriesCategoryPropertyCardUi
import com.cytezo.enquiries.presentation.EnquiriesCategoryUiEvent
import com.cytezo.enquiries.presentation.EnquiriesCategoryUiState
import com.cytezo.enquiries.presentation.EnquiriesCategoryWhatsNextProductUi
import com.cytezo.enquiries.presentation.EnquiriesCategoryWhatsNextUiState
import com.cytezo.ui.ProgressIndicator
import com.cytezo.ui.R
import com.cytezo.ui.section.MortgageInPrinciplePartnerUi
import com.cytezo.ui.theme.RmTheme

/**
 * Each val is initialised once along with the object, so every reader gets the same lambda
 * instance.
 */
internal object ComposableSingletonsEnquiriesCategoryContent {

    /**
     * The lambda takes no index, which matches a single lazy-list item rather than an indexed
     * items block. Its padding comes from RmTheme.dimensions.x1.
     */
    internal val progressIndicatorItem : @Composable() (LazyItemScope.() -> Unit) = {
        ProgressIndicator(modifier = Modifier.padding(RmTheme.dimensions.x1))
    }

    /**
     * Shows one archived card whose icon and iconText mark it as archived. Its Unarchive button
     * carries MoveToNextCategoryClicked, which moves id 1 from sourceCategory "archived" to
     * targetCategory "active". The card's own clickEvent is PropertyClicked for the same id. The
     * state also sets hasMore to true and whatsNextState to Loading. Unlike the other sample, this
     * one leaves itemPlaceholderCount unset.
     */
    internal val archivedCardContent : @Composable() () -> Unit = {
        EnquiriesCategoryContent(
        state = EnquiriesCategoryUiState.Data(
            title = "Initial enquiry",
            currentTab = 1,
            propertyCards = listOf(
                EnquiriesCategoryPropertyCardUi(
                    id = 1,
                    price = "£500,000",
                    priceDescription = "Guide price",
                    propertyType = "Detached",
                    bedrooms = 3,
                    bathrooms = 2,
                    address = "123 Fake Street, Faketown, FK1 2AB",
                    images = listOf("image 1", "image 2"),
                    eagerLoadMainImage = true,
                    iconResId = com.cytezo.enquiries.R.drawable.boxarchiveregular,
                    iconText = "Archived on 12 June 2023",
                    isSannReadMoreVisible = null,
                    showSuccessfulProgressBar = false,
                    clickEvent = EnquiriesCategoryUiEvent.PropertyClicked(
                        id = 1,
                        category = "category"
                    ),
                    buttonUi = EnquiriesCategoryPropertyCardUi.Button(
                        text = "Unarchive",
                        clickEvent = EnquiriesCategoryUiEvent.MoveToNextCategoryClicked(
                            id = 1,
                            images = listOf("image for 1"),
                            address = "123 Fake Street, Faketown, FK1 2AB",
                            displayAddress = "https://some.url",
                            transactionType = TransactionType.BUY,
                            sourceCategory = "archived",
                            sourceCategoryReadable = "Initial enquiry",
                            targetCategory = "active",
                            targetCategoryReadable = "Active enquiries",
                            buttonText = "View property"
                        )
                    )
                )
            ),
            hasMore = true
        ),
        whatsNextState = EnquiriesCategoryWhatsNextUiState.Loading,
        clickEvent = {}
    )
    }

    /**
     * Shows no property cards while hasMore is still true, with the What's next section in its
     * Data state and isEnabled set to true. The three products each use a different subtype.
     * MortgageInPrinciple has a partner whose logoResId is null. Broadband has four-line features
     * replaced here by three, plus a partnerName. Other has an empty features list and a null
     * partnerName. itemPlaceholderCount is 1.
     */
    internal val whatsNextContent : @Composable() () -> Unit = {
        EnquiriesCategoryContent(
        state = EnquiriesCategoryUiState.Data(
            title = "Initial enquiry",
            currentTab = 12,
            propertyCards = emptyList(),
            hasMore = true
        ),
        whatsNextState = EnquiriesCategoryWhatsNextUiState.Data(
            products = listOf(
                EnquiriesCategoryWhatsNextProductUi.MortgageInPrinciple(
                    title = "Get a mortgage in principle",
                    url = "https://www.homefinder.example/mortgages/mortgage-in-principle",
                    description = "Get a mortgage in principle",
                    partner = MortgageInPrinciplePartnerUi(
                        name = "Examplebank",
                        powerByLabel = "Powered by",
                        logoResId = null
                    ),
                    features = listOf(
                        "Get an instant, personalised result",
                        "Show sellers you’re serious",
                        "Secure viewings faster with agents",
                        "No impact on your credit score"
                    )
                ),
                EnquiriesCategoryWhatsNextProductUi.Broadband(
                    title = "Set up broadband in your new home",
                    description = "Compare and order broadband deals before you move in.",
                    url = "Url",
                    iconResId = R.drawable.signal_lined_regular,
                    features = listOf(
                        "Compare 30+ providers",
                        "Fast online ordering",
                        "No engineer visit needed"
                    ),
                    partnerName = "Provided by Homefinder"
                ),
                EnquiriesCategoryWhatsNextProductUi.Other(
                    title = "Find a removal company",
                    description = "Get quotes from trusted removal companies in your area.",
                    url = "Url",
                    iconResId = R.drawable.papersregular,
                    features = emptyList(),
                    partnerName = null
                )
            ),
            isEnabled = true
        ),
        itemPlaceholderCount = 1,
        clickEvent = {}
    )
    }
}
