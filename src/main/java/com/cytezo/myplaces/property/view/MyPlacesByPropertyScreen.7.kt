package com.cytezo.myplaces.property.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.cytezo.myplaces.R
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyUiEvent
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyUiItem
import com.cytezo.myplaces.property.presentation.TransportTravelTime
import com.cytezo.ui.R as UiR
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.theme.RmTheme

@Composable
private fun MyPlacesByPropertyItem(
    item: MyPlacesByPropertyUiItem,
    onEvent: (MyPlacesByPropertyUiEvent) -> Unit,
    index: Int,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The weight gives the name whatever width the button leaves, so a long name is cut to
            // one ellipsised line instead of pushing the button off the row.
            Text(
                text = item.name,
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.subTitle,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .padding(vertical = RmTheme.dimensions.x0_75)
                    .weight(1f)
                    .align(alignment = Alignment.CenterVertically),
            )
            Spacer(modifier = Modifier.width(RmTheme.dimensions.x2))

            val accessibilityLabel = stringResource(R.string.my_places_edit_place_accessibility, item.name)
            TertiaryButton(
                onClick = { myPlacesByPropertyItemClick(onEvent, item, index) },
                content = ButtonContent.TrailingIcon(
                    id = UiR.drawable.ic_edit_collaborators,
                    contentDescription = stringResource(R.string.my_places_edit),
                ),
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .semantics(mergeDescendants = true) {
                        // Gives the click action a spoken label that names the place. The action
                        // is null, so this sets only the label.
                        onClick(label = accessibilityLabel, action = null)
                    },
            )
        }

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x0_5))

        // Three columns only on tablets when there are exactly three travel times
        val isTablet = RmTheme.isTablet
        val columnCount = remember(item.transportTravelTimes) {
            // Three times on a tablet make one row of three. On a phone the same three make rows
            // of two and one.
            val isThreeColumnLayout = isTablet && item.transportTravelTimes?.size == 3
            if (isThreeColumnLayout) 3 else 2
        }

        // Keying on the list resets the remembered values below when the list changes, so each
        // row's empty-slot count is worked out again.
        key(item.transportTravelTimes) {
            Column(
                verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
                horizontalAlignment = Alignment.Start,
            ) {
                // With five times and two columns this makes rows of 2, 2 and 1. A null list draws
                // no rows.
                item.transportTravelTimes?.chunked(columnCount)
                    ?.forEach { journeys ->
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
                            verticalAlignment = Alignment.Top,
                        ) {
                            journeys.forEach { journey: TransportTravelTime ->
                                TransportModeIconBox(
                                    modifier = Modifier.weight(1f),
                                    time = journey,
                                )
                            }
                            // Fill the rest of a short row so the boxes keep their width
                            val emptySlots = remember { columnCount - journeys.size }
                            // The last row of the five-item example gets one spacer, so its single
                            // box keeps half the width.
                            repeat(emptySlots) {
                                Spacer(modifier = Modifier.weight(1f))
                            }
                        }
                    }
            }
        }
    }
}

@Composable
private fun MyPlacesTitle(
    modifier: Modifier = Modifier,
    highestTransportScore: String?,
) {
    Column(
        modifier = modifier
            .cardWidth()
            .padding(horizontal = RmTheme.dimensions.x2)
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.my_places_pdp_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.title,
        )
        // The subtitle is shown only when there is a score.
        highestTransportScore?.let {
            Text(
                text = stringResource(R.string.my_places_pdp_subtitle, highestTransportScore),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = RmTheme.typography.copy,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
