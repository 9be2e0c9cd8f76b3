/*
 * Turns a per-step content-type function into an index lookup over the given step list.
 */
package com.cytezo.enquiries.ui

import com.cytezo.enquiries.domain.RenterChecklistUserProgressionStep

private class RenterChecklistUserProgressionContentTypeSelector(
    private val contentType: (RenterChecklistUserProgressionStep) -> Any?,
    private val items: List<RenterChecklistUserProgressionStep>,
) : (Int) -> Any? {
    /**
     * An index outside the list's bounds throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
