/*
 * Implements SavedSearchNotificationDao on Room's connection API, running each query through
 * performSuspending on the given database. The insert adapter is built once in init and binds an
 * entity's nine fields to a fixed INSERT OR REPLACE statement. getByIds and deleteByIds build
 * their IN clause at call time, with one placeholder per id, and bind the ids in list order. Every
 * prepared statement is closed in a finally block. Reads run read-only outside a transaction, and
 * writes run inside a write transaction.
 */
package com.cytezo.android.modules.useractivity.data.savedsearch

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class SavedSearchNotificationDao_Impl(
  __db: RoomDatabase,
) : SavedSearchNotificationDao {
  private val __db: RoomDatabase

  /**
   * Built once and reused by every insert; its bind positions must match the column list in
   * createQuery, where position 1 is uid and position 9 is price.
   */
  private val __insertAdapterOfSavedSearchNotificationEntity:
      EntityInsertAdapter<SavedSearchNotificationEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSavedSearchNotificationEntity = object :
        EntityInsertAdapter<SavedSearchNotificationEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `saved_search_notification` (`uid`,`saved_search_id`,`property_id`,`transaction_type`,`title`,`body`,`type`,`image_url`,`price`) VALUES (?,?,?,?,?,?,?,?,?)"

      // The nullable fields (uid, savedSearchId, imageUrl, price) are bound as SQL NULL when null;
      // a null uid lets SQLite assign a new key, so the insert adds a row instead of replacing
      // one.
      protected override fun bind(statement: SQLiteStatement, entity: SavedSearchNotificationEntity) {
        val _tmpUid: Long? = entity.uid
        if (_tmpUid == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpUid)
        }
        val _tmpSavedSearchId: Long? = entity.savedSearchId
        if (_tmpSavedSearchId == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpSavedSearchId)
        }
        statement.bindLong(3, entity.propertyId)
        statement.bindText(4, entity.transactionType)
        statement.bindText(5, entity.title)
        statement.bindText(6, entity.body)
        statement.bindText(7, entity.type)
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpImageUrl)
        }
        val _tmpPrice: String? = entity.price
        if (_tmpPrice == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpPrice)
        }
      }
    }
  }

  public override suspend fun insert(notification: SavedSearchNotificationEntity): Long {
    // The flags mark this call as a write inside a transaction; insertAndReturnId yields the rowid
    // of the written row, which is its uid.
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfSavedSearchNotificationEntity.insertAndReturnId(_connection, notification)
    }
  }

  public override suspend fun getByIds(ids: List<Long>): List<SavedSearchNotificationEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM saved_search_notification WHERE uid IN (")
    val _inputSize: Int = ids.size
    // For three ids this appends "?,?,?", giving WHERE uid IN (?,?,?); the placeholder count must
    // equal the number of ids bound below.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Runs read-only and outside a transaction. Rows come back in the database's order, not the
    // order of ids, and an id listed twice still matches its row only once.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameter indexes start at 1, so the i-th id in the list (counting from 0) binds
        // to index i+1.
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // Column positions are looked up once per query, before stepping through rows; a missing
        // column throws instead of reading the wrong field.
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfSavedSearchId: Int = getColumnIndexOrThrow(_stmt, "saved_search_id")
        val _columnIndexOfPropertyId: Int = getColumnIndexOrThrow(_stmt, "property_id")
        val _columnIndexOfTransactionType: Int = getColumnIndexOrThrow(_stmt, "transaction_type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _result: MutableList<SavedSearchNotificationEntity> = mutableListOf()
        while (_stmt.step()) {
          // Nullable columns are checked with isNull first; the non-null columns (property_id,
          // transaction_type, title, body, type) are read directly.
          val _tmpUid: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null
          } else {
            _tmpUid = _stmt.getLong(_columnIndexOfUid)
          }
          val _tmpSavedSearchId: Long?
          if (_stmt.isNull(_columnIndexOfSavedSearchId)) {
            _tmpSavedSearchId = null
          } else {
            _tmpSavedSearchId = _stmt.getLong(_columnIndexOfSavedSearchId)
          }
          val _tmpPropertyId: Long
          _tmpPropertyId = _stmt.getLong(_columnIndexOfPropertyId)
          val _tmpTransactionType: String
          _tmpTransactionType = _stmt.getText(_columnIndexOfTransactionType)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpBody: String
          _tmpBody = _stmt.getText(_columnIndexOfBody)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpPrice: String?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getText(_columnIndexOfPrice)
          }
          // The constructor arguments are positional, so they must follow the entity's parameter
          // order.
          _result.add(SavedSearchNotificationEntity(_tmpUid, _tmpSavedSearchId, _tmpPropertyId,
              _tmpTransactionType, _tmpTitle, _tmpBody, _tmpType, _tmpImageUrl, _tmpPrice))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clear() {
    val _sql: String = "DELETE FROM saved_search_notification"
    // A single step runs the unconditional delete of every row.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByIds(ids: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM saved_search_notification WHERE uid IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Runs as a write transaction; ids are bound the same way as in getByIds, and an id with no
    // matching row deletes nothing.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column maps to Long or String, which need no type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
