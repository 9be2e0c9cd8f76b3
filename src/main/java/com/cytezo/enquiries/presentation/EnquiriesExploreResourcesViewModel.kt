/*
 * Backs the "what's next" resources screen for one enquiry category, starting in Loading and
 * fetching its data once at construction. refresh maps the transaction type to a what's-next type,
 * calls the use case inside the base class's io block, and writes the mapped result into state.
 * Both success and error go through the mapper. User events become tracker calls and one-off
 * commands such as opening a url, finishing or navigating to the checklists route. Factory holds
 * the shared dependencies and builds the per-screen values.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.enquiries.data.WhatsNextTransactionType
import com.cytezo.enquiries.domain.EnquiriesCategoryTracker
import com.cytezo.enquiries.domain.EnquiriesWhatsNextUseCase
import com.cytezo.enquiries.ui.RenterChecklistsActivity
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

class EnquiriesExploreResourcesViewModel(
    private val mapper: EnquiriesCategoryUiMapper,
    private val enquiriesWhatsNext: EnquiriesWhatsNextUseCase,
    private val tracker: EnquiriesCategoryTracker,
    private val categoryId: String,
    private val categoryName: String,
    private val transactionType: TransactionType,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<EnquiriesCategoryWhatsNextUiState, EnquiriesExploreResourcesCommand>(
    EnquiriesCategoryWhatsNextUiState.Loading,
    dispatchers,
) {
    init {
        // Loading starts here, so state leaves Loading without waiting for a Refresh event. That
        // event reruns this same path.
        refresh()
    }

    fun onUiEvent(uiEvent: EnquiriesExploreResourcesUiEvent) {
        when (uiEvent) {
            is EnquiriesExploreResourcesUiEvent.WhatsNextProductClicked -> {
                with(tracker) {
                    whatsNextProductClicked(uiEvent.title, uiEvent.url)
                }
                // The click is tracked with the same title and url before the command asks the
                // screen to open that url.
                emitCommand(EnquiriesExploreResourcesCommand.OpenUrl(uiEvent.url))
            }

            EnquiriesExploreResourcesUiEvent.BackPressed -> {
                tracker.backPressed()
                emitCommand(EnquiriesExploreResourcesCommand.Finish)
            }

            // Resuming only records a view. It never reloads, so the state shown stays whatever
            // the last refresh produced.
            EnquiriesExploreResourcesUiEvent.Resumed -> resumed()
            EnquiriesExploreResourcesUiEvent.Refresh -> refresh()
            EnquiriesExploreResourcesUiEvent.StartChecklistClicked -> emitCommand(EnquiriesExploreResourcesCommand.NavigateTo(RenterChecklistsActivity.createChecklistsRoute()))
        }
    }

    private fun resumed() {
        tracker.registerView()
    }

    private fun refresh() {
        ui {
            // Both outcomes overwrite state, so a failure also ends Loading. The screen then shows
            // whatever the mapper builds from the error.
            when (
                val answer = io {
                    // Anything other than a purchase is treated as a rental
                    val type = if (transactionType == TransactionType.BUY) {
                        // For example, BUY gives Buy, while RENT or any other type gives Rent.
                        WhatsNextTransactionType.Buy
                    } else {
                        WhatsNextTransactionType.Rent
                    }
                    enquiriesWhatsNext.getWhatsNext(
                        type,
                        categoryId,
                        categoryName,
                    )
                }
            ) {
                is Success -> _state.value = mapper.toWhatsNextUi(answer.value)
                is Error -> _state.value = mapper.toWhatsNextUi(answer.error)
            }
        }
    }

    class Factory(
        private val mapper: EnquiriesCategoryUiMapper,
        private val enquiriesWhatsNextUseCase: EnquiriesWhatsNextUseCase,
        private val trackerFactory: EnquiriesCategoryTracker.Factory,
        private val dispatchers: CoroutineDispatchers,
    ) {
        fun create(
            categoryId: String,
            categoryName: String,
            transactionType: TransactionType,
        ) = EnquiriesExploreResourcesViewModel(
            mapper,
            enquiriesWhatsNextUseCase,
            trackerFactory.create(categoryName),
            categoryId,
            categoryName,
            transactionType,
            dispatchers,
        )
    }
}
