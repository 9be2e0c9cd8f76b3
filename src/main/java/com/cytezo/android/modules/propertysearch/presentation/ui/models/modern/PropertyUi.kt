package com.cytezo.android.modules.propertysearch.presentation.ui.models.modern

import androidx.annotation.ColorRes
import com.cytezo.android.kanso.imagecarousel.SwipeDirection

/**
 * A property drawn as a card with its photos (the saved-search shortlist's cards). The id tells
 * cards apart; the actions take the card's position in its list, which the tracking reports.
 */
sealed interface PropertyUi {
    val id: String

    data class GalleryView(
        override val id: String,
        val imagery: PropertyImageryGalleryViewUi,
        val priceInfo: PropertyPriceInfoUi,
        val indicatorsInfo: PropertyIndicatorsInfoUi,
        val propertyHeader: String,
        val address: String,
        val lozenges: List<LozengeUi>,
        val listingStatus: ListingStatusUi,
        val branchLogoUrl: String?,
        val carouselEnabled: Boolean,
        val isCallButtonVisible: Boolean,
        val isHeartFilled: Boolean,
        val heartActionInProgress: Boolean = false,
        val actions: Actions,
    ) : PropertyUi

    class Actions(
        val onCardClicked: (position: Int) -> Unit,
        val onImageCarouselSwiped: (position: Int, imageIndex: Int, direction: SwipeDirection) -> Unit,
        val onEmailClicked: (position: Int) -> Unit,
        val onCallClicked: (position: Int) -> Unit,
        val onSaveClicked: (position: Int) -> Unit,
    )
}

/** The price as the card shows it, with the line under it (a rental's other period, or the qualifier). */
data class PropertyPriceInfoUi(
    val price: String,
    val bottomPriceInfo: String?,
)

/** The marks over the photos: video, floorplan and how many photos there are. */
data class PropertyIndicatorsInfoUi(
    val hasVideo: Boolean,
    val hasFloorplan: Boolean,
    val imageCount: Int,
)

/** A small label on the card, such as "Built for renters", in its own colours. */
data class LozengeUi(
    val text: String,
    @ColorRes val textColor: Int,
    @ColorRes val color: Int,
)

/** The listing's latest change ("Added today", "Reduced on ..."), in its colour. */
data class ListingStatusUi(
    val text: String,
    @ColorRes val color: Int,
)
