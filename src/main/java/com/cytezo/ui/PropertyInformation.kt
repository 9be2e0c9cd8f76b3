/*
 * Draws a compact property summary card, with a thumbnail loaded asynchronously from a URL beside
 * a column holding the property type and the address. The outer row owns the card's shape, colour
 * and inner padding, while both children take their spacing from theme dimensions. A preview
 * composable wraps the card in the theme.
 */
package com.cytezo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun PropertyInformation(
    imageUrl: String?,
    propertyType: String,
    address: String
){
    // Clip comes before background so the secondary surface colour is cut to the small shape's
    // corners, and padding comes last so it lands inside the coloured area.
    Row(
        modifier = Modifier
            .clip(RmTheme.shapes.small)
            .background(RmTheme.componentColours.surfaces.default.secondary)
            .fillMaxWidth()
            .padding(RmTheme.dimensions.x1),
        horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1),
        verticalAlignment = Alignment.Top
    ){
        // A fixed 105 by 70 dp slot with Crop scaling fills the slot and trims any overflow, so
        // the image keeps the same size from card to card.
        CustomImage(
            painter = rememberAsyncImagePainter(imageUrl),
            modifier = Modifier
                .width(105.dp)
                .height(70.dp),
            contentScale = ContentScale.Crop,
            shape = RmTheme.shapes.small
        )
        Column(
            verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x0_5),
            horizontalAlignment = Alignment.Start
        ){
            Text(
                text = propertyType,
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copyMedium
            )
            // Capping the address at two lines with an ellipsis keeps a long address from growing
            // the card's height.
            Text(
                text = address,
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = RmTheme.typography.smallCopy
            )

        }
    }
}


@RmPreview
@Composable
fun PropertyInformationPreview(){
    RmTheme {
        // The padding around the card lets its rounded edges show in the preview.
        Box (modifier = Modifier.padding(RmTheme.dimensions.x1)){
            PropertyInformation(
                imageUrl = "",
                propertyType = "2 bedroom flat",
                address = "Shoreham, Kent"
            )
        }
    }
}
