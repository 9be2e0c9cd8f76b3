/*
 * Immutable description of one dialog: texts, button label and confirm callback.
 */
package com.cytezo.ui.layout

data class Dialog(
    val title: String,
    val body: String,
    val positiveActionLabel: String,
    val onPositiveAction: () -> Unit,
)
