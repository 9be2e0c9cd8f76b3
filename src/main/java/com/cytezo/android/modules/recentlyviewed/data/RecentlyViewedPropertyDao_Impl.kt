package com.cytezo.android.modules.recentlyviewed.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
public class RecentlyViewedPropertyDao_Impl(
  __db: RoomDatabase,
) : RecentlyViewedPropertyDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  private val __insertAdapterOfRecentlyViewedPropertyEntity:
      EntityInsertAdapter<RecentlyViewedPropertyEntity> = object :
      EntityInsertAdapter<RecentlyViewedPropertyEntity>() {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `recently_viewed_property` (`id`,`channel`,`property_type`,`price`,`price_qualifier`,`address`,`bedrooms`,`bathrooms`,`thumbnail_url`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: RecentlyViewedPropertyEntity) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.channel)
      statement.bindText(3, entity.propertyType)
      statement.bindText(4, entity.price)
      val _tmpPriceQualifier: String? = entity.priceQualifier
      if (_tmpPriceQualifier == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpPriceQualifier)
      }
      statement.bindText(6, entity.address)
      statement.bindLong(7, entity.bedrooms.toLong())
      statement.bindLong(8, entity.bathrooms.toLong())
      val _tmpThumbnailUrl: String? = entity.thumbnailUrl
      if (_tmpThumbnailUrl == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpThumbnailUrl)
      }
      statement.bindLong(10, entity.timestamp)
    }
  }

  public override suspend fun insert(entity: RecentlyViewedPropertyEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRecentlyViewedPropertyEntity.insert(_connection, entity)
  }

  public override fun observe(): Flow<List<RecentlyViewedPropertyEntity>> {
    val _sql: String = "SELECT * FROM recently_viewed_property ORDER BY timestamp DESC"
    return createFlow(__db, false, arrayOf("recently_viewed_property")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfChannel: Int = getColumnIndexOrThrow(_stmt, "channel")
        val _columnIndexOfPropertyType: Int = getColumnIndexOrThrow(_stmt, "property_type")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfPriceQualifier: Int = getColumnIndexOrThrow(_stmt, "price_qualifier")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfBedrooms: Int = getColumnIndexOrThrow(_stmt, "bedrooms")
        val _columnIndexOfBathrooms: Int = getColumnIndexOrThrow(_stmt, "bathrooms")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnail_url")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<RecentlyViewedPropertyEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RecentlyViewedPropertyEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpChannel: String
          _tmpChannel = _stmt.getText(_columnIndexOfChannel)
          val _tmpPropertyType: String
          _tmpPropertyType = _stmt.getText(_columnIndexOfPropertyType)
          val _tmpPrice: String
          _tmpPrice = _stmt.getText(_columnIndexOfPrice)
          val _tmpPriceQualifier: String?
          if (_stmt.isNull(_columnIndexOfPriceQualifier)) {
            _tmpPriceQualifier = null
          } else {
            _tmpPriceQualifier = _stmt.getText(_columnIndexOfPriceQualifier)
          }
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpBedrooms: Int
          _tmpBedrooms = _stmt.getLong(_columnIndexOfBedrooms).toInt()
          val _tmpBathrooms: Int
          _tmpBathrooms = _stmt.getLong(_columnIndexOfBathrooms).toInt()
          val _tmpThumbnailUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null
          } else {
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item =
              RecentlyViewedPropertyEntity(_tmpId,_tmpChannel,_tmpPropertyType,_tmpPrice,_tmpPriceQualifier,_tmpAddress,_tmpBedrooms,_tmpBathrooms,_tmpThumbnailUrl,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun trimTo(max: Int): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM recently_viewed_property WHERE id NOT IN (SELECT id FROM recently_viewed_property ORDER BY timestamp DESC LIMIT ?)"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, max.toLong())
      _stmt.step()
    }
  }

  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM recently_viewed_property"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
