/*
 * Room queries over the phone enquiry table, used to record, prune, check and list called
 * properties.
 */
package com.cytezo.enquiries.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

private const val TABLE_NAME = PhoneEnquiryEntity.TABLE_NAME

@Dao
internal interface PhoneEnquiryDao {

    /**
     * Replacing on conflict means a repeat call to the same property overwrites its row and
     * refreshes the timestamp.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: PhoneEnquiryEntity)

    @Query("SELECT EXISTS(SELECT 1 FROM $TABLE_NAME WHERE id = :id)")
    suspend fun exists(id: Long): Boolean

    @Query("SELECT * FROM $TABLE_NAME")
    suspend fun getAll(): List<PhoneEnquiryEntity>

    /**
     * As a Room Flow, this emits again whenever the table changes.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM $TABLE_NAME)")
    fun hasAnyItems(): Flow<Boolean>

    @Query("DELETE FROM $TABLE_NAME WHERE id = :id")
    suspend fun delete(id: Long)

    /**
     * strftime '%s' gives seconds, so multiplying by 1000 compares against timestamps stored in
     * epoch milliseconds.
     */
    @Query("DELETE FROM $TABLE_NAME WHERE timestamp < strftime('%s', 'now', '-3 months') * 1000")
    suspend fun deleteOlderThan3Months()

    /**
     * Keeps only the 100 rows with the newest timestamps and deletes the rest.
     */
    @Query(
        """
        DELETE FROM $TABLE_NAME 
        WHERE id NOT IN (
            SELECT id FROM $TABLE_NAME 
            ORDER BY timestamp DESC 
            LIMIT 100
        )
    """,
    )
    suspend fun deleteExcessEnquiries()

    @Query("SELECT COUNT(*) FROM $TABLE_NAME")
    suspend fun count(): Int

    @Query("DELETE FROM $TABLE_NAME WHERE id NOT IN (:propertyIds)")
    suspend fun deleteItemsNotInList(propertyIds: List<Long>)
}
