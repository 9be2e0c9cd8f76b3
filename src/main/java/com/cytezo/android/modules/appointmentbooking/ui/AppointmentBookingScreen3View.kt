/*
 * Declares the third booking step's callbacks: pre-filling contact fields, postcode and address,
 * showing address options, loading and error states, agent-specific text, navigation and opening
 * links.
 */
package com.cytezo.android.modules.appointmentbooking.ui

import com.cytezo.android.modules.localvaluationalert.domain.DeliveryPoint
import com.cytezo.routes.Route

interface AppointmentBookingScreen3View {

    fun setFirstName(firstName: String)

    fun setLastName(lastName: String)

    fun setEmail(email: String)

    fun setTelephone(telephoneNumber: String)

    fun disableAddressOptions()

    /**
     * A listed address is a DeliveryPoint, while an unlisted one is free text; the callers choose
     * which setter applies.
     */
    fun setListedAddress(listedAddress: DeliveryPoint)

    fun setUnListedAddress(unlistedAddress: String)

    fun setPostcode(postcode: String)

    fun hideLoading()

    fun showLoading()

    fun showApiError()

    fun navigateTo(route: Route)

    fun setFooterText(agentsName: String)

    fun openUrl(url: String)

    fun showAddressOptions(postcode: String)

    fun showConnectivityError()

    fun showSalutationLabel(agentsName: String)
}
