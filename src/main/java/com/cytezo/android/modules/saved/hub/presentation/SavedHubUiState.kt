/*
 * Describes each state of the saved-properties screen, and each state carries a snackbar and the
 * top-bar actions it allows. Shared getters work out from the concrete state whether back
 * navigation is shown and which screen name is reported. The extension at the end decides whether
 * the overflow menu has any entries.
 */
package com.cytezo.android.modules.saved.hub.presentation

import com.cytezo.android.modules.saved.listpreview.presentation.ListPreviewUiModel
import com.cytezo.android.modules.saved.propertylist.presentation.PropertyListUiModel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.ui.snackbar.SnackbarUi

sealed interface SavedHubUiState {
    val snackbar: SnackbarUi
    val topBarActions: Set<SavedHubTopBarAction>

    /**
     * Only a SavedList whose ui model allows it returns true. Every other state returns false.
     */
    val isBackNavigationAvailable: Boolean
        get() = this is SavedList &&
            this.uiModel.isBackNavigationAvailable

    val screenName: ScreenName
        get() = when {
            this is SavedHub -> ScreenName.SavedPropertiesHub
            // A null listId means the all-saved view. For example, listId "abc" gives
            // SavedPropertiesList, and null gives SavedPropertiesAll.
            this is SavedList -> listId?.let { ScreenName.SavedPropertiesList }
                ?: ScreenName.SavedPropertiesAll

            this is Empty -> ScreenName.SavedPropertiesAll

            else -> ScreenName.SavedProperties
        }

    data class SavedList(
        val listId: String?,
        val screenTitle: String,
        val filterBadge: Int? = null,
        val uiModel: PropertyListUiModel,
        override val snackbar: SnackbarUi = SnackbarUi.Inactive,
        override val topBarActions: Set<SavedHubTopBarAction>,
    ) : SavedHubUiState

    data class SavedHub(
        val uiModel: ListPreviewUiModel,
        override val snackbar: SnackbarUi = SnackbarUi.Inactive,
        override val topBarActions: Set<SavedHubTopBarAction>,
    ) : SavedHubUiState

    data object Empty : SavedHubUiState {
        override val snackbar: SnackbarUi = SnackbarUi.Inactive

        /**
         * An empty hub still offers CreateList.
         */
        override val topBarActions = setOf(
            SavedHubTopBarAction.CreateList,
        )
    }

    data object Error : SavedHubUiState {
        override val snackbar: SnackbarUi = SnackbarUi.Inactive

        override val topBarActions = emptySet<SavedHubTopBarAction>()
    }

    data object Loading : SavedHubUiState {
        override val snackbar: SnackbarUi = SnackbarUi.Inactive

        override val topBarActions = emptySet<SavedHubTopBarAction>()
    }

    data object Unauthorised : SavedHubUiState {
        override val snackbar: SnackbarUi = SnackbarUi.Inactive

        override val topBarActions = emptySet<SavedHubTopBarAction>()
    }
}

/**
 * True when rename or delete is present. CreateList and Filters alone leave it false.
 */
val Set<SavedHubTopBarAction>.moreMenuEnabled
    get() = contains(SavedHubTopBarAction.RenameList) || contains(SavedHubTopBarAction.DeleteList)
