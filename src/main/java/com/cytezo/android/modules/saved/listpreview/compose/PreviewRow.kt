/*
 * Renders one saved-list preview: a tappable title row with collaborator avatars, then either a
 * horizontally scrolling strip of property cards or a placeholder box when there are no
 * properties. PreviewRow routes a single callback, onViewAllClick, to two places. The title calls
 * it with false, and the card at the fixed blurred position calls it with true, so the caller can
 * tell the two entry points apart. Every other card calls its own property's onCardClick. Title
 * collapses its children into one accessible button heading.
 */
package com.cytezo.android.modules.saved.listpreview.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

import com.cytezo.android.R
import com.cytezo.android.modules.saved.listpreview.presentation.PreviewPropertyUi
import com.cytezo.ui.avatar.RmAvatar
import com.cytezo.ui.avatar.RmAvatarGroup
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.propertycard.PreviewPropertyCard
import com.cytezo.ui.propertycard.PriceText
import com.cytezo.ui.propertycard.PropertyDetailedInfo
import com.cytezo.ui.theme.RmTheme

// The card at this position is shown blurred and opens the full list instead of the property.
private const val BLURRED_PROPERTY_INDEX = 3

/**
 * Width is capped at a theme maximum, so the column does not stretch across wide screens. The
 * boolean passed to onViewAllClick is the only thing that separates a title tap from a
 * blurred-card tap.
 */
@Composable
fun PreviewRow(
    title: String,
    avatars: List<RmAvatar>,
    properties: List<PreviewPropertyUi>,
    onViewAllClick: (blurred: Boolean) -> Unit,
) {
    Column(modifier = Modifier.widthIn(max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign)) {
        Title(title, avatars) {
            // Title taps always report false, meaning the full list was opened without going
            // through a blurred card.
            onViewAllClick(false)
        }
        if (properties.isEmpty()) {
            EmptyRow()
        } else {
            LazyRow(
                contentPadding = PaddingValues(horizontal = RmTheme.dimensions.x2),
                horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1)
            ) {
                // itemsIndexed supplies the position used for the blur check. With five
                // properties, indexes 0 to 2 and 4 open their own property, while index 3 is
                // blurred and opens the full list. With four or fewer properties, no card reaches
                // index 3, so none is blurred and the full list can only be opened from the title.
                itemsIndexed(properties) { index, property ->
                    PreviewPropertyCard(
                        imageUrl = property.image,
                        showExternalLink = property.isExternal,
                        isBlurred = index == BLURRED_PROPERTY_INDEX,
                        onClick = if (index == BLURRED_PROPERTY_INDEX) {
                            { onViewAllClick(true) }
                        } else {
                            { property.onCardClick() }
                        }
                    ) {
                        PriceText(property.price)
                        // maxLines = 1 holds the type, room counts and address to a single line
                        // inside each card.
                        PropertyDetailedInfo(
                            propertyType = property.type,
                            bedrooms = property.bedrooms,
                            bathrooms = property.bathrooms,
                            address = property.address,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shown instead of the card strip when properties is empty. Its header and body text come only
 * from string resources.
 */
@Composable
private fun EmptyRow() {
    Row(verticalAlignment = Alignment.Top) {
        // Modifier order matters here. The first padding insets the box from the row edges, clip
        // and background then paint the rounded tinted surface, and the last padding spaces the
        // text inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = RmTheme.dimensions.x2)
                .clip(RmTheme.shapes.medium)
                .background(RmTheme.componentColours.surfaces.dim.tertiary)
                .padding(all = RmTheme.dimensions.x1_5)
        ) {
            Text(
                text = stringResource(R.string.saved_properties_preview_empty_list_header),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = RmTheme.typography.copyMedium
            )
            Text(
                text = stringResource(R.string.saved_properties_preview_empty_list_text),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = RmTheme.typography.copy
            )
        }
    }
}

@Composable
private fun Title(
    title: String,
    avatars: List<RmAvatar>,
    onViewAllClick: () -> Unit
) {
    // The spoken label joins the title with a plural resource chosen and formatted by
    // avatars.size. For example, three avatars select the plural form for 3 and insert 3. An empty
    // list uses 0.
    val titleContentDescription = "$title, ${pluralStringResource(
        R.plurals.saved_properties_preview_collaborators_count,
        avatars.size,
        avatars.size
    )}"
    Row(
        modifier = Modifier
            .heightIn(min = RmTheme.dimensions.minAccessibleHeight)
            .fillMaxWidth()
            .clearAndSetSemantics {
                role = Role.Button
                heading()
                contentDescription = titleContentDescription
                onClick {
                    onViewAllClick()
                    // Returning true reports the accessibility click as handled.
                    true
                }
            }
            .clickable(onClick = onViewAllClick)
            .padding(horizontal = RmTheme.dimensions.x2),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            modifier = Modifier
                .padding(
                    end = RmTheme.dimensions.x1_5,
                    top = RmTheme.dimensions.x1_5,
                    bottom = RmTheme.dimensions.x1_5
                )
                .weight(1f, fill = true),
            color = MaterialTheme.colorScheme.onSurface,
            maxLines = 2,
            style = RmTheme.typography.copyMedium
        )
        RmAvatarGroup(avatars)
        Spacer(modifier = Modifier.width(RmTheme.dimensions.x1_5))
        Icon(
            painter = painterResource(id = com.cytezo.ui.R.drawable.ic_chevron_right_medium),
            tint = MaterialTheme.colorScheme.onSurface,
            contentDescription = null
        )
    }
}

/**
 * Five cards are used, so both the blurred card at index 3 and a normal card after it appear.
 */
@RmScreenPreview
@Composable
fun PreviewRowPreview() {
    RmTheme {
        PreviewRow(
            title = "Saved homes",
            avatars = emptyList(),
            properties = List(5) {
                PreviewPropertyUi(
                    image = "",
                    isExternal = false,
                    price = "£250,000",
                    type = "Detached house",
                    bedrooms = 3,
                    bathrooms = 2,
                    address = "1 Sample Street, Sampletown",
                    onCardClick = {}
                )
            },
            onViewAllClick = {}
        )
    }
}

/**
 * An empty properties list shows EmptyRow under the title instead of the card strip.
 */
@RmScreenPreview
@Composable
fun EmptyPreviewRowPreview() {
    RmTheme {
        PreviewRow(
            title = "Saved homes",
            avatars = emptyList(),
            properties = emptyList(),
            onViewAllClick = {}
        )
    }
}
