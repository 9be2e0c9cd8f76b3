package com.cytezo.android.modules.product.soldbyme.presentation

import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeEvent
import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeInfo
import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeProperty

/** A sold-by-me card in the search results, as its presenter drives it. */
interface SoldByMeCardView {
    fun showAgent(customer: SoldByMeInfo.Customer)

    fun showProperties(properties: List<SoldByMeProperty>)

    fun openLink(link: String)

    fun callAgent(telephone: String)

    fun logEvent(event: SoldByMeEvent)
}
