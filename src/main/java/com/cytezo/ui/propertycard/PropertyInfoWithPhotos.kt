/*
 * Renders a property summary card: a row of photo slots, a one-line title, a subtitle of up to two
 * lines, and a row of icon-labelled facts. A shimmer skeleton stands in for the card while it
 * loads. PropertyInfoWithPhotos passes the photos, the dimming flag and the click callback to
 * Images. Images fills a fixed number of slots and overlays PhotoCounter on the last slot when
 * there are more photos than slots. IconText pairs a decorative icon with text whose spoken label
 * can be replaced. RmTheme.isTablet() drives the slot count, the photo row height and the layout
 * of the fact row.
 */
package com.cytezo.ui.propertycard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.cytezo.ui.R
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.shimmer
import com.cytezo.ui.theme.RmTheme

/**
 * Holds no state; everything shown comes from the parameters. onPhotoClick receives the zero-based
 * index into photos of the tapped slot. With the defaults, the title and subtitle lines are empty
 * and every photo slot has no URL.
 */
@Composable
fun PropertyInfoWithPhotos(
    modifier: Modifier = Modifier,
    photos: List<String> = emptyList(),
    isDimmed: Boolean = false,
    title: String = "",
    subtitle: String = "",
    propertyType: String = "",
    propertyTypeContentDescription: String = "",
    bedrooms: String? = null,
    bedroomsContentDescription: String? = null,
    bathrooms: String? = null,
    bathroomsContentDescription: String? = null,
    onPhotoClick: (Int) -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Images(
            photos = photos,
            isDimmed = isDimmed,
            onPhotoClick = onPhotoClick,
        )

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))

        // The title is cut to one line with an ellipsis, so long names never push the fact row
        // down.
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RmTheme.typography.subTitle,
        )

        Text(
            text = subtitle,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = RmTheme.typography.smallCopy,
        )

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The property type always takes one weighted share of the row, even when propertyType
            // is empty.
            IconText(
                modifier = Modifier.weight(1f),
                icon = R.drawable.ic_house,
                text = propertyType,
                contentDescription = propertyTypeContentDescription,
            )

            // The bed and bath group is added only when at least one count is non-null. When both
            // are null on a phone, the property type is the only weighted child and fills the
            // whole row.
            if (bedrooms != null || bathrooms != null) {
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(
                        RmTheme.dimensions.x2,
                        if (RmTheme.isTablet()) Alignment.Start else Alignment.End,
                    ),
                    verticalAlignment = Alignment.Top,
                ) {
                    if (bedrooms != null) {
                        IconText(
                            icon = R.drawable.ic_bedrooms,
                            text = bedrooms,
                            contentDescription = bedroomsContentDescription,
                        )
                    }

                    if (bathrooms != null) {
                        IconText(
                            icon = R.drawable.ic_bath_regular,
                            text = bathrooms,
                            contentDescription = bathroomsContentDescription,
                        )
                    }
                }
            }

            // On tablets this third weighted share splits the row 1:1:1, leaving the last third
            // empty. On phones the split is 1:1, or the property type alone when no counts are
            // given.
            if (RmTheme.isTablet()) {
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

@Composable
private fun Images(
    photos: List<String>,
    isDimmed: Boolean,
    onPhotoClick: (Int) -> Unit,
) {
    // The slot count is fixed per device class. The counter appears only when the photos overflow
    // the slots. For example, 5 photos on a phone give 2 slots and a counter on slot 1, while 2
    // photos give no counter.
    val visiblePhotoCount = if (RmTheme.isTablet()) 3 else 2
    val isCounterVisible = photos.size > visiblePhotoCount

    // These heights match the photo row in PropertyInfoWithPhotosLoading, so swapping the skeleton
    // for the card does not change the row height.
    Row(
        modifier = Modifier.height(if (RmTheme.isTablet()) 136.dp else 99.dp),
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        verticalAlignment = Alignment.Top,
    ) {
        // Every slot is drawn whatever the number of photos. An index past the end of the list
        // gives a null photoUrl, which is passed to the image painter as a null model.
        repeat(visiblePhotoCount) { index ->
            val photoUrl = photos.getOrNull(index)
            val isLastPhoto = index == visiblePhotoCount - 1
            // The last slot shows the number of remaining photos when not all of them fit
            val isCounter = isLastPhoto && isCounterVisible
            // Slots with a URL get the photo description. Slots without one get the placeholder
            // description.
            val photoContentDescription =
                stringResource(id = R.string.property_info_photo_content_description)
                    .takeIf { photoUrl != null }
                    ?: stringResource(id = R.string.property_info_placeholder_image)

            // Every slot takes an equal weight and shares the same test tag, so tests find several
            // nodes with this tag.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .testTag("EnquiryDetailImage")
                    .clip(RmTheme.shapes.medium)
                    .then(
                        other = if (photoUrl != null) {
                            // Only slots with a URL react to taps. The counter slot still reports
                            // its own index, so tapping it gives visiblePhotoCount - 1.
                            Modifier.clickable { onPhotoClick(index) }
                        } else {
                            Modifier
                        },
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The counter slot's image has no description, so accessibility services announce
                // only the counter's label. Dimming draws the image at 30% opacity.
                CustomImage(
                    contentDescription = if (isCounter) null else photoContentDescription,
                    painter = rememberAsyncImagePainter(model = photoUrl),
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(if (isDimmed) 0.3f else 1f),
                    contentScale = ContentScale.Crop,
                )

                if (isCounter) {
                    // Counts the photo behind the counter plus every photo after it. Five photos
                    // on a phone give 5 - (2 - 1) = 4: slot 0 shows photo 0 and the counter stands
                    // for photos 1 to 4. On a tablet the result is 5 - 2 = 3.
                    PhotoCounter(photos.size - (visiblePhotoCount - 1))
                }
            }
        }
    }
}

@Composable
private fun PhotoCounter(count: Int) {
    // Fills the whole slot with a half-transparent scrim and centres the formatted count on it.
    val contentDescription =
        stringResource(id = R.string.property_info_image_count_content_description, count)

    Box(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.5f))
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The semantics modifier gives the count text a spoken description from a separate string
        // resource, so the announcement can differ from the visible number.
        Text(
            modifier = Modifier.semantics(mergeDescendants = false) {
                this.contentDescription = contentDescription
            },
            text = stringResource(id = R.string.property_info_image_count, count),
            color = MaterialTheme.colorScheme.onPrimaryFixed,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RmTheme.typography.title,
        )
    }
}

