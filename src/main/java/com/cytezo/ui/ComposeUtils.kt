/*
 * Compose helpers for Android screens: a modifier that stops horizontal nested scrolling from
 * reaching children, density conversions, side effects that set system bar colours and icon
 * contrast, link annotations on AnnotatedString, and blur, scrim, shimmer and gradient styling.
 * The system bar composables find the host window through findWindow and apply their change in a
 * SideEffect after each successful composition. The link helpers share LINK_TAG: setLink tags a
 * matched substring, colourLinks styles the tagged ranges, and findLink reads the link back at a
 * character offset.
 */
package com.cytezo.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import com.cytezo.ui.placeholder.PlaceholderHighlight
import com.cytezo.ui.placeholder.placeholder
import com.cytezo.ui.placeholder.shimmer
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.shimmerBase
import com.cytezo.ui.theme.shimmerHighlight
import com.cytezo.ui.theme.statusBarGradientColour
import com.cytezo.ui.theme.textLinks

/**
 * Shared tag, so setLink, findLink and colourLinks see only the annotations they create and ignore
 * any others.
 */
private const val LINK_TAG = "LinkTag"

// Consumes the vertical part of scrolls and flings before children see them
@Suppress("KotlinConstantConditions")
private val HorizontalScrollConsumer = object : NestedScrollConnection {
    // Whatever this returns is consumed before the child sees the delta, so returning the
    // horizontal part leaves only vertical movement for the child: available (30, 12) returns (30,
    // 0) and the child gets (0, 12).
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource,
    ) = available.copy(y = 0f)

    // Delegates to the interface default, so leftover scroll after the child is left alone.
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ) = super.onPostScroll(consumed, available, source)

    // Same split for flings: the horizontal velocity is taken here and the vertical velocity is
    // passed on to the child.
    override suspend fun onPreFling(available: Velocity) = available.copy(y = 0f)
    override suspend fun onPostFling(consumed: Velocity, available: Velocity) = super.onPostFling(consumed, available)
}

/**
 * When disabled is false the receiver is returned unchanged and horizontal gestures reach children
 * as normal.
 */
fun Modifier.disabledHorizontalPointerInputScroll(
    disabled: Boolean = true,
) =
    if (disabled) nestedScroll(HorizontalScrollConsumer) else this

@Composable
fun Dp.toPx(): Int = (value * LocalDensity.current.density).toInt()

@Composable
fun Int.toDp(): Dp = LocalDensity.current.run { toDp() }

@Composable
fun TextUnit.toDp(): Dp = LocalDensity.current.run { toDp() }

@Composable
fun SetAppearanceLightStatusBars(isLight: Boolean = false) {
    val view = LocalView.current
    // With no window, nothing is remembered and no side effect is registered for this composition.
    val window = view.findWindow() ?: return // In previews, or in the unlikely event this is null
    // Keyed on view, window and isLight, so the lambda is rebuilt only when one of them changes.
    val setStatus = remember(view, window, isLight) {
        {
            val insetsController = WindowCompat.getInsetsController(window, view)
            insetsController.isAppearanceLightStatusBars = isLight
        }
    }
    SideEffect(setStatus) // updates the status bar icons when the theme changes
}

@Composable
fun SetNavigationBarAppearanceForBackground(color: Color) {
    val view = LocalView.current
    val window = view.findWindow() ?: return
    val setNav = remember(view, window, color) {
        {
            // This setter exists only from API 29; setting it false stops the system from adding
            // its own contrast scrim over the chosen colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                window.isNavigationBarContrastEnforced = false
            }
            window.setThreeButtonNavigationBarColor(color.toArgb())
            val insetsController = WindowCompat.getInsetsController(window, view)
            // A light background asks for dark navigation icons, and a dark background for light
            // ones.
            insetsController.isAppearanceLightNavigationBars = color.shouldUseDarkStatusBarIcons()
        }
    }
    SideEffect(setNav) // updates the nav bar and its icons when the theme changes
}

@Composable
fun SetNavigationBarIconsForBackground(color: Color) {
    val view = LocalView.current
    val window = view.findWindow() ?: return
    val setNav = remember(view, window, color) {
        {
            val insetsController = WindowCompat.getInsetsController(window, view)
            insetsController.isAppearanceLightNavigationBars = color.shouldUseDarkStatusBarIcons()
        }
    }
    SideEffect(setNav) // updates the nav bar's icons when the background colour changes
}

@Composable
fun SetStatusBarIconsForBackground(color: Color) {
    val view = LocalView.current
    val window = view.findWindow() ?: return
    val setStatus = remember(view, window, color) {
        {
            val insetsController = WindowCompat.getInsetsController(window, view)
            insetsController.isAppearanceLightStatusBars = color.shouldUseDarkStatusBarIcons()
        }
    }
    SideEffect(setStatus) // updates the status bar's icons when the background colour changes
}

private fun Window.setThreeButtonNavigationBarColor(color: Int) {
    navigationBarColor = color
}

/**
 * Strictly greater than 0.5: white (luminance 1) gives true, black (0) gives false, and a colour
 * of exactly 0.5 gives false.
 */
fun Color.shouldUseDarkStatusBarIcons() = luminance() > 0.5f

