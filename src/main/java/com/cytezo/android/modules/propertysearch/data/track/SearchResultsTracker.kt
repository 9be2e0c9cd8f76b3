/*
 * Sends analytics events for the property search results screen through TrackingUseCase, each one
 * a ScreenView or Action whose channel comes from the criteria's transaction type and whose extras
 * start from the criteria's location extras. Most public methods differ only in event type, module
 * tag and link extras. Property card clicks go through trackClickCardAction, and advert banner
 * views and clicks go through sendAdSawEvent and sendAdClickEvent. The screen name is read from
 * the mutable viewType, so events sent after changeViewType carry the new screen. The instance
 * also keeps the last tracked results display, the swiped property ids and a one-shot marketing
 * flag, and uses them to drop repeated events for as long as it lives.
 */
package com.cytezo.android.modules.propertysearch.data.track

import com.cytezo.android.kanso.imagecarousel.SwipeDirection
import com.cytezo.android.modules.product.soldbyme.presentation.SoldByMeCarouselDirection
import com.cytezo.android.modules.propertysearch.domain.toAnalyticsChannel
import com.cytezo.android.modules.propertysearch.domain.track.SearchResultModule
import com.cytezo.android.modules.propertysearch.domain.track.SearchResultsSignInSource
import com.cytezo.android.modules.propertysearch.domain.track.SearchResultsTrackerType
import com.cytezo.android.modules.saved.hub.domain.CreateListTracker
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.savedproperty.SavedPropertiesModule
import com.cytezo.domain.track.PropertyInfo
import com.cytezo.track.data.PropertyInfoExtrasMapper
import com.cytezo.track.domain.entity.BannerInfo
import com.cytezo.track.domain.entity.CarouselInput
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FilterValue
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.ImageNumber
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.ListPosition
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.Retargeted
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.SortKeyword
import com.cytezo.track.domain.entity.TotalResultCount
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.filter.SearchCriteriaExtrasMapper
import com.cytezo.track.domain.marketing.MarketingEvent
import com.cytezo.track.domain.usecase.MarketingTrackingUseCase
import com.cytezo.track.domain.usecase.TrackingUseCase
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Built through Factory with an initial view type. viewType is a var because changeViewType
 * replaces it, and the other dependencies only build and send events.
 */