/**
 * Merging the row's descendants makes the icon and text one accessibility node. The icon has no
 * description, so the text or its override is the only thing announced.
 */
@Composable
fun IconText(
    modifier: Modifier = Modifier,
    icon: Int,
    text: String,
    contentDescription: String? = null,
    style: TextStyle = RmTheme.typography.copy,
) {
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface,
        )
        Text(
            modifier = contentDescription?.let {
                Modifier.semantics(mergeDescendants = false) {
                    this.contentDescription = contentDescription
                }
            } ?: Modifier,
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
            style = style,
        )
    }
}

/**
 * Always draws two shimmer slots, even on tablets, while the row height still follows the tablet
 * check. Its padding is fixed here, whereas the real card takes its spacing from the caller's
 * modifier.
 */
@Composable
fun PropertyInfoWithPhotosLoading() {
    Column(
        modifier = Modifier.padding(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.height(if (RmTheme.isTablet()) 136.dp else 99.dp),
            horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
            verticalAlignment = Alignment.Top,
        ) {
            repeat(2) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clip(RmTheme.shapes.medium)
                        .shimmer(),
                )
            }
        }

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))

        // A half-width bar stands for the title. The weighted spacer takes the other half so the
        // bar stays at the start.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Box(
                modifier = Modifier
                    .weight(0.5f)
                    .height(RmTheme.dimensions.x2)
                    .clip(RmTheme.shapes.medium)
                    .shimmer(),
            )
            Spacer(modifier = Modifier.weight(0.5f))
        }

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))

        // A bar spanning three quarters of the row stands for the subtitle.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Box(
                modifier = Modifier
                    .weight(0.75f)
                    .height(RmTheme.dimensions.x2)
                    .clip(RmTheme.shapes.medium)
                    .shimmer(),
            )
            Spacer(modifier = Modifier.weight(0.25f))
        }

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))

        // Two bars, each 0.4 of the width and separated by a 0.2 gap, stand for the property type
        // and the counts.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .weight(0.4f)
                    .height(RmTheme.dimensions.x2)
                    .clip(RmTheme.shapes.medium)
                    .shimmer(),
            )
            Spacer(modifier = Modifier.weight(0.2f))
            Box(
                modifier = Modifier
                    .weight(0.4f)
                    .height(RmTheme.dimensions.x2)
                    .clip(RmTheme.shapes.medium)
                    .shimmer(),
            )
        }
    }
}

/**
 * With an empty list every slot has no URL, so no counter is shown and no slot is clickable.
 */
@RmPreview
@Composable
fun PropertyInfoWithPhotosPreview() {
    RmTheme {
        PropertyInfoWithPhotos(photos = emptyList())
    }
}

/**
 * Wraps the skeleton in RmTheme, which the shimmer blocks read for their shapes and dimensions.
 */
@RmPreview
@Composable
fun PropertyInfoWithPhotosLoadingPreview() {
    RmTheme {
        PropertyInfoWithPhotosLoading()
    }
}
