/*
 * Domain contract for reporting banner card visibility and selection, with a factory that ties
 * each tracker to one screen channel.
 */
package com.cytezo.android.modules.product.featuredcustomer.domain

import com.cytezo.android.modules.tracking.domain.entity.ScreenChannel

interface FeaturedCustomerTracker {
    suspend fun cardVisible(position: Int)

    suspend fun cardSelected(url: String)

    interface Factory {
        fun create(channel: ScreenChannel): FeaturedCustomerTracker
    }
}
