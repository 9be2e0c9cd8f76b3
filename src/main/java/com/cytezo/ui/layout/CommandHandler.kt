package com.cytezo.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
    // Keyed on Unit, so the effect starts once and keeps the commands flow and onCommand captured
    // at first composition.
    LaunchedEffect(Unit) {
        // Collect only while the owner is at least STARTED
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            commands.collect { onCommand(it) }
        }
    }
}
