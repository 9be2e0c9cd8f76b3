/*
 * Drives the property details screen, keeping the details use case, the view and the property id,
 * with dispatchers passed on to the Presenter base. An enquiry becomes a route that the view is
 * asked to navigate to.
 */
package com.cytezo.android.modules.property.presentation

import com.cytezo.android.modules.email.EnquiryRoutes
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.modules.property.domain.usecase.GetPropertyDetailsUseCase
import com.cytezo.android.modules.propertysearch.presentation.presenters.Presenter
import com.cytezo.utility.coroutine.CoroutineDispatchers

class PropertyDetailsPresenter(
    private val getPropertyDetails: GetPropertyDetailsUseCase,
    private val view: PropertyDetailsView,
    private val id: Long,
    dispatchers: CoroutineDispatchers
) : Presenter(dispatchers) {


    fun sendEmail(info: PropertyEnquiryInfo) {
        val route = EnquiryRoutes.createPropertyEnquiryRoute(info)
        view.navigateTo(route)
    }

    class Factory(
        private val getPropertyDetails: GetPropertyDetailsUseCase,
        private val dispatchers: CoroutineDispatchers
    ) {
        /**
         * Binds the shared dependencies once, so each screen passes only its view and property id.
         */
        fun create(view: PropertyDetailsView, id: Long): PropertyDetailsPresenter =
            PropertyDetailsPresenter(getPropertyDetails, view, id, dispatchers)
    }
}
