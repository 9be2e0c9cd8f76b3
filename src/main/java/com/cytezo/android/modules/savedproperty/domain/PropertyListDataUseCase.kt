package com.cytezo.android.modules.savedproperty.domain

import com.cytezo.android.modules.saved.listpreview.domain.ListsDataDomain

/**
 * The user's lists as seen from one property: each list says whether that property is in it.
 */
interface PropertyListDataUseCase {
    suspend fun getListData(propertyId: Long): ListsDataDomain
}
