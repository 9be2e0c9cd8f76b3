/*
 * Storage contract for the last what's-new description; reads may fail.
 */
package com.cytezo.android.modules.whatsnew.domain.repository

interface WhatsNewRepository {

    suspend fun getWhatNewDescription(): Result<String>

    suspend fun setWhatsNewDescription(description: String)
}
