/*
 * Maps a list index to whatever contentType returns for items[index], null included; the index
 * must lie within items.
 */
package com.cytezo.enquiries.ui

import com.cytezo.enquiries.presentation.EnquiriesCategoryPropertyCardUi

class PropertiesContentContentType(
    private val contentType: (EnquiriesCategoryPropertyCardUi) -> Any?,
    private val items: List<EnquiriesCategoryPropertyCardUi>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
