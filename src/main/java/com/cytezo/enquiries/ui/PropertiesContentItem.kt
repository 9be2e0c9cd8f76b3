/*
 * Draws the property card at a given index, filling a PropertyCard with the item's images, status,
 * price, rooms, address and footer. Every user action is passed to onUiEvent: the card and the
 * optional button send events carried by the item itself, and an image swipe sends a fixed event.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cytezo.enquiries.presentation.EnquiriesCategoryPropertyCardUi
import com.cytezo.enquiries.presentation.EnquiriesCategoryUiEvent
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.propertycard.PropertyCard
import com.cytezo.ui.theme.RmTheme

/**
 * Holds the list it indexes into. The LazyItemScope receiver is not used, so what is drawn depends
 * only on items[index].
 */
class PropertiesContentItem(
    private val items: List<EnquiriesCategoryPropertyCardUi>,
    private val onUiEvent: (EnquiriesCategoryUiEvent) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items; nothing here checks it.
        val ui = items[index]
        // The tablet layout applies only to an external listing on a tablet theme: an item with
        // isExternal false gets false even on a tablet. The full-width secondary button appears
        // only when ui.button is non-null, and it sends that button's own clicked event. An image
        // swipe always sends ImageSwiped, a card click sends the item's cardClicked, and the badge
        // is always null.
        PropertyCard(
            imageUrls = ui.images,
            isImageSwipeEnabled = true,
            statusText = ui.status,
            isExternalListing = ui.isExternal,
            imageHasTransparency = ui.showImageWithTransparency,
            badge = null,
            onImageSwipe = { onUiEvent(EnquiriesCategoryUiEvent.ImageSwiped) },
            onCardClick = { onUiEvent(ui.cardClicked) },
            content = {
                EnquiriesPropertyCardContent(
                    price = ui.price,
                    qualifier = ui.priceQualifier,
                    title = ui.type,
                    bedrooms = ui.bedrooms,
                    bathrooms = ui.bathrooms,
                    address = ui.address,
                    footerIcon = ui.footerIcon,
                    footerText = ui.footerText,
                    isTablet = ui.isExternal && RmTheme.isTablet,
                    content = {
                        ui.button?.let { button ->
                            SecondaryButton(
                                modifier = Modifier.fillMaxWidth(),
                                buttonContent = ButtonContent.Text(button.text),
                                onClick = { onUiEvent(button.clicked) }
                            )
                        }
                    }
                )
            }
        )
    }
}
