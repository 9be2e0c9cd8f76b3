/*
 * Supplies sample states of the property-list modal to Compose preview tooling. Reading `values`
 * builds a sequence of two PropertyListModalUiState objects. Both hold the same three solo lists:
 * an unselected list, a selected list whose description reads as at its maximum, and a list with a
 * long name and description that might overflow. The two states differ in maxListsReached, so the
 * modal can be viewed both while more lists may be added and once the limit is hit. The states
 * share no objects, and each is rendered once per element of the sequence.
 */
package com.cytezo.android.modules.saved.listmodal.view.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.cytezo.android.modules.saved.listmodal.presentation.PropertyListItemUiState
import com.cytezo.android.modules.saved.listmodal.presentation.PropertyListModalUiState
import com.cytezo.domain.savedproperty.ListCollaborationType

/**
 * The type argument fixes the parameter type that a preview using this provider must declare. Only
 * the sequence of states is overridden.
 */
internal class PropertyListModalPreviewParameterProvider : PreviewParameterProvider<PropertyListModalUiState> {
    /**
     * This is a getter rather than an initialised property, so every read builds new state
     * objects. The sequence has exactly two elements: first with maxListsReached false, then true.
     * Within each state only the list with id "2" has isSelected true, and listFull is false on
     * all six items. A selected row and an unselected row can therefore be compared in both
     * states.
     */
    override val values: Sequence<PropertyListModalUiState>
        get() = sequenceOf(
            PropertyListModalUiState(
                propertyLists = listOf(
                    PropertyListItemUiState(
                        id = "1",
                        thumbnailUrl = null,
                        name = "My Favourites",
                        description = "12 properties \u2022 Just You",
                        isSelected = false,
                        listFull = false,
                        type = ListCollaborationType.Solo,
                    ),
                    PropertyListItemUiState(
                        id = "2",
                        thumbnailUrl = null,
                        name = "Weekend Houses",
                        description = "50 properties (max) \u2022 Just You",
                        isSelected = true,
                        listFull = false,
                        type = ListCollaborationType.Solo,
                    ),
                    PropertyListItemUiState(
                        id = "3",
                        thumbnailUrl = null,
                        name = "Very Long List Name That Might Overflow",
                        description = "Very Long Description That Might Overflow as well \u2022 Just You",
                        isSelected = false,
                        listFull = false,
                        type = ListCollaborationType.Solo,
                    ),
                ),
                maxListsReached = false,
            ),

            PropertyListModalUiState(
                propertyLists = listOf(
                    PropertyListItemUiState(
                        id = "1",
                        thumbnailUrl = null,
                        name = "My Favourites",
                        description = "12 properties \u2022 Just You",
                        isSelected = false,
                        listFull = false,
                        type = ListCollaborationType.Solo,
                    ),
                    PropertyListItemUiState(
                        id = "2",
                        thumbnailUrl = null,
                        name = "Weekend Houses",
                        description = "50 properties (max)  \u2022 Just You",
                        isSelected = true,
                        listFull = false,
                        type = ListCollaborationType.Solo,
                    ),
                    PropertyListItemUiState(
                        id = "3",
                        thumbnailUrl = null,
                        name = "Very Long List Name That Might Overflow",
                        description = "Very Long Description That Might Overflow as well \u2022 Just You",
                        isSelected = false,
                        listFull = false,
                        type = ListCollaborationType.Solo,
                    ),
                ),
                maxListsReached = true,
            ),
        )

}
