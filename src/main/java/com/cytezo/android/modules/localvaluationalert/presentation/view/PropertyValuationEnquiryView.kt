/*
 * Screen contract for the valuation enquiry form. It fills the contact and postcode fields, can
 * disable the postcode field and the address picker, and shows a listed or unlisted address. It
 * also shows loading and error states and opens URLs. It navigates either directly or with a given
 * route placed on the back stack beneath the destination.
 */
package com.cytezo.android.modules.localvaluationalert.presentation.view

import com.cytezo.domain.form.PropertyAddress
import com.cytezo.routes.Route

interface PropertyValuationEnquiryView {
    fun showValuationEmailSent(route: Route)
    fun setPostcodeText(postcode: String)
    fun disablePostcodeField()
    fun setTelephone(telephone: String)
    fun setEmailText(email: String)
    fun setFirstName(firstName: String)
    fun setLastName(lastName: String)
    fun setDefaultMessage(message: String)
    fun initialiseListeners()
    fun disableAddressPicker()
    fun showUnlistedAddress(displayName: String)
    fun populateAddressPicker(postcode: String)
    fun showError()
    fun setListedAddress(propertyAddress: PropertyAddress)
    fun navigateWithBackStack(destinationRoute: Route, backStackRoute: Route)
    fun showLoadingSpinner()
    fun openUrl(url: String)
}
