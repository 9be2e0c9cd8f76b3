/*
 * Shows a modal bottom sheet where the user picks a favourites filter on three axes (transaction,
 * channel and location) and reports the result as map UI events. The outer composable decides
 * visibility from whether state is null, and it keeps a cached copy of the last non-null state
 * that the sheet body draws from. The content composable holds draft selections seeded from that
 * state. Chip rows built by the state's option functions write back into those drafts. The three
 * values leave only when the primary button is pressed, while dismissal is sent as its own event.
 * Two previews render the content with every value set to Any, one of them with an error message.
 */
package com.cytezo.map.multipin.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.cytezo.map.R
import com.cytezo.map.common.presentation.MapUiEvent
import com.cytezo.map.common.presentation.MultiPinMapUiEvent
import com.cytezo.map.multipin.domain.model.FavouriteChannel
import com.cytezo.map.multipin.domain.model.FavouriteLocation
import com.cytezo.map.multipin.domain.model.FavouriteTransaction
import com.cytezo.map.multipin.presentation.toolbar.FavouritesFilterUiState
import com.cytezo.map.multipin.presentation.toolbar.FilterRowOption
import com.cytezo.ui.SetAppearanceLightStatusBars
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.chip.RmChip
import com.cytezo.ui.modal.LazyModalContainer
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
internal fun FavouritesFilterBottomSheet(
    state: FavouritesFilterUiState?,
    onEvent: (MapUiEvent) -> Unit,
) {
    // Holds the last non-null state so the content can still be drawn once state becomes null
    var lastState by remember { mutableStateOf(state) }
    // The effect runs after composition, so a new non-null state reaches lastState one effect pass
    // later. A null state is ignored, which keeps the previous value.
    LaunchedEffect(state) {
        if (state != null) lastState = state
    }

    // Dismissal only sends an event and does not clear state here; the sheet stays shown until the
    // caller passes null.
    RmModalBottomSheet(
        isShown = state != null,
        onDismissRequest = {
            onEvent(MultiPinMapUiEvent.FavouritesFilterDismissed)
        },
    ) {
        SetAppearanceLightStatusBars()
        // If no non-null state has ever arrived, lastState is still null and the sheet body draws
        // nothing.
        lastState?.let {
            FavouritesFilterContent(
                state = it,
                onApply = { transaction, channel, location ->
                    onEvent(
                        MultiPinMapUiEvent.FavouritesFilterApplied(
                            transaction,
                            channel,
                            location
                        )
                    )
                },
            )
        }
    }
}

@Composable
internal fun FavouritesFilterContent(
    state: FavouritesFilterUiState,
    onApply: (FavouriteTransaction, FavouriteChannel, FavouriteLocation) -> Unit,
) {
    // Keyed on state, so a state not equal to the previous one resets all three drafts to its
    // values and drops any unapplied chip picks.
    var transaction by remember(state) { mutableStateOf(state.transaction) }
    var channel by remember(state) { mutableStateOf(state.channel) }
    var location by remember(state) { mutableStateOf(state.location) }
    // The error comes from state, not from the drafts, so changing chips does not hide it; it
    // changes only when a new state arrives.
    val error = state.error

    LazyModalContainer(
        title = stringResource(R.string.map_favourites_filter_modal_title),
    ) {
        Column(
            modifier = Modifier.padding(RmTheme.dimensions.x2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            FilterRow(
                titleRes = R.string.map_favourites_filter_transaction_title,
                options = state.transactionOptions(transaction) { transaction = it },
            )
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
            FilterRow(
                titleRes = R.string.map_favourites_filter_channel_title,
                options = state.channelOptions(channel) { channel = it },
            )
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
            FilterRow(
                titleRes = R.string.map_favourites_filter_location_title,
                options = state.locationOptions(location) { location = it },
            )
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
            // The error text appears only when error is non-null. The spacers before and after it
            // are always present, so the gap above the button is x2 plus x1 either way.
            if (error != null) {
                Text(
                    text = error,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.error,
                    style = RmTheme.typography.smallCopy,
                )
            }
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                content = ButtonContent.Text(stringResource(R.string.map_favourites_filter_action)),
            ) {
                // Sends the current drafts as they stand, even when they equal the values already
                // in state.
                onApply(transaction, channel, location)
            }
        }
    }
}

@Composable
private fun FilterRow(
    @StringRes titleRes: Int,
    options: List<FilterRowOption>,
) {
    Text(
        text = stringResource(titleRes),
        color = MaterialTheme.colorScheme.onSurface,
        style = RmTheme.typography.copy,
    )
    Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
    FlowRow(horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1)) {
        options.forEach { option ->
            val optionLabel = stringResource(option.nameRes)
            RmChip(
                modifier = Modifier.testTag("FilterOption_$optionLabel"),
                label = optionLabel,
                selected = option.isSelected,
                onClick = option.onClick,
                enabled = option.enabled,
            )
        }
    }
}

@RmPreview
@Composable
fun FavouritesFilterContentPreview() {
    RmTheme {
        // Error is not passed here, so this preview shows the sheet without the error text.
        FavouritesFilterContent(
            state = FavouritesFilterUiState(FavouriteTransaction.Any, FavouriteChannel.Any, FavouriteLocation.Any),
            onApply = { _, _, _ -> },
        )
    }
}

@RmPreview
@Composable
fun FavouritesFilterContentErrorPreview() {
    RmTheme {
        // Same all-Any state with an error string, to show the red message above the apply button.
        FavouritesFilterContent(
            state = FavouritesFilterUiState(FavouriteTransaction.Any, FavouriteChannel.Any, FavouriteLocation.Any, error = "No filtered favourites matched this filter."),
            onApply = { _, _, _ -> },
        )
    }
}
