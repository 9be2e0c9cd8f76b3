/*
 * One sale record: id, price and date as strings, with optional tenure and a change.
 */
package com.cytezo.sold.details.domain

import com.cytezo.domain.propertysearch.TenureType

data class SoldPropertyTransaction(
    val transactionId: String,
    val salePrice: String,
    val tenure: TenureType?,
    val change: SoldPropertyTransactionChange,
    val date: String
)
