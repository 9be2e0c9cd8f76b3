/*
 * Describes a transaction change: a decrease or increase carrying an amount string, or no change.
 */
package com.cytezo.sold.details.domain

sealed interface SoldPropertyTransactionChange {

    data class Decrease(val amount: String) : SoldPropertyTransactionChange

    data class Increase(val amount: String) : SoldPropertyTransactionChange

    data object NoChange : SoldPropertyTransactionChange
}
