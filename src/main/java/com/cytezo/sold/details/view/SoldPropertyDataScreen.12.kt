package com.cytezo.sold.details.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.rightmovd.sold.R
import com.cytezo.sold.details.presentation.CarouselSwiped
import com.cytezo.sold.details.presentation.PhotoViewer
import com.cytezo.sold.details.presentation.SoldPriceDetailsUiEvent
import com.cytezo.sold.details.presentation.SoldPropertyUiItem
import com.cytezo.sold.results.view.SoldPropertyData
import com.cytezo.sold.results.view.SoldPropertyWithSeeWhatItIsWorthNow
import com.cytezo.ui.propertycard.PropertyImageCarousel
import com.cytezo.ui.theme.RmTheme

@Composable
private fun SoldPropertyCardWithSeeWhatItIsWorthNow(
    modifier: Modifier,
    card: SoldPropertyUiItem.PropertyCardWithSeeWhatItIsWorthNow,
    pageState: PagerState,
    seeWhatTheHouseIsWorthNow: () -> Unit,
    onEvent: (SoldPriceDetailsUiEvent) -> Unit,
) {
    // Merging descendants lets accessibility read the card's images and text as one node; the
    // empty block adds no properties of its own.
    Card(
        modifier = modifier.testTag("CardTestTag").semantics(mergeDescendants = true) { },
        colors = CardDefaults.cardColors(
            containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
        ),
        shape = RmTheme.shapes.medium,
    ) {
        SoldPropertyImages(
            modifier = Modifier,
            list = card.propertyImages.urls,
            state = pageState,
            onEvent = onEvent,
        )
        SoldPropertyDataWithSeeWhatItIsWorthNow(
            card = card,
            seeWhatTheHouseIsWorthNow = seeWhatTheHouseIsWorthNow,
        )
    }
}

@Composable
private fun SoldPropertyImages(
    modifier: Modifier,
    list: List<String>,
    state: PagerState,
    onEvent: (SoldPriceDetailsUiEvent) -> Unit,
) {
    // The image count is passed twice, once to pick the plural form and once as the format
    // argument, so three images select the plural form and show 3.
    val description = pluralStringResource(
        R.plurals.sold_prices_content_description_property_images,
        list.size,
        list.size,
    )
    val clickLabel = stringResource(R.string.sold_prices_content_description_property_images_click_label)
    // The carousel's own semantics are replaced, so the pager's children are not read out
    // separately.
    PropertyImageCarousel(
        // The whole carousel is exposed to accessibility as a single button
        modifier.clearAndSetSemantics {
            contentDescription = description
            role = Role.Button
            // Only the click label is set here and the action is null, so activation is left to
            // the carousel's own onClick, which raises PhotoViewer.
            onClick(label = clickLabel, action = null)
        },
        list,
        list.size > 1,
        { page -> onEvent(CarouselSwiped(page)) },
        state,
        onClick = { onEvent(PhotoViewer) },
    )
}

@Composable
private fun SoldPropertyData(
    card: SoldPropertyUiItem.PropertyCard,
    modifier: Modifier = Modifier,
) {
    // Unpacks the card's fields into the shared SoldPropertyData layout.
    SoldPropertyData(
        modifier = modifier,
        price = card.price,
        tenure = card.tenure,
        soldDate = card.soldDate,
        propertyType = card.propertyType,
        bedrooms = card.bedrooms,
        bathrooms = card.bathrooms,
        address = card.address,
    )
}

@Composable
private fun SoldPropertyDataWithSeeWhatItIsWorthNow(
    card: SoldPropertyUiItem.PropertyCardWithSeeWhatItIsWorthNow,
    seeWhatTheHouseIsWorthNow: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Arguments are positional, so their order must follow the callee's parameters; price, tenure
    // and sold date are not passed to this variant.
    SoldPropertyWithSeeWhatItIsWorthNow(
        card.propertyType,
        card.bedrooms,
        card.bathrooms,
        card.address,
        seeWhatTheHouseIsWorthNow,
        modifier,
    )
}

@Composable
private fun MapPropertyCardComboWithSeeWhatItIsWorthNow(
    card: SoldPropertyUiItem.MapPropertyCardComboWithSeeWhatItIsWorthNow,
    seeWhatTheHouseIsWorthNow: () -> Unit,
    onEvent: (SoldPriceDetailsUiEvent) -> Unit,
) {
    // This card takes no modifier parameter, so it always starts from a plain Modifier.
    Card(
        modifier = Modifier.testTag("CardTestTag").semantics(mergeDescendants = true) { },
        colors = CardDefaults.cardColors(
            containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
        ),
        shape = RmTheme.shapes.medium,
    ) {
        MapPropertyCardComboWithSeeWhatItIsWorthNowContent(
            card = card,
            onEvent = onEvent,
            seeWhatTheHouseIsWorthNow = seeWhatTheHouseIsWorthNow,
        )
    }
}

//region Previews
@Composable
@ThemedPreview
internal fun SoldPropertyCardPreview(
    card: SoldPropertyUiItem.PropertyCard,
) {
    RmTheme {
        // Preview pages are fixed at three and start at the first page, whatever the card's image
        // list holds.
        val pageState = rememberPagerState(0) {
            3
        }
        SoldPropertyCard(
            modifier = Modifier,
            card = card,
            pageState = pageState,
            onEvent = {},
        )
    }
}

@Composable
@ThemedPreview
internal fun SoldPropertyCardWithSeeWhatItIsWorthNowPreview(
    card: SoldPropertyUiItem.PropertyCardWithSeeWhatItIsWorthNow,
) {
    RmTheme {
        val pageState = rememberPagerState(0) {
            3
        }
        SoldPropertyCardWithSeeWhatItIsWorthNow(
            modifier = Modifier,
            card = card,
            pageState = pageState,
            onEvent = {},
            seeWhatTheHouseIsWorthNow = { }
        )
    }
}
