/*
 * Builds analytics events for the keyword filter screen and hands each one to TrackingUseCase
 * through background. A tracker is created per CriteriaConfig through the assisted Factory, and
 * the config is turned into a ScreenChannel that every event reuses. registerScreen sends a screen
 * view. keywordAdded and keywordRemoved both go through trackKeywordEvent, which builds the
 * property set and sends the action.
 */
package com.cytezo.filter.keyword.domain

import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.filter.filter.domain.toAnalyticsChannel
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FilterLabel
import com.cytezo.track.domain.entity.FilterValue
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

private const val KEYWORD_PREFIX = "keyword sort - "

private const val KEYWORD_SUFFIX_SUGGESTED = "suggested"

private const val KEYWORD_SUFFIX_PROMPTED = "prompted"

class KeywordTracker @AssistedInject constructor(
    private val useCase: TrackingUseCase,
    @Assisted private val config: CriteriaConfig,
    dispatchers: CoroutineDispatchers,
) : DisposableCoroutineScope(dispatchers) {

    interface Factory {
        fun create(config: CriteriaConfig): KeywordTracker
    }

    /**
     * Worked out once at construction, because config is fixed for this instance.
     */
    private val channel: ScreenChannel = config.toAnalyticsChannel()

    fun registerScreen() {
        background {
            val event = TrackingEvent.ScreenView(screenName = ScreenName.Keywords, channel = channel)
            useCase.invoke(event)
        }
    }

    /**
     * The label becomes "keyword sort - suggested" when isSuggested is true, and "keyword sort -
     * prompted" otherwise.
     */
    fun keywordAdded(keyword: String, isSuggested: Boolean) = trackKeywordEvent(
        eventType = EventType.PropertySearchFiltersAddFilter,
        keyword = keyword,
        label = KEYWORD_PREFIX + when (isSuggested) {
            true -> KEYWORD_SUFFIX_SUGGESTED
            false -> KEYWORD_SUFFIX_PROMPTED
        },
    )

    /**
     * A removal passes no label, so its event has no FilterLabel property.
     */
    fun keywordRemoved(keyword: String) = trackKeywordEvent(
        eventType = EventType.PropertySearchFiltersDeleteFilter,
        keyword = keyword,
    )

    private fun trackKeywordEvent(
        eventType: EventType,
        keyword: String,
        label: String? = null,
    ) {
        // setOfNotNull drops the null from label?.let, so removals carry three properties and
        // additions carry four.
        val properties: Set<AnalyticsProperty> = setOfNotNull(
            label?.let {
                FilterLabel(label)
            },
            Gesture(GestureType.TAP),
            Module("keyword section"),
            FilterValue(keyword),
        )
        val event = TrackingEvent.Action(
            type = eventType,
            channel = channel,
            screenName = ScreenName.Keywords,
            extras = properties,
        )
        // The event is built on the caller's thread, and only the use case call goes through
        // background.
        background { useCase.invoke(event) }
    }
}
