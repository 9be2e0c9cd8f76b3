package com.cytezo.android.modules.product.soldbyme.presentation

/**
 * What every event of one sold-by-me card is logged with: its product, branch and location.
 */
data class SoldByMeInfoModel(
    val locationIdentifier: String,
    val soldByMeId: String,
    val branchId: Long,
    val customerId: Long,
    val consumerTargeted: Boolean,
)
