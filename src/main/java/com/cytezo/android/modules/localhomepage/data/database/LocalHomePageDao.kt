/*
 * Room data access for the local_homepage table, with suspending calls to bulk insert, read every
 * row and delete every row.
 */
package com.cytezo.android.modules.localhomepage.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

private const val TABLE_NAME = "local_homepage"

@Dao
interface LocalHomePageDao {

    @Insert
    suspend fun insertAll(pages: List<LocalHomePageEntity>)

    @Query("SELECT * from $TABLE_NAME")
    suspend fun getAll(): List<LocalHomePageEntity>

    @Query("Delete from $TABLE_NAME")
    suspend fun deleteAll()
}
