/*
 * Supplies sample composables that render PropertyCard with a fully populated
 * PropertyUi.GalleryView. One variant uses the standard gallery and one uses the premium gallery.
 * Each card lambda builds the same seven image URLs locally and passes their count as the third
 * PropertyIndicatorsInfoUi argument. It wires every action in PropertyUi.Actions to an empty
 * lambda and passes 0 as the card's second, unnamed argument. The preview lambdas only hand a card
 * lambda to RmPreviewColumn as its content, so each variant's sample data lives in one place. No
 * state is shared between the lambdas, and each call rebuilds its data.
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
 * Both card variants share the same id, address, summary, agent logo and flags. They differ in the
 * lozenge set, the listing status text and the images field. Normal takes only the URL list, while
 * Premium takes the list plus three further URLs, a label and a colour resource. Changing a shared
 * field means editing both lambdas, because neither reuses the other's values.
 */
internal object ComposableSingletonsPropertyCard {
  // Card with the standard image gallery.
  internal val propertyCard: @Composable () -> Unit = {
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
    PropertyCard(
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
   * The body reads propertyCard when the preview is composed, not when the object is initialised,
   * so the declaration order of the two properties inside the object does not matter. Any change
   * to the sample data belongs in propertyCard itself.
   */
  internal val propertyCardPreview: @Composable () -> Unit = {
    RmPreviewColumn(content = propertyCard)
  }

  // Card with the premium image gallery.
  internal val premiumPropertyCard: @Composable () -> Unit = {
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
    PropertyCard(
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
                        R.color.kanso_product_premium_dark_green,
                    ),
            ),
        0,
    )
  }

  /**
   * Wraps the premium variant the same way propertyCardPreview wraps the standard one. The card's
   * single lozenge, built from a label plus foreground and background colour resources, and its
   * Premium imagery are present only in this preview's data.
   */
  internal val premiumPropertyCardPreview: @Composable () -> Unit = {
    RmPreviewColumn(content = premiumPropertyCard)
  }
}
