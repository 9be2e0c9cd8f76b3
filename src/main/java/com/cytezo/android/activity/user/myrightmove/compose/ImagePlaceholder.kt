package com.cytezo.android.activity.user.myrightmove.compose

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
import com.cytezo.android.R
import com.cytezo.android.kanso.compose.KansoTheme

@Composable
fun ImagePlaceholder() {
    BaseImagePlaceholder(R.drawable.ic_image_loading)
}

@Composable
fun ImageErrorPlaceholder() {
    BaseImagePlaceholder(R.drawable.ic_no_photo)
}

@Composable
fun BaseImagePlaceholder(
    @DrawableRes drawableRes: Int,
) {
    Box(
        modifier = Modifier
            .background(KansoTheme.extendedColors.placeholderBackground)
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The icon covers 45% of the box in each direction, and its null content description marks
        // it as decorative for accessibility services.
        Image(
            painterResource(drawableRes),
            null,
            Modifier
                .fillMaxSize(0.45f)
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun ImagePlaceholderPreview() {
    // Needs KansoTheme because the placeholder reads its background colour from the theme.
    KansoTheme {
        ImagePlaceholder()
    }
}
