package com.cytezo.android.modules.product.soldbyme.presentation

/** One property tile of a sold-by-me card, as its presenter fills it. */
interface SoldByMePropertyView {
    fun setStatus(status: String)

    fun setPrice(price: String)

    fun setAddress(address: String)

    fun renderImage(imageUrl: String)
}
