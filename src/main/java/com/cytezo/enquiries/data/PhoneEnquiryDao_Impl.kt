package com.cytezo.enquiries.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import javax.annotation.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
internal class PhoneEnquiryDao_Impl(
  __db: RoomDatabase,
) : PhoneEnquiryDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPhoneEnquiryEntity: EntityInsertAdapter<PhoneEnquiryEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfPhoneEnquiryEntity = object : EntityInsertAdapter<PhoneEnquiryEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `phone_enquiry` (`id`,`timestamp`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PhoneEnquiryEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.timestamp)
      }
    }
  }

  public override suspend fun insert(entity: PhoneEnquiryEntity): Unit = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfPhoneEnquiryEntity.insert(_connection, entity)
  }

  public override suspend fun exists(id: Long): Boolean {
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM phone_enquiry WHERE id = ?)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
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

  public override suspend fun getAll(): List<PhoneEnquiryEntity> {
    val _sql: String = "SELECT * FROM phone_enquiry"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<PhoneEnquiryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PhoneEnquiryEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item = PhoneEnquiryEntity(_tmpId,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun hasAnyItems(): Flow<Boolean> {
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM phone_enquiry)"
    return createFlow(__db, false, arrayOf("phone_enquiry")) { _connection ->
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

  public override suspend fun delete(id: Long): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM phone_enquiry WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteOlderThan3Months(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM phone_enquiry WHERE timestamp < strftime('%s', 'now', '-3 months') * 1000"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteExcessEnquiries() {
    val _sql: String = """
        |
        |        DELETE FROM phone_enquiry 
        |        WHERE id NOT IN (
        |            SELECT id FROM phone_enquiry 
        |            ORDER BY timestamp DESC 
        |            LIMIT 100
        |        )
        |    
        """.trimMargin()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM phone_enquiry"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteItemsNotInList(propertyIds: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM phone_enquiry WHERE id NOT IN (")
    val _inputSize: Int = propertyIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in propertyIds) {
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
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
