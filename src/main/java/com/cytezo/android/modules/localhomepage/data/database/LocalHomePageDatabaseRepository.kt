/*
 * Stores local homepages through Room by mapping domain objects to rows and back. Saving replaces
 * the whole table, and reading returns every stored row as a customer homepage.
 */
package com.cytezo.android.modules.localhomepage.data.database

import com.cytezo.android.modules.localhomepage.domain.entity.LocalHomepage
import com.cytezo.android.modules.localhomepage.domain.repository.LocalHomePageStorageRepository

class LocalHomePageDatabaseRepository(
    private val localHomepageDao: LocalHomePageDao,
    private val mapper: LocalHomePageMapper
) : LocalHomePageStorageRepository {

    override suspend fun saveLocalHomepages(localHomepages: List<LocalHomepage>) {
        val entities = localHomepages
            .filterIsInstance<LocalHomepage.Customer>()
            .map(mapper::toDatabaseEntity)
        // Only customer homepages are stored. If none remain after filtering, the existing rows
        // are kept rather than cleared.
        if (entities.isEmpty()) return
        localHomepageDao.deleteAll()
        localHomepageDao.insertAll(entities)
    }

    override suspend fun getLocalHomepages(): List<LocalHomepage.Customer> {
        val entities = localHomepageDao.getAll()

        return entities.map(mapper::toDomain)
    }
}
