package com.cytezo.android.modules.propertysearch.domain.usecase

import com.cytezo.android.modules.propertysearch.domain.entity.modern.CarouselAdsTracking
import com.cytezo.android.modules.propertysearch.domain.entity.modern.SearchResults
import com.cytezo.android.modules.propertysearch.domain.entity.modern.ShowcaseMeTracking
import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeInfo
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.result.Answer
import com.cytezo.domain.savedproperty.SavePropertyError
import com.cytezo.domain.savedproperty.SavedPropertiesListsInfo
import com.cytezo.domain.savedproperty.UnsavePropertyResult
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName

/**
 * The results of one search screen: the first page of a search, the pages after it, and the
 * saves and hides of the properties shown, each reflected in the results given back after.
 */
interface SearchResultsUseCase {
    val current: SearchResults?

    suspend fun search(criteria: PropertySearchCriteria, sortType: SortType): Answer<SearchResults, Throwable>

    /** Null when no further page can be asked for (a request runs, or there is none). */
    suspend fun nextPage(): Answer<SearchResults, Throwable>?

    suspend fun soldByMe(criteria: PropertySearchCriteria): SoldByMeInfo?

    suspend fun save(id: Long, screenName: ScreenName, channel: ScreenChannel): Answer<SavedPropertiesListsInfo?, SavePropertyError>

    suspend fun unsave(id: Long, screenName: ScreenName, channel: ScreenChannel): Answer<UnsavePropertyResult, SavePropertyError>

    suspend fun setHidden(id: Long, hidden: Boolean): Result<Unit>

    suspend fun propertyCarouselViewed(tracking: CarouselAdsTracking, transactionType: TransactionType)

    suspend fun developerCarouselViewed(tracking: CarouselAdsTracking, transactionType: TransactionType)

    suspend fun agentCarouselViewed(tracking: CarouselAdsTracking, transactionType: TransactionType)

    suspend fun showcaseMeViewed(tracking: ShowcaseMeTracking, transactionType: TransactionType)
}
