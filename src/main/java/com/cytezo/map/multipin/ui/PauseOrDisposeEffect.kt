/*
 * Tells the multi-pin ViewModel that the screen has paused, both when the lifecycle pauses and
 * when the resume/pause effect leaves composition.
 */
package com.cytezo.map.multipin.ui

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

import com.cytezo.map.common.presentation.MultiPinMapUiEvent
import com.cytezo.map.multipin.presentation.MultiPinMapViewModel

private class PauseOrDisposeEffect(
    private val scope: LifecycleResumePauseEffectScope,
    private val viewModel: MultiPinMapViewModel,
) : LifecyclePauseOrDisposeEffectResult {
    /**
     * Pausing and disposal send the same ScreenPaused event, so the ViewModel cannot tell the two
     * apart.
     */
    override fun runPauseOrOnDisposeEffect() {
        viewModel.onUiEvent(MultiPinMapUiEvent.ScreenPaused)
    }
}
