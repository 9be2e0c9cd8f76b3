/*
 * Draws a small rounded, shadowed pill holding an info icon followed by a localized message chosen
 * by string resource id. Its icon and text are shielded from the system font-size setting by
 * overriding the density for them, so the pill keeps the same proportions on every device. A
 * sample pill using the draw-search finish message is provided for tooling previews.
 */
package com.cytezo.map.multipin.ui.drawsearch

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density

import com.cytezo.ui.R
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

/**
 * Small informational pill.
 *
 * Renders an `ic_info` icon followed by the localized copy referenced by [stringRes].
 */
@Composable
internal fun DrawInfoPill(
    @StringRes stringRes: Int,
    modifier: Modifier = Modifier,
) {
    // Keep the pill's content at a font scale of 1
    val density = LocalDensity.current
    // The shadow is drawn with clip=false before the clip, so it falls outside the rounded shape;
    // clipping first would cut the shadow away, while the later clip trims the background to the
    // same corners. The minimum height matches the small button height.
    Row(
        modifier =
            modifier
                .shadow(
                    elevation = RmTheme.dimensions.elevationLevelOne,
                    shape = RmTheme.shapes.rounded,
                    clip = false,
                ).clip(RmTheme.shapes.rounded)
                .background(MaterialTheme.colorScheme.primaryFixed)
                .heightIn(min = RmTheme.dimensions.smallButtonHeight)
                .padding(
                    horizontal = RmTheme.dimensions.x2,
                    vertical = RmTheme.dimensions.x1,
                ),
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The density is replaced for the icon and text only, keeping the real pixel density but
        // forcing font scale 1. As a result, sp text stays at its base size while dp sizes are
        // unchanged.
        CompositionLocalProvider(
            LocalDensity provides Density(density = density.density, fontScale = 1f),
        ) {
            // The null content description leaves the icon out of accessibility output, so the
            // text below carries the message.
            Icon(
                modifier = Modifier.size(RmTheme.dimensions.defaultIconSize),
                painter = painterResource(R.drawable.ic_info),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onPrimaryFixed,
            )

            // No line limit is set, so long copy wraps within whatever width the caller's modifier
            // allows.
            Text(
                text = stringResource(stringRes),
                color = MaterialTheme.colorScheme.onPrimaryFixed,
                style = RmTheme.typography.copyMedium,
            )
        }
    }
}

/**
 * Sample pill for tooling previews.
 */
@RmPreview
@Composable
fun DrawInfoPillPreview() {
    RmTheme {
        // The finish message is used here as representative copy.
        DrawInfoPill(stringRes = R.string.draw_search_screen_info_finish_message)
    }
}
