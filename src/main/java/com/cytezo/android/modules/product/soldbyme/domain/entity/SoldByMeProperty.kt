package com.cytezo.android.modules.product.soldbyme.domain.entity

/** One property of a sold-by-me card, with its status and price as the back end words them. */
data class SoldByMeProperty(
    val id: Long,
    val status: String,
    val address: String,
    val price: String,
    val imageUrl: String?,
)
