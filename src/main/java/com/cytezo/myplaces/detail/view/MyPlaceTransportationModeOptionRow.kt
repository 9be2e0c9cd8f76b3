/*
 * Shows transport mode options as a multi-select list inside one focusable column and tells the
 * caller when focus leaves that column. Each option click passes the option to the caller and then
 * moves focus onto the column through a remembered FocusRequester. That way, a later move of focus
 * elsewhere reaches onFocusLost. The previous focus state is kept in remembered state, so the
 * callback fires only when the column goes from focused to unfocused. The preview shows all four
 * modes as selected.
 */
package com.cytezo.myplaces.detail.view

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import com.cytezo.myplaces.detail.presentation.OptionUiModel
import com.cytezo.myplaces.detail.presentation.TransportMode
import com.cytezo.ui.list.RmSelectionList
import com.cytezo.ui.list.RmSelectionListItem
import com.cytezo.ui.list.RmSelectionMode
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun TransportationModeMultipleOptionBox(
    options: List<OptionUiModel>,
    hasError: Boolean,
    onOptionClick: (OptionUiModel) -> Unit,
    onFocusLost: () -> Unit = {},
) {
    // The column's focusRequester modifier and every item's onClick share this requester, so any
    // option click focuses the same column.
    val requester = remember { FocusRequester() }
    var isFocused by remember { mutableStateOf(false) }

    Column(
        modifier =
            Modifier
                .onFocusChanged {
                    // Checking the stored previous value first means only a true-to-false change
                    // calls onFocusLost. An unfocused-to-unfocused event, such as the initial one,
                    // does not call it.
                    if (isFocused && !it.hasFocus) onFocusLost()
                    isFocused = it.hasFocus
                }.focusGroup()
                .focusRequester(requester)
                .focusable(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Inside each item's onClick, the option is reported before focus is requested.
        RmSelectionList(
            list =
                options.map { option ->
                    RmSelectionListItem(
                        label = stringResource(option.text),
                        isSelected = option.isSelected,
                        iconRes = option.icon,
                        onClick = {
                            onOptionClick(option)
                            requester.requestFocus()
                        },
                    )
                },
            modifier =
                Modifier.padding(
                    vertical = RmTheme.dimensions.x1,
                ),
            mode = RmSelectionMode.Multi,
            hasError = hasError,
        )
    }
}

@RmPreview
@Composable
internal fun MultipleOptionBoxPreview() {
    RmTheme {
        // Every option is built with isSelected set to true.
        TransportationModeMultipleOptionBox(
            options = listOf(TransportMode.PublicTransport, TransportMode.Walking, TransportMode.Cycling, TransportMode.Driving)
                .map { OptionUiModel(it.label, it.icon, true) },
            hasError = false,
            onOptionClick = {},
        )
    }
}
