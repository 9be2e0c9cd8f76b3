/*
 * Closed set of commands for the enquiry details screen. Because it is sealed, a when over it must
 * handle all five: open a route, call a phone number, open a list action, show a lists modal, or
 * finish.
 */
package com.cytezo.android.modules.enquiries.presentation

import com.cytezo.android.modules.saved.listaction.view.ListActionContract
import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalConfig
import com.cytezo.routes.Route

sealed interface EnquiryDetailsCommand {
    data class NavigateTo(val route: Route) : EnquiryDetailsCommand
    data class NavigateToCall(val phone: String) : EnquiryDetailsCommand
    data class NavigateToListAction(val input: ListActionContract.Input) : EnquiryDetailsCommand
    data class ShowListsModal(val config: PropertyListModalConfig) : EnquiryDetailsCommand
    object Finish : EnquiryDetailsCommand
}
