package com.cytezo.android.modules.mis.data.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import javax.annotation.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
public class LocalHomepageViewDao_Impl(
  __db: RoomDatabase,
) : LocalHomepageViewDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfLocalHomepageViewEntity: EntityInsertAdapter<LocalHomepageViewEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfLocalHomepageViewEntity = object : EntityInsertAdapter<LocalHomepageViewEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `mis_local_homepage_view` (`id`,`view_type`,`customer_id`,`location_id`,`advert_id`,`position`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LocalHomepageViewEntity) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        statement.bindText(2, entity.viewType)
        statement.bindLong(3, entity.customerId)
        val _tmpLocationId: String? = entity.locationId
        if (_tmpLocationId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpLocationId)
        }
        statement.bindLong(5, entity.advertId)
        statement.bindLong(6, entity.position.toLong())
      }
    }
  }

  public override suspend fun insert(view: LocalHomepageViewEntity): Unit = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfLocalHomepageViewEntity.insert(_connection, view)
  }

  public override suspend fun getOldest(limit: Int): List<LocalHomepageViewEntity> {
    val _sql: String = "SELECT * FROM mis_local_homepage_view ORDER BY id ASC LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfViewType: Int = getColumnIndexOrThrow(_stmt, "view_type")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customer_id")
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "location_id")
        val _columnIndexOfAdvertId: Int = getColumnIndexOrThrow(_stmt, "advert_id")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _result: MutableList<LocalHomepageViewEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LocalHomepageViewEntity
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpViewType: String
          _tmpViewType = _stmt.getText(_columnIndexOfViewType)
          val _tmpCustomerId: Long
          _tmpCustomerId = _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpLocationId: String?
          if (_stmt.isNull(_columnIndexOfLocationId)) {
            _tmpLocationId = null
          } else {
            _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
          }
          val _tmpAdvertId: Long
          _tmpAdvertId = _stmt.getLong(_columnIndexOfAdvertId)
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          _item = LocalHomepageViewEntity(_tmpId,_tmpViewType,_tmpCustomerId,_tmpLocationId,_tmpAdvertId,_tmpPosition)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByIds(ids: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM mis_local_homepage_view WHERE id IN (")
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
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
