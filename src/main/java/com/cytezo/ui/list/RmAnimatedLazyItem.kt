package com.cytezo.ui.list

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private const val FADE_DURATION = 150

private const val PLACEMENT_DURATION = 300

/**
 * Wraps a [LazyList] item with the disappearing and moving animations.
 *
 * @param scope The [LazyItemScope] provided by the [LazyList] (usually within
 * an `items` or `itemsIndexed` block) to allow animating item placement.
 * @param item The unique data object associated with this list item.
 * @param items The full snapshot list used by the [LazyList] to determine if
 * this specific [item] is still part of the data set. This is the critical input
 * for triggering the exit animation.
 * @param modifier [Modifier] for the [AnimatedVisibility] wrapper itself.
 * @param fadeDuration Time in milliseconds for elements to **fade** (affects
 * Enter, Exit, and Placement Fade-in).
 * @param placementDuration Time in milliseconds for elements to **move** (affects
 * the main layout animation and Exit Shrink).
 * @param content The [@Composable] content (the visual list item) to be displayed
 * within the animated visibility block.
 */
@Composable
public fun <T> RmAnimatedLazyItem(
    scope: LazyItemScope,
    item: T,
    items: List<T>,
    modifier: Modifier = Modifier,
    fadeDuration: Int = FADE_DURATION,
    placementDuration: Int = PLACEMENT_DURATION,
    content: @Composable () -> Unit,
) {
    // Membership is tested with equals(), so T needs value equality for the exit to trigger; every
    // call scans the whole list.
    val isVisible: Boolean = items.contains(item)

    // Exit runs fade and shrink together; with the defaults the fade ends at 150 ms while the
    // height keeps collapsing until 300 ms.
    AnimatedVisibility(
        visible = isVisible,
        modifier = with(scope) {
            // animateItem is only callable on LazyItemScope, hence with(scope); it animates this
            // item's placement and fade within the list.
            modifier.animateItem(
                fadeInSpec = tween(durationMillis = fadeDuration),
                placementSpec = tween(durationMillis = placementDuration),
                fadeOutSpec = tween(durationMillis = fadeDuration),
            )
        },
        enter = fadeIn(
            animationSpec = tween(durationMillis = fadeDuration),
            initialAlpha = 0f,
        ),
        exit = fadeOut(
            animationSpec = tween(durationMillis = fadeDuration),
            targetAlpha = 0f,
        ) + shrinkVertically(
            animationSpec = tween(durationMillis = placementDuration),
        ),
    ) {
        content()
    }
}
