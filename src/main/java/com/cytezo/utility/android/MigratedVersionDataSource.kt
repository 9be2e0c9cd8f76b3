/*
 * Suspending get and set of the last migrated version, which may be null.
 */
package com.cytezo.utility.android

interface MigratedVersionDataSource {
    suspend fun getLastMigratedVersion(): String?
    suspend fun setLastMigratedVersion(version: String)
}
