/*
 * Declares a single suspend call that supplies a ListsPreviewDomain value.
 */
package com.cytezo.android.modules.savedproperty.domain

import com.cytezo.android.modules.saved.listpreview.domain.ListsPreviewDomain

interface PropertyListsInfoDataSource {
    suspend fun getInfo(): ListsPreviewDomain
}
