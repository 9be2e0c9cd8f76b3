/*
 * Outcome of loading list previews: hub ListPreview items with a max-lists-reached flag, an error,
 * or unauthorised.
 */
package com.cytezo.android.modules.saved.listpreview.domain

import com.cytezo.android.modules.saved.hub.domain.ListPreview

sealed interface ListsPreviewDomain {
    data class Success(val lists: List<ListPreview>, val maxListsReached: Boolean) :
        ListsPreviewDomain

    data object Error : ListsPreviewDomain

    data object Unauthorised : ListsPreviewDomain
}
