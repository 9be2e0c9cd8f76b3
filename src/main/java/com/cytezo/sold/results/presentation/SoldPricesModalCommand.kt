/*
 * Closed set of two payload-free commands, Hide and Show, so a `when` over them needs only these
 * two branches.
 */
package com.cytezo.sold.results.presentation

sealed interface SoldPricesModalCommand {
    data object Hide : SoldPricesModalCommand
    data object Show : SoldPricesModalCommand
}
