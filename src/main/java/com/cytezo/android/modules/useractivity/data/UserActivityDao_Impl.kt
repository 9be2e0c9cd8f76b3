package com.cytezo.android.modules.useractivity.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.annotation.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
public class UserActivityDao_Impl(
    __db: RoomDatabase,
) : UserActivityDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfUserActivityEntity: EntityInsertAdapter<UserActivityEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfUserActivityEntity = object : EntityInsertAdapter<UserActivityEntity>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `user_activity` (`id`,`timestamp_ms`,`event_type`,`external_id`,`is_read`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserActivityEntity) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.id)
        }
        statement.bindLong(2, entity.timestampMs)
        statement.bindText(3, entity.eventType)
        statement.bindLong(4, entity.externalId)
        val _tmp: Int = if (entity.isRead) 1 else 0
        statement.bindLong(5, _tmp.toLong())
      }
    }
  }

  public override suspend fun insert(entity: UserActivityEntity): Long = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfUserActivityEntity.insertAndReturnId(_connection, entity)
  }

  public override fun observeAll(): Flow<List<UserActivityEntity>> {
    val _sql: String = "SELECT * FROM user_activity ORDER BY timestamp_ms DESC"
    return createFlow(__db, false, arrayOf("user_activity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTimestampMs: Int = getColumnIndexOrThrow(_stmt, "timestamp_ms")
        val _columnIndexOfEventType: Int = getColumnIndexOrThrow(_stmt, "event_type")
        val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "external_id")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "is_read")
        val _result: MutableList<UserActivityEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserActivityEntity
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpTimestampMs: Long
          _tmpTimestampMs = _stmt.getLong(_columnIndexOfTimestampMs)
          val _tmpEventType: String
          _tmpEventType = _stmt.getText(_columnIndexOfEventType)
          val _tmpExternalId: Long
          _tmpExternalId = _stmt.getLong(_columnIndexOfExternalId)
          val _tmpIsRead: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsRead).toInt()
          _tmpIsRead = _tmp != 0
          _item = UserActivityEntity(_tmpId,_tmpTimestampMs,_tmpEventType,_tmpExternalId,_tmpIsRead)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeHasUnread(): Flow<Boolean> {
    val _sql: String = """
        |
        |    SELECT EXISTS(
        |        SELECT 1
        |        FROM user_activity
        |        WHERE is_read = 0
        |    )
        |    
        """.trimMargin()
    return createFlow(__db, false, arrayOf("user_activity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getStaleActivities(twoWeeksAgoMs: Long, limit: Int):
      List<UserActivityEntity> {
    val _sql: String = """
        |
        |        SELECT * FROM user_activity 
        |        WHERE timestamp_ms < ? 
        |        OR id NOT IN (
        |            SELECT id FROM user_activity 
        |            ORDER BY timestamp_ms DESC 
        |            LIMIT ?
        |        )
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, twoWeeksAgoMs)
        _argIndex = 2
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTimestampMs: Int = getColumnIndexOrThrow(_stmt, "timestamp_ms")
        val _columnIndexOfEventType: Int = getColumnIndexOrThrow(_stmt, "event_type")
        val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "external_id")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "is_read")
        val _result: MutableList<UserActivityEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserActivityEntity
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpTimestampMs: Long
          _tmpTimestampMs = _stmt.getLong(_columnIndexOfTimestampMs)
          val _tmpEventType: String
          _tmpEventType = _stmt.getText(_columnIndexOfEventType)
          val _tmpExternalId: Long
          _tmpExternalId = _stmt.getLong(_columnIndexOfExternalId)
          val _tmpIsRead: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsRead).toInt()
          _tmpIsRead = _tmp != 0
          _item = UserActivityEntity(_tmpId,_tmpTimestampMs,_tmpEventType,_tmpExternalId,_tmpIsRead)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun markAsRead(id: Long): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "UPDATE user_activity SET is_read = 1 WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun markAllAsRead(): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "UPDATE user_activity SET is_read = 1 WHERE is_read = 0"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteByIds(ids: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM user_activity WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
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

  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM user_activity"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
