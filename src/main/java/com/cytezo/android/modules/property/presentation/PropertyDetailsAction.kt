/*
 * Tracking actions for property details; Mvt reports its type as the calculator placement tag.
 */
package com.cytezo.android.modules.property.presentation

import com.cytezo.android.modules.tracking.domain.ActionType

sealed class PropertyDetailsAction(
    override val type: String
): ActionType {
    object Mvt : PropertyDetailsAction(TAG_CALCULATOR_PLACEMENT)
}
