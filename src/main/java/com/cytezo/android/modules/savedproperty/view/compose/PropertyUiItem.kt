/*
 * Lays out one Property row as a Material3 card. A Box stacks the heart over the image carousel,
 * then a column holds the status label, price row, details, user status, note row and action
 * buttons. Every tap goes to a lambda in property.actions, so the composable holds no state of its
 * own. The heart's busy look follows heartActionInProgress, which the caller changes by passing a
 * new Property. NoteRow draws the note line from property.note.
 */
package com.cytezo.android.modules.savedproperty.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyListItemUi
import com.cytezo.ui.extensions.throttledClickable
import com.cytezo.ui.heart.RmHeart
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.propertycard.PriceText
import com.cytezo.ui.propertycard.PropertyDetailedInfo
import com.cytezo.ui.propertycard.PropertyImageCarousel
import com.cytezo.ui.theme.RmTheme

/**
 * One saved property in a list: its photos (swiping reports to [onImageSwipe]) with the saved
 * heart, which unsaves it, the price and details, the user's note, and share, email and call
 * actions. Tapping the card opens the property.
 */
@Composable
fun PropertyUiItem(
    property: SavedPropertyListItemUi.Property,
    onImageSwipe: () -> Unit,
) {
    // A tap that no child handles opens the property through onCardClick.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .throttledClickable(property.actions.onCardClick),
        shape = RmTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated),
    ) {
        // TopEnd alignment places the heart, which is drawn after the carousel, over its top-end
        // corner.
        Box(contentAlignment = Alignment.TopEnd) {
            // Swiping is off with one image or none. A tap on the images opens the property just
            // as the card does.
            PropertyImageCarousel(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(RmTheme.dimensions.cardPreviewHeight),
                imageUrls = property.images,
                carouselEnabled = property.images.size > 1,
                onSwipe = { onImageSwipe() },
                onClick = property.actions.onCardClick,
            )
            // checked is fixed at true because every row here is saved. Any toggle calls
            // onUnsaveClick, and the heart's pressed look follows heartActionInProgress.
            RmHeart(
                modifier = Modifier.padding(RmTheme.dimensions.x1),
                pressed = property.heartActionInProgress,
                checked = true,
                onCheckedChange = { property.actions.onUnsaveClick() },
            )
        }
        // Each optional line (status label, logo, user status) is drawn only when its value is
        // non-null, so the card shrinks rather than leaving gaps.
        Column(modifier = Modifier.padding(RmTheme.dimensions.x1_5)) {
            // Off the market outranks a reduced price; either shows above the price.
            (property.offMarketInformation ?: property.addedOrReduced)?.let { label ->
                Text(
                    text = label,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = RmTheme.typography.extraSmallCopy,
                )
            }
            // The price takes weight 1f so it fills whatever the logo leaves. With no logoUrl it
            // takes the whole width.
            Row(verticalAlignment = Alignment.Top) {
                PriceText(
                    text = property.priceInfo.priceText,
                    modifier = Modifier.weight(1f),
                    priceQualifier = property.priceInfo.priceQualifier,
                )
                property.logoUrl?.let { logo ->
                    CustomImage(
                        model = logo,
                        modifier = Modifier.size(RmTheme.dimensions.x6),
                    )
                }
            }
            PropertyDetailedInfo(
                propertyType = property.propertyType,
                bedrooms = property.bedrooms,
                bathrooms = property.bathrooms,
                address = property.propertyAddress,
            )
            property.userStatus?.let { status ->
                Text(
                    text = status,
                    color = MaterialTheme.colorScheme.primary,
                    style = RmTheme.typography.smallCopy,
                )
            }
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
            NoteRow(property)
            // The buttons sit at the end of the row. Email and call are greyed out and ignore taps
            // when their flags are false, while share is always enabled.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(
                    onClick = property.actions.onShareClick,
                    content = ComposableSingletonsPropertyUiItem.shareIcon,
                )
                IconButton(
                    onClick = property.actions.onEmailCLick,
                    enabled = property.isMessageButtonEnabled,
                    content = ComposableSingletonsPropertyUiItem.emailAgentIcon,
                )
                IconButton(
                    onClick = property.actions.onCallClick,
                    enabled = property.isCallButtonEnabled,
                    content = ComposableSingletonsPropertyUiItem.callAgentIcon,
                )
            }
        }
    }
}

/**
 * The icon opens the note from the action panel, the text from the card; without a note the
 * row offers to add one.
 */
@Composable
private fun NoteRow(property: SavedPropertyListItemUi.Property) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The icon and its description come from note.icon and note.iconLabel, so the same row
        // serves both adding and editing a note.
        IconButton(onClick = property.actions.onNoteIconClick) {
            Icon(
                painter = painterResource(id = property.note.icon),
                contentDescription = stringResource(id = property.note.iconLabel),
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
        Spacer(modifier = Modifier.width(RmTheme.dimensions.x1))
        // With no note text, the icon label is shown as the text. For example, a null note shows
        // the icon beside its own label. Long notes are cut to two lines with an ellipsis.
        Text(
            modifier = Modifier.throttledClickable(property.actions.onNoteClick),
            text = property.note.text ?: stringResource(id = property.note.iconLabel),
            color = MaterialTheme.colorScheme.onSurface,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = RmTheme.typography.smallCopy,
        )
    }
}
