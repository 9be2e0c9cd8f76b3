/*
 * Draws a titled group of checkboxes whose labels come from string resource ids, placed column by
 * column with at most four per column and every column given equal width. Checked state is read
 * from checkedItems rather than held here. Each toggle reports the new state with the item's
 * resource id, so the caller owns the selection and must pass back an updated list.
 */
package com.cytezo.filter.filter.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cytezo.filter.R
import com.cytezo.ui.checkbox.TextCheckbox
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

/**
 * With nine items, chunking gives columns of four, four and one.
 */
private const val MAX_ELEMENTS_IN_COLUMN = 4

@Composable
internal fun TextCheckboxBlock(
    text: String,
    items: List<Int>,
    checkedItems: List<Int>,
    onCheckedChange: (Boolean, Int) -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(text = text, color = MaterialTheme.colorScheme.onSurface, style = RmTheme.typography.copy)
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            items.chunked(MAX_ELEMENTS_IN_COLUMN).forEach {
                Column(
                    modifier = Modifier.weight(1F),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    for (item in it) {
                        TextCheckbox(
                            modifier = Modifier.heightIn(min = RmTheme.dimensions.minAccessibleHeight),
                            checked = checkedItems.contains(item),
                            text = stringResource(id = item)
                        ) { checked -> onCheckedChange(checked, item) }
                    }
                }
            }
        }
    }
}


@RmPreview
@Composable
internal fun TextCheckboxBlockPreview() {
    RmTheme {
        TextCheckboxBlock(
            text = "Test text",
            items = listOf(R.string.filter_more_freehold, R.string.filter_more_leasehold),
            checkedItems = listOf(R.string.filter_more_freehold)
        ) { _, _ -> }
    }
}
