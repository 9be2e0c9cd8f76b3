/*
 * Models the multi-pin map's result as either a list of properties with a pagination status,
 * counter and boundary, or a no-results message with an optional change-filters action.
 */
package com.cytezo.map.multipin.domain

import androidx.annotation.StringRes

sealed interface MultiPinMapState {
    val properties: List<MultiPinMapProperty>

    data class Properties(
        override val properties: List<MultiPinMapProperty>,
        val status: MultiPinSearchPaginationStatus,
        val counter: String? = null,
        val boundary: MapBoundary? = null,
    ) : MultiPinMapState

    data class NoProperties(
        @StringRes val message: Int,
        val cta: CTA? = null,
    ) : MultiPinMapState {
        /**
         * Always empty, so code that reads properties needs no type check.
         */
        override val properties: List<MultiPinMapProperty> = listOf()
    }

    /**
     * Returns a copy with the new status, while a NoProperties state comes back unchanged.
     */
    fun updateStatus(status: MultiPinSearchPaginationStatus): MultiPinMapState =
        when (this) {
            is NoProperties -> this
            is Properties -> this.copy(status = status)
        }

    /**
     * Also needs a non-empty Properties list, so an empty list with MoreAvailable gives false.
     */
    val hasMore: Boolean
        get() =
            when (this) {
                // More results can still be requested after a soft error
                is Properties -> (
                    status == MultiPinSearchPaginationStatus.MoreAvailable ||
                        status == MultiPinSearchPaginationStatus.ErrorSoft
                    ) && properties.isNotEmpty()
                is NoProperties -> false
            }

    sealed interface CTA {
        data object ChangeFilters : CTA
    }
}
