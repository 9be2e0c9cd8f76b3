/*
 * Turns a property summary Model into display calls on a passive View. The address is formatted,
 * the price is passed as given, and the thumbnail url is passed through even when it is null.
 */
package com.cytezo.android.utils.view

import com.cytezo.android.modules.property.presentation.PropertyDetailsFormatting

class PropertySummaryComponentPresenter(private val view: View) {

    data class Model(
        val price: String,
        val address: String,
        val thumbnailUrl: String?
    )

    interface View {

        fun setAddressText(text: String)

        fun setPriceText(text: String)

        fun renderImage(url: String?)
    }

    fun render(model: Model) {
        // Only the address is reformatted here, so the price must already be display-ready.
        view.setAddressText(PropertyDetailsFormatting.formatAddress(model.address))
        view.setPriceText(model.price)
        view.renderImage(model.thumbnailUrl)
    }
}
