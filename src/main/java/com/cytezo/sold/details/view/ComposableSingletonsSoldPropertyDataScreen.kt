/*
 * Holds fixed-data lambdas for pieces of the sold property data screen: icon slots, image error
 * placeholders, link and call-to-action rows, and sample estimate, header, history and average
 * price content. Drawables come from com.cytezo.ui.R while string ids come through the string
 * import from com.rightmovd.sold.R, so the two R classes must not be mixed up when adding entries.
 * Several bare lambdas have Preview partners that only wrap them in RmPreviewColumn, and every
 * callback passed is empty.
 */
package com.cytezo.sold.details.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.rightmovd.sold.R.string
import com.cytezo.sold.details.presentation.EstimateChange
import com.cytezo.sold.details.presentation.SoldPropertyAveragePriceItem
import com.cytezo.sold.details.presentation.SoldPropertyHeaderUI
import com.cytezo.sold.details.presentation.SoldPropertyUiItem
import com.cytezo.sold.details.presentation.TransactionColour
import com.cytezo.sold.details.presentation.TransactionUiState
import com.cytezo.ui.R
import com.cytezo.ui.icon.IconContainer
import com.cytezo.ui.icon.IconContainerIconSize
import com.cytezo.ui.icon.IconContainerSize
import com.cytezo.ui.icon.IconContainerStyle
import com.cytezo.ui.image.ImageErrorPlaceholder
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

// Shared composable lambdas and preview content for the sold property data screen.
internal object ComposableSingletonsSoldPropertyDataScreen {

