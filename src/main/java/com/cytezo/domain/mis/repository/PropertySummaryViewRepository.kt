package com.cytezo.domain.mis.repository

import com.cytezo.domain.mis.entity.PropertySummaryView

interface PropertySummaryViewRepository {
    /**
     * Queues the views for sending; it returns at once, and the sending happens in the background.
     */
    fun logPropertySummaryViews(views: List<PropertySummaryView>)
}
