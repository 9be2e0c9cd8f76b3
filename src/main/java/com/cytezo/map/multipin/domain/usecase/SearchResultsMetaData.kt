package com.cytezo.map.multipin.domain.usecase

import com.cytezo.domain.propertysearch.SortType
import com.cytezo.map.multipin.domain.model.MultiPinSearchStatus

/**
 * A limit of 1000, visible only within this file.
 */
private const val MAX_PROPERTIES = 1000

/**
 * Paging state of one search results map: the sort and page of the current request, whether it is
 * still running or failed, and how many of the total results have arrived.
 */
class SearchResultsMetaData {
    var sortType: SortType = SortType.UNSORTED
        private set
    var currentPage: Int = 1
        private set
    var isWaiting: Boolean = false
        private set

    /**
     * Set when the last request failed; only retry clears it.
     */
    var awaitingRetry: Boolean = false
        private set

    /**
     * Null until the first page arrives.
     */
    var total: Int? = null
        private set
    var receivedCount: Int = 0
        private set

    /**
     * At most MAX_PROPERTIES results count as available: total 1500 with 1000 received is Complete.
     */
    val status: MultiPinSearchStatus
        get() = total.let { total ->
            if (total == null || total.coerceAtMost(MAX_PROPERTIES) > receivedCount) {
                MultiPinSearchStatus.MoreAvailable
            } else {
                MultiPinSearchStatus.Complete
            }
        }

    val hasMore: Boolean
        get() = status == MultiPinSearchStatus.MoreAvailable

    /**
     * Starts page 1 of a new search with the given sort; the counts start again from zero.
     */
    fun reset(newSort: SortType) {
        sortType = newSort
        currentPage = 1
        total = null
        receivedCount = 0
        awaitingRetry = false
        isWaiting = true
    }

    fun incrementPage() {
        check(!isWaiting) { "cannot increment page while still waiting for previous" }
        currentPage++
        isWaiting = true
    }

    /**
     * Asks again for the page whose request failed.
     */
    fun retry() {
        awaitingRetry = false
        isWaiting = true
    }

    /**
     * Replaces the counts rather than adding to them, and keeps the sort and page of the request.
     */
    fun updateOnReceive(newTotal: Int, newReceived: Int) {
        total = newTotal
        receivedCount = newReceived
        isWaiting = false
    }

    fun requestFailed() {
        isWaiting = false
        awaitingRetry = true
    }
}
