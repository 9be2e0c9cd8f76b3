package com.cytezo.ui.heart

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.cytezo.ui.R
import com.cytezo.ui.theme.RmTheme

/**
 * A composable heart icon that can be toggled on or off, with a pressed effect.
 *
 * This composable provides an interactive heart icon that toggles between a filled
 * and an outlined state. It includes an animation effect when pressed.
 *
 * @param modifier The modifier to be applied to the heart icon.
 * @param pressed A boolean indicating whether the heart is currently pressed, triggering an animation.
 * @param checked A boolean indicating the current state of the heart, whether it is checked or not.
 * @param color The color of the heart icon when it is neither pressed nor checked.
 * @param onCheckedChange A callback function that is invoked when the heart's checked state changes.
 */
@Composable
fun RmHeart(
    modifier: Modifier = Modifier,
    pressed: Boolean,
    checked: Boolean,
    color: Color = RmTheme.componentColours.system.error,
    onCheckedChange: (Boolean) -> Unit,
) {
    // One infinite transition drives both the scale and colour pulses, so they share the same
    // timing.
    val transition = rememberInfiniteTransition("heartBounce")
    // When not pressed, initial and target are both 1f, so the loop runs with no visible change.
    // When pressed, the heart shrinks to 0.9 and back, with each 300 ms leg following a 300 ms
    // delay.
    val scale by transition.animateFloat(
        initialValue = 1f,
        targetValue = if (pressed) 0.9f else 1f,
        animationSpec =
            infiniteRepeatable(
                animation = tween(300, 300, FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse,
            ),
        label = "scale",
    )
    // Pressed and checked states always use the theme error colour. The color parameter only tints
    // the unchecked heart.
    val heartColor = RmTheme.componentColours.system.error
    val pressedColor =
        if (pressed) {
            // This is created only while pressed. It fades the heart colour to 60% alpha and back.
            val animatedColor by transition.animateColor(
                initialValue = heartColor,
                targetValue = heartColor.copy(alpha = 0.6f),
                animationSpec =
                    infiniteRepeatable(
                        animation = tween(300, 300, FastOutSlowInEasing),
                        repeatMode = RepeatMode.Reverse,
                    ),
                label = "color",
            )
            animatedColor
        } else if (checked) {
            heartColor
        } else {
            color
        }
    // Toggles are ignored while pressed. Keying on pressed rebuilds the lambda when that flag
    // changes, so an old value is not kept.
    val onCheckedChangeInternal =
        remember(pressed, onCheckedChange) {
            { newChecked: Boolean ->
                if (!pressed) {
                    onCheckedChange(newChecked)
                }
            }
        }
    IconToggleButton(
        checked = checked,
        onCheckedChange = onCheckedChangeInternal,
        modifier =
            modifier
                .size(RmTheme.dimensions.minAccessibleHeight),
    ) {
        Icon(
            painter = if (checked) painterResource(id = R.drawable.ic_heart_filled) else painterResource(id = R.drawable.ic_heart_outline_20),
            contentDescription =
                if (checked) {
                    // The description names the action a tap will perform, so a checked heart
                    // offers unsave.
                    stringResource(R.string.save_action_unsave_content_description)
                } else {
                    stringResource(R.string.save_action_save_content_description)
                },
            modifier =
                Modifier
                    .scale(scale),
            tint = pressedColor,
        )
    }
}
