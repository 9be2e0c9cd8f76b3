/*
 * Draws one property summary card from a Data UI state, with an image on the left and three
 * single-line texts on the right. PropertyNoteCard builds the Card and Row, then calls
 * PropertyNoteCardImage before PropertyNoteCardText; the Row places children in call order, so
 * swapping the calls swaps the sides. Both helpers read only fields of data.card and hold no state
 * of their own.
 */
package com.cytezo.android.modules.propertynote.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.cytezo.android.modules.propertynote.presentation.model.PropertyNotePageUiState
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.theme.RmTheme

@Composable
fun PropertyNoteCard(data: PropertyNotePageUiState.Data) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(RmTheme.dimensions.x0_5),
        colors = CardDefaults.cardColors(
            containerColor = RmTheme.componentColours.surfaces.default.secondary,
        ),
    ) {
        // height(IntrinsicSize.Min) sizes the Row to its children's minimum intrinsic height,
        // giving the image's fillMaxHeight a finite height that matches the text column rather
        // than an unbounded one.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(RmTheme.dimensions.x2),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            PropertyNoteCardImage(data)
            PropertyNoteCardText(data)
        }
    }
}

@Composable
fun PropertyNoteCardText(data: PropertyNotePageUiState.Data) {
    // The start padding keeps the text off the image, and fillMaxWidth takes the width left after
    // the 128dp image.
    Column(
        modifier = Modifier
            .padding(start = RmTheme.dimensions.x2)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each text is capped at one line with an ellipsis, so long titles, descriptions or prices
        // never make the card taller.
        Text(
            text = data.card.title,
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RmTheme.typography.copyMedium,
        )
        Text(
            modifier = Modifier.padding(vertical = RmTheme.dimensions.x1),
            text = data.card.description,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RmTheme.typography.copy,
        )
        Text(
            text = data.card.price,
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RmTheme.typography.subTitle,
        )
    }
}

@Composable
fun PropertyNoteCardImage(data: PropertyNotePageUiState.Data) {
    // The painter loads the URL asynchronously and is remembered across recompositions, so the
    // image is not refetched each time the card redraws.
    val painter = rememberAsyncImagePainter(data.card.imageUrl)
    // A null contentDescription leaves the image out of accessibility output, and Crop scales it
    // to fill the 128dp by full-height box, cutting off whatever overflows.
    CustomImage(
        painter = painter,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .width(128.dp)
            .fillMaxHeight(),
        shape = RoundedCornerShape(RmTheme.dimensions.x0_5)
    )
}
