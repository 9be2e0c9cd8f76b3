package com.cytezo.android.modules.product.soldbyme.domain.entity

/**
 * A branch's "sold by me" card for a searched location: the product's link and targeting, the
 * branch, and the properties it sold there.
 */
data class SoldByMeInfo(
    val info: ProductInfo,
    val customer: Customer,
    val properties: List<SoldByMeProperty>,
) {
    data class ProductInfo(
        val soldByMeId: String,
        val link: String,
        val isConsumerTargeted: Boolean,
        val locationIdentifier: String,
        val searchQueryLocationName: String,
    )

    data class Customer(
        val id: Long,
        val branchId: Long,
        val tradingName: String,
        val customerName: String,
        val logo: String?,
        val telephone: String?,
    )
}
