/*
 * Turns a bound FilterViewModel into an Int-to-Unit function that forwards each value to
 * onSearchRadiusSelected; any other receiver fails the cast on invoke.
 */
package com.cytezo.filter.filter.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

private class OnUiEventSearchRadiusRef(
    receiver: Any,
) : FunctionReferenceImpl(1, receiver, FilterViewModel::class.java, "onSearchRadiusSelected", "onSearchRadiusSelected(I)V", 0),
    Function1<Int, Unit> {
    override fun invoke(selected: Int) {
        (receiver as FilterViewModel).onSearchRadiusSelected(selected)
    }
}
