/*
 * Shows a modal where the user picks one transaction, one channel and one location filter and then
 * applies them. The screen keeps its own working copy of the three picks, seeded from the
 * parameters, so chip taps change only local state until the action button hands all three to
 * onFilter and then calls onClose. Each group maps every entry of its enum into a FilterRowOption
 * and FilterRow draws the options as a wrapping row of chips. A non-null errorMessage is shown in
 * the error colour above the button and disables every chip except each group's Any entry.
 */
package com.cytezo.android.modules.savedproperty.view.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.cytezo.android.R
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyChannelUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyLocationUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyTransactionUi
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.chip.RmChip
import com.cytezo.ui.modal.LazyModalContainer
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun SavedPropertiesFilterScreen(
    transaction: SavedPropertyTransactionUi,
    channel: SavedPropertyChannelUi,
    location: SavedPropertyLocationUi,
    errorMessage: String?,
    onFilter: (SavedPropertyTransactionUi, SavedPropertyChannelUi, SavedPropertyLocationUi) -> Unit,
    onClose: () -> Unit,
) {
    // remember has no keys, so these states take the parameter values only on first composition. A
    // later recomposition with a new transaction, channel or location keeps whatever the user has
    // picked.
    val transactionState = remember { mutableStateOf(transaction) }
    val channelState = remember { mutableStateOf(channel) }
    val locationState = remember { mutableStateOf(location) }

    LazyModalContainer(
        title = stringResource(R.string.saved_properties_filter_modal_title),
    ) {
        Column(
            modifier = Modifier.padding(RmTheme.dimensions.x2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // In each group the one chip whose entry equals the current state reads as selected.
            // Tapping a chip replaces that value, so each group is single-choice and can't be
            // cleared to no pick. For example, with errorMessage "Select price to filter", Any is
            // the only enabled chip in this row, while the current pick still shows as selected.
            FilterRow(
                titleRes = R.string.saved_properties_filter_transaction_title,
                options = SavedPropertyTransactionUi.entries.map { option ->
                    FilterRowOption(
                        nameRes = option.textRes,
                        isSelected = transactionState.value == option,
                        enabled = errorMessage == null || option == SavedPropertyTransactionUi.Any,
                        onClick = { transactionState.value = option },
                    )
                },
            )
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
            FilterRow(
                titleRes = R.string.saved_properties_filter_channel_title,
                options = SavedPropertyChannelUi.entries.map { option ->
                    FilterRowOption(
                        nameRes = option.textRes,
                        isSelected = channelState.value == option,
                        enabled = errorMessage == null || option == SavedPropertyChannelUi.Any,
                        onClick = { channelState.value = option },
                    )
                },
            )
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
            FilterRow(
                titleRes = R.string.saved_properties_filter_location_title,
                options = SavedPropertyLocationUi.entries.map { option ->
                    FilterRowOption(
                        nameRes = option.textRes,
                        isSelected = locationState.value == option,
                        enabled = errorMessage == null || option == SavedPropertyLocationUi.Any,
                        onClick = { locationState.value = option },
                    )
                },
            )
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
            // The error text only takes up space when it is present; the Spacers before and after
            // it stay either way.
            if (errorMessage != null) {
                Text(
                    text = errorMessage,
                    color = MaterialTheme.colorScheme.error,
                    modifier = Modifier.fillMaxWidth(),
                    style = RmTheme.typography.smallCopy,
                )
            }
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
            // onFilter runs before onClose, so the caller gets the picks while the modal is still
            // open. Within this file, this button is the only place that reports the local picks
            // to the caller.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                content = ButtonContent.Text(stringResource(R.string.saved_properties_filter_action)),
                onClick = {
                    onFilter(transactionState.value, channelState.value, locationState.value)
                    onClose()
                },
            )
        }
    }
}

/**
 * Draws the title, an x1 gap and then the options as chips in a FlowRow, which wraps onto new
 * lines when they don't fit across. Chip order follows the list order, which for the screen is the
 * enum declaration order.
 */
@Composable
private fun FilterRow(@StringRes titleRes: Int, options: List<FilterRowOption>) {
    Text(
        text = stringResource(titleRes),
        color = MaterialTheme.colorScheme.onSurface,
        style = RmTheme.typography.copy,
    )
    Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
    ) {
        // The label is resolved inside the loop, so each chip's text and its test tag
        // FilterOption_<label> come from the current locale. Tests that find chips by tag
        // therefore depend on the displayed string.
        options.forEach { option ->
            val name = stringResource(option.nameRes)
            RmChip(
                label = name,
                selected = option.isSelected,
                enabled = option.enabled,
                onClick = option.onClick,
                modifier = Modifier.testTag("FilterOption_$name"),
            )
        }
    }
}

/**
 * Preview with every group set to Any and no error, so all chips are enabled.
 */
@RmPreview
@Composable
private fun SavedPropertiesFilterScreenPreview() {
    RmTheme {
        SavedPropertiesFilterScreen(
            transaction = SavedPropertyTransactionUi.Any,
            channel = SavedPropertyChannelUi.Any,
            location = SavedPropertyLocationUi.Any,
            errorMessage = null,
            onFilter = { _, _, _ -> },
            onClose = {},
        )
    }
}

/**
 * Preview of the error state: each group's Any chip stays enabled, the other chips are disabled,
 * and the message appears above the button.
 */
@RmPreview
@Composable
private fun SavedPropertiesFilterScreenErrorPreview() {
    RmTheme {
        SavedPropertiesFilterScreen(
            transaction = SavedPropertyTransactionUi.Any,
            channel = SavedPropertyChannelUi.Any,
            location = SavedPropertyLocationUi.Any,
            errorMessage = "Select price to filter",
            onFilter = { _, _, _ -> },
            onClose = {},
        )
    }
}
