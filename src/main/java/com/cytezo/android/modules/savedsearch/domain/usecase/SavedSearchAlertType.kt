package com.cytezo.android.modules.savedsearch.domain.usecase

import android.os.Parcelable
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.savesearch.entity.Frequency
import kotlinx.parcelize.Parcelize

/**
 * What the alert screen was opened for: saving a new search with its alerts, or changing the
 * alerts of a search already saved. Parcelable, as it travels in the screen's intent.
 */
sealed interface SavedSearchAlertType : Parcelable {

    @Parcelize
    data class SaveSearch(
        val criteria: PropertySearchCriteria,
    ) : SavedSearchAlertType

    @Parcelize
    data class EditAlert(
        val savedSearchId: Long,
        val frequency: Frequency,
        val pushNotificationEnabled: Boolean,
        val transactionType: TransactionType,
        val emailAlertsAvailable: Boolean,
    ) : SavedSearchAlertType
}
