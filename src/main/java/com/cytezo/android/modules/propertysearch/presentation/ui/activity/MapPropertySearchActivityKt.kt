/*
 * Private constants for the map search screen. They cover keys for stored state, a default map
 * padding, a location permission request code and user-facing confirmation messages.
 */
@file:JvmName("MapPropertySearchActivityKt")

package com.cytezo.android.modules.propertysearch.presentation.ui.activity

/**
 * Each key must stay distinct from the others, otherwise one stored value would overwrite another.
 */
private const val SELECTED_POSITION_KEY = "selectedPosition"

private const val MAP_FRAGMENT_KEY = "mapFragment"

private const val VIEW_PREFERENCE_CHANGED_KEY = "viewPreferenceChanged"

private const val TOTAL_AVAILABLE_KEY = "totalAvailable"

private const val MAP_ANIMATED_KEY = "mapAnimated"

private const val DEFAULT_MAP_PADDING = 10

private const val PERMISSION_REQUEST_LOCATION = 0

private const val SAVED_SEARCH_SUCCESSFULLY_MESSAGE = "Saved search successfully!"

private const val SAVED_SEARCH_SUCCESSFULLY_DELETED_MESSAGE = "Saved search successfully deleted!"

private const val UPDATED_SEARCH_FREQUENCY_SUCCESSFULLY_MESSAGE = "Saved search frequency successfully updated!"
