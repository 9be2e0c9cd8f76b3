/*
 * Declares a contract that turns property-search input into sets of analytics properties. One
 * method maps whole search criteria; the other maps search filters together with a screen channel.
 * Because both return a Set, equal properties appear only once in each result.
 */
package com.cytezo.track.domain.filter

import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.PropertySearchFilters
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.ScreenChannel

interface SearchCriteriaExtrasMapper {

    fun locationExtras(criteria: PropertySearchCriteria): Set<AnalyticsProperty>

    fun screenViewExtras(
        filters: PropertySearchFilters,
        channel: ScreenChannel,
    ): Set<AnalyticsProperty>
}
