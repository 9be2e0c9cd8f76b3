/*
 * Each call maps between the domain SavedSearch and SavedSearchEntity through the mapper and hands
 * the work to the DAO. Only get wraps failures in a Result. The write, update and delete calls let
 * exceptions reach the caller, including the mapper's requireNotNull on a search without an id.
 */
package com.cytezo.android.modules.savedsearch.data.storage

import com.cytezo.domain.savesearch.entity.SavedSearch
import com.cytezo.domain.savesearch.repository.SavedSearchStorageRepository

/**
 * The user's saved searches kept on the device, in the Room table of SavedSearchEntity.
 */
class SavedSearchDatabaseRepository(
    private val dao: SavedSearchesDao,
    private val mapper: SavedSearchEntityMapper
) : SavedSearchStorageRepository {

    override suspend fun get(): Result<List<SavedSearch>> =
        runCatching { dao.getAll().map(mapper::toDomain) }

    override suspend fun write(search: SavedSearch) {
        dao.insert(mapper.toDatabaseEntity(search))
    }

    override suspend fun writeAll(searchList: List<SavedSearch>) {
        // The whole list is mapped before insertAll runs, so one search without an id fails the
        // call and nothing is inserted.
        dao.insertAll(searchList.map(mapper::toDatabaseEntity))
    }

    override suspend fun clear() {
        dao.deleteAll()
    }

    override suspend fun update(savedSearch: SavedSearch) {
        dao.update(mapper.toDatabaseEntity(savedSearch))
    }

    override suspend fun delete(ids: List<Int>) {
        dao.delete(ids)
    }
}
