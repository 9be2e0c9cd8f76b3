/*
 * Builds two sample property cards once, when the file's values are first read, and exposes them
 * through RmPreviewData. The premium card is a copy of the standard card with only its imagery,
 * lozenges and listing status replaced. Price, address, actions and every other field are
 * therefore shared, and editing previewPropertyCard changes both cards.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui.compose

import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.ListingStatusUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.LozengeUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertyImageryGalleryViewUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertyIndicatorsInfoUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertyPriceInfoUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertyUi
import com.cytezo.ui.R

/** Sample cards for the property card previews (phone and tablet), a standard and a premium one. */
private val previewImageUrls = listOf(
    "https://media.example/listing/image_00.jpeg",
    "https://media.example/listing/image_01.jpeg",
    "https://media.example/listing/image_04.jpeg",
    "https://media.example/listing/image_07.jpeg",
)

/**
 * The image count in indicatorsInfo is previewImageUrls.size, 4 here, so it follows edits to the
 * list. All actions are no-ops, and the three-argument one ignores its arguments.
 */
internal val previewPropertyCard = PropertyUi.GalleryView(
    id = "1",
    imagery = PropertyImageryGalleryViewUi.Normal(previewImageUrls),
    priceInfo = PropertyPriceInfoUi("1 000 00 £", "test"),
    indicatorsInfo = PropertyIndicatorsInfoUi(hasVideo = true, hasFloorplan = true, imageCount = previewImageUrls.size),
    propertyHeader = "1 bed apartment",
    address = "Sample Road, Exampleton, N1",
    lozenges = emptyList(),
    listingStatus = ListingStatusUi("Reduced 12/01/21", R.color.content_secondary),
    branchLogoUrl = "https://media.example/company/logo_100x50.png",
    carouselEnabled = true,
    isCallButtonVisible = true,
    isHeartFilled = false,
    actions = PropertyUi.Actions({}, { _, _, _ -> }, {}, {}, {}),
)

/**
 * The thumbnails read indices 1, 2 and 3 of previewImageUrls, so the list needs at least four
 * entries. With fewer, initialising this value throws IndexOutOfBoundsException.
 */
internal val previewPropertyCardPremium = previewPropertyCard.copy(
    imagery = PropertyImageryGalleryViewUi.Premium(
        images = previewImageUrls,
        thumbnailOne = previewImageUrls[1],
        thumbnailTwo = previewImageUrls[2],
        thumbnailThree = previewImageUrls[3],
        displaySticker = "Last chance",
        displayStickerColor = R.color.kanso_product_premium_dark_green,
    ),
    lozenges = listOf(LozengeUi("Built for renters", R.color.primary_alt_pill_fg, R.color.primary_alt_pill_bg)),
    listingStatus = ListingStatusUi("Added today", R.color.content_secondary),
)

/**
 * Each getter returns the same shared instance on every call, not a fresh copy.
 */
internal object RmPreviewData {
    fun getPropertyCardViewGallery() = previewPropertyCard

    fun getPropertyCardViewPremiumGallery() = previewPropertyCardPremium
}
