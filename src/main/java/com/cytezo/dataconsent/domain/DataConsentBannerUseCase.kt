/*
 * Declares the consent banner's contract: initialise, partner count, the two quick choices, and
 * update notifications.
 */
package com.cytezo.dataconsent.domain

import com.cytezo.domain.result.Answer

import kotlinx.coroutines.flow.Flow

interface DataConsentBannerUseCase {
    suspend fun initialise(): Answer<Int, Throwable>
    val partnerCount: Int?
    fun acceptAll()
    fun strictlyNecessaryOnly()
    val consentPreferencesUpdated: Flow<Unit>
}
