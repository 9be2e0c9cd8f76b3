/*
 * Supplies sample composables that render PropertyCardTablet, built the same way
 * ComposableSingletonsPropertyCard builds PropertyCard, with one standard-gallery and one
 * premium-gallery variant. Each card lambda builds seven image URLs and passes their count into
 * PropertyIndicatorsInfoUi. It sets isTablet to true, leaves agentContactInfo and opacity null and
 * routes every action to an empty lambda. The unnamed second argument to PropertyCardTablet is 0
 * in both variants. The preview lambdas pass a card lambda to RmPreviewColumn as content and add
 * no data of their own.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui.compose

import androidx.compose.runtime.Composable

import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.ListingStatusUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.LozengeUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertyImageryGalleryViewUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertyIndicatorsInfoUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertyPriceInfoUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertyUi
import com.cytezo.ui.R
import com.cytezo.ui.preview.RmPreviewColumn

/**
 * The sample data matches ComposableSingletonsPropertyCard field for field, except for the premium
 * colour resource, which here is R.color.kanso_green from com.cytezo.ui.R. Each lambda passes
 * every GalleryView field by name. Keeping the two objects aligned therefore means editing all
 * four card lambdas whenever a field is added or renamed.
 */
internal object ComposableSingletonsPropertyCardTablet {
  // Tablet card with the standard image gallery.
  internal val propertyCardTablet: @Composable () -> Unit = {
    val imageUrls =
        listOf(
            "https://media.example/listing/image_00.jpeg",
            "https://media.example/listing/image_01.jpeg",
            "https://media.example/listing/image_04.jpeg",
            "https://media.example/listing/image_07.jpeg",
            "https://media.example/listing/image_10.jpeg",
            "https://media.example/listing/image_15.jpeg",
            "https://media.example/listing/image_17.jpeg",
        )
    PropertyCardTablet(
        property =
            PropertyUi.GalleryView(
                id = "1",
                propertyIndicatorsInfo = PropertyIndicatorsInfoUi(true, true, imageUrls.size),
                price = PropertyPriceInfoUi("1 000 00  £", "test"),
                displayAddress = "1 bed apartment",
                summary = "Sample Road, Exampleton, N1",
                isSaved = false,
                isHiddenFromSearch = false,
                lozenges = emptySet(),
                listingStatus =
                    ListingStatusUi(
                        status = "Reduced 12/01/21",
                        color = R.color.content_secondary,
                    ),
                agentLogoUrl = "https://media.example/company/logo_100x50.png",
                agentContactInfo = null,
                shouldShowDiscountIcons = true,
                opacity = null,
                actions =
                    PropertyUi.Actions(
                        onClick = {},
                        onSaveClick = {},
                        onHideClicked = {},
                        onReportClicked = {},
                        onSimilarClicked = {},
                        onPageInteraction = { _, _, _ -> },
                        onCallAgentClicked = {},
                    ),
                promotedActions = emptyList(),
                isTablet = true,
                images =
                    PropertyImageryGalleryViewUi.Normal(
                        imagesUrls = imageUrls
                    ),
            ),
        0,
    )
  }

  /**
   * The card lambda is read only when this preview composes. It can therefore be swapped for any
   * other no-argument composable without touching PropertyCardTablet, and the preview itself holds
   * no sample values.
   */
  internal val propertyCardTabletPreview: @Composable () -> Unit = {
    RmPreviewColumn(content = propertyCardTablet)
  }

  // Tablet card with the premium image gallery.
  internal val premiumPropertyCardTablet: @Composable () -> Unit = {
    val imageUrls =
        listOf(
            "https://media.example/listing/image_00.jpeg",
            "https://media.example/listing/image_01.jpeg",
            "https://media.example/listing/image_04.jpeg",
            "https://media.example/listing/image_07.jpeg",
            "https://media.example/listing/image_10.jpeg",
            "https://media.example/listing/image_15.jpeg",
            "https://media.example/listing/image_17.jpeg",
        )
    PropertyCardTablet(
        property =
            PropertyUi.GalleryView(
                id = "1",
                propertyIndicatorsInfo = PropertyIndicatorsInfoUi(true, true, imageUrls.size),
                price = PropertyPriceInfoUi("1 000 00 £", "test"),
                displayAddress = "1 bed apartment",
                summary = "Sample Road, Exampleton, N1",
                isSaved = false,
                isHiddenFromSearch = false,
                lozenges =
                    setOf(
                        LozengeUi("Built for renters", R.color.primary_alt_pill_fg, R.color.primary_alt_pill_bg)
                    ),
                listingStatus =
                    ListingStatusUi(
                        status = "Added today",
                        color = R.color.content_secondary,
                    ),
                agentLogoUrl = "https://media.example/company/logo_100x50.png",
                agentContactInfo = null,
                shouldShowDiscountIcons = true,
                opacity = null,
                actions =
                    PropertyUi.Actions(
                        onClick = {},
                        onSaveClick = {},
                        onHideClicked = {},
                        onReportClicked = {},
                        onSimilarClicked = {},
                        onPageInteraction = { _, _, _ -> },
                        onCallAgentClicked = {},
                    ),
                promotedActions = emptyList(),
                isTablet = true,
                images =
                    PropertyImageryGalleryViewUi.Premium(
                        imageUrls,
                        "https://media.example/listing/image_01.jpeg",
                        "https://media.example/listing/image_04.jpeg",
                        "https://media.example/listing/image_04.jpeg",
                        "Last chance",
                        R.color.kanso_green,
                    ),
            ),
        0,
    )
  }

  /**
   * Wraps the premium tablet variant. Its data differs from the standard one in the single Built
   * for renters lozenge, the Added today status and the Premium imagery, which uses the same URL
   * for two of its extra slots.
   */
  internal val premiumPropertyCardTabletPreview: @Composable () -> Unit = {
    RmPreviewColumn(content = premiumPropertyCardTablet)
  }
}
