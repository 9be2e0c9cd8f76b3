/*
 * Draws one tappable row of a branch details menu: a localized label filling the width, a trailing
 * chevron and a divider beneath. A click anywhere on the column, divider included, calls onClick,
 * and a preview renders one sample item in the app theme.
 */
package com.cytezo.android.modules.branch.presentation.ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.cytezo.ui.R
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

@Composable
fun BranchDetailsMenuItem(
    @StringRes textRes: Int,
    onClick: () -> Unit,
) {
    // IntrinsicSize.Max sizes the column to its content, while heightIn keeps the tap target at
    // least the theme's minimum accessible height.
    Column(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .heightIn(min = RmTheme.dimensions.minAccessibleHeight)
            .clickable {
                onClick()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Weight 1f gives this row all height left after the divider, so extra height from the
        // minimum keeps the label and chevron vertically centered.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label's weight pushes the chevron to the row's end.
            Text(
                text = stringResource(id = textRes),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copy,
            )
            // With a null contentDescription, accessibility services announce only the label.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
        HorizontalDivider()
    }
}

@RmPreview
@Composable
private fun BranchDetailsMenuItemPreview() {
    RmTheme {
        RmPreviewColumn {
            BranchDetailsMenuItem(com.cytezo.android.R.string.view_on_a_map) {}
        }
    }
}
