/*
 * Lays out an agent's name and subtitle in a left-hand text column, with an optional logo image
 * pushed to the right edge of the same row. A matching loading composable keeps that row shape but
 * draws shimmer placeholder bars in place of the text and the image. The two are separate
 * composables, so a caller picks one or the other.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cytezo.ui.image.ImageOnWhiteBg
import com.cytezo.ui.shimmer
import com.cytezo.ui.theme.RmTheme

@Composable
fun AgentInfo(
    modifier: Modifier = Modifier,
    name: String,
    subtitle: String,
    imageUrl: String
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = modifier.fillMaxWidth()
    ) {
        // With fill = false, the column may take at most the width left after the spacer and the
        // 98dp image are measured, but it can be narrower. SpaceBetween then pushes the image to
        // the end. For example, in a 300dp row the text gets at most 300 - 98 - x1.
        Column(
            Modifier.weight(1f, fill = false),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The name is held to one line and the subtitle to two, so long values are cut with an
            // ellipsis instead of growing the row.
            Text(
                text = name,
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copy,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = RmTheme.typography.smallCopy,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
        // An empty URL drops both the spacer and the image, so the text column can use the full
        // row width.
        if (imageUrl.isNotEmpty()) {
            Spacer(modifier = Modifier.width(RmTheme.dimensions.x1))
            ImageOnWhiteBg(
                url = imageUrl,
                modifier = Modifier
                    .height(40.dp)
                    .width(98.dp)
            )
        }
    }
}

@Composable
fun AgentInfoLoading() {
    // Unlike AgentInfo, which takes the caller's modifier, this row applies its own x2 padding and
    // has no modifier parameter.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .fillMaxWidth()
            .padding(RmTheme.dimensions.x2)
    ) {
        Column(
            Modifier.weight(1f, fill = false),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The 0.75 and 0.25 weights split the row's width, so in a 200dp row the bar is
                // 150dp wide. The clip comes before shimmer(), so the effect is drawn inside the
                // rounded shape.
                Box(
                    modifier = Modifier
                        .weight(0.75f)
                        .height(RmTheme.dimensions.x2)
                        .clip(RmTheme.shapes.medium)
                        .shimmer()
                )
                Spacer(
                    Modifier.weight(0.25f)
                )
            }
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x0_5))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The 0.5 and 0.5 split makes the second bar half the row's width, shorter than
                // the first.
                Box(
                    modifier = Modifier
                        .weight(0.5f)
                        .height(RmTheme.dimensions.x2)
                        .clip(RmTheme.shapes.medium)
                        .shimmer()
                )
                Spacer(
                    Modifier.weight(0.5f)
                )
            }
        }
        // This placeholder stands where the logo would go. It is 100dp wide and x5 tall, not the
        // image's 98 by 40dp.
        Box(
            modifier = Modifier
                .width(100.dp)
                .height(RmTheme.dimensions.x5)
                .clip(RmTheme.shapes.small)
                .shimmer()
        )
    }
}
