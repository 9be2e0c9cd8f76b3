/*
 * One recent search's targeting fields; both postcode fields may be null.
 */
package com.cytezo.ads.domain

import com.cytezo.domain.propertysearch.TransactionType

data class RecentSearchAdTargetingData(
    val locationIdentifier: String,
    val transactionType: TransactionType,
    val userToPostcodeArea: String?,
    val userToPostcodeDistrict: String?
)
