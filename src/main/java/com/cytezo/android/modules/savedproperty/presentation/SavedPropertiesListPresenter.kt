/*
 * Shows a paged list of saved properties for one channel, buy or rent, fetched page by page with
 * the current sort. When the first page fails, it falls back to a whole list from a second use
 * case and sorts that list locally. Paging state is shared by the fetch handlers, loadNextPage,
 * sortProperties and removeProperties: page index, running item count, reported total, sort type
 * and an out-of-sync flag. User actions send tracking events in the background, and navigation
 * requests go to the view. Fetches run through interact and io from the base Presenter.
 */
package com.cytezo.android.modules.savedproperty.presentation

import androidx.annotation.VisibleForTesting
import com.cytezo.android.arch.cleanarchitecture.data.error.ApiError
import com.cytezo.android.arch.cleanarchitecture.data.utils.isApiError
import com.cytezo.android.arch.cleanarchitecture.data.utils.isConnectivityError
import com.cytezo.domain.auth.AuthContext
import com.cytezo.android.modules.email.EnquiryRoutes
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.modules.propertysearch.domain.PropertySearchConversions
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.android.modules.propertysearch.presentation.PropertySearchRoutes
import com.cytezo.android.modules.propertysearch.presentation.presenters.Presenter
import com.cytezo.android.modules.savedproperty.SavedPropertiesConversions
import com.cytezo.android.modules.savedproperty.SavedPropertyDtoComparator
import com.cytezo.android.modules.savedproperty.domain.FetchSavedPropertiesUseCase
import com.cytezo.android.modules.savedproperty.domain.LoadSavedPropertiesUseCase
import com.cytezo.android.modules.savedproperty.domain.entity.SavedProperties
import com.cytezo.domain.savedproperty.SavedProperty
import com.cytezo.android.modules.tracking.domain.Label
import com.cytezo.android.modules.tracking.domain.service.TrackEventUseCase
import com.cytezo.android.modules.user.data.ErrorExtensions
import com.cytezo.android.modules.user.presentation.UserAccountRoutes
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.Job

