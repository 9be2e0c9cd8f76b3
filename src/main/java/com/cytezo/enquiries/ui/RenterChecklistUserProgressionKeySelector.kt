/*
 * Turns a per-step key function into an index lookup over the given step list, giving a non-null
 * key.
 */
package com.cytezo.enquiries.ui

import com.cytezo.enquiries.domain.RenterChecklistUserProgressionStep

private class RenterChecklistUserProgressionKeySelector(
    private val key: (RenterChecklistUserProgressionStep) -> Any,
    private val items: List<RenterChecklistUserProgressionStep>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
