package com.cytezo.domain.mis.usecase

import com.cytezo.domain.mis.entity.PropertySummaryView
import com.cytezo.domain.mis.repository.PropertySummaryViewRepository

/**
 * Collects the listings the user sees and reports them together. A listing seen twice before a
 * send is reported once.
 */
class PropertySummaryViewUseCase(
    private val repository: PropertySummaryViewRepository,
) {
    private val pending = LinkedHashSet<PropertySummaryView>()

    suspend fun propertySummaryViewed(view: PropertySummaryView) {
        synchronized(pending) { pending.add(view) }
    }

    /**
     * Sends every view collected since the last send; with none collected nothing is sent.
     */
    fun sendPropertySummaryViews() {
        val views = synchronized(pending) { pending.toList().also { pending.clear() } }
        if (views.isNotEmpty()) repository.logPropertySummaryViews(views)
    }
}
