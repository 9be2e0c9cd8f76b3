/*
 * The advertising branch's logo on a property card, loaded from its URL and fitted, uncropped,
 * into a fixed box.
 */
package com.cytezo.android.activity.user.myrightmove.compose

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.cytezo.ui.image.CustomImage

@Composable
fun BrandImage(
    brandUrl: String,
    modifier: Modifier = Modifier,
) {
    CustomImage(
        painter = rememberAsyncImagePainter(model = brandUrl),
        modifier = modifier
            .width(BRAND_IMAGE_WIDTH)
            .height(BRAND_IMAGE_HEIGHT),
        contentScale = ContentScale.Fit,
    )
}

private val BRAND_IMAGE_WIDTH = 96.dp
private val BRAND_IMAGE_HEIGHT = 48.dp
