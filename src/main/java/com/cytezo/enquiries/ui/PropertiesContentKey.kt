/*
 * Maps a list index to the key that the key function computes for items[index]; the index must be
 * in range.
 */
package com.cytezo.enquiries.ui

import com.cytezo.enquiries.presentation.EnquiriesCategoryPropertyCardUi

class PropertiesContentKey(
    private val key: (EnquiriesCategoryPropertyCardUi) -> Any,
    private val items: List<EnquiriesCategoryPropertyCardUi>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
