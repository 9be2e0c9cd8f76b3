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
internal object `ComposableSingletons$SoldPropertyDataScreenKt` {

    /**
     * Leading icon for a row: a dotted clock at the theme's default icon size, tinted onSurface.
     * The null contentDescription gives it no spoken label for accessibility services.
     */
    internal val `lambda$1370644104`: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.clockdotted),
            contentDescription = null,
            modifier = Modifier.size(RmTheme.dimensions.defaultIconSize),
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }

    /**
     * Leading icon for a row: a large properties icon in a medium neutral container.
     */
    internal val `lambda$1921285605`: @Composable RowScope.() -> Unit = {
        IconContainer(
            icon = R.drawable.ic_properties,
            style = IconContainerStyle.Neutral,
            size = IconContainerSize.Medium,
            iconSize = IconContainerIconSize.Large,
        )
    }

    /**
     * Identical to the next lambda. Both show only the image error placeholder.
     */
    internal val `lambda$_1879116336`: @Composable () -> Unit = {
        ImageErrorPlaceholder()
    }

    internal val `lambda$321572847`: @Composable () -> Unit = {
        ImageErrorPlaceholder()
    }

    /**
     * Three sales, newest first. Each change is measured against the next older sale. £550,000 is
     * £50,000 (10%) above £500,000. £500,000 is £25,000 below £525,000, which is about 4.8%, shown
     * rounded as 5%. The oldest sale has nothing to compare with, so it has empty change text,
     * Normal colour and a null bullet.
     */
    internal val `lambda$445165828`: @Composable () -> Unit = {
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
     * The link callback takes no arguments and does nothing here.
     */
    internal val `lambda$_1908582491`: @Composable () -> Unit = {
        WebsiteLink(websiteUrl = {})
    }

    internal val `lambda$_286305156`: @Composable () -> Unit = {
        Report(reportUrl = {})
    }

    /**
     * No-op click handler, so the valuation action does nothing in the preview.
     */
    internal val `lambda$_237178902`: @Composable () -> Unit = {
        OnlineAgentValuation(
            isOpenOnlineAgentValuationClicked = {},
        )
    }

    internal val `lambda$_286072329`: @Composable () -> Unit = {
        RmPreviewColumn {
            `lambda$_237178902`()
        }
    }

    /**
     * No-op click handler, so the mortgage action does nothing in the preview.
     */
    internal val `lambda$_1691225831`: @Composable () -> Unit = {
        FixedTermMortgageComponent(
            isOpenFixedTermMortgageClicked = {},
        )
    }

    internal val `lambda$_557907412`: @Composable () -> Unit = {
        RmPreviewColumn {
            `lambda$_1691225831`()
        }
    }

    /**
     * Sample estimate card. The masked value (£430k) and the unmasked value (£450,000) differ, so
     * each rendering can be told apart. The valuation direction is Increase while accuracyChange
     * is Decrease, so both arrow states appear.
     */
    internal val `lambda$162620130`: @Composable () -> Unit = {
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
     * Every header field is set except heritageType, which accepts null and is left null here.
     */
    internal val `lambda$1435959306`: @Composable () -> Unit = {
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
     * Same card data as the next lambda, with the map thumbnail image type.
     */
    internal val `lambda$432577280`: @Composable () -> Unit = {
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

    internal val `lambda$_209619957`: @Composable () -> Unit = {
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
     * The item list is the second argument, passed by position after the named label. It holds
     * four items: all properties plus three property types.
     */
    internal val `lambda$_512916060`: @Composable () -> Unit = {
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

    /**
     * Four-item average prices preview on the default column background.
     */
    internal val `lambda$1249646647`: @Composable () -> Unit = {
        RmPreviewColumn {
            `lambda$_512916060`()
        }
    }

    /**
     * Same as the four-item list but without detached, so three items are shown.
     */
    internal val `lambda$_1254043058`: @Composable () -> Unit = {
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
     * Three-item average prices preview on the default column background.
     */
    internal val `lambda$_1472126879`: @Composable () -> Unit = {
        RmPreviewColumn {
            `lambda$_1254043058`()
        }
    }
}
