/*
 * Models each saved property list screen state as a closed set of cases; only NoProperties,
 * Loading and Data can carry a dialog, while the other cases keep the inactive default.
 */
package com.cytezo.android.modules.saved.propertylist.presentation

import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyListItemUi
import com.cytezo.android.modules.savedproperty.presentation.model.SortTypeUi

sealed class PropertyListUiState {
    /**
     * Object cases inherit this Inactive value, so showing a dialog means building a data class
     * case with one.
     */
    open val dialog: PropertyListDialogStateUi = PropertyListDialogStateUi.Inactive

    data object Failure : PropertyListUiState()

    data object EmptyFilteredState : PropertyListUiState()

    /**
     * The resource ids are plain Int, so nothing here checks that each one names the right
     * resource type.
     */
    data class NoProperties(
        val collaboration: PropertyListCollaborationUi,
        val titleRes: Int,
        val descriptionRes: Int,
        val imageRes: Int,
        override val dialog: PropertyListDialogStateUi = PropertyListDialogStateUi.Inactive
    ) : PropertyListUiState()

    data class Loading(
        override val dialog: PropertyListDialogStateUi = PropertyListDialogStateUi.Inactive
    ) : PropertyListUiState()

    data object NoConnection : PropertyListUiState()

    /**
     * filterBadge is nullable, so no badge stays distinct from a badge of zero.
     */
    data class Data(
        val collaboration: PropertyListCollaborationUi,
        val savedProperties: List<SavedPropertyListItemUi>,
        val isWidgetVisible: Boolean,
        val propertiesCountText: String,
        val sort: SortTypeUi,
        val filterBadge: Int?,
        override val dialog: PropertyListDialogStateUi = PropertyListDialogStateUi.Inactive
    ) : PropertyListUiState()
}
