package com.cytezo.android.modules.notification.data.storage

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import javax.annotation.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
public class SavedSearchMatchDao_Impl(
  __db: RoomDatabase,
) : SavedSearchMatchDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSavedSearchMatchEntity: EntityInsertAdapter<SavedSearchMatchEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSavedSearchMatchEntity = object : EntityInsertAdapter<SavedSearchMatchEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `saved_search_match` (`saved_search_id`,`last_successful_notification_millis`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SavedSearchMatchEntity) {
        statement.bindLong(1, entity.savedSearchId)
        statement.bindLong(2, entity.lastSuccessfulNotificationMillis)
      }
    }
  }

  public override suspend fun get(savedSearchId: Long): SavedSearchMatchEntity? {
    val _sql: String = "SELECT * FROM saved_search_match WHERE saved_search_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, savedSearchId)
        val _columnIndexOfSavedSearchId: Int = getColumnIndexOrThrow(_stmt, "saved_search_id")
        val _columnIndexOfLastSuccessfulNotificationMillis: Int = getColumnIndexOrThrow(_stmt, "last_successful_notification_millis")
        val _result: SavedSearchMatchEntity?
        if (_stmt.step()) {
          val _item: SavedSearchMatchEntity
          val _tmpSavedSearchId: Long
          _tmpSavedSearchId = _stmt.getLong(_columnIndexOfSavedSearchId)
          val _tmpLastSuccessfulNotificationMillis: Long
          _tmpLastSuccessfulNotificationMillis = _stmt.getLong(_columnIndexOfLastSuccessfulNotificationMillis)
          _item = SavedSearchMatchEntity(_tmpSavedSearchId,_tmpLastSuccessfulNotificationMillis)
          _result = _item
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insert(match: SavedSearchMatchEntity): Unit = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfSavedSearchMatchEntity.insert(_connection, match)
  }
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
