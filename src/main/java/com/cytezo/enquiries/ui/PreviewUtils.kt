/*
 * Builds fixed sample enquiry cards, click events and a broadband product for Compose previews.
 * buyPropertyCard is the template for the others. rentPropertyCard copies it, the two list
 * builders copy or read its fields, and the category provider reuses its values, so a change to
 * its price, address or footer shows up in each of them. The click events are plain values
 * carrying ids and status strings such as SENT and VIEWING_BOOKED, with no callbacks.
 */
package com.cytezo.enquiries.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.enquiries.R
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionProduct
import com.cytezo.enquiries.presentation.EnquiriesCategoryPropertyCardUi
import com.cytezo.enquiries.presentation.EnquiriesCategoryUiEvent
import com.cytezo.enquiries.presentation.EnquiriesListPhoneLeadsPropertyCardUi
import com.cytezo.enquiries.presentation.EnquiriesListPropertyCardUi
import com.cytezo.enquiries.presentation.EnquiriesListUiEvent

/**
 * Sample cards for the enquiries list previews.
 */
internal object Constants {
    /**
     * A const val is inlined at compile time, so it can also be used where a compile-time constant
     * is required, such as an annotation argument.
     */
    const val TEST_STRING = "Phone enquiries"
}

/**
 * The id 1 appears in the card, in its PropertyClicked event and in its MoveToNextCategoryClicked
 * event; a copy that changes only the card id leaves both events carrying 1.
 */
internal val buyPropertyCard = EnquiriesListPropertyCardUi(
    id = 1L,
    price = "£450,000",
    priceQualifier = "Guide price",
    type = "Semi-detached house",
    bedrooms = 3,
    bathrooms = 2,
    address = "12 Station Road, Harrogate",
    image = "",
    isExternal = false,
    footerIcon = R.drawable.paperplaneregular,
    footerText = "Sent 2 days ago",
    status = null,
    showImageWithTransparency = false,
    cardClicked = EnquiriesListUiEvent.PropertyClicked(id = 1L, categoryId = "SENT", categoryName = "Sent"),
    button = EnquiriesListPropertyCardUi.Button(
        text = "I've booked a viewing",
        clicked = EnquiriesListUiEvent.MoveToNextCategoryClicked(
            id = 1L,
            address = "12 Station Road, Harrogate",
            images = emptyList(),
            propertyUrl = "",
            transactionType = TransactionType.BUY,
            currentStatus = "SENT",
            currentCategoryTitle = "Sent",
            updatedStatus = "VIEWING_BOOKED",
            updateCategoryTitle = "Viewing booked",
            ctaText = "I've booked a viewing",
        ),
    ),
    isBlurred = false,
)

/**
 * Keeps every field not listed from the buy card, including its address, footer and SENT click
 * event. With button null the card has no move action, and it is the blurred variant.
 */
internal val rentPropertyCard = buyPropertyCard.copy(
    id = 2L,
    price = "£1,250 pcm",
    priceQualifier = null,
    type = "Flat",
    bedrooms = 1,
    bathrooms = 1,
    button = null,
    isBlurred = true,
)

/**
 * In buildPropertyCardUiList, count 3 gives ids 0, 1 and 2 with only id 2 blurred, and count 0
 * gives an empty list. Only id and isBlurred change per card.
 */
internal object PreviewUtils {
    /** The last card of a full row is blurred, as the list mapper shows it. */
    fun buildPropertyCardUiList(count: Int): List<EnquiriesListPropertyCardUi> =
        List(count) { index -> buyPropertyCard.copy(id = index.toLong(), isBlurred = index == count - 1) }

    // Every card carries the same template address and the same PhoneLeadsCategoryClicked(fromCard
    // = true) event, while the add and don't-add events take the card's index as id. No card is
    // blurred here, unlike the builder above.
    fun buildPhoneLeadsPropertyCardUiList(count: Int): List<EnquiriesListPhoneLeadsPropertyCardUi> =
        List(count) { index ->
            EnquiriesListPhoneLeadsPropertyCardUi(
                id = index.toLong(),
                price = buyPropertyCard.price,
                priceQualifier = buyPropertyCard.priceQualifier,
                type = buyPropertyCard.type,
                bedrooms = buyPropertyCard.bedrooms,
                bathrooms = buyPropertyCard.bathrooms,
                address = buyPropertyCard.address,
                image = "",
                footerText = "Called yesterday",
                status = null,
                showImageWithTransparency = false,
                cardClicked = EnquiriesListUiEvent.PhoneLeadsCategoryClicked(fromCard = true),
                dontAddButtonClicked = EnquiriesListUiEvent.DontAddEnquiryClicked(index.toLong(), buyPropertyCard.address),
                addButtonClicked = EnquiriesListUiEvent.AddEnquiryClicked(index.toLong(), buyPropertyCard.address),
                isBlurred = false,
            )
        }
}