/**
 * Checks the view, then its parent, for a dialog window before falling back to the Activity
 * window; returns null if none of these is found.
 */
private fun View.findWindow(): Window? {
    // Popups, such as dialogs, have a separate window, handled here
    return (this as? DialogWindowProvider)?.window
        ?: (parent as? DialogWindowProvider)?.window
        ?: context.findActivity()?.window
}

/**
 * Unwraps ContextWrapper layers through baseContext until an Activity appears; a context that is
 * not a wrapper ends the loop with null.
 */
private fun Context.findActivity(): Activity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/**
 * Searches the text built so far, ignoring case, and tags only the first match; if nothing
 * matches, no annotation is added. For the text "Read the Terms" and "terms", the range 9 to 14 is
 * tagged.
 */
fun AnnotatedString.Builder.setLink(text: String, link: String) {
    toAnnotatedString().text.startEndIndices(text)
        ?.let { (startIndex, endIndex) ->
            addStringAnnotation(LINK_TAG, link, startIndex, endIndex)
        }
}

/**
 * A zero-width query at position returns the first link whose range covers that offset, or null.
 */
fun AnnotatedString.findLink(position: Int): String? =
    getStringAnnotations(LINK_TAG, position, position)
        .firstOrNull()?.item

/**
 * The end index is exclusive. An empty text matches at 0 and gives (0, 0).
 */
fun String.startEndIndices(text: String): Pair<Int, Int>? {
    val startIndex = indexOf(text, ignoreCase = true)
    if (startIndex < 0) return null
    val endIndex = startIndex + text.length
    return startIndex to endIndex
}

/**
 * Blurs 10.dp on both axes, and the Rectangle edge treatment keeps the blur inside the bounds.
 */
fun Modifier.kansoBlur() =
    blur(10.dp, 10.dp, BlurredEdgeTreatment.Rectangle)

@Composable
fun BoxScope.BackgroundForBlur(
    onClick: (() -> Unit)? = null,
) {
    // matchParentSize takes the size of the Box's other content, so this scrim never enlarges its
    // parent.
    Box(
        modifier = Modifier
            .matchParentSize()
            .background(RmTheme.componentColours.surfaces.dim.secondary.copy(alpha = 0.7f))
            .run {
                // Without onClick no clickable is added, so the scrim has no click semantics or
                // ripple.
                onClick?.let { clickable(onClick = it) } ?: this
            },
    )
}

@Composable
fun maxWidthButtonModifier() =
    if (RmTheme.isTablet()) {
        Modifier
            .widthIn(max = RmTheme.dimensions.maxButtonWidthTablet)
            .fillMaxWidth()
    } else {
        Modifier.fillMaxWidth()
    }

@Suppress("ReturnCount")
@Composable
fun AnnotatedString.colourLinks(
    linkColour: Color = MaterialTheme.colorScheme.textLinks,
): AnnotatedString {
    // Copies the text, styles and annotations into a new builder; the receiver is left unchanged.
    val annotatedString = AnnotatedString.Builder()
    annotatedString.append(this)
    getStringAnnotations(
        tag = LINK_TAG,
        start = 0,
        end = annotatedString.length,
    ).forEach { stringAnnotation ->
        annotatedString.addStyle(
            style = SpanStyle(
                color = linkColour,
                fontWeight = RmTheme.typography.smallTextLink.fontWeight,
                fontStyle = RmTheme.typography.smallTextLink.fontStyle,
                textDecoration = RmTheme.typography.smallTextLink.textDecoration,
            ),
            start = stringAnnotation.start,
            end = stringAnnotation.end,
        )
    }
    return annotatedString.toAnnotatedString()
}

@Composable
fun Modifier.shimmer(
    base: Color = MaterialTheme.colorScheme.shimmerBase,
    highlight: Color = MaterialTheme.colorScheme.shimmerHighlight,
) = composed {
    val shimmerBase = base
    val shimmerHighlight = highlight
    // Always visible, because the modifier is applied only where a loading placeholder is wanted.
    Modifier.placeholder(
        visible = true,
        color = shimmerBase,
        // No highlight animation while inspecting
        highlight = if (!LocalInspectionMode.current) {
            PlaceholderHighlight.shimmer(
                highlightColor = shimmerHighlight,
                animationSpec = infiniteRepeatable(
                    tween(
                        durationMillis = 2_000,
                        delayMillis = 200,
                    ),
                    RepeatMode.Restart,
                ),
                progressForMaxAlpha = .6f,
            )
        } else {
            null
        },
    )
}

@Composable
fun statusBarsGradient(
    color: Color = MaterialTheme.colorScheme.statusBarGradientColour,
): Brush {
    // Holds alpha 0.5 over the top 40%, then fades through 0.42, 0.28, 0.12 and 0.04 to fully
    // transparent at the bottom edge.
    return Brush.verticalGradient(
        0.0f to color.copy(alpha = .5f),
        .40f to color.copy(alpha = .5f),
        .55f to color.copy(alpha = .42f),
        .7f to color.copy(alpha = .28f),
        .85f to color.copy(alpha = .12f),
        .95f to color.copy(alpha = .04f),
        1f to color.copy(alpha = 0f),
    )
}
