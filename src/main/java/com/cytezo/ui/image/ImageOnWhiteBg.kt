package com.cytezo.ui.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import coil.compose.rememberAsyncImagePainter
import com.cytezo.ui.theme.RmTheme

@Composable
fun ImageOnWhiteBg(
  url: String?,
  alignment: Alignment = Alignment.Center,
  modifier: Modifier = Modifier,
  imageModifier: Modifier = Modifier,
) {
  // DpSize.Zero means no image has loaded yet. The backdrop stays hidden until onContentSizeChanged stores a
  // real size.
  var boxSize by remember { mutableStateOf(DpSize.Zero) }
  // Read here because the onContentSizeChanged callback is not composable and cannot read LocalDensity
  // itself.
  val density = LocalDensity.current
  Box(
    modifier = modifier,
    contentAlignment = alignment,
  ) {
    // White backdrop slightly larger than the image, shown once its size is known
    if (boxSize != DpSize.Zero) {
      // Grows one x1 step in each dimension past the reported size, so a white rim shows around
      // the image.
      Box(
        Modifier
          .size(boxSize + DpSize(RmTheme.dimensions.x1, RmTheme.dimensions.x1))
          .background(Color.White, RmTheme.shapes.small),
      )
    }
    CustomImage(
      painter = rememberAsyncImagePainter(
        model = url,
      ),
      contentDescription = null,
      modifier = imageModifier,
      alignment = alignment,
      onContentSizeChanged = { size ->
        boxSize = with(density) {
          // The reported size is in pixels. For example, 300×200 px at density 2 becomes 150×100
          // dp.
          DpSize(
            size.width.toDp(),
            size.height.toDp(),
          )
        }
      },
    )
  }
}
