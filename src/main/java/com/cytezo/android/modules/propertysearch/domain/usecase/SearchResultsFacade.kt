/*
 * Keeps the state of a results screen between calls. search() clears the held results, resets the
 * shared SearchResultsMetaData with the sort and fetches a page. nextPage() moves the metadata's
 * page on and fetches again, passing in the rows already held. Each successful fetch asks
 * SearchAdsUseCase for that page's adverts, merges them through SearchResultsDomainMapper and
 * stores the whole list in current. save, unsave and setHidden forward to their use cases and
 * rewrite the matching PropertyResult through the same mapper; the advert view logs go straight to
 * LogAdvertViewUseCase.
 */
package com.cytezo.android.modules.propertysearch.domain.usecase

import com.cytezo.android.modules.hideproperty.domain.usecase.HidePropertyUseCase
import com.cytezo.android.modules.mis.domain.usecase.LogAdvertViewUseCase
import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeInfo
import com.cytezo.android.modules.product.soldbyme.domain.usecase.FetchSoldByMeInfoUseCase
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.propertysearch.domain.entity.modern.CarouselAdsTracking
import com.cytezo.android.modules.propertysearch.domain.entity.modern.SearchResultDomain
import com.cytezo.android.modules.propertysearch.domain.entity.modern.SearchResults
import com.cytezo.android.modules.propertysearch.domain.entity.modern.ShowcaseMeTracking
import com.cytezo.android.modules.savedproperty.domain.usecase.SavePropertyUseCase
import com.cytezo.android.modules.savedproperty.domain.usecase.UnsavePropertyUseCase
import com.cytezo.android.utils.Success as AdsSuccess
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.PropertySearchResults
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.result.success
import com.cytezo.domain.savedproperty.SavePropertyError
import com.cytezo.domain.savedproperty.SavedPropertiesListsInfo
import com.cytezo.domain.savedproperty.UnsavePropertyResult
import com.cytezo.domain.search.SearchPropertiesUseCase
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName

/**
 * Holds the results of one search screen. A search starts again from page 1; each further page is
 * added after the rows already received, with that page's adverts among them. Saves and hides
 * change the matching row once the server has taken them.
 */
