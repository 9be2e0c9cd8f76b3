package com.cytezo.android.modules.notification.presentation

import com.cytezo.android.R
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.utility.android.StringResolver

/**
 * The shortlist screen's title, which tells a lettings alert from a sales one, and the state the
 * screen shows before and instead of the loaded page.
 */
class PropertyAlertShortlistMapper(private val stringResolver: StringResolver) {

    fun toTitle(transactionType: TransactionType): String = stringResolver.resolve(
        if (transactionType == TransactionType.RENT) R.string.shortlist_rent_title else R.string.shortlist_sale_title,
    )

    fun toLoading(propertyIds: List<Long>): PropertyAlertShortlistUi = PropertyAlertShortlistUi.Loading(propertiesCount = propertyIds.size)

    fun toError(): PropertyAlertShortlistUi = PropertyAlertShortlistUi.NoConnection
}
