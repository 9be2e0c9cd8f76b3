package com.cytezo.android.utils.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import com.cytezo.android.modules.mis.data.database.LocalHomepageViewDao;
import com.cytezo.android.modules.mis.data.database.LocalHomepageViewDao_Impl;
import com.cytezo.android.modules.mis.data.database.LocalHomepageViewEntity;
import com.cytezo.android.modules.mis.data.database.PropertySummaryViewDao;
import com.cytezo.android.modules.mis.data.database.PropertySummaryViewDao_Impl;
import com.cytezo.android.modules.mis.data.database.PropertySummaryViewEntity;
import com.cytezo.android.modules.notification.data.storage.SavedSearchMatchDao;
import com.cytezo.android.modules.notification.data.storage.SavedSearchMatchDao_Impl;
import com.cytezo.android.modules.notification.data.storage.SavedSearchMatchEntity;
import com.cytezo.android.modules.recentlyviewed.data.RecentlyViewedPropertyDao;
import com.cytezo.android.modules.recentlyviewed.data.RecentlyViewedPropertyDao_Impl;
import com.cytezo.android.modules.recentlyviewed.data.RecentlyViewedPropertyEntity;
import com.cytezo.android.modules.savedsearch.data.storage.SavedSearchEntity;
import com.cytezo.android.modules.savedsearch.data.storage.SavedSearchesDao;
import com.cytezo.android.modules.savedsearch.data.storage.SavedSearchesDao_Impl;
import com.cytezo.android.modules.useractivity.data.UserActivityDao;
import com.cytezo.android.modules.useractivity.data.UserActivityDao_Impl;
import com.cytezo.android.modules.useractivity.data.UserActivityEntity;
import com.cytezo.android.modules.useractivity.data.savedsearch.SavedSearchNotificationDao;
import com.cytezo.android.modules.useractivity.data.savedsearch.SavedSearchNotificationDao_Impl;
import com.cytezo.android.modules.useractivity.data.savedsearch.SavedSearchNotificationEntity;
import com.cytezo.enquiries.data.PhoneEnquiryDao;
import com.cytezo.enquiries.data.PhoneEnquiryDao_Impl;
import com.cytezo.enquiries.data.PhoneEnquiryEntity;
import com.cytezo.filter.location.data.recent.RecentLocationDao;
import com.cytezo.filter.location.data.recent.RecentLocationDao_Impl;
import com.cytezo.filter.location.data.recent.RecentLocationEntity;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile PhoneEnquiryDao _phoneEnquiryDao;

  private volatile SavedSearchNotificationDao _savedSearchNotificationDao;

  private volatile UserActivityDao _userActivityDao;

  private volatile RecentlyViewedPropertyDao _recentlyViewedPropertyDao;

  private volatile RecentLocationDao _recentLocationDao;

  private volatile SavedSearchesDao _savedSearchesDao;

  private volatile SavedSearchMatchDao _savedSearchMatchDao;

  private volatile PropertySummaryViewDao _summaryDao;

  private volatile LocalHomepageViewDao _viewDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(15, "60d573cc47a04c22adddb57ade9fec32", "60d573cc47a04c22adddb57ade9fec32") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `phone_enquiry` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `saved_search_notification` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `saved_search_id` INTEGER, `property_id` INTEGER NOT NULL, `transaction_type` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `type` TEXT NOT NULL, `image_url` TEXT, `price` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_activity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `timestamp_ms` INTEGER NOT NULL, `event_type` TEXT NOT NULL, `external_id` INTEGER NOT NULL, `is_read` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recently_viewed_property` (`id` INTEGER NOT NULL, `channel` TEXT NOT NULL, `property_type` TEXT NOT NULL, `price` TEXT NOT NULL, `price_qualifier` TEXT, `address` TEXT NOT NULL, `bedrooms` INTEGER NOT NULL, `bathrooms` INTEGER NOT NULL, `thumbnail_url` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recent_location` (`id` TEXT NOT NULL, `name` TEXT, `create_date` INTEGER, `search_name` TEXT, `latitude` REAL, `longitude` REAL, `search_type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `saved_search` (`id` INTEGER NOT NULL, `name` TEXT, `locationName` TEXT, `transactionType` TEXT, `radius` REAL, `minBedrooms` INTEGER, `maxBedrooms` INTEGER, `minBathrooms` INTEGER, `maxBathrooms` INTEGER, `minPrice` INTEGER, `maxPrice` INTEGER, `locationIdentifier` TEXT, `maxDaysSinceAdded` INTEGER, `updateUniqueDeviceId` TEXT, `propertyTypes` TEXT, `mustHave` TEXT, `dontShow` TEXT, `frequency` INTEGER, `includeLetAgreed` INTEGER, `letType` TEXT, `furnishTypes` TEXT, `includeSSTC` INTEGER, `createDate` INTEGER, `tenureTypes` TEXT, `pushNotificationsEnabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `saved_search_match` (`saved_search_id` INTEGER NOT NULL, `last_successful_notification_millis` INTEGER NOT NULL, PRIMARY KEY(`saved_search_id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `mis_property_summary_view` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `property_id` INTEGER NOT NULL, `branch_id` INTEGER NOT NULL, `transaction_type` TEXT NOT NULL, `is_premium` INTEGER NOT NULL, `country_code` TEXT NOT NULL, `is_fcl_customer` INTEGER NOT NULL, `has_brand_plus` INTEGER NOT NULL, `timestamp_ms` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `mis_local_homepage_view` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `view_type` TEXT NOT NULL, `customer_id` INTEGER NOT NULL, `location_id` TEXT, `advert_id` INTEGER NOT NULL, `position` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_mis_local_homepage_view_view_type_customer_id_location_id_advert_id_position` ON `mis_local_homepage_view` (`view_type`, `customer_id`, `location_id`, `advert_id`, `position`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '60d573cc47a04c22adddb57ade9fec32')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `phone_enquiry`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `saved_search_notification`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user_activity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recently_viewed_property`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recent_location`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `saved_search`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `saved_search_match`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `mis_property_summary_view`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `mis_local_homepage_view`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsPhoneEnquiry = new HashMap<String, TableInfo.Column>(2);
        _columnsPhoneEnquiry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneEnquiry.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPhoneEnquiry = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPhoneEnquiry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhoneEnquiry = new TableInfo("phone_enquiry", _columnsPhoneEnquiry, _foreignKeysPhoneEnquiry, _indicesPhoneEnquiry);
        final TableInfo _existingPhoneEnquiry = TableInfo.read(connection, "phone_enquiry");
        if (!_infoPhoneEnquiry.equals(_existingPhoneEnquiry)) {
          return new RoomOpenDelegate.ValidationResult(false, "phone_enquiry(com.cytezo.enquiries.data.PhoneEnquiryEntity).\n"
                  + " Expected:\n" + _infoPhoneEnquiry + "\n"
                  + " Found:\n" + _existingPhoneEnquiry);
        }
        final Map<String, TableInfo.Column> _columnsSavedSearchNotification = new HashMap<String, TableInfo.Column>(9);
        _columnsSavedSearchNotification.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearchNotification.put("saved_search_id", new TableInfo.Column("saved_search_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearchNotification.put("property_id", new TableInfo.Column("property_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearchNotification.put("transaction_type", new TableInfo.Column("transaction_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearchNotification.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearchNotification.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearchNotification.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearchNotification.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearchNotification.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSavedSearchNotification = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSavedSearchNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedSearchNotification = new TableInfo("saved_search_notification", _columnsSavedSearchNotification, _foreignKeysSavedSearchNotification, _indicesSavedSearchNotification);
        final TableInfo _existingSavedSearchNotification = TableInfo.read(connection, "saved_search_notification");
        if (!_infoSavedSearchNotification.equals(_existingSavedSearchNotification)) {
          return new RoomOpenDelegate.ValidationResult(false, "saved_search_notification(com.cytezo.android.modules.useractivity.data.savedsearch.SavedSearchNotificationEntity).\n"
                  + " Expected:\n" + _infoSavedSearchNotification + "\n"
                  + " Found:\n" + _existingSavedSearchNotification);
        }
        final Map<String, TableInfo.Column> _columnsUserActivity = new HashMap<String, TableInfo.Column>(5);
        _columnsUserActivity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserActivity.put("timestamp_ms", new TableInfo.Column("timestamp_ms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserActivity.put("event_type", new TableInfo.Column("event_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserActivity.put("external_id", new TableInfo.Column("external_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserActivity.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUserActivity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUserActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserActivity = new TableInfo("user_activity", _columnsUserActivity, _foreignKeysUserActivity, _indicesUserActivity);
        final TableInfo _existingUserActivity = TableInfo.read(connection, "user_activity");
        if (!_infoUserActivity.equals(_existingUserActivity)) {
          return new RoomOpenDelegate.ValidationResult(false, "user_activity(com.cytezo.android.modules.useractivity.data.UserActivityEntity).\n"
                  + " Expected:\n" + _infoUserActivity + "\n"
                  + " Found:\n" + _existingUserActivity);
        }
        final Map<String, TableInfo.Column> _columnsRecentlyViewedProperty = new HashMap<String, TableInfo.Column>(10);
        _columnsRecentlyViewedProperty.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyViewedProperty.put("channel", new TableInfo.Column("channel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyViewedProperty.put("property_type", new TableInfo.Column("property_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyViewedProperty.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyViewedProperty.put("price_qualifier", new TableInfo.Column("price_qualifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyViewedProperty.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyViewedProperty.put("bedrooms", new TableInfo.Column("bedrooms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyViewedProperty.put("bathrooms", new TableInfo.Column("bathrooms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyViewedProperty.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyViewedProperty.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRecentlyViewedProperty = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRecentlyViewedProperty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentlyViewedProperty = new TableInfo("recently_viewed_property", _columnsRecentlyViewedProperty, _foreignKeysRecentlyViewedProperty, _indicesRecentlyViewedProperty);
        final TableInfo _existingRecentlyViewedProperty = TableInfo.read(connection, "recently_viewed_property");
        if (!_infoRecentlyViewedProperty.equals(_existingRecentlyViewedProperty)) {
          return new RoomOpenDelegate.ValidationResult(false, "recently_viewed_property(com.cytezo.android.modules.recentlyviewed.data.RecentlyViewedPropertyEntity).\n"
                  + " Expected:\n" + _infoRecentlyViewedProperty + "\n"
                  + " Found:\n" + _existingRecentlyViewedProperty);
        }
        final Map<String, TableInfo.Column> _columnsRecentLocation = new HashMap<String, TableInfo.Column>(7);
        _columnsRecentLocation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentLocation.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentLocation.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentLocation.put("search_name", new TableInfo.Column("search_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentLocation.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentLocation.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentLocation.put("search_type", new TableInfo.Column("search_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRecentLocation = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRecentLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentLocation = new TableInfo("recent_location", _columnsRecentLocation, _foreignKeysRecentLocation, _indicesRecentLocation);
        final TableInfo _existingRecentLocation = TableInfo.read(connection, "recent_location");
        if (!_infoRecentLocation.equals(_existingRecentLocation)) {
          return new RoomOpenDelegate.ValidationResult(false, "recent_location(com.cytezo.filter.location.data.recent.RecentLocationEntity).\n"
                  + " Expected:\n" + _infoRecentLocation + "\n"
                  + " Found:\n" + _existingRecentLocation);
        }
        final Map<String, TableInfo.Column> _columnsSavedSearch = new HashMap<String, TableInfo.Column>(25);
        _columnsSavedSearch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearch.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearch.put("locationName", new TableInfo.Column("locationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearch.put("transactionType", new TableInfo.Column("transactionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearch.put("radius", new TableInfo.Column("radius", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearch.put("minBedrooms", new TableInfo.Column("minBedrooms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearch.put("maxBedrooms", new TableInfo.Column("maxBedrooms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearch.put("minBathrooms", new TableInfo.Column("minBathrooms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearch.put("maxBathrooms", new TableInfo.Column("maxBathrooms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearch.put("minPrice", new TableInfo.Column("minPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearch.put("maxPrice", new TableInfo.Column("maxPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearch.put("locationIdentifier", new TableInfo.Column("locationIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearch.put("maxDaysSinceAdded", new TableInfo.Column("maxDaysSinceAdded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearch.put("updateUniqueDeviceId", new TableInfo.Column("updateUniqueDeviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearch.put("propertyTypes", new TableInfo.Column("propertyTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearch.put("mustHave", new TableInfo.Column("mustHave", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearch.put("dontShow", new TableInfo.Column("dontShow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearch.put("frequency", new TableInfo.Column("frequency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearch.put("includeLetAgreed", new TableInfo.Column("includeLetAgreed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearch.put("letType", new TableInfo.Column("letType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearch.put("furnishTypes", new TableInfo.Column("furnishTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearch.put("includeSSTC", new TableInfo.Column("includeSSTC", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearch.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearch.put("tenureTypes", new TableInfo.Column("tenureTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearch.put("pushNotificationsEnabled", new TableInfo.Column("pushNotificationsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSavedSearch = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSavedSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedSearch = new TableInfo("saved_search", _columnsSavedSearch, _foreignKeysSavedSearch, _indicesSavedSearch);
        final TableInfo _existingSavedSearch = TableInfo.read(connection, "saved_search");
        if (!_infoSavedSearch.equals(_existingSavedSearch)) {
          return new RoomOpenDelegate.ValidationResult(false, "saved_search(com.cytezo.android.modules.savedsearch.data.storage.SavedSearchEntity).\n"
                  + " Expected:\n" + _infoSavedSearch + "\n"
                  + " Found:\n" + _existingSavedSearch);
        }
        final Map<String, TableInfo.Column> _columnsSavedSearchMatch = new HashMap<String, TableInfo.Column>(2);
        _columnsSavedSearchMatch.put("saved_search_id", new TableInfo.Column("saved_search_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSearchMatch.put("last_successful_notification_millis", new TableInfo.Column("last_successful_notification_millis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSavedSearchMatch = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSavedSearchMatch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedSearchMatch = new TableInfo("saved_search_match", _columnsSavedSearchMatch, _foreignKeysSavedSearchMatch, _indicesSavedSearchMatch);
        final TableInfo _existingSavedSearchMatch = TableInfo.read(connection, "saved_search_match");
        if (!_infoSavedSearchMatch.equals(_existingSavedSearchMatch)) {
          return new RoomOpenDelegate.ValidationResult(false, "saved_search_match(com.cytezo.android.modules.notification.data.storage.SavedSearchMatchEntity).\n"
                  + " Expected:\n" + _infoSavedSearchMatch + "\n"
                  + " Found:\n" + _existingSavedSearchMatch);
        }
        final Map<String, TableInfo.Column> _columnsMisPropertySummaryView = new HashMap<String, TableInfo.Column>(9);
        _columnsMisPropertySummaryView.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisPropertySummaryView.put("property_id", new TableInfo.Column("property_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisPropertySummaryView.put("branch_id", new TableInfo.Column("branch_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisPropertySummaryView.put("transaction_type", new TableInfo.Column("transaction_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisPropertySummaryView.put("is_premium", new TableInfo.Column("is_premium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisPropertySummaryView.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisPropertySummaryView.put("is_fcl_customer", new TableInfo.Column("is_fcl_customer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisPropertySummaryView.put("has_brand_plus", new TableInfo.Column("has_brand_plus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisPropertySummaryView.put("timestamp_ms", new TableInfo.Column("timestamp_ms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMisPropertySummaryView = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMisPropertySummaryView = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMisPropertySummaryView = new TableInfo("mis_property_summary_view", _columnsMisPropertySummaryView, _foreignKeysMisPropertySummaryView, _indicesMisPropertySummaryView);
        final TableInfo _existingMisPropertySummaryView = TableInfo.read(connection, "mis_property_summary_view");
        if (!_infoMisPropertySummaryView.equals(_existingMisPropertySummaryView)) {
          return new RoomOpenDelegate.ValidationResult(false, "mis_property_summary_view(com.cytezo.android.modules.mis.data.database.PropertySummaryViewEntity).\n"
                  + " Expected:\n" + _infoMisPropertySummaryView + "\n"
                  + " Found:\n" + _existingMisPropertySummaryView);
        }
        final Map<String, TableInfo.Column> _columnsMisLocalHomepageView = new HashMap<String, TableInfo.Column>(6);
        _columnsMisLocalHomepageView.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisLocalHomepageView.put("view_type", new TableInfo.Column("view_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisLocalHomepageView.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisLocalHomepageView.put("location_id", new TableInfo.Column("location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisLocalHomepageView.put("advert_id", new TableInfo.Column("advert_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisLocalHomepageView.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMisLocalHomepageView = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMisLocalHomepageView = new HashSet<TableInfo.Index>(1);
        _indicesMisLocalHomepageView.add(new TableInfo.Index("index_mis_local_homepage_view_view_type_customer_id_location_id_advert_id_position", true, Arrays.asList("view_type", "customer_id", "location_id", "advert_id", "position"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoMisLocalHomepageView = new TableInfo("mis_local_homepage_view", _columnsMisLocalHomepageView, _foreignKeysMisLocalHomepageView, _indicesMisLocalHomepageView);
        final TableInfo _existingMisLocalHomepageView = TableInfo.read(connection, "mis_local_homepage_view");
        if (!_infoMisLocalHomepageView.equals(_existingMisLocalHomepageView)) {
          return new RoomOpenDelegate.ValidationResult(false, "mis_local_homepage_view(com.cytezo.android.modules.mis.data.database.LocalHomepageViewEntity).\n"
                  + " Expected:\n" + _infoMisLocalHomepageView + "\n"
                  + " Found:\n" + _existingMisLocalHomepageView);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "phone_enquiry", "saved_search_notification", "user_activity", "recently_viewed_property", "recent_location", "saved_search", "saved_search_match", "mis_property_summary_view", "mis_local_homepage_view");
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "phone_enquiry", "saved_search_notification", "user_activity", "recently_viewed_property", "recent_location", "saved_search", "saved_search_match", "mis_property_summary_view", "mis_local_homepage_view");
  }

  @Override
  @NonNull
  protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
    final Map<KClass<?>, List<KClass<?>>> _typeConvertersMap = new HashMap<KClass<?>, List<KClass<?>>>();
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(PhoneEnquiryDao.class), PhoneEnquiryDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(SavedSearchNotificationDao.class), SavedSearchNotificationDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(UserActivityDao.class), UserActivityDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(RecentlyViewedPropertyDao.class), RecentlyViewedPropertyDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(RecentLocationDao.class), RecentLocationDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(SavedSearchesDao.class), SavedSearchesDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(SavedSearchMatchDao.class), SavedSearchMatchDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(PropertySummaryViewDao.class), PropertySummaryViewDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(LocalHomepageViewDao.class), LocalHomepageViewDao_Impl.Companion.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    final Set<KClass<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<KClass<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> createAutoMigrations(@NonNull final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public PhoneEnquiryDao phoneEnquiryDao() {
    if (_phoneEnquiryDao != null) {
      return _phoneEnquiryDao;
    } else {
      synchronized(this) {
        if(_phoneEnquiryDao == null) {
          _phoneEnquiryDao = new PhoneEnquiryDao_Impl(this);
        }
        return _phoneEnquiryDao;
      }
    }
  }

  @Override
  public SavedSearchNotificationDao savedSearchNotificationDao() {
    if (_savedSearchNotificationDao != null) {
      return _savedSearchNotificationDao;
    } else {
      synchronized(this) {
        if(_savedSearchNotificationDao == null) {
          _savedSearchNotificationDao = new SavedSearchNotificationDao_Impl(this);
        }
        return _savedSearchNotificationDao;
      }
    }
  }

  @Override
  public UserActivityDao userActivityDao() {
    if (_userActivityDao != null) {
      return _userActivityDao;
    } else {
      synchronized(this) {
        if(_userActivityDao == null) {
          _userActivityDao = new UserActivityDao_Impl(this);
        }
        return _userActivityDao;
      }
    }
  }

  @Override
  public RecentlyViewedPropertyDao recentlyViewedPropertyDao() {
    if (_recentlyViewedPropertyDao != null) {
      return _recentlyViewedPropertyDao;
    } else {
      synchronized(this) {
        if(_recentlyViewedPropertyDao == null) {
          _recentlyViewedPropertyDao = new RecentlyViewedPropertyDao_Impl(this);
        }
        return _recentlyViewedPropertyDao;
      }
    }
  }

  @Override
  public RecentLocationDao recentLocationDao() {
    if (_recentLocationDao != null) {
      return _recentLocationDao;
    } else {
      synchronized(this) {
        if(_recentLocationDao == null) {
          _recentLocationDao = new RecentLocationDao_Impl(this);
        }
        return _recentLocationDao;
      }
    }
  }

  @Override
  public SavedSearchesDao savedSearchesDao() {
    if (_savedSearchesDao != null) {
      return _savedSearchesDao;
    } else {
      synchronized(this) {
        if(_savedSearchesDao == null) {
          _savedSearchesDao = new SavedSearchesDao_Impl(this);
        }
        return _savedSearchesDao;
      }
    }
  }

  @Override
  public SavedSearchMatchDao savedSearchMatchDao() {
    if (_savedSearchMatchDao != null) {
      return _savedSearchMatchDao;
    } else {
      synchronized(this) {
        if(_savedSearchMatchDao == null) {
          _savedSearchMatchDao = new SavedSearchMatchDao_Impl(this);
        }
        return _savedSearchMatchDao;
      }
    }
  }

  @Override
  public PropertySummaryViewDao summaryDao() {
    if (_summaryDao != null) {
      return _summaryDao;
    } else {
      synchronized(this) {
        if(_summaryDao == null) {
          _summaryDao = new PropertySummaryViewDao_Impl(this);
        }
        return _summaryDao;
      }
    }
  }

  @Override
  public LocalHomepageViewDao viewDao() {
    if (_viewDao != null) {
      return _viewDao;
    } else {
      synchronized(this) {
        if(_viewDao == null) {
          _viewDao = new LocalHomepageViewDao_Impl(this);
        }
        return _viewDao;
      }
    }
  }
}
