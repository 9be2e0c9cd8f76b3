package com.cytezo.sold.details.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs the offset slide and the alpha fade of the content side by side.
internal class ContentEntranceAnimation(
    private val contentOffsetY: Animatable<Float, AnimationVector1D>,
    private val contentAlpha: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns once both animations are launched, without waiting for either to finish.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Each animation gets its own coroutine so the slide and fade run together rather than one
        // after the other.
        scope.launch {
            slideContentIn(contentOffsetY)
        }
        scope.launch { ContentAlphaFadeIn(contentAlpha)(this) }
    }
}
