/*
 * Two flags stating whether the oav and lva products are each available.
 */
package com.cytezo.valuation.domain.product

data class ValuationProducts(
    val oavAvailable: Boolean,
    val lvaAvailable: Boolean,
)
