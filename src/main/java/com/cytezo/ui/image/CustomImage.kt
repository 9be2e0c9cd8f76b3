/*
 * Shows a remote or painter-backed image inside a clipped box, with caller-supplied loading and
 * error content layered over it while the painter is in those states. The painter overload does
 * the layout; the model overload only builds a remembered Coil painter and delegates to it. Sizes
 * flow back through two callbacks: onSizeChange gets the container size, or the placeholder size
 * while loading or failed under a wrap setting. onContentSizeChanged gets the fitted image size,
 * computed only for ContentScale.Fit once both the container size and the painter's intrinsic size
 * are known.
 */
package com.cytezo.ui.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import kotlin.math.roundToInt

/**
 * Layers the Image and then the placeholder box in one Box, so the loading or error content draws
 * on top of the image area.
 */
@Composable
fun CustomImage(
    painter: AsyncImagePainter,
    loading: @Composable () -> Unit = {},
    error: @Composable () -> Unit = {},
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    shape: Shape = RectangleShape,
    setting: CustomImageSetting? = null,
    onSizeChange: (IntSize) -> Unit = {},
    onContentSizeChanged: (IntSize) -> Unit = {},
) {
    // Last measured container size; it stays Zero until the first layout pass, which the effect
    // below uses to tell that the container has not been measured yet.
    val containerSize = remember { mutableStateOf(IntSize.Zero) }

    // Recompute when painter intrinsic size changes (e.g. a new URL loaded).
    val intrinsicSize = painter.intrinsicSize
    // onSizeChanged only fires when the container resizes, so an image that finishes loading after
    // layout would never report its fitted size without this effect keyed on the intrinsic size.
    LaunchedEffect(intrinsicSize) {
        if (contentScale == ContentScale.Fit &&
            painter.intrinsicSize != Size.Unspecified &&
            containerSize.value != IntSize.Zero
        ) {
            onContentSizeChanged(computeFitContentSize(containerSize.value, painter.intrinsicSize))
        }
    }

    Box(
        modifier = modifier
            .clip(shape)
            .onSizeChanged {
                containerSize.value = it
                onSizeChange(it)
                // The fitted-size report is only made for Fit; other scales never call
                // onContentSizeChanged.
                if (contentScale == ContentScale.Fit) {
                    val intrinsic = painter.intrinsicSize
                    if (intrinsic != Size.Unspecified) {
                        onContentSizeChanged(computeFitContentSize(it, intrinsic))
                    }
                }
            }
    ) {
        // WrapHeight and WrapWidth let the image size itself along one axis; with no setting the
        // image just fills the box.
        val imageModifier = when (setting) {
            is CustomImageSetting.WrapHeight -> Modifier
                .fillMaxWidth()
                .wrapContentHeight()
            is CustomImageSetting.WrapWidth -> Modifier
                .fillMaxHeight()
                .wrapContentWidth()
            else -> Modifier.matchParentSize()
        }

        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = imageModifier,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter
        )

        // The wrap settings centre the placeholder, cap its height or width, and report its size
        // through onSizeChange only while loading or failed, so the caller can size around the
        // placeholder before the image exists.
        val placeholderModifier = when (setting) {
            is CustomImageSetting.WrapHeight -> Modifier
                .heightIn(max = 250.dp)
                .align(Alignment.Center)
                .onSizeChanged {
                    if (painter.state is AsyncImagePainter.State.Loading || painter.state is AsyncImagePainter.State.Error) {
                        onSizeChange(it)
                    }
                }

            is CustomImageSetting.WrapWidth -> Modifier
                .widthIn(max = 500.dp)
                .align(Alignment.Center)
                .onSizeChanged {
                    if (painter.state is AsyncImagePainter.State.Loading || painter.state is AsyncImagePainter.State.Error) {
                        onSizeChange(it)
                    }
                }

            else -> Modifier
        }

        Box(modifier = placeholderModifier) {
            // Once the painter leaves Loading and Error, the box is empty and the image underneath
            // shows.
            when (painter.state) {
                is AsyncImagePainter.State.Loading -> loading()
                is AsyncImagePainter.State.Error -> error()
                else -> Unit
            }
        }
    }
}

private fun computeFitContentSize(container: IntSize, intrinsic: Size): IntSize {
    // This fallback to the container size also prevents dividing by a zero intrinsic dimension.
    if (intrinsic == Size.Unspecified || intrinsic.width == 0f || intrinsic.height == 0f) return container
    // The smaller axis ratio keeps the whole image inside the container, e.g. a 400x300 container
    // and an 800x400 image give min(0.5, 0.75) = 0.5, so 400x200.
    val scale = minOf(container.width / intrinsic.width, container.height / intrinsic.height)
    return IntSize(
        (intrinsic.width * scale).roundToInt(),
        (intrinsic.height * scale).roundToInt()
    )
}

@Composable
fun CustomImage(
    model: String?,
    loading: @Composable () -> Unit = {},
    error: @Composable () -> Unit = {},
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    shape: Shape = RectangleShape,
    setting: CustomImageSetting? = null,
    onSizeChange: (IntSize) -> Unit = {},
    onContentSizeChanged: (IntSize) -> Unit = {},
) {
    // Remembered per model, so a new model string yields a new painter and a new intrinsic size
    // for the effect above.
    val painter = rememberAsyncImagePainter(model = model)
    CustomImage(
        painter = painter,
        loading = loading,
        error = error,
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
        shape = shape,
        setting = setting,
        onSizeChange = onSizeChange,
        onContentSizeChanged = onContentSizeChanged,
    )
}