/**
 * A category card with its move button, for the category screen previews.
 */
internal class PropertyCardUiPreviewParameterProvider : PreviewParameterProvider<EnquiriesCategoryPropertyCardUi> {
    /**
     * Compose renders one preview per value in this sequence, so this yields a single preview. The
     * figures come from buyPropertyCard, but the button text and the SENT to VIEWING_BOOKED move
     * event are written out again, so they must be kept in step with the list card by hand.
     */
    override val values: Sequence<EnquiriesCategoryPropertyCardUi> = sequenceOf(
        EnquiriesCategoryPropertyCardUi(
            id = buyPropertyCard.id,
            price = buyPropertyCard.price,
            priceQualifier = buyPropertyCard.priceQualifier,
            type = buyPropertyCard.type,
            bedrooms = buyPropertyCard.bedrooms,
            bathrooms = buyPropertyCard.bathrooms,
            address = buyPropertyCard.address,
            images = emptyList(),
            isExternal = false,
            footerIcon = buyPropertyCard.footerIcon,
            footerText = buyPropertyCard.footerText,
            status = null,
            showImageWithTransparency = false,
            cardClicked = EnquiriesCategoryUiEvent.PropertyClicked(id = buyPropertyCard.id, category = "SENT"),
            button = EnquiriesCategoryPropertyCardUi.Button(
                text = "I've booked a viewing",
                clicked = EnquiriesCategoryUiEvent.MoveToNextCategoryClicked(
                    id = buyPropertyCard.id,
                    images = emptyList(),
                    address = buyPropertyCard.address,
                    propertyUrl = "",
                    transactionType = TransactionType.BUY,
                    currentStatus = "SENT",
                    currentCategoryTitle = "Sent",
                    updatedStatus = "VIEWING_BOOKED",
                    updateCategoryTitle = "Viewing booked",
                    ctaText = "I've booked a viewing",
                ),
            ),
        ),
    )
}

/**
 * A broadband product with one deal, for the renter checklist previews.
 */
internal fun provideBroadbandProduct(): RenterChecklistUserProgressionProduct.Broadband {
    // One Provider instance is shared by the deal and by the product itself, so both hold the same
    // name and null logo.
    val provider = RenterChecklistUserProgressionProduct.Broadband.Provider(name = "Sample Broadband", logoUrl = null)
    // Holds a single deal. The deal and compare URLs are empty strings, and the message and
    // more-information lists are empty, so those parts carry only their titles.
    return RenterChecklistUserProgressionProduct.Broadband(
        deals = listOf(
            RenterChecklistUserProgressionProduct.Broadband.Deal(
                dealName = "Fibre 500",
                provider = provider,
                discountOffers = listOf("First month free"),
                subscription = RenterChecklistUserProgressionProduct.Broadband.Subscription(
                    averageCost = "£35.50",
                    frequency = "per month",
                    costDisclaimer = "No setup fee",
                    contractLength = RenterChecklistUserProgressionProduct.Broadband.ContractLength("Contract", "24 months"),
                    averageSpeed = "500",
                    averageSpeedDescription = "Mbps",
                ),
                dealUrl = "",
                category = RenterChecklistUserProgressionProduct.Category(
                    type = RenterChecklistUserProgressionProduct.Category.Type.Standard,
                    title = "Best value",
                ),
            ),
        ),
        compareDeals = RenterChecklistUserProgressionProduct.Broadband.CompareDeals("Compare deals", ""),
        provider = provider,
        message = RenterChecklistUserProgressionProduct.Broadband.Message("Set up your broadband", emptyList()),
        moreInformation = RenterChecklistUserProgressionProduct.Broadband.Information("How we choose deals", emptyList()),
    )
}
