/*
 * Shows a read-only label and value stacked in a column, both aligned to the start edge. The label
 * uses the tertiary content color at small copy size above the value in the on-surface color at
 * copy size. The preview renders one sample pair inside RmTheme.
 */
package com.cytezo.ui.textfields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary

@Composable
fun CompactFormField(
    label: String,
    value: String
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label is emitted first, so with Top arrangement it always sits directly above the
        // value.
        Text(
            text = label,
            color = MaterialTheme.colorScheme.contentTertiary,
            style = RmTheme.typography.smallCopy
        )
        Text(
            text = value,
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy
        )
    }
}

@RmPreview
@Composable
fun CompactFormFieldPreview() {
    RmTheme {
        CompactFormField(
            label = "First Street",
            value = "Test value",
        )
    }
}
