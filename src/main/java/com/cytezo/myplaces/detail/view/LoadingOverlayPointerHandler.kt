package com.cytezo.myplaces.detail.view

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

// Consumes every pointer event so touches don't reach the content under the overlay.
private object LoadingOverlayPointerHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke(): Unit = awaitPointerEventScope {
        // Loops until the pointer input coroutine is cancelled, which is as long as the overlay
        // stays composed.
        while (true) {
            awaitPointerEvent().changes.forEach { it.consume() }
        }
    }
}
