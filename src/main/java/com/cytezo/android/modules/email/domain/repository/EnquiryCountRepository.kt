/*
 * Counts enquiries: reads the current total and raises it by one.
 */
package com.cytezo.android.modules.email.domain.repository

interface EnquiryCountRepository {
    suspend fun getCount(): Result<Int>
    suspend fun incrementCount(): Result<Unit>
}
