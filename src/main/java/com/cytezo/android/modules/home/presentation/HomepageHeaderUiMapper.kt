package com.cytezo.android.modules.home.presentation

import androidx.compose.ui.graphics.Color
import com.cytezo.android.R
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.filter.filter.domain.SearchCriteriaResult
import android.graphics.Color as AndroidColor

/**
 * Builds the homepage header: the background image and scrim from remote config, and the search
 * widget's tabs (0 for sale, 1 to rent, 2 sold prices) from the latest search criteria.
 */
class HomepageHeaderUiMapper(
    private val remoteConfig: RemoteConfigUseCase,
) {
    /** The header before anything is read: no locations, default filters, the first tab. */
    fun getDefaultUi(): HomepageHeaderModel =
        getUi(
            lastSelectedTabIndex = 0,
            latestSearchCriteria = SearchCriteriaResult.Empty,
            hasActivityNotifications = null,
            showActivityCentreTooltip = false,
        )

    fun getUi(
        lastSelectedTabIndex: Int,
        latestSearchCriteria: SearchCriteriaResult,
        hasActivityNotifications: Boolean?,
        showActivityCentreTooltip: Boolean,
    ): HomepageHeaderModel {
        val bgImageConfig = remoteConfig.getConfig(RemoteConfig.HomepageBgImageConfig::class.java)
        val tabs = listOf(
            HomepageSearchWidgetTab.Property(
                titleRes = R.string.homepage_search_widget_buy_tab_title,
                ctaTextRes = R.string.homepage_search_widget_buy_cta_text,
                locationHintRes = R.string.homepage_search_widget_location_hint_residential,
                propertySearchCriteria = latestSearchCriteria.saleSearchCriteria,
            ),
            HomepageSearchWidgetTab.Property(
                titleRes = R.string.homepage_search_widget_rent_tab_title,
                ctaTextRes = R.string.homepage_search_widget_rent_cta_text,
                locationHintRes = R.string.homepage_search_widget_location_hint_residential,
                propertySearchCriteria = latestSearchCriteria.rentSearchCriteria,
            ),
            HomepageSearchWidgetTab.Sold(
                titleRes = R.string.homepage_search_widget_sold_tab_title,
                ctaTextRes = R.string.homepage_search_widget_sold_cta_text,
                locationHintRes = R.string.homepage_search_widget_location_hint_sold_prices,
                soldSearchCriteria = latestSearchCriteria.soldSearchCriteria,
            ),
        )
        return HomepageHeaderModel(
            phoneImageUrl = bgImageConfig.phoneImageUrl,
            tabletImageUrl = bgImageConfig.tabletImageUrl,
            backgroundScrimStartColor = Color(AndroidColor.parseColor(bgImageConfig.overlayStartColor)),
            tabs = tabs,
            // A stored index from a widget with other tabs falls back to the nearest tab.
            selectedTabIndex = lastSelectedTabIndex.coerceIn(0, tabs.lastIndex),
            hasUnreadActivity = hasActivityNotifications,
            showActivityCentreTooltip = showActivityCentreTooltip,
        )
    }
}
