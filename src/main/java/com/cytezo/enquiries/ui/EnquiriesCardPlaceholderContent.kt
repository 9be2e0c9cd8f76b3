/*
 * Draws a loading skeleton for an enquiries card as a padded column of empty Text and button
 * slots. Most slots are widened to a set fraction of the row and covered by the shimmer modifier,
 * so bars pulse where real content would sit. The gaps between the header, body and footer groups
 * come from RmTheme dimensions, so the layout follows the theme scale.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.shimmer
import com.cytezo.ui.theme.RmTheme

@Composable
fun EnquiriesCardPlaceholderContent(modifier: Modifier = Modifier) {
    Column(modifier = modifier.padding(RmTheme.dimensions.x1_5)) {
        // Header will contain title and subtitle
        Column(modifier = Modifier) {
            // An empty Text still takes the subTitle line height, and fillMaxWidth(0.4f) gives the
            // bar 40% of the row width, for example 120 of 300 available.
            Text(
                text = "",
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.4f)
                    .shimmer(),
                style = RmTheme.typography.subTitle,
            )
            // With no shimmer or width set, this only reserves one smallCopy line of height
            // beneath the title bar.
            Text(
                text = "",
                style = RmTheme.typography.smallCopy,
            )
        }
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x0_5),
        ) {
            // The widths of 0.6 and 0.5 differ so the two body bars look like text lines of uneven
            // length.
            Text(
                text = "",
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.6f)
                    .shimmer(),
                style = RmTheme.typography.smallCopy,
            )
            Text(
                text = "",
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.5f)
                    .shimmer(),
                style = RmTheme.typography.smallCopy,
            )
        }
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))

        // Button and footer placeholders
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2),
        ) {
            // The onClick does nothing, and the full-width shimmer stands in for the card's action
            // button.
            SecondaryButton(
                onClick = {},
                modifier = Modifier
                    .fillMaxWidth()
                    .shimmer(),
                content = ButtonContent.Text(""),
            )
            Text(
                text = "",
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.4f)
                    .shimmer(),
                style = RmTheme.typography.smallCopy,
            )
        }
    }
}

@RmPreview
@Composable
private fun EnquiriesCardPlaceholderContentPreview() {
    RmTheme {
        // The default Modifier is used here, so only the outer x1_5 padding applies.
        EnquiriesCardPlaceholderContent()
    }
}
