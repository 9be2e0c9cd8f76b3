package com.cytezo.android.modules.home.presentation

import com.cytezo.android.modules.home.presentation.ui.compose.HomepageAdUi

/**
 * Everything the homepage shows. recentlyViewedCarousel is null while the carousel is off or empty.
 */
internal data class HomepageStateUi(
    val statusBarStyle: StatusBarStyle,
    val headerModel: HomepageHeaderModel,
    val adUis: List<HomepageAdUi>,
    val isPassingMortgageInPrincipleVisible: Boolean,
    val recentlyViewedCarousel: RecentlyViewedCarouselUi? = null,
)
