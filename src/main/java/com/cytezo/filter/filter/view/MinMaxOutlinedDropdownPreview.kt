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
        // Both click callbacks are no-ops, so taps in the preview open nothing and only the
        // layout is shown.
        MinMaxOutlinedDropdown(
            titleRes = R.string.filter_title,
            minRes = R.string.filter_beds_min_label,
            maxRes = R.string.filter_beds_max_label,
            onMinClick = { /* Do Nothing */ },
            onMaxClick = { /* Do Nothing */ },
        )
    }
}
