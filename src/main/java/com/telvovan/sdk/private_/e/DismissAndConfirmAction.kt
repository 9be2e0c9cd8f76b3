/*
 * Hides the composable by setting visibleState to false, then calls onDismiss and onConfirm in
 * that order.
 */
package com.telvovan.sdk.private_.e

import androidx.compose.runtime.MutableState

internal class DismissAndConfirmAction(
    private val visibleState: MutableState<Boolean>,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit
) : () -> Unit {
    override fun invoke() {
        visibleState.value = false
        onDismiss()
        onConfirm()
    }
}
