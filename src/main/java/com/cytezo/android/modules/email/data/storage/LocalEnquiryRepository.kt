/*
 * Saves the valuation, selling and renting answers of the last enquiry in the key-value store and
 * reads them back. The two situation types are stored as their value strings and rebuilt through
 * their from functions. A failed read becomes null through getOrNull.
 */
package com.cytezo.android.modules.email.data.storage

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore
import com.cytezo.android.modules.email.domain.entity.RentingSituationType
import com.cytezo.android.modules.email.domain.entity.SellingSituationType
import com.cytezo.android.modules.email.domain.repository.EnquiryDetailsLocalRepository

/**
 * Keeps the answers of the user's last enquiry on the device. A value that was never stored, or
 * cannot be read, reads as null.
 */
class LocalEnquiryRepository(private val store: KeyValueStore) : EnquiryDetailsLocalRepository {

    override suspend fun saveRequestValuationPreference(requested: Boolean) {
        store.put(REQUEST_VALUATION_KEY, requested)
    }

    override suspend fun saveSellingSituationPreference(type: SellingSituationType) {
        store.put(SELLING_SITUATION_KEY, type.value)
    }

    override suspend fun saveRentingSituationPreference(type: RentingSituationType) {
        store.put(RENTING_SITUATION_KEY, type.value)
    }

    /**
     * Asks for the boxed java.lang.Boolean type rather than the primitive class.
     */
    override suspend fun getRequestValuationPreference(): Boolean? =
        store.get(REQUEST_VALUATION_KEY, Boolean::class.javaObjectType).getOrNull()

    /**
     * A missing or unreadable value reaches from as null.
     */
    override suspend fun getSellingSituationPreference(): SellingSituationType? =
        SellingSituationType.from(store.get(SELLING_SITUATION_KEY, String::class.java).getOrNull())

    override suspend fun getRentingSituationPreference(): RentingSituationType? =
        RentingSituationType.from(store.get(RENTING_SITUATION_KEY, String::class.java).getOrNull())

    /**
     * The keys are public, so other code can address the same entries.
     */
    companion object {
        const val REQUEST_VALUATION_KEY = "enquiryRequestValuation"
        const val SELLING_SITUATION_KEY = "enquirySellingSituation"
        const val RENTING_SITUATION_KEY = "enquiryRentingSituation"
    }
}
