package com.cytezo.android.modules.localhomepage.domain.repository

import com.cytezo.android.modules.localhomepage.domain.entity.LocalHomepage

/**
 * Reads and writes both allow an empty list.
 */
interface LocalHomePageStorageRepository {
    suspend fun getLocalHomepages(): List<LocalHomepage>
    suspend fun saveLocalHomepages(localHomepages: List<LocalHomepage>)
}
