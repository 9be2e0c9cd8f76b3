/*
 * Brings a Room database from any schema version 1 to 14 up to version 15 by running one fixed
 * list of SQL statements at every version step. Each statement creates a table or index only when
 * it is missing. A database several versions behind runs the same list once per step, and only the
 * first run can create anything. Rows already in existing tables are never touched.
 */
package com.cytezo.android.utils.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The tables of the current schema, version 15, as AppDatabase's entities define them.
 */
private val CURRENT_TABLES = listOf(
    "CREATE TABLE IF NOT EXISTS `phone_enquiry` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `saved_search_notification` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `saved_search_id` INTEGER, `property_id` INTEGER NOT NULL, `transaction_type` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `type` TEXT NOT NULL, `image_url` TEXT, `price` TEXT)",
    "CREATE TABLE IF NOT EXISTS `user_activity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `timestamp_ms` INTEGER NOT NULL, `event_type` TEXT NOT NULL, `external_id` INTEGER NOT NULL, `is_read` INTEGER NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `recently_viewed_property` (`id` INTEGER NOT NULL, `channel` TEXT NOT NULL, `property_type` TEXT NOT NULL, `price` TEXT NOT NULL, `price_qualifier` TEXT, `address` TEXT NOT NULL, `bedrooms` INTEGER NOT NULL, `bathrooms` INTEGER NOT NULL, `thumbnail_url` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `recent_location` (`id` TEXT NOT NULL, `name` TEXT, `create_date` INTEGER, `search_name` TEXT, `latitude` REAL, `longitude` REAL, `search_type` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `saved_search` (`id` INTEGER NOT NULL, `name` TEXT, `locationName` TEXT, `transactionType` TEXT, `radius` REAL, `minBedrooms` INTEGER, `maxBedrooms` INTEGER, `minBathrooms` INTEGER, `maxBathrooms` INTEGER, `minPrice` INTEGER, `maxPrice` INTEGER, `locationIdentifier` TEXT, `maxDaysSinceAdded` INTEGER, `updateUniqueDeviceId` TEXT, `propertyTypes` TEXT, `mustHave` TEXT, `dontShow` TEXT, `frequency` INTEGER, `includeLetAgreed` INTEGER, `letType` TEXT, `furnishTypes` TEXT, `includeSSTC` INTEGER, `createDate` INTEGER, `tenureTypes` TEXT, `pushNotificationsEnabled` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `saved_search_match` (`saved_search_id` INTEGER NOT NULL, `last_successful_notification_millis` INTEGER NOT NULL, PRIMARY KEY(`saved_search_id`))",
    "CREATE TABLE IF NOT EXISTS `local_homepage` (`identifier` INTEGER NOT NULL, `name` TEXT NOT NULL, `homepageImageUrl` TEXT NOT NULL, `billboardImageUrl` TEXT, `linkTag` TEXT NOT NULL, `linkUrl` TEXT NOT NULL, `linkPropertyID` INTEGER, `linkBranchID` INTEGER, `linkLocationID` TEXT, `linkChannel` TEXT, `isForRequestedLocation` INTEGER NOT NULL, `customerID` INTEGER NOT NULL, `locationID` TEXT NOT NULL, PRIMARY KEY(`customerID`, `locationID`))",
    "CREATE TABLE IF NOT EXISTS `mis_property_summary_view` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `property_id` INTEGER NOT NULL, `branch_id` INTEGER NOT NULL, `transaction_type` TEXT NOT NULL, `is_premium` INTEGER NOT NULL, `country_code` TEXT NOT NULL, `is_fcl_customer` INTEGER NOT NULL, `has_brand_plus` INTEGER NOT NULL, `timestamp_ms` INTEGER NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `mis_local_homepage_view` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `view_type` TEXT NOT NULL, `customer_id` INTEGER NOT NULL, `location_id` TEXT, `advert_id` INTEGER NOT NULL, `position` INTEGER NOT NULL)",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_mis_local_homepage_view_view_type_customer_id_location_id_advert_id_position` ON `mis_local_homepage_view` (`view_type`, `customer_id`, `location_id`, `advert_id`, `position`)",
)

/**
 * There is no record of what each schema version from 1 to 14 changed, only the current
 * tables. Each step creates the current tables that the database does not hold yet, so an
 * older database opens with the rows of its tables kept; a table whose columns differ from the
 * current ones still fails Room's schema check after the steps.
 */
private class CreateMissingTablesMigration(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    // Every step runs the whole list, whatever its versions are. The statements use IF NOT EXISTS,
    // so tables and indexes already present are skipped without error. That lets the same list
    // serve both a database at 1 and one at 14.
    override fun migrate(db: SupportSQLiteDatabase) {
        // Statements run in list order, and that order matters. The unique index on
        // mis_local_homepage_view comes after that table's CREATE, because building it on a table
        // that does not exist yet would throw. If an older mis_local_homepage_view exists but
        // lacks an indexed column such as position, and the index is not there yet, this call
        // throws and the migration fails.
        CURRENT_TABLES.forEach(db::execSQL)
    }
}

/**
 * Room chains single steps from the stored version up to the target. For example, a version 12
 * database runs 12→13, then 13→14, then 14→15. Here the first of those creates any missing tables
 * and the later two find everything present.
 */
val MIGRATION_1_2: Migration = CreateMissingTablesMigration(1, 2)
val MIGRATION_2_3: Migration = CreateMissingTablesMigration(2, 3)
val MIGRATION_3_4: Migration = CreateMissingTablesMigration(3, 4)
val MIGRATION_4_5: Migration = CreateMissingTablesMigration(4, 5)
val MIGRATION_5_6: Migration = CreateMissingTablesMigration(5, 6)
val MIGRATION_6_7: Migration = CreateMissingTablesMigration(6, 7)
val MIGRATION_7_8: Migration = CreateMissingTablesMigration(7, 8)
val MIGRATION_8_9: Migration = CreateMissingTablesMigration(8, 9)
val MIGRATION_9_10: Migration = CreateMissingTablesMigration(9, 10)
val MIGRATION_10_11: Migration = CreateMissingTablesMigration(10, 11)
val MIGRATION_11_12: Migration = CreateMissingTablesMigration(11, 12)
val MIGRATION_12_13: Migration = CreateMissingTablesMigration(12, 13)
val MIGRATION_13_14: Migration = CreateMissingTablesMigration(13, 14)
/**
 * The chain ends at 15, the version CURRENT_TABLES describes. A database at any other version
 * finds no step among these.
 */
val MIGRATION_14_15: Migration = CreateMissingTablesMigration(14, 15)
