/*
 * Calls the view model's onPause when the lifecycle pauses or the effect is disposed.
 */
package com.cytezo.map.multipin

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

internal class MultiPinMapPauseOrDisposeEffect(
    private val scope: LifecycleResumePauseEffectScope,
    private val viewModel: MultiPinMapViewModel,
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        viewModel.onPause()
    }
}
