/*
 * Draws one tappable homepage row with a resource icon at each end, a label the caller has already
 * resolved, and an optional "new" label. The whole row is a single click target. Both icons have a
 * null content description, so only the texts describe the row to accessibility services.
 */
package com.cytezo.android.modules.home.presentation.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cytezo.android.R
import com.cytezo.ui.theme.RmTheme

/**
 * One row of a homepage section card: start icon, label, an optional "new" label and end icon.
 */
@Composable
internal fun HomepageNavButton(
    onClick: () -> Unit,
    @DrawableRes startIcon: Int,
    text: String,
    @DrawableRes endIcon: Int,
    showNewBadge: Boolean,
) {
    // clickable comes before padding, so the padded edges are part of the tap area too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = RmTheme.dimensions.x2, vertical = RmTheme.dimensions.x1_5),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(startIcon),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface,
        )
        // weight(1f) gives the label all the width the icons and badge leave, which pushes the
        // badge and end icon to the row's end.
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy,
            modifier = Modifier
                .padding(horizontal = RmTheme.dimensions.x1_5)
                .weight(1f),
        )
        // When the flag is false, nothing is drawn in this place, and the weighted label takes up
        // the freed width.
        if (showNewBadge) {
            Text(
                text = stringResource(R.string.new_badge),
                color = MaterialTheme.colorScheme.primary,
                style = RmTheme.typography.smallCopy,
                modifier = Modifier.padding(end = RmTheme.dimensions.x1),
            )
        }
        // The end icon uses onSurfaceVariant, while the start icon uses onSurface.
        Icon(
            painter = painterResource(endIcon),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
