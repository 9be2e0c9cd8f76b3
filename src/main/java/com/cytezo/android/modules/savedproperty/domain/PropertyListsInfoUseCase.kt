/*
 * Suspending contract that yields a lists preview; it may return null, which callers must handle.
 */
package com.cytezo.android.modules.savedproperty.domain

import com.cytezo.android.modules.saved.listpreview.domain.ListsPreviewDomain

interface PropertyListsInfoUseCase {
    suspend fun getInfo(): ListsPreviewDomain?
}
