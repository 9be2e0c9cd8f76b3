/*
 * Wraps the Material 3 date picker in a themed column with a cancel and confirm button bar, and
 * reports the outcome through a single callback. The remembered picker state holds both the
 * starting selection and the rule for which days may be chosen. The confirm button reads the
 * current selection from that state, while cancel reports null. A themed preview renders the
 * picker with no preselected day.
 */
package com.cytezo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import java.util.TimeZone
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.accentActive

/**
 * A null initialDate opens the picker with no day selected. onDateSelected runs only from the two
 * buttons, never on each tap inside the calendar.
 */
@Composable
fun RmDatePicker(
    initialDate: Long?,
    allowFutureDates: Boolean = false,
    onDateSelected: (Long?) -> Unit,
) {
    // The state is remembered across recompositions, so initialDate only seeds the first selection
    // and later values of the argument do not move it.
    val state = rememberDatePickerState(
        initialSelectedDateMillis = initialDate,
        selectableDates = object : SelectableDates {
            // The picker passes the UTC start of each day, so it is compared with the local
            // wall-clock time expressed in UTC millis, which keeps today selectable. Only days after
            // today are blocked when future dates are disallowed.
            override fun isSelectableDate(utcTimeMillis: Long) =
                if (allowFutureDates) {
                    true
                } else {
                    // Worked case at UTC+2 and 01:00 local time: now is 23:00 UTC on the previous
                    // day, and adding the two-hour offset gives 01:00 of the local day. The UTC
                    // start of that local day is at or below this value, so the day stays
                    // selectable, while the next day's start is above it.
                    System.currentTimeMillis().let { now ->
                        utcTimeMillis <= now + TimeZone.getDefault().getOffset(now)
                    }
                }
        },
    )

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // The non-filling weight lets the picker shrink when height is short, keeping the button
        // row visible without stretching the calendar. The mode toggle switches to typed input,
        // which is styled by the text field colours.
        DatePicker(
            state = state,
            modifier = Modifier.weight(1f, fill = false),
            colors = DatePickerDefaults.colors(
                containerColor = RmTheme.componentColours.surfaces.default.primaryElevated,
                dayContentColor = MaterialTheme.colorScheme.onSurface,
                todayDateBorderColor = MaterialTheme.colorScheme.secondary,
                todayContentColor = MaterialTheme.colorScheme.secondary,
                selectedDayContainerColor = MaterialTheme.colorScheme.secondary,
                selectedDayContentColor = MaterialTheme.colorScheme.onSecondary,
                selectedYearContainerColor = MaterialTheme.colorScheme.secondary,
                selectedYearContentColor = MaterialTheme.colorScheme.onSecondary,
                currentYearContentColor = MaterialTheme.colorScheme.secondary,
                titleContentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                headlineContentColor = MaterialTheme.colorScheme.onSurface,
                navigationContentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                dateTextFieldColors = TextFieldDefaults.colors(
                    cursorColor = MaterialTheme.colorScheme.accentActive,
                    focusedLabelColor = MaterialTheme.colorScheme.accentActive,
                    focusedIndicatorColor = MaterialTheme.colorScheme.accentActive,
                    focusedContainerColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
                    unfocusedContainerColor = RmTheme.componentColours.surfaces.dim.primaryElevated,

                    selectionColors = TextSelectionColors(
                        handleColor = MaterialTheme.colorScheme.accentActive,
                        backgroundColor = MaterialTheme.colorScheme.accentActive.copy(
                            alpha = .4f,
                        ),
                    ),
                ),
            ),
            showModeToggle = true,
        )

        // Equal weights plus spacedBy give the two buttons the same width, with a gap between
        // them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(RmTheme.componentColours.surfaces.dim.primaryElevated)
                .padding(RmTheme.dimensions.x2),
            horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Cancel sends null, the same value that confirming with no day selected would send.
            SecondaryButton(
                modifier = Modifier.weight(1f),
                content = ButtonContent.Text(stringResource(R.string.cancel)),
                onClick = { onDateSelected(null) },
            )

            // The value sent is the state's selection in UTC start-of-day millis, or null if
            // nothing is picked.
            PrimaryButton(
                modifier = Modifier.weight(1f),
                content = ButtonContent.Text(stringResource(R.string.ok)),
                onClick = { onDateSelected(state.selectedDateMillis) },
            )
        }
    }
}

@RmPreview
@Composable
fun RmDatePickerPreview() {
    RmTheme {
        // The trailing lambda is onDateSelected, which here ignores the result.
        RmDatePicker(null) {}
    }
}
