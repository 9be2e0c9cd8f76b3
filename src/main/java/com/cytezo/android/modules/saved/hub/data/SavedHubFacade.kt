/*
 * Builds the saved hub state from two sequential repository calls. The lists preview comes first,
 * and the preview properties of all saved follow only when lists exist. An Error or Unauthorised
 * from either call becomes the whole result. The lists call also records the max-lists flag, which
 * maxListsReached exposes after getDomain returns.
 */
package com.cytezo.android.modules.saved.hub.data

import com.cytezo.android.modules.saved.hub.domain.AllSavedPreview
import com.cytezo.android.modules.saved.hub.domain.SavedHubDomain
import com.cytezo.android.modules.saved.hub.domain.SavedHubUseCase
import com.cytezo.android.modules.saved.listpreview.domain.ListsPreviewDomain
import com.cytezo.android.modules.savedproperty.data.SavedPropertyRepository

/**
 * Resolves the Saved Hub data by combining the lists preview with the preview
 * properties of ALL saved, using the two repos separately.
 */
class SavedHubFacade(
    private val listsRepo: ListsPreviewRepository,
    private val propertiesRepo: SavedPropertyRepository,
) : SavedHubUseCase {

    /**
     * Starts false and changes only on a successful lists fetch, so after an Error or Unauthorised
     * it keeps the previous result.
     */
    private var maxListsReachedState: Boolean = false

    override val maxListsReached: Boolean
        get() = maxListsReachedState

    override suspend fun getDomain(): SavedHubDomain {
        return when (val domain = listsRepo.getListsPreview()) {
            is ListsPreviewDomain.Success -> {
                // Recorded before the emptiness check, so the flag updates even when the hub ends
                // up NoLists or the second fetch fails.
                maxListsReachedState = domain.maxListsReached
                when {
                    // Empty lists short-circuit here, and the saved-properties repository is not
                    // called.
                    domain.lists.isNotEmpty() -> combineListsPreviewWithAllSaved(domain)
                    else -> SavedHubDomain.NoLists
                }
            }

            ListsPreviewDomain.Error -> SavedHubDomain.Error
            ListsPreviewDomain.Unauthorised -> SavedHubDomain.Unauthorised
        }
    }

    private suspend fun combineListsPreviewWithAllSaved(
        listsPreview: ListsPreviewDomain.Success,
    ): SavedHubDomain {
        return when (
            val allSaved =
                propertiesRepo.getPreviewProperties()
        ) {
            AllSavedPreview.Error -> SavedHubDomain.Error
            AllSavedPreview.Unauthorised -> SavedHubDomain.Unauthorised
            is AllSavedPreview.Success -> SavedHubDomain.Success(
                lists = listsPreview.lists,
                propertiesAllSaved = allSaved.properties,
            )
        }
    }
}
