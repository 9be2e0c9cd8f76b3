/*
 * Fills the parent with either a shimmer box or a tinted icon centred on a dim tertiary surface.
 * The loading and error placeholders differ only in the drawable they pass to the shared private
 * builder. Two previews show the loading placeholder on its own and inside a Card.
 */
package com.cytezo.ui.image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.cytezo.ui.R
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.shimmer
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary

@Composable
fun ShimmerImagePlaceholder() {
  Box(modifier = Modifier.fillMaxSize().shimmer())
}

@Composable
fun ImagePlaceholder() = BaseImagePlaceholder(R.drawable.ic_image_loading)

@Composable
fun ImageErrorPlaceholder() = BaseImagePlaceholder(R.drawable.ic_no_photo)

@Composable
private fun BaseImagePlaceholder(@DrawableRes drawableId: Int) {
  // fillMaxSize makes the backdrop take all the space the parent allows, and the contentAlignment
  // centres the icon within it.
  Box(
    modifier = Modifier
      .background(RmTheme.componentColours.surfaces.dim.tertiary)
      .fillMaxSize(),
    contentAlignment = Alignment.Center,
  ) {
    // The tint keeps the drawable's alpha shape but replaces its colours with the theme's tertiary
    // content colour; a null description leaves the icon out of accessibility reading.
    Image(
      painter = painterResource(drawableId),
      contentDescription = null,
      colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.contentTertiary),
    )
  }
}

@RmPreview
@Composable
fun ImagePlaceholderPreview() {
  RmTheme {
    ImagePlaceholder()
  }
}

@RmPreview
@Composable
fun ImagePlaceholderBackgroundPreview() {
  RmTheme {
    Card {
      ImagePlaceholder()
    }
  }
}
