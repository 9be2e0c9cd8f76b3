package com.cytezo.android.modules.email.ui

/**
 * One value for every debounced input; raising it delays each reaction.
 */
private const val DEBOUNCE_TIME = 100L
