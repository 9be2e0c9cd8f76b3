/*
 * Contract for the consent banner: setup, partner count, the two one-tap choices and a signal when
 * preferences change.
 */
package com.cytezo.account.dataconsent.domain

import com.cytezo.domain.result.Answer
import kotlinx.coroutines.flow.Flow

interface DataConsentBannerUseCase {
    val consentPreferencesUpdated: Flow<Unit>
    val partnerCount: Int?
    suspend fun initialise(): Answer<Int, Throwable>
    fun acceptAll()
    fun strictlyNecessaryOnly()
}
