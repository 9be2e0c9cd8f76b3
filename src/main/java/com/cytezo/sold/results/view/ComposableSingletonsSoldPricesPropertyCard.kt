/*
 * Holds composable lambdas that render sold-property card UI with hard-coded sample values and
 * no-op click handlers. thumbnailCard and mapFallbackCard both feed one SoldPropertyItem.Property
 * shape into SoldPricesPropertyCard, one per image variant. seeWhatItIsWorthNowCard renders
 * SoldPropertyWithSeeWhatItIsWorthNow on its own, outside any card.
 */
package com.cytezo.sold.results.view

import androidx.compose.runtime.Composable
import com.cytezo.sold.results.presentation.SoldPropertyItem
import com.cytezo.ui.image.ImageErrorPlaceholder
import com.rightmovd.sold.R

object ComposableSingletonsSoldPricesPropertyCard {
    /**
     * Wraps ImageErrorPlaceholder with no arguments so it can be passed as a slot value.
     */
    val imageErrorPlaceholder: @Composable () -> Unit = {
        ImageErrorPlaceholder()
    }

    /**
     * Uses the Thumbnail image variant with isInstantValuationEnabled set to true, and gives
     * onSeeWhatClick an empty handler like onClick.
     */
    val thumbnailCard: @Composable () -> Unit = {
        SoldPricesPropertyCard(
            property = SoldPropertyItem.Property(
                id = "uuid",
                image = SoldPropertyItem.Property.Image.Thumbnail(url = "image url"),
                price = "£100,000",
                tenure = R.string.sold_prices_tenure_leasehold,
                soldDate = "I'm not sure when we sold it",
                propertyType = R.string.sold_prices_property_type_detached,
                bedrooms = 6,
                bathrooms = 3,
                address = "123 Fake Street",
                userProfile = R.string.property_card_users_profile_tag_present,
                isInstantValuationEnabled = true,
            ),
            onClick = { },
            onSeeWhatClick = {},
        )
    }

    /**
     * Same property as thumbnailCard except the image is MapFallback, so the card renders without a
     * thumbnail URL.
     */
    val mapFallbackCard: @Composable () -> Unit = {
        SoldPricesPropertyCard(
            property = SoldPropertyItem.Property(
                id = "uuid",
                image = SoldPropertyItem.Property.Image.MapFallback,
                price = "£100,000",
                tenure = R.string.sold_prices_tenure_leasehold,
                soldDate = "I'm not sure when we sold it",
                propertyType = R.string.sold_prices_property_type_detached,
                bedrooms = 6,
                bathrooms = 3,
                address = "123 Fake Street",
                userProfile = R.string.property_card_users_profile_tag_present,
                isInstantValuationEnabled = true,
            ),
            onClick = { },
            onSeeWhatClick = {},
        )
    }

    /**
     * Passes only layout values: an address string as title, with counts and a string resource;
     * onClick does nothing.
     */
    val seeWhatItIsWorthNowCard: @Composable () -> Unit = {
        SoldPropertyWithSeeWhatItIsWorthNow(
            tenureResId = R.string.sold_prices_property_type_detached,
            bedrooms = 6,
            bathrooms = 3,
            title = "123 Fake Street",
            onClick = {},
        )
    }
}
