/*
 * Carries a featured customer's id, url and Channel as one SearchResultDomain result.
 */
package com.cytezo.android.modules.propertysearch.domain.entity.modern

import com.cytezo.android.modules.propertysearch.domain.entity.Channel

data class LegacyFeaturedCustomer(
    val id: String,
    val url: String,
    val channel: Channel,
): SearchResultDomain
