/*
 * Outcome of loading saved lists: list data with a max-reached flag, an error, or unauthorised.
 */
package com.cytezo.android.modules.saved.listpreview.domain

import com.cytezo.android.modules.saved.listmodal.domain.ListData

sealed interface ListsDataDomain {
    data class Success(val lists: List<ListData>, val maxListsReached: Boolean) : ListsDataDomain

    data object Error : ListsDataDomain

    data object Unauthorised : ListsDataDomain
}