class SearchResultsTracker(
  private val listTracker: CreateListTracker,
  private val useCase: TrackingUseCase,
  private var viewType: SearchResultsTrackerType,
  private val criteriaMapper: SearchCriteriaExtrasMapper,
  private val propertyMapper: PropertyInfoExtrasMapper,
  private val marketingTracking: MarketingTrackingUseCase,
  private val remoteConfigUseCase: RemoteConfigUseCase,
) {

  /**
   * Callers can always append the result: it holds Retargeted only when the NSARetargeting config
   * is enabled and a value was passed, and is empty otherwise. With the config enabled, retargeted
   * = false gives setOf(Retargeted(false)) and null gives an empty set. With the config disabled,
   * every input gives an empty set.
   */
  private fun retargetedExtra(retargeted: Boolean?): Set<Retargeted> {
    // The config is read on every call here rather than kept in a field.
    return if (remoteConfigUseCase.getConfig(RemoteConfig.NSARetargeting::class.java).enabled && retargeted != null) setOf(Retargeted(retargeted))
    else emptySet()
  }

  /**
   * Two-state record of the last ResultsDisplayed event, which resultsDisplayed checks to decide
   * whether a new event is needed.
   */
  private interface ResultsDisplayedStatus {
    fun trackingRequired(criteria: PropertySearchCriteria, count: Int): Boolean

    object NotTracked : ResultsDisplayedStatus {
      /**
       * No event has been sent yet, so the first display is always tracked.
       */
      override fun trackingRequired(criteria: PropertySearchCriteria, count: Int): Boolean = true
    }

    /**
     * Holds the criteria and count last sent and asks for tracking when either differs, with
     * criteria compared by equals. Example: Tracked(c, 20) returns false for (c, 20), and true for
     * (c, 21) or for other criteria with 20.
     */
    data class Tracked(val criteria: PropertySearchCriteria, val count: Int) : ResultsDisplayedStatus {
      override fun trackingRequired(criteria: PropertySearchCriteria, count: Int): Boolean =
        this.criteria != criteria || this.count != count
    }
  }

  /**
   * Starts as NotTracked and is never set back to it, so after the first event only a change in
   * criteria or count sends another.
   */
  private var resultsDisplayedStatus: ResultsDisplayedStatus = ResultsDisplayedStatus.NotTracked

  // Carousel swipes are tracked only once per property
  private val swipedProperties = mutableSetOf<Long>()
  /**
   * getAndSet reads and sets the flag in one atomic step. Even if resultsDisplayed runs
   * concurrently, SearchPerformed is sent at most once per tracker instance.
   */
  private val marketingTracked = AtomicBoolean(false)

  /**
   * Computed on each read from the current viewType, so every event built afterwards uses
   * whichever view type was set last.
   */
  val screenName: ScreenName
    get() = viewType.screenName

  /**
   * Only the view type is replaced. The results-display status, the swiped ids and the marketing
   * flag carry over to the new view.
   */
  fun changeViewType(viewType: SearchResultsTrackerType) {
    this.viewType = viewType
  }

  /**
   * The channel is computed once and used both for the event and for the filter extras, which are
   * appended to the location extras.
   */
  suspend fun registerView(criteria: PropertySearchCriteria) {
    val channel = criteria.transactionType.toAnalyticsChannel()
    useCase.invoke(
      TrackingEvent.ScreenView(
        screenName = screenName,
        channel = channel,
        extras = criteriaMapper.locationExtras(criteria) + criteriaMapper.screenViewExtras(criteria.filters, channel),
      )
    )
  }

  /**
   * The marketing event and the ResultsDisplayed event are deduplicated separately. The first is
   * sent on the first call whatever the counts, and the second whenever criteria or count change.
   */
  suspend fun resultsDisplayed(criteria: PropertySearchCriteria, count: Int) {
    // The first call sees false and sends. Every later call sees true, including after
    // changeViewType.
    if (!marketingTracked.getAndSet(true)) {
      marketingTracking.track(MarketingEvent.SearchPerformed(criteria.transactionType))
    }

    // Only track again when the criteria or the result count has changed
    if (resultsDisplayedStatus.trackingRequired(criteria, count)) {
      // The status is set before the suspending invoke. A repeat call with the same values made
      // while the event is being sent is therefore skipped, and a failure in invoke still leaves
      // these values marked as tracked.
      resultsDisplayedStatus = ResultsDisplayedStatus.Tracked(criteria, count)
      // TotalResultCount carries the count that was compared above. A count of 0 is tracked like
      // any other value.
      useCase.invoke(
        TrackingEvent.Action(
          type = EventType.ResultsDisplayed,
          channel = criteria.transactionType.toAnalyticsChannel(),
          screenName = screenName,
          extras = criteriaMapper.locationExtras(criteria) + TotalResultCount(count)
        )
      )
    }
  }

  /**
   * The chosen sort tag is recorded as a FilterValue under the Header module.
   */
  suspend fun sortApplied(criteria: PropertySearchCriteria, tag: String) {
    useCase.invoke(
      TrackingEvent.Action(
        type = EventType.PropertySearchFiltersAddSort,
        channel = criteria.transactionType.toAnalyticsChannel(),
        screenName = screenName,
        extras = criteriaMapper.locationExtras(criteria) + Module(SearchResultModule.Header.tag) + FilterValue(tag) + Gesture(
          GestureType.TAP
        )
      )
    )
  }

  /**
   * Adds the property's extras from propertyMapper and its list position, under the card-actions
   * module.
   */
  suspend fun clickedToCall(criteria: PropertySearchCriteria, propertyInfo: PropertyInfo, position: Int) {
    useCase.invoke(
      TrackingEvent.Action(
        type = EventType.PropertyCardClickToCall,
        channel = criteria.transactionType.toAnalyticsChannel(),
        screenName = screenName,
        extras = criteriaMapper.locationExtras(criteria) + propertyMapper.propertyInfoExtras(propertyInfo) + Gesture(GestureType.TAP) + Module(
          SearchResultModule.PropertyCardActions.tag
        ) + ListPosition(position)
      )
    )
  }

  /**
   * Unlike clickedToCall, this event carries no Module extra, only the property extras, the tap
   * gesture and the position.
   */
  suspend fun propertyHidden(criteria: PropertySearchCriteria, propertyInfo: PropertyInfo, position: Int) {
    useCase.invoke(
      TrackingEvent.Action(
        type = EventType.PropertyCardHideProperty,
        channel = criteria.transactionType.toAnalyticsChannel(),
        screenName = screenName,
        extras = criteriaMapper.locationExtras(criteria) + propertyMapper.propertyInfoExtras(propertyInfo) + Gesture(GestureType.TAP) + ListPosition(
          position
        )
      )
    )
  }

  /**
   * The attempt is sent as a generic ClickCard with a hide link type. propertyHidden sends its own
   * event type for the completed hide.
   */
  suspend fun propertyHideAttempt(criteria: PropertySearchCriteria, propertyInfo: PropertyInfo, position: Int) {
    trackClickCardAction(
      criteria = criteria,
      propertyInfo = propertyInfo,
      linkType = LinkType.hide,
      module = Module(SearchResultModule.HideProperty.tag),
      listPosition = ListPosition(position)
    )
  }

  /**
   * Reverses a hide as a ClickCard with link type "show" under the ShowProperty module.
   */
  suspend fun showProperty(criteria: PropertySearchCriteria, propertyInfo: PropertyInfo, position: Int) {
    trackClickCardAction(
      criteria = criteria,
      propertyInfo = propertyInfo,
      linkType = LinkType("show"),
      module = Module(SearchResultModule.ShowProperty.tag),
      listPosition = ListPosition(position)
    )
  }

  /**
   * The chosen reason string is sent as LinkText, next to the same hide link type that
   * propertyHideAttempt uses.
   */
  suspend fun hidePropertyFeedback(criteria: PropertySearchCriteria, propertyInfo: PropertyInfo, position: Int, reason: String) {
    trackClickCardAction(
      criteria = criteria,
      propertyInfo = propertyInfo,
      linkText = LinkText(reason),
      linkType = LinkType.hide,
      module = Module(SearchResultModule.HidePropertyReason.tag),
      listPosition = ListPosition(position)
    )
  }

  /**
   * A logged-out user gets LinkUrl set to the Login tag and link type save_logged_out. A logged-in
   * user gets a null url, which trackClickCardAction drops, and save_logged_in.
   */
  suspend fun savePropertyAttempt(criteria: PropertySearchCriteria, propertyInfo: PropertyInfo, position: Int, isUserAuthenticated: Boolean) {
    trackClickCardAction(
      criteria = criteria,
      propertyInfo = propertyInfo,
      linkUrl = if (!isUserAuthenticated) LinkUrl(ScreenName.Login.tag) else null,
      linkType = if (isUserAuthenticated) LinkType("save_logged_in") else LinkType("save_logged_out"),
      module = Module(SearchResultModule.SaveProperty.tag),
      listPosition = ListPosition(position)
    )
  }

  /**
   * screenName is still the current view and LinkUrl is the target view's screen for this channel.
   * If changeViewType ran before this call, both would name the destination.
   */
  suspend fun navigateToResultsView(criteria: PropertySearchCriteria, newViewType: SearchResultsTrackerType) {
    useCase.invoke(
      TrackingEvent.Action(
        type = EventType.ClickCard,
        channel = criteria.transactionType.toAnalyticsChannel(),
        screenName = screenName,
        extras = criteriaMapper.locationExtras(criteria) + LinkText(newViewType.text) +
            LinkUrl(newViewType.screenName.fromChannel(criteria.transactionType.toAnalyticsChannel())) + LinkType.navigation + Gesture(GestureType.TAP) + Module(
          SearchResultModule.Header.tag
        )
      )
    )
  }

  /**
   * Destination is the Filters screen resolved for the criteria's channel, with the click
   * attributed to the Header module.
   */
  suspend fun navigateToFilters(criteria: PropertySearchCriteria) {
    navToFilterScreen(
      ScreenName.Filters.fromChannel(criteria.transactionType.toAnalyticsChannel()),
      criteria,
      SearchResultModule.Header
    )
  }

  /**
   * The module tells a tap from the keywords modal (KeywordsMigration) apart from one on the
   * edit-keywords control.
   */
  suspend fun navigateToKeywords(criteria: PropertySearchCriteria, fromModal: Boolean) {
    navToFilterScreen(
      ScreenName.Keywords.fromChannel(criteria.transactionType.toAnalyticsChannel()),
      criteria,
      module = if (fromModal) SearchResultModule.KeywordsMigration else SearchResultModule.EditKeywords
    )
  }

  /**
   * Shared ClickButton event for filter and keyword navigation. destination is an already resolved
   * screen string, sent as LinkUrl.
   */
  private suspend fun navToFilterScreen(destination: String, criteria: PropertySearchCriteria, module: SearchResultModule) {
    useCase.invoke(
      TrackingEvent.Action(
        type = EventType.ClickButton,
        channel = criteria.transactionType.toAnalyticsChannel(),
        screenName = screenName,
        extras = criteriaMapper.locationExtras(criteria) + LinkUrl(destination) + LinkType.navigation + Gesture(GestureType.TAP) + Module(module.tag)
      )

    )
  }

  /**
   * The url records where the tap leads: SaveSearch when signed in, Login otherwise. The LinkText
   * is the same in both cases.
   */
  suspend fun navigateToSaveSearch(criteria: PropertySearchCriteria, isUserAuthenticated: Boolean) {
    val url = if (isUserAuthenticated) ScreenName.SaveSearch.tag else ScreenName.Login.tag
    useCase.invoke(
      TrackingEvent.Action(
        type = EventType.ClickButton,
        channel = criteria.transactionType.toAnalyticsChannel(),
        screenName = screenName,
        extras = criteriaMapper.locationExtras(criteria) + Gesture(GestureType.TAP) + Module(SearchResultModule.Header.tag) + LinkText("save search") + LinkUrl(
          url
        ) + LinkType.navigation
      )
    )
  }

  /**
   * The destination is the PropertyDetails screen resolved for the criteria's channel.
   */
  suspend fun navigateToPropertyDetails(criteria: PropertySearchCriteria, propertyInfo: PropertyInfo, position: Int) {
    trackClickCardAction(
      criteria = criteria,
      propertyInfo = propertyInfo,
      linkUrl = LinkUrl(ScreenName.PropertyDetails.fromChannel(criteria.transactionType.toAnalyticsChannel())),
      linkType = LinkType.navigation,
      module = Module(SearchResultModule.Property.tag),
      listPosition = ListPosition(position)
    )
  }

  /**
   * Same shape as navigateToPropertyDetails, but it points at ContactAgent and adds
   * FormFlow.requestDetails.
   */
  suspend fun navigateToContactEmail(criteria: PropertySearchCriteria, propertyInfo: PropertyInfo, position: Int) {
    trackClickCardAction(
      criteria = criteria,
      propertyInfo = propertyInfo,
      linkUrl = LinkUrl(ScreenName.ContactAgent.fromChannel(criteria.transactionType.toAnalyticsChannel())),
      linkType = LinkType.navigation,
      formFlow = FormFlow.requestDetails,
      module = Module(SearchResultModule.ContactAgent.tag),
      listPosition = ListPosition(position)
    )
  }

  /**
   * The module comes from the sign-in source's content tag, so one event type covers every sign-in
   * entry point on the screen.
   */
  suspend fun navigateToSignIn(criteria: PropertySearchCriteria, source: SearchResultsSignInSource) {
    useCase.invoke(
      TrackingEvent.Action(
        type = EventType.ClickButton,
        channel = criteria.transactionType.toAnalyticsChannel(),
        screenName = screenName,
        extras = criteriaMapper.locationExtras(criteria) +
            FormFlow.login + LinkUrl(ScreenName.Login.tag) + LinkType.navigation + Gesture(GestureType.TAP) +
            Module(source.content.tag)
      )
    )
  }

  /**
   * Always reported under PropertySearchGallery, whatever the current view type.
   */
  suspend fun swipeImageCarousel(
    criteria: PropertySearchCriteria,
    propertyInfo: PropertyInfo,
    newImagePosition: Int,
    direction: SwipeDirection,
    propertyPosition: Int
  ) {
    // add returns false when the id is already present. Only the first swipe per property id is
    // sent while this instance lives, so its ImageNumber and direction are those of the first
    // swipe. Later swipes in either direction are ignored.
    if (!swipedProperties.add(propertyInfo.id)) return
    useCase.invoke(
      TrackingEvent.Action(
        type = EventType.PropertyCardSlideCarousel,
        channel = criteria.transactionType.toAnalyticsChannel(),
        screenName = ScreenName.PropertySearchGallery,
        extras = criteriaMapper.locationExtras(criteria) + propertyMapper.propertyInfoExtras(propertyInfo) +
            CarouselInput(
              when (direction) {
                SwipeDirection.PREVIOUS -> "previous"
                SwipeDirection.NEXT -> "next"
              }
            ) +
            ImageNumber(newImagePosition) + Gesture(GestureType.SWIPE) + Module(SearchResultModule.PropertyCardImage.tag) + ListPosition(
          propertyPosition
        )
      )
    )
  }

  /**
   * The banner info joins label and position, e.g. position 3 gives "developer carousel - 3".
   */
  suspend fun onDevCarouselViewed(criteria: PropertySearchCriteria, position: Int, retargeted: Boolean) =
    sendAdSawEvent(criteria, "developer carousel - $position", retargeted)

  /**
   * The link text gets a suffix for where the user tapped. Position 2 with an image tap gives
   * "developer carousel - 2 - tap image", and a button tap gives "developer carousel - 2 - cta".
   * The module is the bare label without a position.
   */
  suspend fun onDevCarouselSelected(
    criteria: PropertySearchCriteria,
    position: Int,
    isImageClick: Boolean,
    destination: String,
    retargeted: Boolean
  ) = sendAdClickEvent(criteria, destination, "developer carousel - $position - ${isImageClick.nativeAdSelectionSuffix()}", "developer carousel", retargeted)

  /**
   * Like onDevCarouselSelected, but the url is the BranchAgents screen for the channel rather than
   * a caller-supplied destination.
   */
  suspend fun onDevCarouselBranchSelected(criteria: PropertySearchCriteria, position: Int, isImageClick: Boolean, retargeted: Boolean) = sendAdClickEvent(
    criteria = criteria,
    url = ScreenName.BranchAgents.fromChannel(criteria.transactionType.toAnalyticsChannel()),
    linkText = "developer carousel - $position - ${isImageClick.nativeAdSelectionSuffix()}",
    module = "developer carousel",
    retargeted = retargeted
  )


  /**
   * The retargeted flag is passed on and may add a Retargeted extra, depending on remote config.
   */
  suspend fun onPropertyCarouselViewed(criteria: PropertySearchCriteria, position: Int, retargeted: Boolean) =
    sendAdSawEvent(criteria, "property carousel - $position", retargeted)

  /**
   * A property picked from the carousel is recorded as going to PropertyDetails.
   * onPropertyCarouselSelected records a caller-supplied destination instead.
   */
  suspend fun onPropertyCarouselPropertySelected(criteria: PropertySearchCriteria, position: Int, retargeted: Boolean) = sendAdClickEvent(
    criteria = criteria,
    url = ScreenName.PropertyDetails.fromChannel(criteria.transactionType.toAnalyticsChannel()),
    linkText = "property carousel - $position",
    module = "property carousel",
    retargeted = retargeted
  )

  /**
   * Same link text and module as the property selection above, differing only in the url.
   */
  suspend fun onPropertyCarouselSelected(criteria: PropertySearchCriteria, position: Int, destination: String, retargeted: Boolean) = sendAdClickEvent(
    criteria = criteria,
    url = destination,
    linkText = "property carousel - $position",
    module = "property carousel",
    retargeted = retargeted
  )

  /**
   * No retargeted value is passed, so showcase me views never carry a Retargeted extra.
   */
  suspend fun onShowcaseMeViewed(criteria: PropertySearchCriteria, position: Int) =
    sendAdSawEvent(criteria, "showcase me - $position")

  /**
   * The caller's destination is sent as LinkUrl. As with every showcase me event, there is no
   * retargeting extra.
   */
  suspend fun onShowcaseMeSelected(criteria: PropertySearchCriteria, position: Int, destination: String) =
    sendAdClickEvent(criteria, destination, "showcase me - $position", "showcase me")

  /**
   * The url is the BranchAgents screen resolved for the criteria's channel.
   */
  suspend fun onShowcaseMeBranchSelected(criteria: PropertySearchCriteria, position: Int) = sendAdClickEvent(
    criteria = criteria,
    url = ScreenName.BranchAgents.fromChannel(criteria.transactionType.toAnalyticsChannel()),
    linkText = "showcase me - $position",
    module = "showcase me"
  )

  /**
   * The link is sent as given, with the link text suffixed by tap image or cta, as for the
   * developer carousel.
   */
  suspend fun onAgentCarouselSelected(criteria: PropertySearchCriteria, position: Int, isImageClick: Boolean, link: String, retargeted: Boolean) = sendAdClickEvent(
    criteria = criteria,
    url = link,
    linkText = "agent carousel - $position - ${isImageClick.nativeAdSelectionSuffix()}",
    module = "agent carousel",
    retargeted = retargeted
  )

  /**
   * Branch taps from the agent carousel point at the BranchAgents screen rather than a given link.
   */
  suspend fun onAgentCarouselBranchSelected(
    criteria: PropertySearchCriteria,
    position: Int,
    isImageClick: Boolean,
    retargeted: Boolean
  ) = sendAdClickEvent(
    criteria = criteria,
    url = ScreenName.BranchAgents.fromChannel(criteria.transactionType.toAnalyticsChannel()),
    linkText = "agent carousel - $position - ${isImageClick.nativeAdSelectionSuffix()}",
    module = "agent carousel", retargeted = retargeted
  )

  /**
   * Banner info is "agent carousel - <position>", so views at different positions are told apart.
   */
  suspend fun onAgentCarouselViewed(criteria: PropertySearchCriteria, position: Int, retargeted: Boolean) =
    sendAdSawEvent(criteria, "agent carousel - $position", retargeted)

  /**
   * A video play is reported as a banner click whose link text ends in "play button" rather than
   * an image or cta suffix.
   */
  suspend fun onAgentCarouselVideoPlayed(criteria: PropertySearchCriteria, position: Int, link: String, retargeted: Boolean) = sendAdClickEvent(
    criteria = criteria,
    url = link,
    linkText = "agent carousel - $position - play button",
    module = "agent carousel",
    retargeted = retargeted
  )


  /**
   * Mirrors onAgentCarouselVideoPlayed with the developer carousel label.
   */
  suspend fun onDeveloperCarouselVideoPlayed(criteria: PropertySearchCriteria, position: Int, link: String, retargeted: Boolean) = sendAdClickEvent(
    criteria = criteria,
    url = link,
    linkText = "developer carousel - $position - play button",
    module = "developer carousel",
    retargeted = retargeted
  )

  /**
   * Sold by me link clicks never carry a retargeting extra.
   */
  suspend fun onSoldByMeLinkClicked(criteria: PropertySearchCriteria, position: Int, link: String) =
    sendAdClickEvent(criteria, link, "sold by me - $position", "sold by me")

  suspend fun onSoldByMeViewed(criteria: PropertySearchCriteria, position: Int) =
    sendAdSawEvent(criteria, "sold by me - $position")

  /**
   * Unlike the banner clicks, the position is part of the module, e.g. "sold by me - 4", and no
   * link extras are added.
   */
  suspend fun onSoldByMeCallClicked(criteria: PropertySearchCriteria, position: Int) {
    useCase.invoke(
      TrackingEvent.Action(
        type = EventType.SoldByMeClickToCall,
        channel = criteria.transactionType.toAnalyticsChannel(),
        screenName = screenName,
        extras = criteriaMapper.locationExtras(criteria) + Gesture(GestureType.TAP) + Module("sold by me - $position")
      )
    )
  }

  /**
   * The direction is mapped to the same previous/next strings as the image carousel. Every swipe
   * is sent, with no dedupe.
   */
  suspend fun onSoldByMeCarouselSwiped(criteria: PropertySearchCriteria, direction: SoldByMeCarouselDirection, position: Int) {
    useCase.invoke(
      TrackingEvent.Action(
        type = EventType.SoldByMeSlideCarousel,
        channel = criteria.transactionType.toAnalyticsChannel(),
        screenName = screenName,
        extras = criteriaMapper.locationExtras(criteria) + Gesture(GestureType.SWIPE) + CarouselInput(
          when (direction) {
            SoldByMeCarouselDirection.PREVIOUS -> "previous"
            SoldByMeCarouselDirection.NEXT -> "next"
          }
        ) + Module("sold by me - $position")
      )
    )
  }

  /**
   * The module tells an unsave from the action modal apart from one in the header.
   */
  suspend fun searchUnsaved(criteria: PropertySearchCriteria, fromModal: Boolean) {
    useCase.invoke(
      TrackingEvent.Action(
        type = EventType.PropertySearchUnsaveSearch,
        channel = criteria.transactionType.toAnalyticsChannel(),
        screenName = screenName,
        extras = criteriaMapper.locationExtras(criteria) + Gesture(GestureType.TAP) + Module(
          (if (fromModal) SearchResultModule.ActionModal.tag else SearchResultModule.Header.tag)
        )
      )
    )
  }

  /**
   * Keyword values are collected into a LinkedHashSet, which keeps their order and merges repeats.
   * Keywords with values garden, garden, garage give {garden, garage}. No keywords give an empty
   * SortKeyword.
   */
  suspend fun keywordFeedbackGiven(criteria: PropertySearchCriteria, isPositive: Boolean) {
    useCase.invoke(
      TrackingEvent.Action(
        type = EventType.ClickCard,
        channel = criteria.transactionType.toAnalyticsChannel(),
        screenName = screenName,
        extras = criteriaMapper.locationExtras(criteria) + Gesture(GestureType.TAP) + Module(SearchResultModule.KeywordsFeedback.tag) +
                LinkType.feedback + LinkText(if (isPositive) "positive" else "negative") +
                SortKeyword(criteria.filters.keywords.mapTo(linkedSetOf()) { it.value })
      )
    )
  }

  /**
   * The banner info string identifies the advert slot. retargeted defaults to null, so callers
   * that omit it never get a Retargeted extra.
   */
  private suspend fun sendAdSawEvent(criteria: PropertySearchCriteria, info: String, retargeted: Boolean? = null) {
    useCase.invoke(
      TrackingEvent.Action(
        type = EventType.SawSearchBanner,
        channel = criteria.transactionType.toAnalyticsChannel(),
        screenName = screenName,
        extras = criteriaMapper.locationExtras(criteria) + BannerInfo(info) + retargetedExtra(retargeted)
      )
    )
  }

  /**
   * Not suspending: it hands the CreateListSnackbar module, the current screen name and the
   * channel to the list tracker.
   */
  fun createListFromSnackbar(transactionType: TransactionType) {
    listTracker.navigateToCreateList(SavedPropertiesModule.CreateListSnackbar, screenName, transactionType.toAnalyticsChannel())
  }

  /**
   * Common banner click event. The module and link text are free strings built by the callers, and
   * the link type is always navigation.
   */
  private suspend fun sendAdClickEvent(
    criteria: PropertySearchCriteria,
    url: String,
    linkText: String,
    module: String,
    retargeted: Boolean? = null
  ) {
    useCase.invoke(
      TrackingEvent.Action(
        type = EventType.ClickBanner,
        channel = criteria.transactionType.toAnalyticsChannel(),
        screenName = screenName,
        extras = criteriaMapper.locationExtras(criteria) + LinkText(linkText) + LinkUrl(url) + LinkType.navigation + Gesture(GestureType.TAP) + Module(
          module
        ) + retargetedExtra(retargeted)
      )
    )
  }

  /**
   * setOfNotNull drops the optional parts a caller left null, so each click event carries only the
   * extras that apply, plus the property extras and a tap gesture.
   */
  private suspend fun trackClickCardAction(
    criteria: PropertySearchCriteria,
    propertyInfo: PropertyInfo,
    linkText: LinkText? = null,
    linkUrl: LinkUrl? = null,
    linkType: LinkType?,
    formFlow: FormFlow? = null,
    module: Module?,
    listPosition: ListPosition
  ) {
    useCase.invoke(
      TrackingEvent.Action(
        type = EventType.ClickCard,
        channel = criteria.transactionType.toAnalyticsChannel(),
        screenName = screenName,
        extras = criteriaMapper.locationExtras(criteria) + propertyMapper.propertyInfoExtras(propertyInfo) +
            setOfNotNull(linkText, linkUrl, linkType, formFlow, module, listPosition) +
            Gesture(GestureType.TAP)
      )
    )
  }

  /**
   * true gives "tap image" and false gives "cta". The result becomes the last part of the carousel
   * link texts.
   */
  private fun Boolean.nativeAdSelectionSuffix() = if (this) "tap image" else "cta"

  /**
   * Lets callers create a tracker for a given initial view type, which changeViewType can replace
   * later.
   */
  interface Factory {
    fun create(viewType: SearchResultsTrackerType): SearchResultsTracker
  }
}

private const val SEPARATOR = " - "

private const val SAVE_SEARCH = "save search"

private const val KEYWORD_FEEDBACK_POSITIVE = "positive"

private const val KEYWORD_FEEDBACK_NEGATIVE = "negative"

private const val CLICK_TYPE_SHOW = "show"

private const val CLICK_TYPE_SAVE_LOGGED_IN = "save_logged_in"

private const val CLICK_TYPE_SAVE_LOGGED_OUT = "save_logged_out"

private const val LABEL_CTA_SUFFIX = "cta"

private const val LABEL_IMAGE_CTA_SUFFIX = "tap image"

private const val LABEL_PLAY_BUTTON_SUFFIX = "play button"

private const val LABEL_PROPERTY_CAROUSEL = "property carousel"

private const val LABEL_AGENT_CAROUSEL = "agent carousel"

private const val LABEL_BANNER = "showcase me"

private const val LABEL_DEVELOPER_CAROUSEL = "developer carousel"

private const val LABEL_SOLD_BY_ME = "sold by me"
