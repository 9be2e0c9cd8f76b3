/*
 * Renders a list of gallery actions as buttons, choosing between two layouts by device type and
 * item count. Tablets, or phones with at most two items, get a fixed row where every button takes
 * an equal share of the width. Phones with three or more items get a horizontally scrolling row.
 * Both layouts draw each item through the same button helper, which adds an optional leading icon
 * and wires up the item's click handler.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cytezo.android.R
import com.cytezo.android.modules.property.presentation.uimodel.imagecarousel.GallerySectionItem
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.TertiarySupportingButton
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
public fun MediaGallerySection(list: List<GallerySectionItem>) {
    // Phones with more than two items get a scrollable row instead of equal-width buttons
    if (RmTheme.isTablet() || list.size <= 2) {
        MediaGallerySectionRow(list = list)
    } else {
        LazyRow(
            modifier = Modifier.padding(top = RmTheme.dimensions.x2),
            contentPadding = PaddingValues(horizontal = RmTheme.dimensions.x2),
            horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
        ) {
            // Each scrolling button sizes to its content but is at least 135dp wide, so three or
            // more buttons can overflow the screen and scroll. The content padding insets the
            // first and last buttons from the screen edges.
            items(list) { item: GallerySectionItem ->
                ToButton(
                    item = item,
                    modifier = Modifier.defaultMinSize(minWidth = 135.dp),
                )
            }
        }
    }
}

@Composable
private fun MediaGallerySectionRow(list: List<GallerySectionItem>) {
    Row(
        modifier = Modifier
            .padding(
                start = RmTheme.dimensions.x2,
                top = RmTheme.dimensions.x2,
                end = RmTheme.dimensions.x2,
            ).cardWidth(),
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) splits the width left after the x1_5 gaps equally among the buttons; for
        // example, three items share the width minus two gaps. Because this row does not scroll,
        // adding more items narrows every button.
        list.forEach { item ->
            ToButton(
                item = item,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

@Composable
private fun ToButton(
    item: GallerySectionItem,
    modifier: Modifier = Modifier,
) {
    // Clipping before the background makes the tint follow the medium rounded shape.
    Box(
        modifier = modifier
            .clip(RmTheme.shapes.medium)
            .background(RmTheme.componentColours.surfaces.dim.secondary),
        contentAlignment = Alignment.Center,
    ) {
        TertiarySupportingButton(
            modifier = Modifier.fillMaxWidth(),
            content = item.iconRes?.let {
                // A non-null iconRes gives an icon before the label; otherwise the button shows
                // text only.
                ButtonContent.LeadingIcon(it, text = stringResource(item.textRes))
            } ?: ButtonContent.Text(stringResource(item.textRes)),
            onClick = item.onClick,
        )
    }
}

@RmPreview
@Composable
fun MediaGallerySectionPreview() {
    RmTheme {
        // Calls the fixed-row layout directly, so the preview always shows three equal-width
        // buttons and never the scrolling variant.
        MediaGallerySectionRow(
            listOf(
                GallerySectionItem(iconRes = R.drawable.ic_vr_filled, textRes = R.string.street_view) {},
                GallerySectionItem(iconRes = null, textRes = R.string.view_floor_plan) {},
                GallerySectionItem(iconRes = null, textRes = R.string.view_map) {},
            )
        )
    }
}
