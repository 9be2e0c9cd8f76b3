/*
 * Renders a property-details section made of a map area and, optionally, three navigation rows.
 * NavigationSection collects the model's state flow and passes the current value to
 * NavigationSectionContent, which stacks a map box above a column of items. Each item model is
 * matched on its subtype. An enabled map becomes a MapPreview, and each remaining case becomes a
 * NavigationItemText row. Enabled rows get a click handler, full-contrast colour and a trailing
 * chevron, while disabled rows are muted and inert.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationUiModel
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationUiState
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.PropertyDetailsMapItem
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.PropertyDetailsNavigationItemModel
import com.cytezo.enquiries.R
import com.cytezo.map.MapPreview
import com.cytezo.ui.chip.RmTag
import com.cytezo.ui.chip.RmTagStyle
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun NavigationSection(model: NavigationUiModel, verticalArrangement: Arrangement.Vertical) {
    // collectAsState subscribes to the state and recomposes on each new value. Only the plain
    // snapshot goes down, so the content function holds no flow and can be previewed with a
    // hand-built state.
    NavigationSectionContent(model.state.collectAsState().value, verticalArrangement)
}

@Composable
fun NavigationSectionContent(
    state: NavigationUiState,
    verticalArrangement: Arrangement.Vertical,
) {
    // The map box and the item column share this modifier, so both get the same rounded shape and
    // dim background. Clipping comes before the background so the fill is cut to the rounded
    // corners.
    val modifier = Modifier
        .clip(RmTheme.shapes.medium)
        .background(RmTheme.componentColours.surfaces.dim.secondary)

    Column(verticalArrangement = verticalArrangement, horizontalAlignment = Alignment.Start) {
        // The map area is drawn whatever showNavigationItems holds. Only the rows below it depend
        // on that flag.
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) { PropertyDetailsMapItem(state.mapItem) }

        // The navigation items are shown only when the flag is set.
        if (state.showNavigationItems)
        // Padding is appended after the clip and background, so the vertical inset falls inside
        // the tinted shape rather than around it.
        Column(
            modifier = modifier.padding(vertical = RmTheme.dimensions.x1),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows always appear in this fixed order, spaced x1 apart. Each row decides for itself
            // whether it is clickable or drawn at all.
            PropertyDetailsNavigationItem(state.myPlaces)
            PropertyDetailsNavigationItem(state.schools)
            PropertyDetailsNavigationItem(state.soldPrices)
        }
    }
}

/**
 * An Enabled map shows an interactive preview at the default map height across the full width. A
 * Disabled map falls back to a muted text row with no chevron and no click handling.
 */
@Composable
private fun PropertyDetailsMapItem(item: PropertyDetailsMapItem) = when (item) {
    is PropertyDetailsMapItem.Enabled -> MapPreview(
        latitude = item.latitude,
        longitude = item.longitude,
        modifier = Modifier
            .height(RmTheme.dimensions.mapPreviewHeightDefault)
            .fillMaxWidth()
            .testTag("MapPreviewMapButton"),
        showApproximateLocation = item.locationIsApproximate,
        onStreetViewClick = item.onStreetViewClick,
        onMapClick = item.onMapClick,
    )
    is PropertyDetailsMapItem.Disabled -> NavigationItemText(
        iconRes = item.iconRes,
        text = item.text,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        isEnabled = false,
    )
}

/**
 * This is the shared row layout for both map and navigation items. The caller's colour tints both
 * the leading icon and the label, and the modifier comes first in the chain, so a clickable
 * modifier covers the whole padded row.
 */
@Composable
fun NavigationItemText(
    iconRes: Int,
    text: String,
    color: Color,
    isEnabled: Boolean,
    isNew: Boolean = false,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(RmTheme.dimensions.x2),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon gets no content description, so accessibility services skip it and the row is
        // announced by its text alone.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(RmTheme.dimensions.x2),
            tint = color,
        )
        Spacer(Modifier.width(RmTheme.dimensions.x1_5))
        // The weight makes the label take all width left over after the icon and spacer. This
        // pushes any badge and chevron to the row's trailing edge.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = color,
            style = RmTheme.typography.copy,
        )
        // Trailing elements appear only for enabled rows. A disabled row shows neither the new
        // badge nor the chevron, even if isNew were true.
        if (isEnabled) {
            if (isNew) RmTag(
                text = stringResource(R.string.new_badge),
                style = RmTagStyle.SupportingPrimary,
                modifier = Modifier.padding(end = RmTheme.dimensions.x1_5),
            )
            Icon(
                painter = painterResource(com.cytezo.ui.R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(RmTheme.dimensions.x2),
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}

/**
 * Enabled rows call onClick when tapped and can show the new badge. Disabled rows never pass
 * isNew, so it keeps its false default. The else branch draws nothing for any other subtype, so
 * such a row takes up no space.
 */
@Composable
fun PropertyDetailsNavigationItem(model: PropertyDetailsNavigationItemModel) = when (model) {
    is PropertyDetailsNavigationItemModel.Enabled -> NavigationItemText(
        iconRes = model.iconRes,
        text = model.text,
        color = MaterialTheme.colorScheme.onSurface,
        isEnabled = true,
        isNew = model.isNew,
        modifier = Modifier.clickable { model.onClick() },
    )
    is PropertyDetailsNavigationItemModel.Disabled -> NavigationItemText(
        iconRes = model.iconRes,
        text = model.text,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        isEnabled = false,
    )
    else -> Unit
}

/**
 * The sample state has an enabled map, one enabled row marked new and two disabled rows. This
 * shows every branch except the disabled map.
 */
@RmPreview
@Composable
private fun NavigationSectionContentPreview() {
    RmTheme {
        NavigationSectionContent(
            state = NavigationUiState(
                mapItem = PropertyDetailsMapItem.Enabled(
                    onStreetViewClick = { },
                    onMapClick = { },
                    latitude = 0.0,
                    longitude = 0.0,
                    locationIsApproximate = false,
                ),
                myPlaces = PropertyDetailsNavigationItemModel.Enabled(
                    iconRes = R.drawable.ic_pin_pin_lines_filled,
                    text = "My places",
                    onClick = {},
                    isNew = true,
                ),
                schools = PropertyDetailsNavigationItemModel.Disabled(
                    iconRes = R.drawable.ic_school_filled,
                    text = "Schools",
                ),
                soldPrices = PropertyDetailsNavigationItemModel.Disabled(
                    iconRes = R.drawable.ic_home_chart_filled,
                    text = "Sold prices",
                ),
                showNavigationItems = true,
            ),
            verticalArrangement = Arrangement.Top,
        )
    }
}
