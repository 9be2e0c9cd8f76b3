/*
 * Turns a bound FilterViewModel into an Int-to-Unit function that forwards each value to
 * onMinPriceSelected; any other receiver fails the cast on invoke.
 */
package com.cytezo.filter.filter.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

private class OnMinPriceClickSaleRef(
    receiver: Any,
) : FunctionReferenceImpl(1, receiver, FilterViewModel::class.java, "onMinPriceSelected", "onMinPriceSelected(I)V", 0),
    Function1<Int, Unit> {
    override fun invoke(stringRes: Int) {
        (receiver as FilterViewModel).onMinPriceSelected(stringRes)
    }
}
