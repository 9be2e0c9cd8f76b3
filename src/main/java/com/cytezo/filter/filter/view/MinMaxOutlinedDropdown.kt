/*
 * Draws a labelled pair of minimum and maximum dropdowns for a range filter: a title, then a row
 * with two equally wide dropdowns joined by a short divider. Each dropdown shows a resolved string
 * resource and reports taps through its own callback. The composable keeps no selection state, so
 * the caller chooses new values and passes new resource ids back in.
 */
package com.cytezo.filter.filter.view

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cytezo.filter.R
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.textfields.OutlinedDropdown
import com.cytezo.ui.theme.RmTheme

/**
 * Emits the title, a spacer and the row as siblings with no container of its own, so the caller's
 * parent layout decides how they stack.
 */
@Composable
fun MinMaxOutlinedDropdown(
    @StringRes titleRes: Int,
    @StringRes minRes: Int,
    @StringRes maxRes: Int,
    onMinClick: () -> Unit,
    onMaxClick: () -> Unit
) {
    val title = stringResource(titleRes)

    val valueTextStyle = RmTheme.typography.copy
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2),
        color = MaterialTheme.colorScheme.onSurface,
        style = valueTextStyle
    )

    Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))

    Row(
        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val min = stringResource(minRes)

        // Both dropdowns take weight 1f, so they split the width left after the fixed spacers and
        // divider equally. The label is null, so the title above is the only caption.
        OutlinedDropdown(
            modifier = Modifier.weight(1f),
            label = null,
            value = min,
            onClick = onMinClick
        )

        Spacer(modifier = Modifier.width(RmTheme.dimensions.x1_5))

        // A divider of width x1 between two x1_5 spacers acts as the dash between the two values.
        HorizontalDivider(
            modifier = Modifier.width(RmTheme.dimensions.x1),
            color = MaterialTheme.colorScheme.outline
        )

        Spacer(modifier = Modifier.width(RmTheme.dimensions.x1_5))

        OutlinedDropdown(
            modifier = Modifier.weight(1f),
            label = null,
            value = stringResource(maxRes),
            onClick = onMaxClick
        )
    }
}

@RmPreview
@Composable
fun MinMaxOutlinedDropdownPreview() {
    RmTheme {
        // Reuses filter_min as the title as well as the minimum value, and the empty lambdas make
        // both taps do nothing.
        MinMaxOutlinedDropdown(
            R.string.filter_min,
            R.string.filter_min,
            R.string.filter_max,
            {},
            {}
        )
    }
}
