package com.cytezo.android.modules.email.domain.repository

/**
 * Records that the user saved a property or sent a lead, which makes them a candidate for the
 * app-rating prompt.
 */
interface RatingInteractionsRepository {
    suspend fun setInteractedWithSaveOrLeads()
}
