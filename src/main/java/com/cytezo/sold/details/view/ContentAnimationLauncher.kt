/*
 * Starts the content exit animation, with offset and alpha running in the caller's scope.
 */
package com.cytezo.sold.details.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Runs the slide and fade concurrently; returns the fade's job.
internal fun CoroutineScope.launchContentAnimations(
    contentOffsetY: Animatable<Float, AnimationVector1D>,
    slideOffsetPx: Float,
    contentAlpha: Animatable<Float, AnimationVector1D>,
): Job {
    launch { slideContentOut(contentOffsetY, slideOffsetPx) }
    // The fade takes 150 ms and the slide 300 ms, so joining the returned job can finish while the
    // slide is still running.
    return launch { fadeContentOut(contentAlpha) }
}
