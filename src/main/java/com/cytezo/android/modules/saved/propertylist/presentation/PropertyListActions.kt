/*
 * Bundles per-property callbacks so a list screen receives all its handlers as one value.
 */
package com.cytezo.android.modules.saved.propertylist.presentation

import com.cytezo.domain.savedproperty.SavedProperty

/**
 * Each handler receives the SavedProperty it applies to.
 */
data class PropertyListActions(
    val unsavePropertyOnClick: (SavedProperty) -> Unit,
    val emailOnClick: (SavedProperty) -> Unit,
    val callOnClick: (SavedProperty) -> Unit,
    val shareClicked: (SavedProperty) -> Unit,
    val cardOnClick: (SavedProperty) -> Unit,
    val noteOnClick: (SavedProperty) -> Unit,
    val noteOnIconClick: (SavedProperty) -> Unit,
)
