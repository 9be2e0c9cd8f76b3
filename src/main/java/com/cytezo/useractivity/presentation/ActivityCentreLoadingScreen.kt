/*
 * Draws a loading skeleton for the activity centre: a toolbar with the real title and a back
 * action, above a centred column of shimmering placeholder shapes. The screen composes the title,
 * filter and item placeholders; each sizes its own boxes and passes them to one shared private
 * placeholder, which clips the box to a theme shape and applies the shimmer. No state is held, and
 * every size is either fixed in dp or a fraction of the available width, so the skeleton changes
 * only with the theme dimensions and the screen width.
 */
package com.cytezo.useractivity.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.screen.RmScreenWithToolbar
import com.cytezo.ui.shimmer
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.TopAppBarNavigation
import com.cytezo.useractivity.R

/**
 * onBack goes only to the toolbar's back navigation; nothing else in the skeleton reacts to input.
 */
@Composable
internal fun ActivityCentreLoadingScreen(
    onBack: () -> Unit,
) {
    RmScreenWithToolbar(
        title = stringResource(id = R.string.activity_centre_initial_screen_title),
        navigation = TopAppBarNavigation.Back(onBack),
        phoneContentPadding = PaddingValues(0.dp),
    ) {
        // The placeholders stand where the title, the filter chips and the first rows will be.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = RmTheme.dimensions.x2)
        ) {
            // widthIn caps the column, fillMaxWidth then takes all width up to that cap, and
            // TopCenter centres it in the Box, so on a wide screen the skeleton stays a centred
            // strip rather than stretching edge to edge.
            Column(
                modifier = Modifier
                    .widthIn(
                        max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign
                    )
                    .fillMaxWidth()
                    .align(alignment = Alignment.TopCenter)
                    .padding(top = RmTheme.dimensions.x1),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    ActivityCentreTitlePlaceholder(
                        modifier = Modifier.padding(start = RmTheme.dimensions.x2, bottom = RmTheme.dimensions.x3)
                    )
                    ActivityCentreFilterPlaceholder(
                        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2, vertical = RmTheme.dimensions.x2)
                    )
                    Spacer(modifier = Modifier.height(RmTheme.dimensions.x6))
                    ActivityCentreItemPlaceholder(
                        firstWidth = 0.88f,
                        secondWidth = 0.62f
                    )
                    ActivityCentreItemPlaceholder(
                        firstWidth = 0.88f,
                        secondWidth = 0.62f
                    )
                    ActivityCentreItemPlaceholder(
                        firstWidth = 0.88f,
                        secondWidth = 0.62f
                    )
                    ActivityCentreItemPlaceholder(
                        firstWidth = 0.88f,
                        secondWidth = 0.62f
                    )
                }
            )
        }
    }
}

@Composable
private fun ActivityCentreSectionHeaderPlaceholder(
    modifier: Modifier = Modifier,
) {
    // The block fills its row, but its single bar is a fixed 116 by 28 dp, pinned to the top start
    // corner inside the padding.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = RmTheme.dimensions.x2,
                vertical = RmTheme.dimensions.x1,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        ActivityCentrePlaceholder(
            modifier = Modifier
                .width(116.dp)
                .height(28.dp),
            shape = RmTheme.shapes.small,
        )
    }
}

@Composable
internal fun ActivityCentreFilterPlaceholder(
    modifier: Modifier = Modifier,
) {
    // Absolute spacing keeps the two chip shapes (55 and 80 dp wide, 32 dp high) in left-to-right
    // order even in right-to-left layouts, with x1 between them.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1),
        verticalAlignment = Alignment.Top,
    ) {
        ActivityCentrePlaceholder(
            modifier = Modifier
                .width(55.dp)
                .height(32.dp),
            shape = RmTheme.shapes.rounded,
        )
        ActivityCentrePlaceholder(
            modifier = Modifier
                .width(80.dp)
                .height(32.dp),
            shape = RmTheme.shapes.rounded,
        )
    }
}

/**
 * firstWidth and secondWidth are fractions of the text column's width for the two lower lines; in
 * a 200 dp column, 0.88 and 0.62 give bars of 176 and 124 dp.
 */
@Composable
internal fun ActivityCentreItemPlaceholder(
    firstWidth: Float,
    secondWidth: Float,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = RmTheme.dimensions.x2,
                vertical = RmTheme.dimensions.x1_5,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A fixed width with aspectRatio(1f) yields a 100 dp square thumbnail.
        ActivityCentrePlaceholder(
            modifier = Modifier
                .width(100.dp)
                .aspectRatio(1f),
            shape = RmTheme.shapes.extraLarge,
        )
        Spacer(modifier = Modifier.width(RmTheme.dimensions.x1_5))
        // weight(1f) gives the text column whatever width remains after the thumbnail and both
        // spacers, so the fractional bars scale with the screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1),
            horizontalAlignment = Alignment.Start,
        ) {
            ActivityCentrePlaceholder(
                modifier = Modifier
                    .width(100.dp)
                    .height(24.dp),
                shape = RmTheme.shapes.rounded,
            )
            ActivityCentrePlaceholder(
                modifier = Modifier
                    .fillMaxWidth(firstWidth)
                    .height(18.dp),
                shape = RmTheme.shapes.small,
            )
            ActivityCentrePlaceholder(
                modifier = Modifier
                    .fillMaxWidth(secondWidth)
                    .height(18.dp),
                shape = RmTheme.shapes.small,
            )
        }
        // Adds an x1 gap after the text column, on top of the row's end padding.
        Spacer(modifier = Modifier.width(RmTheme.dimensions.x1))
    }
}

@Composable
internal fun ActivityCentreTitlePlaceholder(
    modifier: Modifier = Modifier,
) {
    // Takes 40 percent of the width the caller allows and is 40 dp high.
    ActivityCentrePlaceholder(
        modifier = modifier
            .fillMaxWidth(0.4f)
            .height(40.dp),
        shape = RmTheme.shapes.medium,
    )
}

@Composable
private fun ActivityCentrePlaceholder(
    modifier: Modifier,
    shape: Shape,
) {
    // clip comes before shimmer so the shimmer is drawn only inside the shape; in the reverse
    // order it would paint the full rectangle.
    Box(
        modifier = modifier
            .clip(shape)
            .shimmer(),
    )
}

@RmScreenPreview
@Composable
private fun ActivityCentreLoadingScreenPreview() {
    RmTheme {
        // The empty trailing lambda is the onBack argument, so the preview's back button does
        // nothing.
        ActivityCentreLoadingScreen {}
    }
}
