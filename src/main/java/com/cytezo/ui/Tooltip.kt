/*
 * Wraps composable content as the anchor of a Balloon tooltip that shows one string resource,
 * styled from theme colours and dimensions. The Balloon library hands back its window once it is
 * initialised. That window is kept in remembered state so the anchor's composition callback can
 * show the tooltip below the anchor when show is true. Any dismissal, including tapping the
 * tooltip itself, is reported through onTooltipDismissed.
 */
package com.cytezo.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.accentActive
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.BalloonWindow
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.skydoves.balloon.compose.setBackgroundColor

@Composable
fun Tooltip(
    show: Boolean,
    @StringRes textRes: Int,
    onTooltipDismissed: () -> Unit,
    content: @Composable () -> Unit
) {
    // Stays null until the Balloon reports its window, and remember keeps the value across
    // recompositions.
    val balloonWindowState = remember {
        mutableStateOf<BalloonWindow?>(null)
    }
    val lifeCycleOwner = LocalLifecycleOwner.current

    val tooltipBackgroundColor: Color = MaterialTheme.colorScheme.accentActive
    // These builder setters take whole numbers, so each theme Dp is truncated through its Float
    // value: 12.5 becomes 12.
    val arrowSizeDp = RmTheme.dimensions.x1_5.value.toInt()
    val paddingVuDp = RmTheme.dimensions.x1.value.toInt()
    val paddingHuDp = RmTheme.dimensions.x1_5.value.toInt()
    val roundedCornerVuDp = RmTheme.dimensions.x0_5.value
    val tooltipMaxWidthDp = RmTheme.dimensions.tooltipMaxWidth

    val balloon = rememberBalloonBuilder {
        setArrowSize(arrowSizeDp)
        setMaxWidth(tooltipMaxWidthDp)
        setHeight(BalloonSizeSpec.WRAP)
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setPaddingHorizontal(paddingHuDp)
        setPaddingVertical(paddingVuDp)
        setCornerRadius(roundedCornerVuDp)
        setBalloonAnimation(BalloonAnimation.ELASTIC)
        setDismissWhenClicked(true)
        // Binds the balloon to the host's lifecycle rather than leaving it unmanaged.
        setLifecycleOwner(lifeCycleOwner)
        setBackgroundColor(tooltipBackgroundColor)
        setOnBalloonDismissListener {
            onTooltipDismissed.invoke()
        }
    }

    // show is read only inside onComposedAnchor. If the window has not been stored by then, the
    // null check skips showing and the tooltip stays hidden.
    Balloon(
        builder = balloon,
        balloonContent = {
            Text(
                text = stringResource(textRes),
                color = MaterialTheme.colorScheme.surface,
                style = RmTheme.typography.copy,
                modifier = Modifier.widthIn(max = tooltipMaxWidthDp.dp)
            )
        },
        onBalloonWindowInitialized = { it: BalloonWindow ->
            balloonWindowState.value = it
        },
        onComposedAnchor = {
            if (show) balloonWindowState.value?.showAlignBottom()
        },
        content = { content() },
    )
}
