/*
 * Builds and refreshes the modal's UI state. configToUi seeds the state from the config, and
 * updateState later replaces only lists and maxListsReached from a domain result.
 */
package com.cytezo.android.modules.saved.listmodal.presentation

import com.cytezo.android.modules.saved.listmodal.ListModalConfig
import com.cytezo.android.modules.saved.listpreview.domain.ListsPreviewDomain
import com.cytezo.android.modules.savedproperty.presentation.PropertyListMapperUi
import com.cytezo.utility.toSingleLine

class ListModalUiMapper(private val propertyListMapperUi: PropertyListMapperUi) {

    /**
     * A LoadingRequired config starts in Loading with maxListsReached false until updateState
     * receives a result. A PreLoaded config maps its lists straight away.
     */
    fun configToUi(config: ListModalConfig): ListModalUiState =
        ListModalUiState(
            propertyImage = config.propertyImage,
            propertyAddress = config.propertyAddress.toSingleLine(),
            lists = when (config) {
                is ListModalConfig.PreLoaded -> config.lists.toUiState()
                is ListModalConfig.LoadingRequired -> ListModalListsUiState.Loading
            },
            maxListsReached = when (config) {
                is ListModalConfig.PreLoaded -> config.maxListsReached
                is ListModalConfig.LoadingRequired -> false
            },
        )

    /**
     * Image and address carry over through copy. maxListsReached is true only for a Success whose
     * flag is set, so any failure resets it to false.
     */
    fun updateState(
        state: ListModalUiState,
        update: ListsPreviewDomain,
        relevantListId: String? = null,
    ): ListModalUiState =
        state.copy(
            lists = if (update is ListsPreviewDomain.Success) {
                propertyListMapperUi
                    .toPropertyPreviewUi(
                        propertyLists = update.lists,
                        relevantListId = relevantListId,
                    ).toUiState()
            } else {
                // Anything other than a successful load is shown as an error
                ListModalListsUiState.Error
            },
            maxListsReached = (update is ListsPreviewDomain.Success && update.maxListsReached),
        )

    /**
     * An empty list becomes NoLists rather than Lists with no items.
     */
    private fun List<PropertyListUi>.toUiState(): ListModalListsUiState =
        when {
            isNotEmpty() -> ListModalListsUiState.Lists(items = this)
            else -> ListModalListsUiState.NoLists
        }
}
