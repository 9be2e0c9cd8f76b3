/*
 * Checks that the summary-view use case holds views until a send, then passes them to its
 * repository as one list. The fake repository records each list it gets, so the test can check
 * both how many sends reached it and what each one held. Sends with nothing pending are expected
 * to pass nothing on.
 */
package com.cytezo.domain.mis

import com.cytezo.domain.mis.entity.PropertySummaryView
import com.cytezo.domain.mis.repository.PropertySummaryViewRepository
import com.cytezo.domain.mis.usecase.PropertySummaryViewUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PropertySummaryViewUseCaseTest {

    /**
     * Each call to the fake repository adds one batch here, so its size is the number of sends
     * that reached the repository.
     */
    private val sent = mutableListOf<List<PropertySummaryView>>()
    private val useCase = PropertySummaryViewUseCase(object : PropertySummaryViewRepository {
        override fun logPropertySummaryViews(views: List<PropertySummaryView>) {
            sent += views
        }
    })

    private fun view(id: Long) = PropertySummaryView(id, 7, "buy", false, "GB", false, false)

    @Test
    fun viewsAreSentOnceAndARepeatedViewCountsOnce() = runBlocking {
        // A send before any view is recorded must not reach the repository, since the expected
        // list ends up holding a single batch.
        useCase.sendPropertySummaryViews()
        useCase.propertySummaryViewed(view(1))
        // The same view of id 1 a second time; the expected batch holds it only once.
        useCase.propertySummaryViewed(view(1))
        useCase.propertySummaryViewed(view(2))
        useCase.sendPropertySummaryViews()
        // A second send after the first has emptied the buffer must add no batch.
        useCase.sendPropertySummaryViews()
        assertEquals(listOf(listOf(view(1), view(2))), sent)
    }
}
