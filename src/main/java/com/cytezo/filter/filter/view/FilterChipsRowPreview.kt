/*
 * Shows FilterChipsRow in a design-time preview, using the tenure label as the title and the keys
 * of soldTenureOptions as the chips.
 */
package com.cytezo.filter.filter.view

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.cytezo.filter.R
import com.cytezo.filter.filter.presentation.soldTenureOptions
import com.cytezo.ui.preview.RmPreviewColumn

@Composable
@Preview(showBackground = true)
private fun FilterChipsRowPreview() {
    RmPreviewColumn(backgroundColor = MaterialTheme.colorScheme.surface) {
        val title = stringResource(R.string.filter_tenure_label)
        // The first key in the map's iteration order is shown as selected. onSelect does nothing,
        // so tapping a chip changes nothing in the preview.
        FilterChipsRow(
            text = title,
            options = soldTenureOptions.keys.toList(),
            selected = soldTenureOptions.keys.first(),
            onSelect = {},
        )
    }
}
