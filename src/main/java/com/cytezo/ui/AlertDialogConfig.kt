/*
 * Describes an alert dialog with no callbacks.
 */
package com.cytezo.ui

/**
 * Only title and positiveButtonText are required; message may be null.
 */
data class AlertDialogConfig(
    val title: String,
    val message: String? = null,
    val positiveButtonText: String,
    val isPositiveButtonDestructive: Boolean = false,
    val negativeButtonText: String? = null,
    val checkboxText: String? = null,
    val isCancelable: Boolean = true,
)
