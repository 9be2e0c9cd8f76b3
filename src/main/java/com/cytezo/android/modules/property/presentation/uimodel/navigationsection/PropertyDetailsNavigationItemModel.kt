/*
 * Describes one navigation entry on the property details screen as clickable, shown but disabled,
 * or not shown at all.
 */
package com.cytezo.android.modules.property.presentation.uimodel.navigationsection

sealed interface PropertyDetailsNavigationItemModel {

    data class Enabled(
        val iconRes: Int,
        val text: String,
        val onClick: () -> Unit,
        val isNew: Boolean = false,
    ) : PropertyDetailsNavigationItemModel

    data class Disabled(
        val iconRes: Int,
        val text: String,
    ) : PropertyDetailsNavigationItemModel

    /**
     * A singleton with no fields, since a hidden entry carries no icon, text or handler.
     */
    object Invisible : PropertyDetailsNavigationItemModel
}
