/*
 * Wraps a per-item key lambda as a lookup by list index over a fixed list; keys are non-null.
 */
package com.cytezo.useractivity.presentation

internal class ActivityCentreScreenKeyFunction(
    private val key: ((item: ActivityCentreItemUiModel) -> Any),
    private val items: List<ActivityCentreItemUiModel>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
