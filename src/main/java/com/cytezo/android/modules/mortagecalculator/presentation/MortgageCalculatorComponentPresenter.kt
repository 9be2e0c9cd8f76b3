package com.cytezo.android.modules.mortagecalculator.presentation

/**
 * Percentages here use a 0–100 scale, so 10.0 means ten percent.
 */
private const val DEFAULT_PERCENTAGE = 10.0
private const val MAXIMUM_PERCENTAGE = 100.0
private const val DELAY = 600L
