/*
 * Groups the callbacks a search results screen can raise into one immutable value, so a single
 * object can be passed down to property cards, sold-by-me items, ad carousels and showcase items
 * instead of each handler separately. The class holds no state and invokes nothing itself.
 * Property-card events are keyed by the property id, and most of them also carry PropertyInfo.
 * Sold-by-me, ad and showcase events are keyed by an item index or carry only a
 * CarouselAdsTracking.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.mapper

import com.cytezo.android.kanso.imagecarousel.SwipeDirection
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeEvent
import com.cytezo.android.modules.product.soldbyme.presentation.SoldByMeCarouselDirection
import com.cytezo.android.modules.propertysearch.domain.entity.modern.CarouselAdsTracking
import com.cytezo.android.modules.propertysearch.domain.entity.modern.ShowcaseMeTracking
import com.cytezo.domain.search.PropertySummary
import com.cytezo.domain.track.PropertyInfo

/**
 * As a data class, equals, hashCode and copy work component by component over the function values,
 * so copy can replace one handler and keep all the others. Every property is a required
 * constructor argument with no default, so a caller must supply all of them, even if only as no-op
 * lambdas. The swipe callbacks for property, developer and agent ads receive only the
 * CarouselAdsTracking, with no index. The click and view callbacks for developer and agent ads
 * also report whether the video was skipped.
 */
data class SearchResultsActions(
    val onPropertyClicked: (propertyId: Int, listingName: PropertySummary, searchCardInfoData: PropertyInfo) -> Unit,
    val onPropertyViewed: (propertyId: Int, listingName: PropertySummary) -> Unit,
    val onSaveClicked: (propertyId: Int, searchCardInfoData: PropertyInfo) -> Unit,
    val onEmailClicked: (propertyId: Int, propertyEnquiryInfo: PropertyEnquiryInfo, searchCardInfoData: PropertyInfo) -> Unit,
    val onCallClicked: (
        propertyId: Int,
        propertySummary: PropertySummary,
        searchCardInfoData: PropertyInfo,
    ) -> Unit,
    val onVisibilityClicked: (
        propertyId: Int,
        searchCardInfoData: PropertyInfo,
    ) -> Unit,
    val onImageCarouselSwiped: (propertyId: Int, imageIndex: Int, searchCardInfoData: PropertyInfo, swipeDirection: SwipeDirection) -> Unit,
    val onHideFeedbackClicked: (propertyId: Int, searchCardInfoData: PropertyInfo, feedback: String) -> Unit,
    val onSoldByMeEvent: (event: SoldByMeEvent) -> Unit,
    val onSoldByMeLinkClicked: (index: Int, link: String) -> Unit,
    val onSoldByMeViewed: (index: Int) -> Unit,
    val onSoldByMeCarouselSwiped: (currentItem: Int, direction: SoldByMeCarouselDirection) -> Unit,
    val onSoldByMeCallClicked: (index: Int) -> Unit,
    val onPropertyCarouselViewed: (index: Int, isPremiumOrFeaturedListing: Boolean) -> Unit,
    val onPropertyAdClicked: (index: Int, advertId: Long, name: String, carouselAdsTracking: CarouselAdsTracking) -> Unit,
    val onPropertyAdSwiped: (carouselAdsTracking: CarouselAdsTracking) -> Unit,
    val onDeveloperAdClicked: (
        index: Int,
        isVideoSkipped: Boolean,
        advertId: Long,
        website: String,
        carouselAdsTracking: CarouselAdsTracking,
    ) -> Unit,
    val onDeveloperAdTsAndCsClicked: (url: String) -> Unit,
    val onDeveloperAdViewed: (index: Int, isVideoSkipped: Boolean) -> Unit,
    val onDeveloperAdSwiped: (carouselAdsTracking: CarouselAdsTracking) -> Unit,
    val onDeveloperAdVideoClicked: (
        index: Int,
        url: String,
        carouselAdsTracking: CarouselAdsTracking,
    ) -> Unit,
    val onShowcaseMeViewed: (index: Int) -> Unit,
    val onShowcaseMeClicked: (
        index: Int,
        advertId: Long,
        adUrl: String,
        showcaseMeTracking: ShowcaseMeTracking,
    ) -> Unit,
    val onAgentAdClicked: (index: Int, isVideoSkipped: Boolean, advertId: Long, website: String, carouselAdsTracking: CarouselAdsTracking) -> Unit,
    val onAgentAdViewed: (index: Int, isVideoSkipped: Boolean) -> Unit,
    val onAgentAdSwiped: (carouselAdsTracking: CarouselAdsTracking) -> Unit,
    val onAgentAdVideoClicked: (index: Int, url: String, carouselAdsTracking: CarouselAdsTracking) -> Unit,
    val onEditKeywordsClicked: () -> Unit,
)
