/*
 * Models the multi-pin map screen as one of two states that share a property list, header data and
 * an optional boundary. Properties adds a search status and a pagination-failure flag, while
 * NoProperties adds a message instead of results.
 */
package com.cytezo.map.multipin.domain.model

import com.cytezo.map.multipin.domain.usecase.MultiPinMapUseCase

sealed interface MultiPinMapState {
    val properties: List<MultiPinMapProperty>
    val headerData: MultiPinMapUseCase.HeaderData
    val boundary: MapBoundary?

    data class Properties(
        override val properties: List<MultiPinMapProperty>,
        override val headerData: MultiPinMapUseCase.HeaderData,
        val status: MultiPinSearchStatus,
        override val boundary: MapBoundary? = null,
        val paginationFailed: Boolean = false,
    ) : MultiPinMapState

    data class NoProperties(
        override val headerData: MultiPinMapUseCase.HeaderData,
        val message: NoPropertiesMessage,
        override val boundary: MapBoundary? = null,
    ) : MultiPinMapState {
        /**
         * Fixed to an empty list so callers can read properties from either state without first
         * checking which one they hold.
         */
        override val properties: List<MultiPinMapProperty> = emptyList()
    }
}
