/*
 * Drives SoldByMeCardPresenter with a view that records only agent calls and logged events, then
 * checks the events in order. Rendering the same card twice logs one impression. Contacting an
 * agent with no number logs nothing and calls no one. Rendering a card with a number logs a second
 * impression, before the call. The assertions follow the calls directly, with no waiting.
 */
package com.cytezo.android.modules.product.soldbyme.presentation

import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeEvent
import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeInfo
import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeProperty
import com.cytezo.utility.coroutine.AndroidDispatchers
import com.cytezo.utility.time.SystemTime
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The sold-by-me card logs one impression per card shown, and a call only for an agent with a
 * number.
 */
class SoldByMeCardPresenterTest {

    private val events = mutableListOf<SoldByMeEvent>()
    private val calls = mutableListOf<String>()

    private val view = object : SoldByMeCardView {
        override fun showAgent(customer: SoldByMeInfo.Customer) = Unit
        override fun showProperties(properties: List<SoldByMeProperty>) = Unit
        override fun openLink(link: String) = Unit
        override fun callAgent(telephone: String) {
            calls += telephone
        }
        override fun logEvent(event: SoldByMeEvent) {
            events += event
        }
    }

    /**
     * The cards differ only in the agent's telephone, so the two renders with null give equal
     * cards.
     */
    private fun card(telephone: String?) = SoldByMeInfo(
        info = SoldByMeInfo.ProductInfo("sbm-7", "https://example.test/sold-by-me/7", true, "REGION^1001", "Harrowdale"),
        customer = SoldByMeInfo.Customer(12, 34, "Morgan Homes", "Morgan Homes, Harrowdale", null, telephone),
        properties = emptyList(),
    )

    @Test
    fun aCardShownTwiceCountsOnceAndOnlyAnAgentWithANumberIsCalled() {
        val presenter = SoldByMeCardPresenter(SystemTime(), view, AndroidDispatchers())

        presenter.render(card(telephone = null))
        presenter.render(card(telephone = null))
        presenter.onContactAgent()
        presenter.render(card(telephone = "01632 960001"))
        // The card with a number is the latest one rendered, so this contact calls its number and
        // logs CALL.
        presenter.onContactAgent()

        assertEquals(
            listOf(SoldByMeEvent.Type.IMPRESSION, SoldByMeEvent.Type.IMPRESSION, SoldByMeEvent.Type.CALL),
            events.map { it.type },
        )
        assertEquals(listOf("01632 960001"), calls)
        // The CALL event carries branch id 34, taken from the card's customer.
        assertEquals(34L, events.last().branchId)
    }
}
