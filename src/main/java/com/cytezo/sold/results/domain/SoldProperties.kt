/*
 * Models sold results as either loaded data or loading, and each state carries the sort it belongs
 * to.
 */
package com.cytezo.sold.results.domain

sealed interface SoldProperties {

  val sortValue: SoldPricesSort

  data class Data(
    override val sortValue: SoldPricesSort,
    val resultCount: Int,
    val disclaimers: Set<SoldPropertyDisclaimer>,
    val hasNext: Boolean,
    private val propertiesInput: List<SoldPropertySummary>
  ) : SoldProperties {

    /**
     * Keeps the first entry for each id in input order, so ids 1, 2, 1 become 1, 2.
     */
    val properties: List<SoldPropertySummary> = run {
      // Prevent duplicate displays
      propertiesInput.distinctBy { it.id }
    }

    init {
      // Fail fast when there are properties but no disclaimer
      if (disclaimers.isEmpty() && properties.isNotEmpty()) {
        // error throws IllegalStateException, which aborts construction.
        error("SoldProperties must have disclaimer")
      }
    }
  }

  data class Loading(override val sortValue: SoldPricesSort) : SoldProperties
}
