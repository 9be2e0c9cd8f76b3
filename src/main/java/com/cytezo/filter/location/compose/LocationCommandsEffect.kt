/*
 * Connects the view model's command stream to a LocationCommandCollector, so each emitted command
 * is handled with this screen's context, launcher and back callback.
 */
package com.cytezo.filter.location.compose

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import com.cytezo.filter.location.presentation.LocationViewModel

private class LocationCommandsEffect(
    private val viewModel: LocationViewModel,
    private val context: Context,
    private val permissionRequest: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val onBack: () -> Unit,
) {
    /**
     * Suspends until the commands flow completes or the calling coroutine is cancelled.
     */
    suspend fun collectCommands() {
        viewModel.commands.collect(LocationCommandCollector(context, permissionRequest, onBack))
    }
}