    /**
     * The RowScope receiver means this can only be invoked inside a row. contentDescription = null
     * marks the clock icon as decorative for accessibility services. Its size comes from
     * RmTheme.dimensions while its tint comes from MaterialTheme.
     */
    internal val averageDaysIcon: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.clockdotted),
            contentDescription = null,
            modifier = Modifier.size(RmTheme.dimensions.defaultIconSize),
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }

    /**
     * Also a RowScope slot. Unlike averageDaysIcon, it leaves sizing and colour to IconContainer
     * through the Neutral style and the Medium container and Large icon sizes.
     */
    internal val similarPropertiesIcon: @Composable RowScope.() -> Unit = {
        IconContainer(
            icon = R.drawable.ic_properties,
            style = IconContainerStyle.Neutral,
            size = IconContainerSize.Medium,
            iconSize = IconContainerIconSize.Large,
        )
    }

    internal val imageErrorPlaceholder: @Composable () -> Unit = {
        ImageErrorPlaceholder()
    }

    /**
     * Same body as imageErrorPlaceholder but a separate lambda, so a change to one does not reach
     * the other.
     */
    internal val imageErrorPlaceholderCopy: @Composable () -> Unit = {
        ImageErrorPlaceholder()
    }

    /**
     * Three transactions, ordered newest first. The change strings are passed as written, not
     * computed. £550,000 against £500,000 is +£50,000, which is 10% of the older price. £500,000
     * against £525,000 is −£25,000, about 4.8% of £525,000, written as 5%. The oldest sale has no
     * earlier price, so it has an empty change, Normal colour and a null dateBulletPoint, covering
     * the nullable case.
     */
    internal val salesHistory: @Composable () -> Unit = {
        History(
            transactionsUiState = listOf(
                TransactionUiState(
                    date = "22 Sep 2023",
                    dateBulletPoint = 0,
                    price = "£550,000",
                    change = "▲ £50,000 (10%)",
                    transactionColour = TransactionColour.Green,
                ),

                TransactionUiState(
                    date = "15 Jan 2018",
                    dateBulletPoint = 0,
                    price = "£500,000",
                    change = "▼ £25,000 (5%)",
                    transactionColour = TransactionColour.Red,
                ),

                TransactionUiState(
                    date = "01 Jun 2012",
                    dateBulletPoint = null,
                    price = "£525,000",
                    change = "",
                    transactionColour = TransactionColour.Normal,
                ),
            ),
            showMore = {},
        )
    }

    /**
     * WebsiteLink and Report get empty click lambdas, so tapping them here has no effect.
     */
    internal val websiteLink: @Composable () -> Unit = {
        WebsiteLink(websiteUrl = {})
    }

    internal val report: @Composable () -> Unit = {
        Report(reportUrl = {})
    }

    internal val onlineAgentValuation: @Composable () -> Unit = {
        OnlineAgentValuation(
            isOpenOnlineAgentValuationClicked = {},
        )
    }

    /**
     * Wraps onlineAgentValuation in RmPreviewColumn with its default background.
     * fixedTermMortgagePreview follows the same pattern.
     */
    internal val onlineAgentValuationPreview: @Composable () -> Unit = {
        RmPreviewColumn {
            onlineAgentValuation()
        }
    }

    internal val fixedTermMortgage: @Composable () -> Unit = {
        FixedTermMortgageComponent(
            isOpenFixedTermMortgageClicked = {},
        )
    }

    internal val fixedTermMortgagePreview: @Composable () -> Unit = {
        RmPreviewColumn {
            fixedTermMortgage()
        }
    }

    /**
     * Every value is a preformatted string shown as given, so currency, units and percentage text
     * must already be in display form. valuationDirection is Increase while accuracyChange is
     * Decrease, so both of those EstimateChange values appear in one card.
     */
    internal val trackedEstimate: @Composable () -> Unit = {
        TrackedEstimate(
            trackedPropertyCard = SoldPropertyUiItem.TrackedPropertyEstimateCard(
                estimateValue = "£430k",
                estimateValueUnmasked = "£450,000",
                confidenceHigh = "£470k",
                population = "12 Oct 2023",
                confidencePercentage = "£1,200",
                valuationPercentageChange = "0.3",
                valuationDirection = EstimateChange.Increase,
                valuationEstimate = "£50,000",
                valuationAccuracy = "12.5",
                accuracyChange = EstimateChange.Decrease,
            ),
            onTrackingDisclaimerClick = {},
        )
    }

    /**
     * Tenure and property type are passed as string resource ids from the sold module, not as
     * text. heritageType is null, so this covers the case with no heritage type.
     */
    internal val propertyHeader: @Composable () -> Unit = {
        PropertyHeader(
            soldPropertyHeaderUI = SoldPropertyHeaderUI(
                address = "123 High Street, London, SW1A 1AA",
                tenureStringRes = string.sold_prices_tenure_freehold,
                propertyTypeStringRes = string.sold_prices_property_type_flat,
                bedrooms = 3,
                bathrooms = 2,
                floorAreaString = "120 sqm",
                yearBuilt = 1990,
                heritageType = null,
            ),
        )
    }

    /**
     * Uses the MapThumbnail image type. The address and room counts match propertyHeader.
     */
    internal val trackedDetails: @Composable () -> Unit = {
        TrackedDetails(
            trackedPropertyCard = SoldPropertyUiItem.TrackedPropertyCard(
                imageType = SoldPropertyUiItem.TrackedPropertyCard.ImageType.MapThumbnail,
                tenureStringRes = string.sold_prices_tenure_freehold,
                propertyTypeStringRes = string.sold_prices_property_type_flat,
                bedrooms = 3,
                bathrooms = 2,
                address = "123 High Street, London, SW1A 1AA",
            ),
        )
    }

    /**
     * Identical arguments to trackedDetails, but it builds its own TrackedPropertyCard, so edits
     * to one do not affect the other.
     */
    internal val trackedDetailsCopy: @Composable () -> Unit = {
        TrackedDetails(
            trackedPropertyCard = SoldPropertyUiItem.TrackedPropertyCard(
                imageType = SoldPropertyUiItem.TrackedPropertyCard.ImageType.MapThumbnail,
                tenureStringRes = string.sold_prices_tenure_freehold,
                propertyTypeStringRes = string.sold_prices_property_type_flat,
                bedrooms = 3,
                bathrooms = 2,
                address = "123 High Street, London, SW1A 1AA",
            ),
        )
    }

    /**
     * The list is the second constructor argument, passed by position after the named
     * postcodeDivisionLabelRes. Kotlin allows this only while that named argument sits in its own
     * position, so reordering the constructor's parameters would break this call. Each of the four
     * items pairs a drawable with a matching label and a formatted average.
     */
    internal val fourAveragePrices: @Composable () -> Unit = {
        AveragePrices(
            averagePricesUiItem = SoldPropertyUiItem.AveragePrices(
                postcodeDivisionLabelRes = string.sold_prices_property_type_flats,
                listOf(
                    SoldPropertyAveragePriceItem(
                        imageRes = R.drawable.ic_properties,
                        labelRes = string.sold_prices_property_type_all_properties,
                        average = "£450,000",
                    ),
                    SoldPropertyAveragePriceItem(
                        imageRes = R.drawable.ic_home_flats,
                        labelRes = string.sold_prices_property_type_flats,
                        average = "£350,000",
                    ),
                    SoldPropertyAveragePriceItem(
                        imageRes = R.drawable.ic_home_terraced,
                        labelRes = string.sold_prices_property_type_terraced,
                        average = "£450,000",
                    ),
                    SoldPropertyAveragePriceItem(
                        imageRes = R.drawable.ic_home_detached,
                        labelRes = string.sold_prices_property_type_detached,
                        average = "£550,000",
                    ),
                ),
            ),
        )
    }

    internal val fourAveragePricesPreview: @Composable () -> Unit = {
        RmPreviewColumn {
            fourAveragePrices()
        }
    }

    /**
     * Same as fourAveragePrices minus the detached entry, so the two snapshots show AveragePrices
     * with three items against four.
     */
    internal val threeAveragePrices: @Composable () -> Unit = {
        AveragePrices(
            averagePricesUiItem = SoldPropertyUiItem.AveragePrices(
                postcodeDivisionLabelRes = string.sold_prices_property_type_flats,
                listOf(
                    SoldPropertyAveragePriceItem(
                        imageRes = R.drawable.ic_properties,
                        labelRes = string.sold_prices_property_type_all_properties,
                        average = "£450,000",
                    ),
                    SoldPropertyAveragePriceItem(
                        imageRes = R.drawable.ic_home_flats,
                        labelRes = string.sold_prices_property_type_flats,
                        average = "£350,000",
                    ),
                    SoldPropertyAveragePriceItem(
                        imageRes = R.drawable.ic_home_terraced,
                        labelRes = string.sold_prices_property_type_terraced,
                        average = "£450,000",
                    ),
                ),
            ),
        )
    }

    /**
     * Wraps threeAveragePrices the same way fourAveragePricesPreview wraps its four-item list.
     */
    internal val threeAveragePricesPreview: @Composable () -> Unit = {
        RmPreviewColumn {
            threeAveragePrices()
        }
    }
}
