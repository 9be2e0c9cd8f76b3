/*
 * Stores and reads recent-location rows in the recent_location table through a RoomDatabase. The
 * init block builds two reusable statement adapters: one upserts a whole entity, the other deletes
 * rows by id, and insert and delete run them inside write transactions. all and observe share the
 * same newest-first query and row-to-entity mapping. all reads once and suspends, while observe
 * returns a Flow that re-runs when the table changes. deleteAllStreets and clear run fixed DELETE
 * statements on the same per-call connection path.
 */
package com.cytezo.filter.location.data.recent

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress(
    "CAST_NEVER_SUCCEEDS",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "UNUSED_PARAMETER",
    "unused",
    "USELESS_CAST",
    "UNCHECKED_CAST",
    "DEPRECATION",
)
/**
 * Holds the database and both adapters for its whole life, but borrows a connection from __db for
 * each call instead of keeping one open.
 */
internal class RecentLocationDao_Impl(
    __db: RoomDatabase,
) : RecentLocationDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRecentLocationEntity: EntityInsertAdapter<RecentLocationEntity>

  private val __deleteAdapterOfRecentLocationEntity: EntityDeleteOrUpdateAdapter<RecentLocationEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfRecentLocationEntity = object : EntityInsertAdapter<RecentLocationEntity>() {
      // OR REPLACE means inserting an existing id overwrites that row instead of failing:
      // inserting id X twice leaves one row holding the later values.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `recent_location` (`id`,`name`,`create_date`,`search_name`,`latitude`,`longitude`,`search_type`) VALUES (?,?,?,?,?,?,?)"

      // Placeholders are 1-based and must follow the column order in createQuery. Each nullable
      // property is bound as SQL NULL when absent, while id and searchType are bound
      // unconditionally.
      protected override fun bind(statement: SQLiteStatement, entity: RecentLocationEntity) {
        statement.bindText(1, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpCreateDate: Long? = entity.createDate
        if (_tmpCreateDate == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpCreateDate)
        }
        val _tmpSearchName: String? = entity.searchName
        if (_tmpSearchName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpSearchName)
        }
        val _tmpLatitude: Double? = entity.latitude
        if (_tmpLatitude == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpLatitude)
        }
        val _tmpLongitude: Double? = entity.longitude
        if (_tmpLongitude == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpLongitude)
        }
        // searchType is an Int widened to the 64-bit integer SQLite binds; the read path narrows
        // it back with toInt.
        statement.bindLong(7, entity.searchType.toLong())
      }
    }
    this.__deleteAdapterOfRecentLocationEntity = object : EntityDeleteOrUpdateAdapter<RecentLocationEntity>() {
      // Only the id is bound, so the other fields of the passed entity play no part in which row
      // is removed.
      protected override fun createQuery(): String = "DELETE FROM `recent_location` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RecentLocationEntity) {
        statement.bindText(1, entity.id)
      }
    }
  }

  /**
   * The flags mean not read-only and in a transaction, so the write gets its own transaction and
   * suspends the caller rather than blocking it.
   */
  public override suspend fun insert(recentLocation: RecentLocationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRecentLocationEntity.insert(_connection, recentLocation)
  }

  /**
   * handleMultiple runs the delete once per list element within this single transaction; an empty
   * list deletes nothing, and ids with no row affect zero rows.
   */
  public override suspend fun delete(recentLocations: List<RecentLocationEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfRecentLocationEntity.handleMultiple(_connection, recentLocations)
  }

  public override suspend fun all(): List<RecentLocationEntity> {
    // SQLite sorts NULL lowest, so with DESC, rows lacking create_date come last: dates 300, null,
    // 100 return as 300, 100, null.
    val _sql: String = "SELECT * FROM recent_location ORDER BY create_date DESC"
    // Read-only and outside a transaction; the statement is closed in finally even if mapping a
    // row throws.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved by name once before the loop, and a missing column throws instead
        // of yielding a bad index.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, "create_date")
        val _columnIndexOfSearchName: Int = getColumnIndexOrThrow(_stmt, "search_name")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfSearchType: Int = getColumnIndexOrThrow(_stmt, "search_type")
        val _result: MutableList<RecentLocationEntity> = mutableListOf()
        // step advances one row per call and returns false after the last, so an empty table gives
        // an empty list.
        while (_stmt.step()) {
          val _item: RecentLocationEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpCreateDate: Long?
          if (_stmt.isNull(_columnIndexOfCreateDate)) {
            _tmpCreateDate = null
          } else {
            _tmpCreateDate = _stmt.getLong(_columnIndexOfCreateDate)
          }
          val _tmpSearchName: String?
          if (_stmt.isNull(_columnIndexOfSearchName)) {
            _tmpSearchName = null
          } else {
            _tmpSearchName = _stmt.getText(_columnIndexOfSearchName)
          }
          val _tmpLatitude: Double?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          }
          val _tmpLongitude: Double?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          }
          val _tmpSearchType: Int
          // Read as a 64-bit value and narrowed to Int, the reverse of the bind at placeholder 7.
          _tmpSearchType = _stmt.getLong(_columnIndexOfSearchType).toInt()
          _item = RecentLocationEntity(_tmpId,_tmpName,_tmpCreateDate,_tmpSearchName,_tmpLatitude,_tmpLongitude,_tmpSearchType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observe(): Flow<List<RecentLocationEntity>> {
    val _sql: String = "SELECT * FROM recent_location ORDER BY create_date DESC"
    // Same query and mapping as all, but the block runs again after each write to recent_location
    // and emits a fresh list; false means each run is not wrapped in a transaction.
    return createFlow(__db, false, arrayOf("recent_location")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, "create_date")
        val _columnIndexOfSearchName: Int = getColumnIndexOrThrow(_stmt, "search_name")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfSearchType: Int = getColumnIndexOrThrow(_stmt, "search_type")
        val _result: MutableList<RecentLocationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RecentLocationEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpCreateDate: Long?
          if (_stmt.isNull(_columnIndexOfCreateDate)) {
            _tmpCreateDate = null
          } else {
            _tmpCreateDate = _stmt.getLong(_columnIndexOfCreateDate)
          }
          val _tmpSearchName: String?
          if (_stmt.isNull(_columnIndexOfSearchName)) {
            _tmpSearchName = null
          } else {
            _tmpSearchName = _stmt.getText(_columnIndexOfSearchName)
          }
          val _tmpLatitude: Double?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          }
          val _tmpLongitude: Double?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          }
          val _tmpSearchType: Int
          _tmpSearchType = _stmt.getLong(_columnIndexOfSearchType).toInt()
          _item = RecentLocationEntity(_tmpId,_tmpName,_tmpCreateDate,_tmpSearchName,_tmpLatitude,_tmpLongitude,_tmpSearchType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllStreets(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM recent_location WHERE id LIKE 'STREET%'"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM recent_location"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    /**
     * Reports no type converter classes, because every column binds directly as text, integer or
     * real.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
