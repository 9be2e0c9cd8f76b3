package com.cytezo.map.multipin.presentation

/**
 * Key for the drawn areas sheet; top-level private, so visible only in this file.
 */
private const val DRAWN_AREAS_SHEET_KEY = "DRAWN_AREAS_SHEET_KEY"
