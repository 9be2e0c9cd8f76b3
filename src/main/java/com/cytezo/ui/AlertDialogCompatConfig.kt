/*
 * Holds dialog text, optional parts and callback lambdas as one immutable value.
 */
package com.cytezo.ui

/**
 * Only title, message and positiveButtonText are required; every other field has a default.
 */
data class AlertDialogCompatConfig(
    val title: String,
    val message: String,
    val positiveButtonText: String,
    val negativeButtonText: String? = null,
    val checkboxText: String? = null,
    val doOnPositiveAction: ((isChecked: Boolean) -> Unit)? = null,
    val doOnNegativeAction: (() -> Unit)? = null,
    val isCancelable: Boolean = true,
)
