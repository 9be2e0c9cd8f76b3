/*
 * Tracks paging progress of a search as a state machine held in one private field: Uninitialised
 * before any request, RequestInProgress while a page is awaited, and Initialised once results
 * arrive. Each mutator swaps in a new state object. Calls must alternate: incrementPage or reset
 * starts a request, updateOnReceive ends it, and incrementPage during a pending request throws.
 */
package com.cytezo.android.modules.propertysearch.domain.usecase

import com.cytezo.android.modules.propertysearch.domain.entity.modern.SearchResults
import com.cytezo.domain.propertysearch.SortType

class SearchResultsMetaData {
    val sortType get() = state.sortType
    val currentPage get() = state.currentPage
    val isWaiting get() = state is RequestInProgress
    val status get() = state.status
    val hasMore get() = status == SearchResults.Status.MoreAvailable
    /**
     * Null unless results have been received, even though the other states carry a total of 0.
     */
    val total get() = (state as? Initialised)?.total
    val receivedCount get() = state.receivedCount

    /**
     * From Uninitialised this stays on page 1, so the first call requests page 1; from Initialised
     * it advances one page.
     */
    fun incrementPage() {
        state = state.incrementPage()
    }

    fun updateOnReceive(
        newTotal: Int,
        newReceived: Int
    ) {
        state = state.resultsReceived(newTotal, newReceived)
    }

    fun reset(newSort: SortType) {
        state = state.reset(newSort)
    }

    private var state: State = Uninitialised

    private sealed interface State {
        val sortType: SortType
        val currentPage: Int
        val receivedCount: Int
        val total: Int
        val status: SearchResults.Status

        fun incrementPage(): State
        /**
         * Allowed from any state, even mid-request, and restarts at page 1 with the new sort and
         * zero counts.
         */
        fun reset(newSort: SortType): State = RequestInProgress(newSort, 1, 0, 0)
        /**
         * Keeps the current sort and page, and newReceived replaces the previous count rather than
         * adding to it.
         */
        fun resultsReceived(
            newTotal: Int,
            newReceived: Int
        ): State = Initialised(
            sortType = sortType,
            currentPage = currentPage,
            receivedCount = newReceived,
            total = newTotal
        )
    }

    private object Uninitialised: State {
        override val sortType = SortType.UNSORTED
        override val status = SearchResults.Status.MoreAvailable
        override val currentPage = 1
        override val receivedCount: Int = 0
        override val total = 0
        override fun incrementPage(): State = RequestInProgress(
            this.sortType,
            currentPage,
            receivedCount,
            total
        )
    }

    private class Initialised(
        override val sortType: SortType,
        override val currentPage: Int,
        override val receivedCount: Int = 0,
        override val total: Int = 0
    ): State {
        override fun incrementPage(): State = RequestInProgress(
            sortType = sortType,
            currentPage = currentPage + 1,
            receivedCount = receivedCount,
            total = total
        )

        // At most 1000 results are counted as available
        override val status: SearchResults.Status =
            when {
                // Example: total 1500 with 1000 received gives 1000 > 1000 false, then 1000 >=
                // 1500 false, so MaxResultsReached; total 50 with 50 received gives Complete.
                total.coerceAtMost(1000) > receivedCount -> SearchResults.Status.MoreAvailable
                receivedCount >= total -> SearchResults.Status.Complete
                else -> SearchResults.Status.MaxResultsReached
            }
    }

    private class RequestInProgress(
        override val sortType: SortType,
        override val currentPage: Int,
        override val receivedCount: Int,
        override val total: Int
    ): State {
        override fun incrementPage(): State =
            error("cannot increment page while still waiting for previous")

        /**
         * Keeps hasMore true while a page is awaited.
         */
        override val status = SearchResults.Status.MoreAvailable
    }
}
