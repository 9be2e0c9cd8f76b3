/*
 * Wraps a per-item content-type lambda as a lookup by list index, reading the item from a fixed
 * list.
 */
package com.cytezo.useractivity.presentation

internal class ActivityCentreScreenContentTypeFunction(
    private val contentType: ((item: ActivityCentreItemUiModel) -> Any?),
    private val items: List<ActivityCentreItemUiModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
