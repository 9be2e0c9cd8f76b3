package com.cytezo.android.modules.product.soldbyme.presentation

import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeEvent
import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeInfo
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.time.CurrentTime

/**
 * Fills a sold-by-me card and logs what the user does with it: one impression per card shown, a
 * click when a property or the card's link is opened, a call when the agent is called. Every event
 * carries the card's product, branch and location.
 */
class SoldByMeCardPresenter(
    private val currentTime: CurrentTime,
    private val view: SoldByMeCardView,
    @Suppress("unused") private val dispatchers: CoroutineDispatchers,
) {
    private var info: SoldByMeInfo? = null

    fun render(info: SoldByMeInfo) {
        // A holder rebinding the same card does not count a second impression.
        if (this.info == info) return
        this.info = info
        view.showAgent(info.customer)
        view.showProperties(info.properties)
        log(info, SoldByMeEvent.Type.IMPRESSION)
    }

    /** A property tile or the card's own link opens the product's page. */
    fun onOpenLink() {
        info?.let {
            log(it, SoldByMeEvent.Type.CLICK)
            view.openLink(it.info.link)
        }
    }

    /** Agents without a telephone number cannot be called. */
    fun onContactAgent() {
        info?.let { current ->
            current.customer.telephone?.let { telephone ->
                log(current, SoldByMeEvent.Type.CALL)
                view.callAgent(telephone)
            }
        }
    }

    private fun log(info: SoldByMeInfo, type: SoldByMeEvent.Type) {
        view.logEvent(
            SoldByMeEvent(
                locationIdentifier = info.info.locationIdentifier,
                soldByMeId = info.info.soldByMeId,
                eventDate = currentTime.timestamp,
                branchId = info.customer.branchId,
                customerId = info.customer.id,
                type = type,
                consumerTargeted = info.info.isConsumerTargeted,
            )
        )
    }

    fun interface Factory {
        fun create(view: SoldByMeCardView): SoldByMeCardPresenter
    }
}
