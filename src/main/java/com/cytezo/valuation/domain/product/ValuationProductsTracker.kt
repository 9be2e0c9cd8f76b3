/*
 * Suspending tracking hooks for the product step: a view, going back, and each selection.
 */
package com.cytezo.valuation.domain.product

interface ValuationProductsTracker {
    suspend fun navigateBack()
    suspend fun registerView()
    suspend fun oavSelected()
    suspend fun lvaSelected()
}
