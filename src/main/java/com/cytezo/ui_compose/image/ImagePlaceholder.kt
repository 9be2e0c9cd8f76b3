/*
 * Composable placeholders that fill their parent while an image is missing: a loading icon, an
 * error icon, or a shimmering empty box. The two icon variants share one private layout and differ
 * only in the drawable.
 */
package com.cytezo.ui_compose.image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.cytezo.ui_compose.R
import com.cytezo.ui.shimmer
import com.cytezo.ui_compose.theme.KansoTheme

/**
 * Fills the parent with the theme background and centres the drawable; the null contentDescription
 * marks the icon as decorative.
 */
@Composable
private fun BaseImagePlaceholder(
    @DrawableRes drawableRes: Int,
) {
    Box(
        modifier =
            Modifier
                .background(KansoTheme.colours.backgroundLight)
                .fillMaxSize(),
        content = {
            Image(
                painter = painterResource(id = drawableRes),
                contentDescription = null,
            )
        },
        contentAlignment = Alignment.Center,
    )
}

@Composable
fun ImagePlaceholder() {
    BaseImagePlaceholder(R.drawable.ic_image_loading)
}

@Composable
fun ImageErrorPlaceholder() {
    BaseImagePlaceholder(R.drawable.ic_no_photo)
}

@Composable
@Preview
private fun ImagePlaceholderPreview() {
    // The preview shows only the loading variant, inside KansoTheme.
    KansoTheme { ImagePlaceholder() }
}

/**
 * Has no icon or theme background; the box is sized to its parent and passed to the shimmer
 * modifier.
 */
@Composable
fun ShimmerImagePlaceholder() {
    Box(
        modifier = Modifier.fillMaxSize().shimmer(),
    )
}
