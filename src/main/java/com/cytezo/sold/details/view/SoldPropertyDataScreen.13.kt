package com.cytezo.sold.details.view

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.rightmovd.sold.R
import com.cytezo.map.MapFallbackPreview
import com.cytezo.map.MapPreview
import com.cytezo.sold.details.presentation.MapView
import com.cytezo.sold.details.presentation.SoldPriceDetailsUiEvent
import com.cytezo.sold.details.presentation.SoldPropertyAveragePriceItem
import com.cytezo.sold.details.presentation.SoldPropertyUiItem
import com.cytezo.sold.details.presentation.StreetView
import com.cytezo.ui.icon.IconBox
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
private fun MapSection(
    map: SoldPropertyUiItem.Map,
    modifier: Modifier = Modifier,
    onEvent: (SoldPriceDetailsUiEvent) -> Unit,
) {
    when (map) {
        is SoldPropertyUiItem.Map.Static ->
            MapPreview(
                latitude = map.latitude,
                longitude = map.longitude,
                modifier = modifier,
                isApproximateLocation = map.isApproximateLocation,
                onStreetViewClick = if (map.streetViewAvailable) {
                    { onEvent(StreetView) }
                } else {
                    // With no street view available, the click handler is null rather than a
                    // lambda, so MapPreview gets no street view handler at all.
                    null
                },
                onMapViewClick = { onEvent(MapView) },
            )
        // Fallback is a single object, so it is matched by equality rather than by type.
        SoldPropertyUiItem.Map.Fallback -> MapFallbackPreview(modifier)
    }
}

@Composable
private fun SoldPropertyEstimateContent(
    modifier: Modifier = Modifier,
    card: SoldPropertyUiItem.TrackedPropertyEstimateCard
) {
    EstimateValue(
        modifier = modifier,
        title = stringResource(R.string.since_last_sold),
        value = card.valuationDifferenceSinceLastSold,
        percentage = card.percentageValuationDifferenceSinceLastSold,
        change = card.valuationIncreased
    )

    // The same modifier goes to both estimate rows, so any size or padding in it applies to each
    // row separately, not to the pair.
    EstimateValue(
        modifier = modifier,
        title = stringResource(R.string.compared_to_last_month),
        value = card.medianValuationDifference,
        percentage = card.percentageMedianValuationDifference,
        change = card.medianIncreased
    )
}

@Composable
private fun SoldPropertyPriceContent(
    card: SoldPropertyUiItem.TrackedPropertyEstimateCard
) {
    // Each value is held to one line and ellipsized, so a long value cannot push the card taller.
    Text(
        text = card.medianValue,
        style = RmTheme.typography.largeTitle,
        color = MaterialTheme.colorScheme.onSurface,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
    // The lower value fills the first placeholder of the range string and the upper value the
    // second.
    Text(
        text = stringResource(R.string.approx_range, card.lowerValue, card.upperValue),
        style = RmTheme.typography.copy,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

@Composable
private fun AveragePriceIconBox(
    modifier: Modifier = Modifier,
    item: SoldPropertyAveragePriceItem
) {
    val title = stringResource(item.titleRes)
    IconBox(
        modifier = modifier.testTag("iconbox_$title"),
        icon = item.iconRes,
        title = title,
        description = item.dataAmount,
        help = title,
    )
}

@RmPreview
@Composable
fun PropertyHeaderPreview() {
    RmTheme {
    }
}

@RmPreview
@Composable
fun TrackedEstimatePreview() {
    RmTheme {
    }
}

@RmPreview
@Composable
private fun TrackedDetailsPreview() {
    RmTheme {
    }
}

@RmPreview
@Composable
private fun TrackedDetailsPlaceholderPreview() {
    RmTheme {
    }
}

@RmPreview
@Composable
private fun SoldPropertyCardWithSeeWhatItIsWorthNowPreview() {
    RmTheme {
        PropertyCardWithSeeWhatItIsWorthNowContent(
            SoldPropertyUiItem.PropertyCardWithSeeWhatItIsWorthNow(
                imageUrls = listOf("img1", "img2", "img3"),
                propertyTypeRes = R.string.sold_prices_property_type_flat,
                bedrooms = 3,
                bathrooms = 1,
                address = "12 Example Road, London, SW1A 1AA"
            )
        )
    }
}

@RmPreview
@Composable
private fun SoldPropertyCardPreview() {
    RmTheme {
        PropertyCardContent(
            SoldPropertyUiItem.PropertyCard(
                imageUrls = listOf("img1", "img2", "img3"),
                price = "£450,000",
                tenureRes = R.string.sold_prices_tenure_freehold,
                soldPriceAndDate = "Sold on 15 Mar 2024",
                propertyTypeRes = R.string.sold_prices_property_type_flat,
                bedrooms = 3,
                bathrooms = 1,
                address = "12 Example Road, London, SW1A 1AA"
            )
        )
    }
}

@RmPreview
@Composable
private fun HistoryPreview() {
    RmTheme {
    }
}

@RmPreview
@Composable
private fun WebsiteLinkPreview() {
    RmTheme {
    }
}
