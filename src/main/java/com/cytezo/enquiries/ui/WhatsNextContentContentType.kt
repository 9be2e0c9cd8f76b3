/*
 * Maps a list index to whatever contentType returns for items[index], null included; the index
 * must lie within items.
 */
package com.cytezo.enquiries.ui

import com.cytezo.enquiries.presentation.EnquiriesCategoryWhatsNextProductUi

class WhatsNextContentContentType(
    private val contentType: (EnquiriesCategoryWhatsNextProductUi) -> Any?,
    private val items: List<EnquiriesCategoryWhatsNextProductUi>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
