/*
 * Loads broadband speed data for one property and postcode, maps it into screen state and
 * disclaimer-modal content, and turns user taps into tracking calls and commands. Loading starts
 * at construction and can be rerun through refresh. The modal content is set only on a successful
 * load, while its visibility is toggled separately by the info and dismiss handlers. Link taps
 * decorate the URL through the tracker, then log and open that same decorated URL.
 */
package com.cytezo.property.broadband.presentation

import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.property.broadband.domain.BroadbandSpeedTracker
import com.cytezo.property.broadband.domain.GetBroadbandSpeedUseCase
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class BroadbandSpeedViewModel(
    private val propertyId: Long,
    private val postcode: String,
    private val getBroadbandSpeed: GetBroadbandSpeedUseCase,
    private val mapper: BroadbandSpeedUiMapper,
    private val tracker: BroadbandSpeedTracker,
    private val transactionType: TransactionType,
    dispatchers: CoroutineDispatchers,
) :
    BaseViewModel<BroadbandSpeedUiState, BroadbandSpeedCommand>(BroadbandSpeedUiState.Loading, dispatchers) {

    private val _modal: MutableStateFlow<BroadbandAverageSpeedDisclaimersUiState> =
        MutableStateFlow(BroadbandAverageSpeedDisclaimersUiState())
    val modal: StateFlow<BroadbandAverageSpeedDisclaimersUiState> = _modal

    private val _showModal = MutableStateFlow(false)
    val showModal: StateFlow<Boolean> = _showModal

    init {
        refresh()
    }

    /**
     * Resets the state to Loading before each fetch, so a rerun hides stale content; a result that
     * is neither Success nor Error leaves the state at Loading.
     */
    fun refresh() {
        _state.value = BroadbandSpeedUiState.Loading
        ui {
            val broadbandSpeed = io { getBroadbandSpeed(propertyId, postcode) }
            // On success, the modal content and the screen state both come from the same returned
            // value, with the transaction type and postcode added for the screen.
            if (broadbandSpeed is Success) {
                _modal.value = mapper.toModalUi(broadbandSpeed.value)
                _state.value = mapper.toUi(broadbandSpeed.value, transactionType, postcode)
            }
            if (broadbandSpeed is Error) {
                _state.value = mapper.toUi(broadbandSpeed.error)
            }
        }
    }

    fun onBackPressed() {
        tracker.backPressed()
        emitCommand(BroadbandSpeedCommand.Finish)
    }

    fun infoClicked() {
        tracker.infoClicked()
        _showModal.value = true
    }

    /**
     * The decorated URL, not the raw one, is both tracked and opened, so analytics and navigation
     * see the same link.
     */
    fun compareAllBroadbandDealsClicked(url: String) {
        val decoratedUrl = tracker.decorateCompareDealsUrl(url)
        tracker.compareAllBroadbandDealsClicked(decoratedUrl)
        emitCommand(BroadbandSpeedCommand.OpenUrl(decoratedUrl))
    }

    fun dealLinkClicked(url: String, index: Int, name: String) {
        val decoratedUrl = tracker.decorateDealUrl(url)
        tracker.dealLinkClicked(decoratedUrl, index, name)
        emitCommand(BroadbandSpeedCommand.OpenUrl(decoratedUrl))
    }

    fun modalDismissed() {
        _showModal.value = false
    }

    internal class Factory(
        private val getBroadbandSpeed: GetBroadbandSpeedUseCase,
        private val mapper: BroadbandSpeedUiMapper,
        private val trackerFactory: BroadbandSpeedTracker.Factory,
        private val dispatchers: CoroutineDispatchers,
    ) {

        /**
         * Each created view model gets its own tracker built from the channel, screen channel and
         * analytics map, and its transaction type is also derived from the channel.
         */
        fun create(
            propertyId: Long,
            postcode: String,
            channel: Channel,
            screenChannel: ScreenChannel,
            analyticsInfo: Map<String, String>,
        ) = BroadbandSpeedViewModel(
            propertyId = propertyId,
            postcode = postcode,
            getBroadbandSpeed = getBroadbandSpeed,
            mapper = mapper,
            tracker = trackerFactory.create(channel, screenChannel, analyticsInfo),
            transactionType = channel.asTransactionType(),
            dispatchers = dispatchers,
        )
    }
}
