/*
 * Draws the product at a given index with WhatsNextProduct and reports a click by passing that
 * same item to onProductClick.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cytezo.enquiries.presentation.EnquiriesCategoryWhatsNextProductUi

class WhatsNextContentItem(
    private val items: List<EnquiriesCategoryWhatsNextProductUi>,
    private val onProductClick: (EnquiriesCategoryWhatsNextProductUi) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items.
        val item = items[index]
        WhatsNextProduct(item) { onProductClick(item) }
    }
}
