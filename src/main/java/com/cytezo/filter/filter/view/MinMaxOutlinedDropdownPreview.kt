package com.cytezo.filter.filter.view

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.cytezo.filter.R
import com.cytezo.ui.preview.RmPreviewColumn

@Composable
@Preview(showBackground = true)
private fun MinMaxOutlinedDropdownPreview() {
    RmPreviewColumn(backgroundColor = MaterialTheme.colorScheme.surface) {
        // Both change callbacks are no-ops, so values entered in the preview reach no state and
        // only the layout is shown.
        MinMaxOutlinedDropdown(
            titleId = R.string.filter_title,
            minTextInputLabelId = R.string.filter_beds_min_label,
            maxTextInputLabelId = R.string.filter_beds_max_label,
            onMinTextInputValueChange = { /* Do Nothing */ },
            onMaxTextInputValueChange = { /* Do Nothing */ },
        )
    }
}
