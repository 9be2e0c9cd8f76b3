/*
 * Builds GA action events for the home screen and passes each one to the tracking use case. All
 * events use the general channel and the Home screen, but they differ in type and extras. Carousel
 * swipes carry the direction and position, and banner taps carry the URL and position. Advert taps
 * and views use the fixed ad-slot module and the advert's analytics value. getBannerType maps each
 * homepage subtype to the module label that carousel and banner events use.
 */
package com.cytezo.android.modules.localhomepage.domain.track

import com.cytezo.android.modules.localhomepage.domain.entity.LocalHomepage
import com.cytezo.track.domain.entity.CarouselInput
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkHeader
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.ListPosition
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.entity.VisType
import com.cytezo.track.domain.usecase.TrackingUseCase

class LocalHomepageGaTracker(
    private val useCase: TrackingUseCase,
) {
    /**
     * isNext picks the label, so a forward swipe with position 2 sends CarouselInput("next") with
     * ListPosition(2).
     */
    suspend fun trackSlideCarousel(localHomepage: LocalHomepage, position: Int, isNext: Boolean) {
        TrackingEvent.Action(
            type = EventType.SlideCarousel,
            channel = ScreenChannel.GENERAL,
            screenName = ScreenName.Home,
            extras = setOf(
                CarouselInput(if (isNext) NEXT else PREVIOUS),
                ListPosition(position),
                Gesture(type = GestureType.SWIPE),
                Module(localHomepage.getBannerType()),
            ),
        ).let { useCase(it) }
    }

    /**
     * The url is passed in separately. LocalHomePageTracker supplies homepage.link.url.
     */
    suspend fun trackNavigation(localHomepage: LocalHomepage, position: Int, url: String) {
        TrackingEvent.Action(
            type = EventType.ClickBanner,
            channel = ScreenChannel.GENERAL,
            screenName = ScreenName.Home,
            extras = setOfNotNull(
                LinkUrl(url),
                ListPosition(position),
                Gesture(type = GestureType.TAP),
                Module(localHomepage.getBannerType()),
                LinkType.navigation,
            ),
        ).let { useCase(it) }
    }

    /**
     * The analytics value fills both the header and the text, and the module is the fixed ad slot
     * rather than a banner label.
     */
    suspend fun trackAdvertNavigation(advert: LocalHomepage.Advert) {
        TrackingEvent.Action(
            type = EventType.ClickImage,
            channel = ScreenChannel.GENERAL,
            screenName = ScreenName.Home,
            extras = setOfNotNull(
                LinkUrl(advert.link.url),
                LinkHeader(advert.analytics),
                LinkText(advert.analytics),
                Gesture(type = GestureType.TAP),
                Module(HOME_SCREEN_AD_SLOT),
                LinkType.navigation,
            ),
        ).let { useCase(it) }
    }

    /**
     * Visibility event whose VisType carries the advert's analytics value.
     */
    suspend fun advertViewed(advert: LocalHomepage.Advert) {
        TrackingEvent.Action(
            type = EventType.Visibility,
            channel = ScreenChannel.GENERAL,
            screenName = ScreenName.Home,
            extras = setOfNotNull(Module(HOME_SCREEN_AD_SLOT), VisType(advert.analytics)),
        ).let { useCase(it) }
    }
}

/**
 * The when has no else branch, so it must cover every LocalHomepage subtype, and a new subtype
 * needs its own label here.
 */
internal fun LocalHomepage.getBannerType(): String {
    return when (this) {
        is LocalHomepage.Rightmove -> BANNER_RM
        is LocalHomepage.Advert -> BANNER_ADVERT
        is LocalHomepage.Customer -> BANNER_CUSTOMER
        is LocalHomepage.GoogleAd -> BANNER_GA
    }
}

/**
 * Direction labels that trackSlideCarousel sends in CarouselInput.
 */
internal const val NEXT = "next"
internal const val PREVIOUS = "previous"

/**
 * Module labels returned by getBannerType, one for each subtype.
 */
private const val BANNER_RM = "local homepage banner - RM destination"
private const val BANNER_ADVERT = "local homepage banner - advertiser destination"
private const val BANNER_CUSTOMER = "local homepage banner - customer destination"
private const val BANNER_GA = "local homepage banner - Google Ads destination"

internal const val HOME_SCREEN_AD_SLOT = "home screen ad slot"
