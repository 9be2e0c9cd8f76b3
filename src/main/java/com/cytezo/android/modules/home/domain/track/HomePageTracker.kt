package com.cytezo.android.modules.home.domain.track

import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.track.domain.entity.ScreenChannel

/**
 * These constants are private to this file, so only code in HomePageTracker.kt can reference these
 * labels.
 */
private const val TAG_REQUEST_VALUATION = "request property valuation"
private const val LINK_TEXT_ACTIVITY_CENTRE_BELL = "activity centre bell"
private const val TAG_SAVED_SEARCHES = "saved searches & alerts"
private const val LINK_TEXT_LOCATION_BUTTON = "typeahead"
private const val LINK_TEXT_SEARCH_BUTTON_NO_LOCATION_RENT = "search homes to rent"
private const val LINK_TEXT_SEARCH_BUTTON_NO_LOCATION_BUY = "search homes for sale"
private const val LINK_TEXT_SEARCH_BUTTON_NO_LOCATION_SOLD = "search sold prices"
private const val LINK_TEXT_RENT_TAB = "rent"
private const val LINK_TEXT_BUY_TAB = "buy"
private const val LINK_TEXT_FILTERS_BUTTON = "filters"
private const val LINK_TEXT_SOLD_TAB = "sold"
private const val TAG_MORTGAGE_IN_PRINCIPLE_HOME = "mortgage in principle home"
private const val TAG_OVERSEAS = "overseas property search"
private const val HEADER_MORE_FROM_RIGHTMOVE = "more from rightmove"
private const val TAG_COMMERCIAL = "commercial property search"
private const val RENTER_CHECKLISTS = "renter checklists"
private const val SELF_CERT_CHECKLIST = "self cert checklist"
private const val HOMESCREEN_CHECKLIST_BUTTON = "homescreen checklist button"

/**
 * ForSale maps to BUYING and ToRent to LETTINGS. Every other criteria config, not only a sold one,
 * falls through to SOLD, so adding a new config type needs its own branch here.
 */
internal fun CriteriaConfig.toAnalyticsChannel() =
    when (this) {
        CriteriaConfig.ForSale -> ScreenChannel.BUYING
        CriteriaConfig.ToRent -> ScreenChannel.LETTINGS
        else -> ScreenChannel.SOLD
    }