class SearchResultsFacade(
    private val propertiesUseCase: SearchPropertiesUseCase,
    private val soldByMeUseCase: FetchSoldByMeInfoUseCase,
    private val savePropertyUseCase: SavePropertyUseCase,
    private val unsavePropertyUseCase: UnsavePropertyUseCase,
    private val hidePropertyUseCase: HidePropertyUseCase,
    private val metaData: SearchResultsMetaData,
    private val domainMapper: SearchResultsDomainMapper,
    private val logAdvertUseCase: LogAdvertViewUseCase,
    private val adsUseCase: SearchAdsUseCase,
) : SearchResultsUseCase {

    /**
     * Null until a search succeeds, and null again from the start of each search(). It is replaced
     * after every successful page and after every save, unsave or hide that succeeds.
     */
    override var current: SearchResults? = null
        private set

    /**
     * The criteria that the next pages are fetched with. fetch replaces them with the criteria the
     * server returns, so later pages ask for the search as the server ran it.
     */
    private var criteria: PropertySearchCriteria? = null

    override suspend fun search(criteria: PropertySearchCriteria, sortType: SortType): Answer<SearchResults, Throwable> {
        this.criteria = criteria
        // Cleared before the fetch, so if the first page fails current stays null and nextPage()
        // returns null.
        current = null
        // From here on every page is fetched with metaData.sortType, not with the sortType
        // argument.
        metaData.reset(sortType)
        // A first page has no earlier rows to append to.
        return fetch(criteria, emptyList())
    }

    override suspend fun nextPage(): Answer<SearchResults, Throwable>? {
        val criteria = criteria ?: return null
        val results = current ?: return null
        // Returns null if there was no search, if the first page failed, while the metadata
        // reports a request waiting, or when it reports no more pages.
        if (metaData.isWaiting || !metaData.hasMore) return null
        // The page number is moved on before fetch, because fetch reads its page from
        // metaData.currentPage.
        metaData.incrementPage()
        // The rows already held go in first, so the new page lands after them.
        return fetch(criteria, results.results)
    }

    private suspend fun fetch(
        criteria: PropertySearchCriteria,
        received: List<SearchResultDomain>,
    ): Answer<SearchResults, Throwable> {
        // The metadata counts pages from 1, as the search and the adverts do.
        val page = metaData.currentPage
        // The sort comes from the metadata, so every page of a search uses the sort set in
        // search().
        return when (val answer = propertiesUseCase.getProperties(criteria, metaData.sortType, page)) {
            is Success -> {
                val result: PropertySearchResults = answer.value
                this.criteria = result.criteria
                // Only the page's summaries are counted, not its featured properties or adverts.
                // For example, 24 received plus a page of 24 summaries makes 48.
                metaData.updateOnReceive(
                    newTotal = result.availableResultsCount,
                    newReceived = metaData.receivedCount + result.summaries.size,
                )
                // Adverts are requested only after the properties arrive, for the same page and
                // the server's criteria; the mapper puts them into their slots.
                val rows = received + domainMapper.toDomain(result, ads(page, result.criteria))
                // The status is read after updateOnReceive, so it reflects this page's counts.
                SearchResults(
                    results = rows,
                    criteria = result.criteria,
                    resultsCount = result.availableResultsCount,
                    savedSearchParams = result.savedSearchParams,
                    searchSaveableInfo = result.searchSaveableInfo,
                    status = metaData.status,
                ).also { current = it }.let { success(it) }
            }
            is Error -> {
                // A failed page leaves the counts as they were, so the screen can go on paging.
                metaData.updateOnReceive(metaData.total ?: 0, metaData.receivedCount)
                // The error is returned as it came and current is left alone, so a failed next
                // page keeps the rows already shown.
                answer
            }
        }
    }

    /** Adverts that can't be had leave the page without them. */
    private suspend fun ads(page: Int, criteria: PropertySearchCriteria): List<SearchResultDomain> {
        // Every transaction type other than RENT, UNKNOWN included, asks for buy adverts.
        val channel = if (criteria.transactionType == TransactionType.RENT) Channel.RENT else Channel.BUY
        val answer = adsUseCase.invoke(page, criteria.location.identifier, channel)
        // Any answer other than a success becomes an empty list.
        return (answer as? AdsSuccess)?.value.orEmpty()
    }

    /**
     * Null when the call fails, and also when it succeeds with no properties.
     */
    override suspend fun soldByMe(criteria: PropertySearchCriteria): SoldByMeInfo? =
        (soldByMeUseCase.invoke(criteria.location.identifier, criteria.filters.maxPrice?.toLong()) as? Success)
            ?.value
            ?.takeIf { it.properties.isNotEmpty() }

    override suspend fun save(
        id: Long,
        screenName: ScreenName,
        channel: ScreenChannel,
    ): Answer<SavedPropertiesListsInfo?, SavePropertyError> =
        savePropertyUseCase.save(id, screenName, channel).also {
            // The row changes only on Success; the answer goes back to the caller unchanged either
            // way.
            if (it is Success) change(id) { property -> property.copy(isSaved = true) }
        }

    override suspend fun unsave(
        id: Long,
        screenName: ScreenName,
        channel: ScreenChannel,
    ): Answer<UnsavePropertyResult, SavePropertyError> =
        unsavePropertyUseCase.unsaveProperty(id, screenName, channel).also {
            // Only a PropertyUnsaved result clears the row's saved flag; any other kind of result
            // leaves the row as it was.
            if (it is Success && it.value is UnsavePropertyResult.PropertyUnsaved) {
                change(id) { property -> property.copy(isSaved = false) }
            }
        }

    override suspend fun setHidden(id: Long, hidden: Boolean): Result<Unit> =
        hidePropertyUseCase.setHidden(id, hidden).onSuccess {
            // onSuccess runs only when the hide call succeeds, so a failure leaves the row's
            // isHidden as it was.
            change(id) { property -> property.copy(isHidden = hidden) }
        }

    private fun change(id: Long, change: (com.cytezo.android.modules.propertysearch.domain.entity.modern.PropertyResult) -> com.cytezo.android.modules.propertysearch.domain.entity.modern.PropertyResult) {
        // Does nothing while current is null. Otherwise current is replaced by a copy whose rows
        // come from the mapper, with only the matching PropertyResult passed through change.
        current = current?.let { it.copy(results = domainMapper.update(it.results, id, change)) }
    }

    /**
     * The carousel and showcase view logs are passed through as given; this class keeps no state
     * for them.
     */
    override suspend fun propertyCarouselViewed(tracking: CarouselAdsTracking, transactionType: TransactionType) =
        logAdvertUseCase.propertyCarouselViewed(tracking, transactionType)

    override suspend fun developerCarouselViewed(tracking: CarouselAdsTracking, transactionType: TransactionType) =
        logAdvertUseCase.developerCarouselViewed(tracking, transactionType)

    override suspend fun agentCarouselViewed(tracking: CarouselAdsTracking, transactionType: TransactionType) =
        logAdvertUseCase.agentCarouselViewed(tracking, transactionType)

    override suspend fun showcaseMeViewed(tracking: ShowcaseMeTracking, transactionType: TransactionType) =
        logAdvertUseCase.showcasemeViewed(tracking, transactionType)
}
