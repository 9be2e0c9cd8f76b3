package com.cytezo.filter.filter.presentation

/**
 * Private to this file, so no code outside it reads this zero.
 */
private const val DEFAULT_RADIUS = 0.0