class SavedPropertiesListPresenter(
    private val fetchSavedProperties: FetchSavedPropertiesUseCase,
    private val loadSavedProperties: LoadSavedPropertiesUseCase,
    private val trackEvent: TrackEventUseCase,
    private val channel: Channel,
    private val authContext: AuthContext,
    private val view: SavedPropertiesListView,
    dispatchers: CoroutineDispatchers
) :
    Presenter(dispatchers) {

    private var pageIndex = 0
    /**
     * Set by removeProperties so the next loadNextPage asks again for the same page index instead
     * of moving on. Cleared by a successful fetch or a re-sort.
     */
    private var isPageOutOfSync = false
    /**
     * Total comes from the last successful fetch, and itemCount adds up the page sizes received.
     * For example, a total of 25 after two pages of 10 gives itemCount 20, so loadNextPage still
     * fetches.
     */
    private var total = 0
    private var itemCount = 0
    private var sortType: SortType = SortType.UNSORTED

    private val trackAction = SavedPropertiesTracking.createTrackAction(channel) { event ->
        background { trackEvent.execute(event) }
    }

    /**
     * Restarts at page 0 with the current sort. Unlike the overload below, it skips the
     * authentication check and the initial loading indicator, and it leaves itemCount and total as
     * they are.
     */
    fun fetchProperties() {
        pageIndex = 0
        executeFetchSavedProperties()
    }

    fun fetchProperties(sortType: SortType, pageIndex: Int) {
        if (authContext.isUserAuthenticated()) {
            this.sortType = sortType
            this.pageIndex = pageIndex
            // The full-screen loading indicator shows only while nothing has been counted yet,
            // which means on a fresh presenter or right after sortProperties resets the counters.
            if (pageIndex == 0 && total == 0) {
                view.showInitialLoading()
            }
            executeFetchSavedProperties()
        } else {
            view.showUserNotLoggedIn()
        }
    }

    fun loadProperties(isRefresh: Boolean) {
        executeLoadSavedProperties(isRefresh)
    }

    fun loadNextPage() {
        if (itemCount < total) {
            // After a removal the index is not advanced, so the page at the current index is
            // requested again.
            if (!isPageOutOfSync) pageIndex++
            executeFetchSavedProperties()
        }
    }

    fun unsaveProperty() {
        trackAction(SavedPropertiesAction.UnsaveProperty, Label.Empty)
    }

    fun callAgent() {
        trackAction(SavedPropertiesAction.CallAgent, Label.Empty)
    }

    fun navigateToPropertyDetails() {
        trackAction(SavedPropertiesAction.NavigateTo, Label.Value("property details"))
    }

    fun navigateToSignIn() {
        trackAction(SavedPropertiesAction.NavigateTo, Label.Value("sign in"))
        view.navigateTo(UserAccountRoutes.createSignInRoute())
    }

    fun navigateToPropertySearch(channel: Channel) {
        when (channel) {
            Channel.BUY -> trackAction(SavedPropertiesAction.NavigateTo, Label.Value("view properties for sale"))
            Channel.RENT -> trackAction(SavedPropertiesAction.NavigateTo, Label.Value("view properties to rent"))
        }
        view.navigateTo(PropertySearchRoutes.createPropertySearchCriteriaRoute(channel.type))
    }

    /**
     * Counters and the flag are reset before fetching, so that page 0 shows the initial loading
     * indicator and paging starts over under the new order.
     */
    fun sortProperties(sortType: SortType) {
        this.sortType = sortType
        itemCount = 0
        total = 0
        isPageOutOfSync = false
        view.clearList()
        fetchProperties(sortType, 0)
    }

    /**
     * Only this one request and result code pair triggers a refetch from page 0. Every other
     * result is ignored.
     */
    fun handleResult(requestCode: Int, resultCode: Int) {
        if (requestCode == 3 && resultCode == 25) {
            fetchProperties()
        }
    }

    fun sendEmail(info: PropertyEnquiryInfo) {
        trackAction(SavedPropertiesAction.EmailAgent, Label.Empty)
        view.navigateTo(EnquiryRoutes.createPropertyEnquiryRoute(info))
    }

    private fun executeFetchSavedProperties(): Job = interact {
        // The params read pageIndex and sortType when the coroutine runs, not when the fetch was
        // requested.
        val params = FetchSavedPropertiesUseCase.Params(channel, pageIndex, sortType)
        val result = io { fetchSavedProperties.execute(params) }

        result.fold(
            { fetchSavedPropertiesSuccess(it) },
            { fetchSavedPropertiesFailure(it) }
        )
    }

    @VisibleForTesting
    internal fun fetchSavedPropertiesSuccess(list: SavedProperties) {
        isPageOutOfSync = false
        itemCount += list.properties.size
        // The total is the channel's own count from the response, not the size of the page that
        // was returned.
        total = when (channel) {
            Channel.BUY -> list.forSaleCount
            Channel.RENT -> list.toRentCount
        }
        view.showList(list)
    }

    @VisibleForTesting
    internal fun fetchSavedPropertiesFailure(error: Throwable) {
        // Only a failure on the first page falls back to the locally sorted list. A failure on a
        // later page keeps the rows already shown and only reports the error.
        if (pageIndex == 0) loadProperties(false)
        when {
            // The ApiError cast is reached only after isApiError has passed, so other errors fall
            // through to the connectivity check and then to the generic error.
            error.isApiError() && ErrorExtensions.isUnauthorised(error as ApiError) -> view.showUnauthorisedError()
            error.isConnectivityError() -> view.showConnectivityError()
            else -> view.showApiError(error)
        }
    }

    private fun executeLoadSavedProperties(isRefresh: Boolean): Job = interact {
        val result = io { loadSavedProperties.execute(channel) }
        // A failed load is dropped without any view update.
        if (result.isSuccess) loadSavedPropertiesSuccess(result.getOrNull()!!, isRefresh)
    }

    @VisibleForTesting
    internal fun loadSavedPropertiesSuccess(properties: List<SavedProperty>, isRefresh: Boolean) {
        if (isRefresh) view.clearList()

        // Items are converted to the legacy DTO so that a comparator built from the current
        // sortType can order them, then converted to entities for the view.
        val mapped = properties.map(SavedPropertiesConversions::toLegacyDto)
        val sortedByDate = mapped
            .sortedWith(SavedPropertyDtoComparator(PropertySearchConversions.toLegacyType(sortType)))
            .map(SavedPropertiesConversions::toEntity)

        view.showCachedList(sortedByDate)
    }

    fun removeProperties(count: Int) {
        // Both counts shrink together. For example, total 25 and itemCount 20 minus 2 gives 23 and
        // 18, so more pages remain and the next one refetches the current index.
        total -= count
        itemCount -= count
        isPageOutOfSync = true
    }

    class Factory(
        private val fetchSavedProperties: FetchSavedPropertiesUseCase,
        private val loadSavedProperties: LoadSavedPropertiesUseCase,
        private val trackEvent: TrackEventUseCase,
        private val authContext: AuthContext,
        private val dispatchers: CoroutineDispatchers
    ) {
        /**
         * The injected dependencies are shared across every presenter this factory creates, while
         * the view and channel are given per call.
         */
        fun create(view: SavedPropertiesListView, channel: Channel) =
            SavedPropertiesListPresenter(
                fetchSavedProperties,
                loadSavedProperties,
                trackEvent,
                channel,
                authContext,
                view,
                dispatchers
            )
    }
}
