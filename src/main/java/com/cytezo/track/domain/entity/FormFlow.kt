/*
 * Reports the form flow under formFlow, sending the flow name as it is.
 */
package com.cytezo.track.domain.entity

data class FormFlow(
    val flow: String
) : AnalyticsProperty("formFlow", Text(flow)) {
    companion object {
        val requestDetails = FormFlow("request details")
        val bookAViewing = FormFlow("book a viewing")
        val enhancedLeads = FormFlow("enhanced leads")
        val newHomes = FormFlow("new homes")
        val newHomesBuyerProfile = FormFlow("new homes buyer profile")
        val propertyValuation = FormFlow("property valuation")
        val login = FormFlow("login")
        val registration = FormFlow("registration")
    }
}
