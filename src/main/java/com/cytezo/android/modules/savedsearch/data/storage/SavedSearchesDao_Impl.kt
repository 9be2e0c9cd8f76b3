package com.cytezo.android.modules.savedsearch.data.storage

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.cytezo.android.modules.localhomepage.data.database.RoomTypeConverters
import kotlin.reflect.KClass
import javax.annotation.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
public class SavedSearchesDao_Impl(
  __db: RoomDatabase,
) : SavedSearchesDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSavedSearchEntity: EntityInsertAdapter<SavedSearchEntity>

  private val __updateAdapterOfSavedSearchEntity: EntityDeleteOrUpdateAdapter<SavedSearchEntity>

  private var __roomTypeConverters: RoomTypeConverters? = null
  init {
    this.__db = __db
    this.__insertAdapterOfSavedSearchEntity = object : EntityInsertAdapter<SavedSearchEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `saved_search` (`id`,`name`,`locationName`,`transactionType`,`radius`,`minBedrooms`,`maxBedrooms`,`minBathrooms`,`maxBathrooms`,`minPrice`,`maxPrice`,`locationIdentifier`,`maxDaysSinceAdded`,`updateUniqueDeviceId`,`propertyTypes`,`mustHave`,`dontShow`,`frequency`,`includeLetAgreed`,`letType`,`furnishTypes`,`includeSSTC`,`createDate`,`tenureTypes`,`pushNotificationsEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SavedSearchEntity) {
        statement.bindLong(1, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpLocationName: String? = entity.locationName
        if (_tmpLocationName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpLocationName)
        }
        val _tmpTransactionType: String? = entity.transactionType
        if (_tmpTransactionType == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTransactionType)
        }
        val _tmpRadius: Double? = entity.radius
        if (_tmpRadius == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpRadius)
        }
        val _tmpMinBedrooms: Long? = entity.minBedrooms
        if (_tmpMinBedrooms == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpMinBedrooms)
        }
        val _tmpMaxBedrooms: Long? = entity.maxBedrooms
        if (_tmpMaxBedrooms == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpMaxBedrooms)
        }
        val _tmpMinBathrooms: Int? = entity.minBathrooms
        if (_tmpMinBathrooms == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpMinBathrooms.toLong())
        }
        val _tmpMaxBathrooms: Int? = entity.maxBathrooms
        if (_tmpMaxBathrooms == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpMaxBathrooms.toLong())
        }
        val _tmpMinPrice: Long? = entity.minPrice
        if (_tmpMinPrice == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpMinPrice)
        }
        val _tmpMaxPrice: Long? = entity.maxPrice
        if (_tmpMaxPrice == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpMaxPrice)
        }
        val _tmpLocationIdentifier: String? = entity.locationIdentifier
        if (_tmpLocationIdentifier == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpLocationIdentifier)
        }
        val _tmpMaxDaysSinceAdded: Int? = entity.maxDaysSinceAdded
        if (_tmpMaxDaysSinceAdded == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpMaxDaysSinceAdded.toLong())
        }
        val _tmpUpdateUniqueDeviceId: String? = entity.updateUniqueDeviceId
        if (_tmpUpdateUniqueDeviceId == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpUpdateUniqueDeviceId)
        }
        val _tmpPropertyTypes: String? = __roomTypeConverters().fromStringList(entity.propertyTypes)
        if (_tmpPropertyTypes == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpPropertyTypes)
        }
        val _tmpMustHave: String? = __roomTypeConverters().fromStringList(entity.mustHave)
        if (_tmpMustHave == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpMustHave)
        }
        val _tmpDontShow: String? = __roomTypeConverters().fromStringList(entity.dontShow)
        if (_tmpDontShow == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpDontShow)
        }
        val _tmpFrequency: Int? = entity.frequency
        if (_tmpFrequency == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpFrequency.toLong())
        }
        val _tmpIncludeLetAgreed: Boolean? = entity.includeLetAgreed
        if (_tmpIncludeLetAgreed == null) {
          statement.bindNull(19)
        } else {
          val _tmpIncludeLetAgreed_1: Int = if (_tmpIncludeLetAgreed) 1 else 0
          statement.bindLong(19, _tmpIncludeLetAgreed_1.toLong())
        }
        val _tmpLetType: String? = entity.letType
        if (_tmpLetType == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpLetType)
        }
        val _tmpFurnishTypes: String? = __roomTypeConverters().fromStringList(entity.furnishTypes)
        if (_tmpFurnishTypes == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpFurnishTypes)
        }
        val _tmpIncludeSSTC: Boolean? = entity.includeSSTC
        if (_tmpIncludeSSTC == null) {
          statement.bindNull(22)
        } else {
          val _tmpIncludeSSTC_1: Int = if (_tmpIncludeSSTC) 1 else 0
          statement.bindLong(22, _tmpIncludeSSTC_1.toLong())
        }
        val _tmpCreateDate: Long? = entity.createDate
        if (_tmpCreateDate == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmpCreateDate)
        }
        val _tmpTenureTypes: String? = __roomTypeConverters().fromStringList(entity.tenureTypes)
        if (_tmpTenureTypes == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpTenureTypes)
        }
        val _tmpPushNotificationsEnabled: Int = if (entity.pushNotificationsEnabled) 1 else 0
        statement.bindLong(25, _tmpPushNotificationsEnabled.toLong())
      }
    }
    this.__updateAdapterOfSavedSearchEntity = object : EntityDeleteOrUpdateAdapter<SavedSearchEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `saved_search` SET `id` = ?,`name` = ?,`locationName` = ?,`transactionType` = ?,`radius` = ?,`minBedrooms` = ?,`maxBedrooms` = ?,`minBathrooms` = ?,`maxBathrooms` = ?,`minPrice` = ?,`maxPrice` = ?,`locationIdentifier` = ?,`maxDaysSinceAdded` = ?,`updateUniqueDeviceId` = ?,`propertyTypes` = ?,`mustHave` = ?,`dontShow` = ?,`frequency` = ?,`includeLetAgreed` = ?,`letType` = ?,`furnishTypes` = ?,`includeSSTC` = ?,`createDate` = ?,`tenureTypes` = ?,`pushNotificationsEnabled` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SavedSearchEntity) {
        statement.bindLong(1, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpLocationName: String? = entity.locationName
        if (_tmpLocationName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpLocationName)
        }
        val _tmpTransactionType: String? = entity.transactionType
        if (_tmpTransactionType == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTransactionType)
        }
        val _tmpRadius: Double? = entity.radius
        if (_tmpRadius == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpRadius)
        }
        val _tmpMinBedrooms: Long? = entity.minBedrooms
        if (_tmpMinBedrooms == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpMinBedrooms)
        }
        val _tmpMaxBedrooms: Long? = entity.maxBedrooms
        if (_tmpMaxBedrooms == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpMaxBedrooms)
        }
        val _tmpMinBathrooms: Int? = entity.minBathrooms
        if (_tmpMinBathrooms == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpMinBathrooms.toLong())
        }
        val _tmpMaxBathrooms: Int? = entity.maxBathrooms
        if (_tmpMaxBathrooms == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpMaxBathrooms.toLong())
        }
        val _tmpMinPrice: Long? = entity.minPrice
        if (_tmpMinPrice == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpMinPrice)
        }
        val _tmpMaxPrice: Long? = entity.maxPrice
        if (_tmpMaxPrice == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpMaxPrice)
        }
        val _tmpLocationIdentifier: String? = entity.locationIdentifier
        if (_tmpLocationIdentifier == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpLocationIdentifier)
        }
        val _tmpMaxDaysSinceAdded: Int? = entity.maxDaysSinceAdded
        if (_tmpMaxDaysSinceAdded == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpMaxDaysSinceAdded.toLong())
        }
        val _tmpUpdateUniqueDeviceId: String? = entity.updateUniqueDeviceId
        if (_tmpUpdateUniqueDeviceId == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpUpdateUniqueDeviceId)
        }
        val _tmpPropertyTypes: String? = __roomTypeConverters().fromStringList(entity.propertyTypes)
        if (_tmpPropertyTypes == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpPropertyTypes)
        }
        val _tmpMustHave: String? = __roomTypeConverters().fromStringList(entity.mustHave)
        if (_tmpMustHave == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpMustHave)
        }
        val _tmpDontShow: String? = __roomTypeConverters().fromStringList(entity.dontShow)
        if (_tmpDontShow == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpDontShow)
        }
        val _tmpFrequency: Int? = entity.frequency
        if (_tmpFrequency == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpFrequency.toLong())
        }
        val _tmpIncludeLetAgreed: Boolean? = entity.includeLetAgreed
        if (_tmpIncludeLetAgreed == null) {
          statement.bindNull(19)
        } else {
          val _tmpIncludeLetAgreed_1: Int = if (_tmpIncludeLetAgreed) 1 else 0
          statement.bindLong(19, _tmpIncludeLetAgreed_1.toLong())
        }
        val _tmpLetType: String? = entity.letType
        if (_tmpLetType == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpLetType)
        }
        val _tmpFurnishTypes: String? = __roomTypeConverters().fromStringList(entity.furnishTypes)
        if (_tmpFurnishTypes == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpFurnishTypes)
        }
        val _tmpIncludeSSTC: Boolean? = entity.includeSSTC
        if (_tmpIncludeSSTC == null) {
          statement.bindNull(22)
        } else {
          val _tmpIncludeSSTC_1: Int = if (_tmpIncludeSSTC) 1 else 0
          statement.bindLong(22, _tmpIncludeSSTC_1.toLong())
        }
        val _tmpCreateDate: Long? = entity.createDate
        if (_tmpCreateDate == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmpCreateDate)
        }
        val _tmpTenureTypes: String? = __roomTypeConverters().fromStringList(entity.tenureTypes)
        if (_tmpTenureTypes == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpTenureTypes)
        }
        val _tmpPushNotificationsEnabled: Int = if (entity.pushNotificationsEnabled) 1 else 0
        statement.bindLong(25, _tmpPushNotificationsEnabled.toLong())
        statement.bindLong(26, entity.id)
      }
    }
  }

  public override suspend fun getAll(): List<SavedSearchEntity> {
    val _sql: String = "SELECT * FROM saved_search"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLocationName: Int = getColumnIndexOrThrow(_stmt, "locationName")
        val _columnIndexOfTransactionType: Int = getColumnIndexOrThrow(_stmt, "transactionType")
        val _columnIndexOfRadius: Int = getColumnIndexOrThrow(_stmt, "radius")
        val _columnIndexOfMinBedrooms: Int = getColumnIndexOrThrow(_stmt, "minBedrooms")
        val _columnIndexOfMaxBedrooms: Int = getColumnIndexOrThrow(_stmt, "maxBedrooms")
        val _columnIndexOfMinBathrooms: Int = getColumnIndexOrThrow(_stmt, "minBathrooms")
        val _columnIndexOfMaxBathrooms: Int = getColumnIndexOrThrow(_stmt, "maxBathrooms")
        val _columnIndexOfMinPrice: Int = getColumnIndexOrThrow(_stmt, "minPrice")
        val _columnIndexOfMaxPrice: Int = getColumnIndexOrThrow(_stmt, "maxPrice")
        val _columnIndexOfLocationIdentifier: Int = getColumnIndexOrThrow(_stmt, "locationIdentifier")
        val _columnIndexOfMaxDaysSinceAdded: Int = getColumnIndexOrThrow(_stmt, "maxDaysSinceAdded")
        val _columnIndexOfUpdateUniqueDeviceId: Int = getColumnIndexOrThrow(_stmt, "updateUniqueDeviceId")
        val _columnIndexOfPropertyTypes: Int = getColumnIndexOrThrow(_stmt, "propertyTypes")
        val _columnIndexOfMustHave: Int = getColumnIndexOrThrow(_stmt, "mustHave")
        val _columnIndexOfDontShow: Int = getColumnIndexOrThrow(_stmt, "dontShow")
        val _columnIndexOfFrequency: Int = getColumnIndexOrThrow(_stmt, "frequency")
        val _columnIndexOfIncludeLetAgreed: Int = getColumnIndexOrThrow(_stmt, "includeLetAgreed")
        val _columnIndexOfLetType: Int = getColumnIndexOrThrow(_stmt, "letType")
        val _columnIndexOfFurnishTypes: Int = getColumnIndexOrThrow(_stmt, "furnishTypes")
        val _columnIndexOfIncludeSSTC: Int = getColumnIndexOrThrow(_stmt, "includeSSTC")
        val _columnIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, "createDate")
        val _columnIndexOfTenureTypes: Int = getColumnIndexOrThrow(_stmt, "tenureTypes")
        val _columnIndexOfPushNotificationsEnabled: Int = getColumnIndexOrThrow(_stmt, "pushNotificationsEnabled")
        val _result: MutableList<SavedSearchEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SavedSearchEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpLocationName: String?
          if (_stmt.isNull(_columnIndexOfLocationName)) {
            _tmpLocationName = null
          } else {
            _tmpLocationName = _stmt.getText(_columnIndexOfLocationName)
          }
          val _tmpTransactionType: String?
          if (_stmt.isNull(_columnIndexOfTransactionType)) {
            _tmpTransactionType = null
          } else {
            _tmpTransactionType = _stmt.getText(_columnIndexOfTransactionType)
          }
          val _tmpRadius: Double?
          if (_stmt.isNull(_columnIndexOfRadius)) {
            _tmpRadius = null
          } else {
            _tmpRadius = _stmt.getDouble(_columnIndexOfRadius)
          }
          val _tmpMinBedrooms: Long?
          if (_stmt.isNull(_columnIndexOfMinBedrooms)) {
            _tmpMinBedrooms = null
          } else {
            _tmpMinBedrooms = _stmt.getLong(_columnIndexOfMinBedrooms)
          }
          val _tmpMaxBedrooms: Long?
          if (_stmt.isNull(_columnIndexOfMaxBedrooms)) {
            _tmpMaxBedrooms = null
          } else {
            _tmpMaxBedrooms = _stmt.getLong(_columnIndexOfMaxBedrooms)
          }
          val _tmpMinBathrooms: Int?
          if (_stmt.isNull(_columnIndexOfMinBathrooms)) {
            _tmpMinBathrooms = null
          } else {
            _tmpMinBathrooms = _stmt.getLong(_columnIndexOfMinBathrooms).toInt()
          }
          val _tmpMaxBathrooms: Int?
          if (_stmt.isNull(_columnIndexOfMaxBathrooms)) {
            _tmpMaxBathrooms = null
          } else {
            _tmpMaxBathrooms = _stmt.getLong(_columnIndexOfMaxBathrooms).toInt()
          }
          val _tmpMinPrice: Long?
          if (_stmt.isNull(_columnIndexOfMinPrice)) {
            _tmpMinPrice = null
          } else {
            _tmpMinPrice = _stmt.getLong(_columnIndexOfMinPrice)
          }
          val _tmpMaxPrice: Long?
          if (_stmt.isNull(_columnIndexOfMaxPrice)) {
            _tmpMaxPrice = null
          } else {
            _tmpMaxPrice = _stmt.getLong(_columnIndexOfMaxPrice)
          }
          val _tmpLocationIdentifier: String?
          if (_stmt.isNull(_columnIndexOfLocationIdentifier)) {
            _tmpLocationIdentifier = null
          } else {
            _tmpLocationIdentifier = _stmt.getText(_columnIndexOfLocationIdentifier)
          }
          val _tmpMaxDaysSinceAdded: Int?
          if (_stmt.isNull(_columnIndexOfMaxDaysSinceAdded)) {
            _tmpMaxDaysSinceAdded = null
          } else {
            _tmpMaxDaysSinceAdded = _stmt.getLong(_columnIndexOfMaxDaysSinceAdded).toInt()
          }
          val _tmpUpdateUniqueDeviceId: String?
          if (_stmt.isNull(_columnIndexOfUpdateUniqueDeviceId)) {
            _tmpUpdateUniqueDeviceId = null
          } else {
            _tmpUpdateUniqueDeviceId = _stmt.getText(_columnIndexOfUpdateUniqueDeviceId)
          }
          val _tmpPropertyTypes: List<String>?
          val _tmpPropertyTypes_1: String?
          if (_stmt.isNull(_columnIndexOfPropertyTypes)) {
            _tmpPropertyTypes_1 = null
          } else {
            _tmpPropertyTypes_1 = _stmt.getText(_columnIndexOfPropertyTypes)
          }
          _tmpPropertyTypes = __roomTypeConverters().toStringList(_tmpPropertyTypes_1)
          val _tmpMustHave: List<String>?
          val _tmpMustHave_1: String?
          if (_stmt.isNull(_columnIndexOfMustHave)) {
            _tmpMustHave_1 = null
          } else {
            _tmpMustHave_1 = _stmt.getText(_columnIndexOfMustHave)
          }
          _tmpMustHave = __roomTypeConverters().toStringList(_tmpMustHave_1)
          val _tmpDontShow: List<String>?
          val _tmpDontShow_1: String?
          if (_stmt.isNull(_columnIndexOfDontShow)) {
            _tmpDontShow_1 = null
          } else {
            _tmpDontShow_1 = _stmt.getText(_columnIndexOfDontShow)
          }
          _tmpDontShow = __roomTypeConverters().toStringList(_tmpDontShow_1)
          val _tmpFrequency: Int?
          if (_stmt.isNull(_columnIndexOfFrequency)) {
            _tmpFrequency = null
          } else {
            _tmpFrequency = _stmt.getLong(_columnIndexOfFrequency).toInt()
          }
          val _tmpIncludeLetAgreed: Boolean?
          val _tmpIncludeLetAgreed_1: Int?
          if (_stmt.isNull(_columnIndexOfIncludeLetAgreed)) {
            _tmpIncludeLetAgreed_1 = null
          } else {
            _tmpIncludeLetAgreed_1 = _stmt.getLong(_columnIndexOfIncludeLetAgreed).toInt()
          }
          _tmpIncludeLetAgreed = _tmpIncludeLetAgreed_1?.let { it != 0 }
          val _tmpLetType: String?
          if (_stmt.isNull(_columnIndexOfLetType)) {
            _tmpLetType = null
          } else {
            _tmpLetType = _stmt.getText(_columnIndexOfLetType)
          }
          val _tmpFurnishTypes: List<String>?
          val _tmpFurnishTypes_1: String?
          if (_stmt.isNull(_columnIndexOfFurnishTypes)) {
            _tmpFurnishTypes_1 = null
          } else {
            _tmpFurnishTypes_1 = _stmt.getText(_columnIndexOfFurnishTypes)
          }
          _tmpFurnishTypes = __roomTypeConverters().toStringList(_tmpFurnishTypes_1)
          val _tmpIncludeSSTC: Boolean?
          val _tmpIncludeSSTC_1: Int?
          if (_stmt.isNull(_columnIndexOfIncludeSSTC)) {
            _tmpIncludeSSTC_1 = null
          } else {
            _tmpIncludeSSTC_1 = _stmt.getLong(_columnIndexOfIncludeSSTC).toInt()
          }
          _tmpIncludeSSTC = _tmpIncludeSSTC_1?.let { it != 0 }
          val _tmpCreateDate: Long?
          if (_stmt.isNull(_columnIndexOfCreateDate)) {
            _tmpCreateDate = null
          } else {
            _tmpCreateDate = _stmt.getLong(_columnIndexOfCreateDate)
          }
          val _tmpTenureTypes: List<String>?
          val _tmpTenureTypes_1: String?
          if (_stmt.isNull(_columnIndexOfTenureTypes)) {
            _tmpTenureTypes_1 = null
          } else {
            _tmpTenureTypes_1 = _stmt.getText(_columnIndexOfTenureTypes)
          }
          _tmpTenureTypes = __roomTypeConverters().toStringList(_tmpTenureTypes_1)
          val _tmpPushNotificationsEnabled: Boolean
          val _tmpPushNotificationsEnabled_1: Int
          _tmpPushNotificationsEnabled_1 = _stmt.getLong(_columnIndexOfPushNotificationsEnabled).toInt()
          _tmpPushNotificationsEnabled = _tmpPushNotificationsEnabled_1 != 0
          _item = SavedSearchEntity(_tmpId,_tmpName,_tmpLocationName,_tmpTransactionType,_tmpRadius,_tmpMinBedrooms,_tmpMaxBedrooms,_tmpMinBathrooms,_tmpMaxBathrooms,_tmpMinPrice,_tmpMaxPrice,_tmpLocationIdentifier,_tmpMaxDaysSinceAdded,_tmpUpdateUniqueDeviceId,_tmpPropertyTypes,_tmpMustHave,_tmpDontShow,_tmpFrequency,_tmpIncludeLetAgreed,_tmpLetType,_tmpFurnishTypes,_tmpIncludeSSTC,_tmpCreateDate,_tmpTenureTypes,_tmpPushNotificationsEnabled)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insert(search: SavedSearchEntity): Unit = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfSavedSearchEntity.insert(_connection, search)
  }

  public override suspend fun insertAll(searches: List<SavedSearchEntity>): Unit = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfSavedSearchEntity.insert(_connection, searches)
  }

  public override suspend fun update(search: SavedSearchEntity): Unit = performSuspending(__db, false, true) {
      _connection ->
    __updateAdapterOfSavedSearchEntity.handle(_connection, search)
  }

  public override suspend fun delete(ids: List<Int>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM saved_search WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in ids) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM saved_search"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }
  private fun __roomTypeConverters(): RoomTypeConverters {
    if (__roomTypeConverters == null) {
      __roomTypeConverters = __db.getTypeConverter(RoomTypeConverters::class)
    }
    return __roomTypeConverters!!
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = listOf(RoomTypeConverters::class)
  }
}
