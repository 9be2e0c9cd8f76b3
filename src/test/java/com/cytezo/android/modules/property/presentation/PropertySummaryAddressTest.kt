/*
 * Checks that PropertySummaryComponentPresenter strips the newline and tab from an address,
 * leaving no space after the comma, and sets the address text before the price text.
 */
package com.cytezo.android.modules.property.presentation

import com.cytezo.android.utils.view.PropertySummaryComponentPresenter
import org.junit.Assert.assertEquals
import org.junit.Test

class PropertySummaryAddressTest {

    @Test
    fun summaryShowsTheAddressOnOneLine() {
        val shown = mutableListOf<String>()
        val view = object : PropertySummaryComponentPresenter.View {
            override fun setAddressText(text: String) { shown += text }
            override fun setPriceText(text: String) { shown += text }
            override fun renderImage(url: String?) {}
        }

        PropertySummaryComponentPresenter(view)
            .render(PropertySummaryComponentPresenter.Model("£250,000", "1 High St,\n\tTown", null))

        // The list records call order, so the address must come first.
        assertEquals(listOf("1 High St,Town", "£250,000"), shown)
    }
}
