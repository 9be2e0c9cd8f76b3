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
public class PropertySummaryViewDao_Impl(
  __db: RoomDatabase,
) : PropertySummaryViewDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPropertySummaryViewEntity: EntityInsertAdapter<PropertySummaryViewEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfPropertySummaryViewEntity = object : EntityInsertAdapter<PropertySummaryViewEntity>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `mis_property_summary_view` (`id`,`property_id`,`branch_id`,`transaction_type`,`is_premium`,`country_code`,`is_fcl_customer`,`has_brand_plus`,`timestamp_ms`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PropertySummaryViewEntity) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        statement.bindLong(2, entity.propertyId)
        statement.bindLong(3, entity.branchId)
        statement.bindText(4, entity.transactionType)
        val _tmpIsPremium: Int = if (entity.isPremium) 1 else 0
        statement.bindLong(5, _tmpIsPremium.toLong())
        statement.bindText(6, entity.countryCode)
        val _tmpIsFCLCustomer: Int = if (entity.isFCLCustomer) 1 else 0
        statement.bindLong(7, _tmpIsFCLCustomer.toLong())
        val _tmpHasBrandPlus: Int = if (entity.hasBrandPlus) 1 else 0
        statement.bindLong(8, _tmpHasBrandPlus.toLong())
        statement.bindLong(9, entity.timestampMs)
      }
    }
  }

  public override suspend fun insertAll(views: List<PropertySummaryViewEntity>): Unit = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfPropertySummaryViewEntity.insert(_connection, views)
  }

  public override suspend fun getOldest(limit: Int): List<PropertySummaryViewEntity> {
    val _sql: String = "SELECT * FROM mis_property_summary_view ORDER BY timestamp_ms ASC, id ASC LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPropertyId: Int = getColumnIndexOrThrow(_stmt, "property_id")
        val _columnIndexOfBranchId: Int = getColumnIndexOrThrow(_stmt, "branch_id")
        val _columnIndexOfTransactionType: Int = getColumnIndexOrThrow(_stmt, "transaction_type")
        val _columnIndexOfIsPremium: Int = getColumnIndexOrThrow(_stmt, "is_premium")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "country_code")
        val _columnIndexOfIsFCLCustomer: Int = getColumnIndexOrThrow(_stmt, "is_fcl_customer")
        val _columnIndexOfHasBrandPlus: Int = getColumnIndexOrThrow(_stmt, "has_brand_plus")
        val _columnIndexOfTimestampMs: Int = getColumnIndexOrThrow(_stmt, "timestamp_ms")
        val _result: MutableList<PropertySummaryViewEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PropertySummaryViewEntity
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpPropertyId: Long
          _tmpPropertyId = _stmt.getLong(_columnIndexOfPropertyId)
          val _tmpBranchId: Long
          _tmpBranchId = _stmt.getLong(_columnIndexOfBranchId)
          val _tmpTransactionType: String
          _tmpTransactionType = _stmt.getText(_columnIndexOfTransactionType)
          val _tmpIsPremium: Boolean
          val _tmpIsPremium_1: Int
          _tmpIsPremium_1 = _stmt.getLong(_columnIndexOfIsPremium).toInt()
          _tmpIsPremium = _tmpIsPremium_1 != 0
          val _tmpCountryCode: String
          _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          val _tmpIsFCLCustomer: Boolean
          val _tmpIsFCLCustomer_1: Int
          _tmpIsFCLCustomer_1 = _stmt.getLong(_columnIndexOfIsFCLCustomer).toInt()
          _tmpIsFCLCustomer = _tmpIsFCLCustomer_1 != 0
          val _tmpHasBrandPlus: Boolean
          val _tmpHasBrandPlus_1: Int
          _tmpHasBrandPlus_1 = _stmt.getLong(_columnIndexOfHasBrandPlus).toInt()
          _tmpHasBrandPlus = _tmpHasBrandPlus_1 != 0
          val _tmpTimestampMs: Long
          _tmpTimestampMs = _stmt.getLong(_columnIndexOfTimestampMs)
          _item = PropertySummaryViewEntity(_tmpId,_tmpPropertyId,_tmpBranchId,_tmpTransactionType,_tmpIsPremium,_tmpCountryCode,_tmpIsFCLCustomer,_tmpHasBrandPlus,_tmpTimestampMs)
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
    _stringBuilder.append("DELETE FROM mis_property_summary_view WHERE id IN (")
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
