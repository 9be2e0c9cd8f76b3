/*
 * Previews TextCheckboxBlock with a literal title and the keys of salePropertyTypeOptions as the
 * checkbox options.
 */
package com.cytezo.filter.filter.view

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.cytezo.filter.filter.presentation.salePropertyTypeOptions
import com.cytezo.ui.preview.RmPreviewColumn

@Composable
@Preview(showBackground = true)
private fun TextCheckboxBlockPreview() {
    RmPreviewColumn(backgroundColor = MaterialTheme.colorScheme.surface) {
        // Only the first key starts checked, and the change callback does nothing, so the preview
        // always shows this fixed state.
        TextCheckboxBlock(
            titleIdString = "Text block title",
            options = salePropertyTypeOptions.keys.toList(),
            initiallySelectedOptions = salePropertyTypeOptions.keys.take(1).toList(),
            onCheckedChange = { _, _ -> /* Do Nothing */ },
        )
    }
}
