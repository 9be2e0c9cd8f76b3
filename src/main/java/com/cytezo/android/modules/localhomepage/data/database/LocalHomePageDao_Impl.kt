package com.cytezo.android.modules.localhomepage.data.database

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
public class LocalHomePageDao_Impl(
  __db: RoomDatabase,
) : LocalHomePageDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfLocalHomePageEntity: EntityInsertAdapter<LocalHomePageEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfLocalHomePageEntity = object : EntityInsertAdapter<LocalHomePageEntity>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `local_homepage` (`identifier`,`name`,`homepageImageUrl`,`billboardImageUrl`,`linkTag`,`linkUrl`,`linkPropertyID`,`linkBranchID`,`linkLocationID`,`linkChannel`,`isForRequestedLocation`,`customerID`,`locationID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LocalHomePageEntity) {
        statement.bindLong(1, entity.identifier)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.homepageImageUrl)
        val _tmpBillboardImageUrl: String? = entity.billboardImageUrl
        if (_tmpBillboardImageUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpBillboardImageUrl)
        }
        statement.bindText(5, entity.linkTag)
        statement.bindText(6, entity.linkUrl)
        val _tmpLinkPropertyID: Long? = entity.linkPropertyID
        if (_tmpLinkPropertyID == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpLinkPropertyID)
        }
        val _tmpLinkBranchID: Long? = entity.linkBranchID
        if (_tmpLinkBranchID == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpLinkBranchID)
        }
        val _tmpLinkLocationID: String? = entity.linkLocationID
        if (_tmpLinkLocationID == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpLinkLocationID)
        }
        val _tmpLinkChannel: String? = entity.linkChannel
        if (_tmpLinkChannel == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpLinkChannel)
        }
        val _tmpIsForRequestedLocation: Int = if (entity.isForRequestedLocation) 1 else 0
        statement.bindLong(11, _tmpIsForRequestedLocation.toLong())
        statement.bindLong(12, entity.customerID)
        statement.bindText(13, entity.locationID)
      }
    }
  }

  public override suspend fun insertAll(pages: List<LocalHomePageEntity>): Unit = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfLocalHomePageEntity.insert(_connection, pages)
  }

  public override suspend fun getAll(): List<LocalHomePageEntity> {
    val _sql: String = "SELECT * from local_homepage"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfHomepageImageUrl: Int = getColumnIndexOrThrow(_stmt, "homepageImageUrl")
        val _columnIndexOfBillboardImageUrl: Int = getColumnIndexOrThrow(_stmt, "billboardImageUrl")
        val _columnIndexOfLinkTag: Int = getColumnIndexOrThrow(_stmt, "linkTag")
        val _columnIndexOfLinkUrl: Int = getColumnIndexOrThrow(_stmt, "linkUrl")
        val _columnIndexOfLinkPropertyID: Int = getColumnIndexOrThrow(_stmt, "linkPropertyID")
        val _columnIndexOfLinkBranchID: Int = getColumnIndexOrThrow(_stmt, "linkBranchID")
        val _columnIndexOfLinkLocationID: Int = getColumnIndexOrThrow(_stmt, "linkLocationID")
        val _columnIndexOfLinkChannel: Int = getColumnIndexOrThrow(_stmt, "linkChannel")
        val _columnIndexOfIsForRequestedLocation: Int = getColumnIndexOrThrow(_stmt, "isForRequestedLocation")
        val _columnIndexOfCustomerID: Int = getColumnIndexOrThrow(_stmt, "customerID")
        val _columnIndexOfLocationID: Int = getColumnIndexOrThrow(_stmt, "locationID")
        val _result: MutableList<LocalHomePageEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LocalHomePageEntity
          val _tmpIdentifier: Long
          _tmpIdentifier = _stmt.getLong(_columnIndexOfIdentifier)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpHomepageImageUrl: String
          _tmpHomepageImageUrl = _stmt.getText(_columnIndexOfHomepageImageUrl)
          val _tmpBillboardImageUrl: String?
          if (_stmt.isNull(_columnIndexOfBillboardImageUrl)) {
            _tmpBillboardImageUrl = null
          } else {
            _tmpBillboardImageUrl = _stmt.getText(_columnIndexOfBillboardImageUrl)
          }
          val _tmpLinkTag: String
          _tmpLinkTag = _stmt.getText(_columnIndexOfLinkTag)
          val _tmpLinkUrl: String
          _tmpLinkUrl = _stmt.getText(_columnIndexOfLinkUrl)
          val _tmpLinkPropertyID: Long?
          if (_stmt.isNull(_columnIndexOfLinkPropertyID)) {
            _tmpLinkPropertyID = null
          } else {
            _tmpLinkPropertyID = _stmt.getLong(_columnIndexOfLinkPropertyID)
          }
          val _tmpLinkBranchID: Long?
          if (_stmt.isNull(_columnIndexOfLinkBranchID)) {
            _tmpLinkBranchID = null
          } else {
            _tmpLinkBranchID = _stmt.getLong(_columnIndexOfLinkBranchID)
          }
          val _tmpLinkLocationID: String?
          if (_stmt.isNull(_columnIndexOfLinkLocationID)) {
            _tmpLinkLocationID = null
          } else {
            _tmpLinkLocationID = _stmt.getText(_columnIndexOfLinkLocationID)
          }
          val _tmpLinkChannel: String?
          if (_stmt.isNull(_columnIndexOfLinkChannel)) {
            _tmpLinkChannel = null
          } else {
            _tmpLinkChannel = _stmt.getText(_columnIndexOfLinkChannel)
          }
          val _tmpIsForRequestedLocation: Boolean
          val _tmpIsForRequestedLocation_1: Int
          _tmpIsForRequestedLocation_1 = _stmt.getLong(_columnIndexOfIsForRequestedLocation).toInt()
          _tmpIsForRequestedLocation = _tmpIsForRequestedLocation_1 != 0
          val _tmpCustomerID: Long
          _tmpCustomerID = _stmt.getLong(_columnIndexOfCustomerID)
          val _tmpLocationID: String
          _tmpLocationID = _stmt.getText(_columnIndexOfLocationID)
          _item = LocalHomePageEntity(_tmpIdentifier,_tmpName,_tmpHomepageImageUrl,_tmpBillboardImageUrl,_tmpLinkTag,_tmpLinkUrl,_tmpLinkPropertyID,_tmpLinkBranchID,_tmpLinkLocationID,_tmpLinkChannel,_tmpIsForRequestedLocation,_tmpCustomerID,_tmpLocationID)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "Delete from local_homepage"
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
