/*
 * Draws a static placeholder layout for the enquiry details screen. A full-screen Box holds a
 * width-capped column that stacks four section placeholders in a fixed order: status, property
 * info, note and message. The composables take no parameters and keep no state. Sizes come from
 * fixed dp values and RmTheme dimensions and shapes, and only RmTheme.isTablet changes the layout.
 * The shimmer modifier is applied only to the image tiles and to the note row's icon and text.
 */
package com.cytezo.android.modules.enquiries.presentation.ui.compose

import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp

import com.cytezo.android.R
import com.cytezo.ui.shimmer
import com.cytezo.ui.theme.RmTheme

@Composable
fun EnquiryDetailsLoadingScreen() {
    // with(RmTheme) puts dimensions, shapes and typography in scope unqualified, and the section
    // composables below do the same.
    with(RmTheme) {
        // The background and x2 padding belong to this outer Box, so on wide screens the space
        // beside the capped column shows the background colour.
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .padding(horizontal = dimensions.x2, vertical = dimensions.x2)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // widthIn caps the content on wide screens. align(TopCenter) overrides the Box's
            // TopStart, so the capped column is centred horizontally while it is narrower than the screen.
            Column(
                modifier = Modifier
                    .widthIn(
                        max = dimensions.maxItemWidthForSmallMarginDesign,
                    )
                    .align(Alignment.TopCenter),
                verticalArrangement = Arrangement.spacedBy(dimensions.x1_5),
            ) {
                // The column adds an x1_5 gap between sections, on top of any padding each section
                // passes to its own container.
                EnquiryStatusLoading()
                PropertyInfoLoading()
                NoteContentLoading()
                MessageLoading()
            }
        }
    }
}

@Composable
private fun EnquiryStatusLoading() {
    with(RmTheme) {
        // The padding is asymmetric, with x1 above and x1_5 below, and the zero start and end
        // leave the width to the column cap.
        Card(
            modifier = Modifier.padding(
                start = 0.dp,
                top = dimensions.x1,
                end = 0.dp,
                bottom = dimensions.x1_5,
            ),
            verticalArrangement = Arrangement.spacedBy(dimensions.x1),
        ) {
            // A single full-width box, 32dp high, stands in for the status line.
            Box(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1.0f)
                    .height(32.dp)
                    .clip(RmTheme.shapes.medium),
            )
        }
    }
}

@Composable
private fun PropertyInfoLoading() {
    with(RmTheme) {
        Card(
            modifier = Modifier.padding(
                top = dimensions.x2,
            ),
        ) {
            // Both boxes here are 24dp high and are separated by an x0_5 spacer.
            Box(
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.7f)
                    .size(width = 24.dp, height = 24.dp)
                    .clip(RmTheme.shapes.medium),
            )

            Spacer(modifier = Modifier.width(dimensions.x0_5))

            Box(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1.0f)
                    .size(width = 24.dp, height = 24.dp)
                    .clip(RmTheme.shapes.medium),
            )
        }
    }
}

@Composable
private fun ImagesLoading() {
    // On a tablet the row shows 3 tiles 136dp high, and elsewhere it shows 2 tiles 99dp high.
    val stubImagesCount = if (RmTheme.isTablet) 3 else 2
    val height = if (RmTheme.isTablet) 136.dp else 99.dp

    Row(
        modifier = Modifier
            .height(height),
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
    ) {
        // weight(1f) on every tile splits the row width evenly after the gaps. With 3 tiles there
        // are 2 gaps of x1, so each tile gets (row width − 2·x1)/3. With 2 tiles each gets (row
        // width − x1)/2.
        repeat(stubImagesCount) {
            Box(
                modifier = Modifier
                    .weight(1.0f)
                    .fillMaxHeight()
                    .clip(RmTheme.shapes.medium)
                    .shimmer(),
            )
        }
    }
}

@Composable
private fun NoteContentLoading() {
    with(RmTheme) {
        // Unlike the other sections, this one draws its own rounded surface instead of using Card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shapes.medium)
                .background(MaterialTheme.colorScheme.surface)
                .padding(horizontal = dimensions.x2),
        ) {
            Row(
                modifier = Modifier.padding(vertical = dimensions.x2),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The real note icon and label are drawn with shimmer on top, so this row keeps
                // the size of actual content rather than fixed dp boxes.
                Icon(
                    painter = painterResource(
                        id = R.drawable.ic_note_20,
                    ),
                    contentDescription = null,
                    modifier = Modifier.shimmer(),
                )

                Spacer(modifier = Modifier.width(dimensions.x1_5))

                Text(
                    text = "Add a note",
                    modifier = Modifier.shimmer(),
                    style = typography.copyMedium.copy(
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = false,
                        ),
                    ),
                )
            }
        }
    }
}

@Composable
private fun MessageLoading() {
    with(RmTheme) {
        Card(
            modifier = Modifier.padding(
                start = 0.dp,
                top = dimensions.x2,
                end = 0.dp,
                bottom = dimensions.x1,
            ),
            verticalArrangement = Arrangement.spacedBy(dimensions.x2),
        ) {
            // The message placeholder stacks a 33dp header bar, the image row and a 92dp body
            // block, with x2 between each.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = 33.dp)
                    .clip(RmTheme.shapes.medium),
            )

            ImagesLoading()

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = 92.dp)
                    .clip(RmTheme.shapes.medium),
            )
        }
    }
}
