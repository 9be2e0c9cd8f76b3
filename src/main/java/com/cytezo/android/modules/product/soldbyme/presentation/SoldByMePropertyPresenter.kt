package com.cytezo.android.modules.product.soldbyme.presentation

import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeProperty

/**
 * Fills a sold-by-me property tile. A property without a photo keeps the tile's empty image.
 */
class SoldByMePropertyPresenter(
    private val view: SoldByMePropertyView,
) {
    fun render(model: SoldByMeProperty) {
        view.setStatus(model.status)
        view.setPrice(model.price)
        view.setAddress(model.address)
        model.imageUrl?.let(view::renderImage)
    }
}
