/*
 * The badges over a property card's image: the photo count text (the total, or "current/total"),
 * and a video and a floorplan badge when the listing has them.
 */
package com.cytezo.android.activity.user.myrightmove.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cytezo.android.R
import com.cytezo.ui.theme.RmTheme

/**
 * The image-count badge is always drawn. Video and floorplan badges follow it only when their
 * flags are true, in that order, spaced by x0_5. imageText is shown as given, so the caller does
 * any formatting.
 */
@Composable
fun PropertyCardIndicators(
    hasVideo: Boolean,
    hasFloorplan: Boolean,
    imageText: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x0_5),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The camera icon has no description because the count text beside it is read instead.
        Indicator(icon = R.drawable.ic_camera, contentDescription = null, modifier = Modifier.testTag("ImageCountIndicator")) {
            Text(
                text = imageText,
                modifier = Modifier.padding(start = RmTheme.dimensions.x0_5),
                color = MaterialTheme.colorScheme.onPrimaryFixed,
                style = RmTheme.typography.smallCopy,
            )
        }
        if (hasVideo) {
            // Video and floorplan badges have no text, so their icons carry a content description
            // for screen readers.
            Indicator(
                icon = R.drawable.ic_video,
                contentDescription = stringResource(R.string.video),
                modifier = Modifier.testTag("VideoIndicator"),
            )
        }
        if (hasFloorplan) {
            Indicator(
                icon = R.drawable.ic_floorplan,
                contentDescription = stringResource(R.string.floorplan),
                modifier = Modifier.testTag("FloorplanIndicator"),
            )
        }
    }
}

/**
 * Every badge uses this pill. clip comes before background, so the 60% scrim fills only the
 * rounded shape. padding comes after background, so it insets the icon and text inside the
 * coloured area. The text slot defaults to nothing, which gives an icon-only badge.
 */
@Composable
private fun Indicator(
    @DrawableRes icon: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    text: @Composable () -> Unit = {},
) {
    Row(
        modifier = modifier
            .clip(RmTheme.shapes.verySmall)
            .background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.6f))
            .padding(horizontal = RmTheme.dimensions.x0_5, vertical = RmTheme.dimensions.x0_25),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = contentDescription,
            modifier = Modifier.size(RmTheme.dimensions.x2),
            tint = MaterialTheme.colorScheme.onPrimaryFixed,
        )
        // Content after the icon; the count badge adds its own start padding to its text.
        text()
    }
}
