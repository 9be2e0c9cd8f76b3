/*
 * Picks the size of the property image carousel from the device shape: landscape screens get a
 * fixed theme height capped at half the screen height, tablets a 16:9 box and other screens a 4:3
 * box. Landscape is tested first, so a landscape tablet takes the fixed height.
 */
package com.cytezo.ui.propertycard

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import com.cytezo.ui.theme.RmTheme

private const val ASPECT_16_9_RATIO = 16f / 9f // 1.77:1
private const val ASPECT_4_3_RATIO = 4f / 3f // 1.33:1

fun Modifier.imageCarouselModifier(): Modifier =
    this.composed {
        when {
            RmTheme.isLandscape() -> {
                // The cap comes before the fixed height, so the height is clamped to it. For
                // example, a 400.dp tall screen caps the image at 200.dp, even when
                // propertyImageHeight is larger.
                heightIn(max = RmTheme.screenHeightDp / 2f)
                    .height(RmTheme.dimensions.propertyImageHeight)
                    .fillMaxWidth()
            }

            RmTheme.isTablet() -> {
                aspectRatio(ASPECT_16_9_RATIO)
            }

            else -> {
                aspectRatio(ASPECT_4_3_RATIO)
            }
        }
    }
