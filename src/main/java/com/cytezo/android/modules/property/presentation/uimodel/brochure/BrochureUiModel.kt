/*
 * Drives the brochure section: it exposes mapped state, and on view either opens the only brochure
 * or shows a modal listing captions for the user to pick. Opening a brochure tracks the selection
 * in the background. When the brochures require a lead, it asks through scope.io whether an
 * enquiry was already sent, then either opens the url in the browser or navigates to a brochure
 * enquiry route. The Factory returns null when the property has no brochures, so construction
 * never meets a null or empty list.
 */
package com.cytezo.android.modules.property.presentation.uimodel.brochure

import com.cytezo.android.modules.brochure.domain.track.BrochureTracker
import com.cytezo.android.modules.email.EnquiryRoutes
import com.cytezo.android.modules.email.domain.usecase.EnquiryQueryUseCase
import com.cytezo.android.modules.property.toAnalyticsProperty
import com.cytezo.android.modules.property.presentation.uimodel.PropertyDetailsModal
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract
import com.cytezo.domain.property.Brochure
import com.cytezo.domain.property.Property
import com.cytezo.utility.coroutine.UiModelCoroutineScope

class BrochureUiModel(
    private val property: Property,
    private val scope: UiModelCoroutineScope,
    private val tracker: BrochureTracker,
    private val navigateTo: (NavigationContract.Input) -> Unit,
    private val openBrowser: (String?) -> Unit,
    private val modal: (PropertyDetailsModal) -> Unit,
    private val enquiryQuery: EnquiryQueryUseCase,
    private val mapper: BrochureUiMapper,
) {
    /**
     * Throws if brochures is null; the Factory rejects null and empty lists before this runs.
     */
    private val brochures = requireNotNull(property.brochures)
    /**
     * Mapped once at construction; later calls read this same value.
     */
    val state: BrochureUiState = mapper.toUiState(brochures = brochures)

    fun onViewBrochure() {
        if (brochures.hasSingleBrochure()) {
            showBrochure(brochure = brochures.items.first())
        } else {
            // Null captions become empty strings here and in the lookup below, so both sides
            // compare the same text.
            val names = brochures.items.map { it.caption.orEmpty() }
            modal(
                PropertyDetailsModal.Brochure(
                    brochures = names,
                    onDismiss = { modal(PropertyDetailsModal.Disabled) },
                    onBrochureSelected = {
                        brochures.items.find { brochure -> brochure.caption.orEmpty() == it }?.let {
                            showBrochure(brochure = it)
                        }
                    }
                )
            )
        }
    }

    private fun showBrochure(brochure: Brochure) {
        // Selection tracking is launched in the background and is not awaited before the lead
        // check or browser open.
        scope.background {
            tracker.selectedBrochure(brochureCaption = brochure.caption)
        }

        if (brochures.showBrochureLead) {
            scope.ui {
                // Suspends until the query on scope.io returns, then continues inside the ui
                // block.
                val hasSentEnquiry = scope.io { enquiryQuery.hasSentEnquiry(property.identifier) }

                // A previous enquiry for this property skips the lead form and opens the brochure
                // directly.
                if (hasSentEnquiry) {
                    tracker.brochureViewed(brochureCaption = brochure.caption)
                    openBrowser(brochure.url)
                    return@ui
                }

                // No enquiry yet: record the view and route to the enquiry screen, passing the
                // brochure url along with the enquiry info.
                tracker.registerView()
                navigateTo(
                    NavigationContract.Input(
                        EnquiryRoutes.createBrochureEnquiryRoute(
                            mapper.toBrochureEnquiryInfo(property, brochure),
                            brochure.url
                        )
                    )
                )
            }
        } else {
            scope.background {
                tracker.brochureViewed(brochureCaption = brochure.caption)
            }
            // Without a lead requirement the browser opens at once, while the view is tracked in
            // the background.
            openBrowser(brochure.url)
        }
    }

    class Factory(
        private val trackerFactory: BrochureTracker.Factory,
        private val enquiryQuery: EnquiryQueryUseCase,
        private val mapper: BrochureUiMapper
    ) {
        fun create(
            property: Property,
            scope: UiModelCoroutineScope,
            navigateTo: (NavigationContract.Input) -> Unit,
            openBrowser: (String?) -> Unit,
            modal: (PropertyDetailsModal) -> Unit
        ): BrochureUiModel? {

            // Null brochures or an empty item list yield no model, so onViewBrochure never calls
            // first() on an empty list.
            if (property.brochures?.items.isNullOrEmpty()) {
                return null
            }

            return BrochureUiModel(
                property = property,
                scope = scope,
                tracker = trackerFactory.create(property.analyticsInfo.toAnalyticsProperty()),
                navigateTo = navigateTo,
                openBrowser = openBrowser,
                modal = modal,
                enquiryQuery = enquiryQuery,
                mapper = mapper
            )
        }
    }
}
