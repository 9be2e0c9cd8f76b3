/*
 * Lays out a property summary: a row with the property type and optional bedroom and bathroom
 * counts, then the address below it. A private helper draws each count as a spaced icon followed
 * by its number. A count appears only when it is non-null, and zero still shows as "0".
 */
package com.cytezo.android.modules.savedproperty.view.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.cytezo.android.R
import com.cytezo.ui_compose.theme.KansoTheme

@Composable
private fun IconAndNumber(iconRes: Int, number: Int) {
    // The leading spacer keeps each icon group apart from whatever comes before it, whether the
    // type text or the bedroom group.
    Spacer(Modifier.width(KansoTheme.dimensions.x2))
    Icon(painter = painterResource(id = iconRes), contentDescription = null, tint = KansoTheme.colours.textPrimary)
    Spacer(Modifier.width(KansoTheme.dimensions.x1))
    Text(text = "$number", color = KansoTheme.colours.textPrimary, style = KansoTheme.typography.smallCopy)
}

@Composable
fun PropertyDetailedInfo(
    modifier: Modifier = Modifier,
    type: String,
    bedrooms: Int?,
    bathrooms: Int?,
    address: String,
    maxLinesForAddress: Int = 2,
) {
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = type,
                modifier = Modifier.weight(1f),
                color = KansoTheme.colours.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KansoTheme.typography.smallCopy,
            )

            if (bedrooms != null) IconAndNumber(R.drawable.ic_bedrooms, bedrooms)
            if (bathrooms != null) IconAndNumber(R.drawable.ic_bath_regular, bathrooms)
        }

        // The address wraps up to maxLinesForAddress lines, two by default, before it is
        // ellipsised.
        Text(
            text = address,
            color = KansoTheme.colours.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLinesForAddress,
            style = KansoTheme.typography.smallCopy,
        )
    }
}
