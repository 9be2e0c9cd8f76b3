/*
 * Wraps the given content as the anchor of a Balloon tooltip whose look comes from KansoTheme
 * colours and dimensions. The Balloon hands its window to onBalloonWindowInitialized, which stores
 * it in remembered state. When the anchor is composed and shouldShow is true, that stored window
 * is shown below the anchor. If the window is not yet stored at that moment, nothing is shown.
 */
package com.cytezo.ui_compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cytezo.ui_compose.theme.KansoTheme
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.BalloonWindow
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.skydoves.balloon.compose.setBackgroundColor

/**
 * Shows a tooltip below the anchor content. The tooltip is dismissed when it is clicked.
 *
 * @param shouldShow If and when this is true, will show a tooltip below the anchored content.
 * @param textRes The text shown in the tooltip.
 * @param onTooltipDismissed Called when the tooltip is dismissed.
 * @param content An anchor for the tooltip.
 */
@Composable
fun Tooltip(
    shouldShow: Boolean,
    @StringRes textRes: Int,
    onTooltipDismissed: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Remembered so the window reference survives recomposition and stays readable from the
    // onComposedAnchor callback.
    val windowRef = remember { mutableStateOf<BalloonWindow?>(null) }
    val lifecycleOwner = LocalLifecycleOwner.current
    val backgroundColour = KansoTheme.colours.accentActive
    // Theme dimensions are Dp, and .value.toInt() keeps only the whole raw number, so a value of
    // 12.5 would become 12.
    val arrowSize = KansoTheme.dimensions.x1_5.value.toInt()
    val paddingVertical = KansoTheme.dimensions.x1.value.toInt()
    val paddingHorizontal = KansoTheme.dimensions.x1_5.value.toInt()
    // The corner radius keeps its Float value and is not truncated like the sizes above.
    val cornerRadius = KansoTheme.dimensions.x0_5.value
    // maxWidth sets both the balloon limit and the Text widthIn cap, so the two limits stay equal.
    val maxWidth = KansoTheme.dimensions.tooltipMaxWidth

    val builder = rememberBalloonBuilder {
        setArrowSize(
            arrowSize,
        )
        setMaxWidth(maxWidth)
        setHeight(Int.MIN_VALUE)
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setPaddingHorizontal(paddingHorizontal)
        setPaddingVertical(paddingVertical)
        setCornerRadius(cornerRadius)
        setBalloonAnimation(BalloonAnimation.ELASTIC)
        // A click on the tooltip closes it, and that dismissal reaches onTooltipDismissed through
        // the listener set below.
        setDismissWhenClicked(true)
        setLifecycleOwner(lifecycleOwner)
        setBackgroundColor(backgroundColour)
        setOnBalloonDismissListener(onTooltipDismissed)
    }

    Balloon(
        builder = builder,
        balloonContent = {
            Text(
                text = stringResource(textRes),
                modifier = Modifier.widthIn(
                    max = maxWidth.dp,
                ),
                color = KansoTheme.colours.textQuaternary,
                style = KansoTheme.typography.copy,
            )
        },
        onComposedAnchor = {
            if (shouldShow) {
                // The safe call skips showing while windowRef is still null.
                windowRef.value?.showAlignBottom()
            }
        },
        onBalloonWindowInitialized = {
            windowRef.value = it
        },
        content = { content() },
    )
}
