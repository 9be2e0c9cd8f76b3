/*
 * Lets callers without coroutine support record that a property summary was viewed. The summary
 * and its featured flag are converted into a view record and passed to the view use case inside
 * this scope's background block.
 */
package com.cytezo.android.modules.propertysearch.domain.usecase

import com.cytezo.android.modules.mis.domain.usecase.PropertySummaryViewUseCase
import com.cytezo.android.modules.propertysearch.presentation.presenters.PropertySummaryAdapters
import com.cytezo.android.modules.search.domain.PropertySummary
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.android.utils.coroutine.DisposableCoroutineScope

@Deprecated("Used only in legacy Java classes that don't support coroutines. Use PropertySummaryViewUseCase.")
class PropertySummaryViewHandler(
    private val propertySummaryViewUseCase: PropertySummaryViewUseCase,
    dispatchers: CoroutineDispatchers
) : DisposableCoroutineScope(dispatchers) {

    /**
     * The caller gets no result back, so failures from the use case never reach it.
     */
    fun addToMisPropertySummaryViews(summary: PropertySummary, isFeatured: Boolean) {
        background {
            propertySummaryViewUseCase.propertySummaryViewed(PropertySummaryAdapters.toPropertySummaryView(summary, isFeatured))
        }
    }
}
