@file:JvmName("LocalHomepageGaTrackerKt")

package com.cytezo.android.modules.localhomepage.domain.track

import com.cytezo.android.modules.localhomepage.domain.entity.LocalHomepage

/**
 * With no else branch, a new LocalHomepage subtype fails to compile here until it gets its own
 * label.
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
 * Sent as CarouselInput to give the swipe direction.
 */
internal const val NEXT = "next"
internal const val PREVIOUS = "previous"

private const val BANNER_RM = "local homepage banner - RM destination"
private const val BANNER_ADVERT = "local homepage banner - advertiser destination"
private const val BANNER_CUSTOMER = "local homepage banner - customer destination"
private const val BANNER_GA = "local homepage banner - Google Ads destination"

internal const val HOME_SCREEN_AD_SLOT = "home screen ad slot"
