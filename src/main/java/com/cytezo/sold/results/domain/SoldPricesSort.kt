/*
 * Four orderings a sold-price result list can be sorted by.
 */
package com.cytezo.sold.results.domain

enum class SoldPricesSort {
  LastSold,
  LowestPrice,
  HighestPrice,
  Address
}
