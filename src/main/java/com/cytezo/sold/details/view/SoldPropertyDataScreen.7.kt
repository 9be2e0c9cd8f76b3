package com.cytezo.sold.details.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.rememberAsyncImagePainter
import com.rightmovd.sold.R
import com.cytezo.sold.details.presentation.ReportError
import com.cytezo.sold.details.presentation.SoldPropertyUiItem
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.propertycard.BedRoomAndBathRoom
import com.cytezo.ui.theme.RmTheme

@Composable
private fun Report(onPressReportError: (ReportError) -> Unit) {
    // Clip comes before clickable and background so the ripple and fill both get the rounded
    // corners. Padding comes last, so the padded edge is still tappable. The fixed height keeps
    // the row at the minimum accessible touch height.
    Row(
        modifier = Modifier
            .cardWidth()
            .height(RmTheme.dimensions.minAccessibleHeight)
            .clip(RmTheme.shapes.medium)
            .clickable { onPressReportError(ReportError) }
            .background(color = RmTheme.componentColours.surfaces.dim.tertiary)
            .padding(horizontal = RmTheme.dimensions.x2),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Both icons are decorative, so the text alone is announced by screen readers.
        Icon(
            painter = painterResource(id = com.cytezo.ui.R.drawable.ic_flag_regular),
            contentDescription = null,
            modifier = Modifier.size(RmTheme.dimensions.x2),
            tint = MaterialTheme.colorScheme.onSurface
        )

        // weight(1f) fills the free width, which pushes the link icon to the far end even though
        // the row is arranged from the start.
        Text(
            text = stringResource(R.string.sold_prices_report_error),
            style = RmTheme.typography.copy,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier
                .padding(horizontal = RmTheme.dimensions.x1_5)
                .weight(1f)
        )

        Icon(
            painter = painterResource(id = com.cytezo.ui.R.drawable.ic_external_link),
            contentDescription = null,
            modifier = Modifier.size(RmTheme.dimensions.x2),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}

@Composable
private fun TrackedDetails(card: SoldPropertyUiItem.TrackedPropertyCard) {
    // Clip comes before background so the fill is rounded. Padding comes after, so the content
    // sits inside the fill.
    Row(
        modifier = Modifier.cardWidth()
            .clip(shape = RmTheme.shapes.medium)
            .background(color = RmTheme.componentColours.surfaces.dim.primaryElevated)
            .padding(RmTheme.dimensions.x1),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // A property image is cropped to a fixed size. If it fails to load, the empty-state
        // placeholder is shown instead.
        when (val image = card.imageType) {
            is SoldPropertyUiItem.TrackedPropertyCard.ImageType.MapThumbnail -> MiniMap(

            )

            is SoldPropertyUiItem.TrackedPropertyCard.ImageType.PropertyImage ->
                CustomImage(
                    painter = rememberAsyncImagePainter(image.url),
                    contentDescription = null,
                    modifier = Modifier.size(RmTheme.dimensions.trackPropertyImageSize),
                    shape = RmTheme.shapes.small,
                    contentScale = ContentScale.Crop,
                    errorPlaceholder = { placeholderEmptyState() }
                )
        }

        Spacer(modifier = Modifier.width(RmTheme.dimensions.x1_5))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Address is capped at two lines with an ellipsis so long addresses cannot stretch the
            // card.
            Text(
                text = card.address,
                style = RmTheme.typography.copyMedium,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                BedRoomAndBathRoom(
                    numOfBedRooms = card.bedrooms,
                    numOfBathRooms = card.bathrooms,
                    propertySubtype = card.propertyType?.let { stringResource(it) }
                )
                // This spacer is added even when tenure is null.
                Spacer(modifier = Modifier.width(RmTheme.dimensions.x2))
                // tenure is a string resource id. When it is null, no tenure text is shown.
                card.tenure?.let {
                    Text(
                        text = stringResource(it),
                        style = RmTheme.typography.smallCopy,
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
