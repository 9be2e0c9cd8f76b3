/*
 * Links the android_my_favourites_migration_enabled key to a MyFavouritesMigration wrapping a
 * boolean, whose default is buildDomain(false).
 */
package com.cytezo.config.data.mapper

import com.cytezo.config.domain.RemoteConfig

data object MyFavouritesMigrationMapper : BooleanMapper<RemoteConfig.MyFavouritesMigration> {
    override val key: String = "android_my_favourites_migration_enabled"
    override fun buildDomain(value: Boolean) = RemoteConfig.MyFavouritesMigration(value)
    override val defaultValue = buildDomain(false)
}
