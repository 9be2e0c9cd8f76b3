package com.cytezo.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

@Composable
fun <T> CommandHandler(
    commands: Flow<T>,
    onCommand: (T) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnCommand = rememberUpdatedState(onCommand)
    // Keyed on the commands flow and lifecycle owner, so the effect restarts when either changes;
    // onCommand is read through updated state so the latest handler is always used.
    LaunchedEffect(commands, lifecycleOwner) {
        // Collect only while the owner is at least STARTED
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            commands.collect { currentOnCommand.value(it) }
        }
    }
}
