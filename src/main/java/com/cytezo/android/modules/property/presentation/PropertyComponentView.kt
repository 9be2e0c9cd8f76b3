package com.cytezo.android.modules.property.presentation

import androidx.annotation.StringRes

import com.cytezo.android.kanso.compose.contactbar.ButtonBarUiState
import com.cytezo.android.modules.brochure.domain.entity.BrochureComponentModel
import com.cytezo.android.modules.mortagecalculator.presentation.MortgageCalculatorComponentPresenter
import com.cytezo.domain.property.Property
import com.cytezo.domain.property.StampDuty
import com.cytezo.domain.property.StampDutyBuyerType
import com.cytezo.routes.Route
import com.cytezo.track.domain.entity.ScreenChannel

/**
 * Interface to be implemented by the view associated with this presenter.
 */
interface PropertyComponentView {

    /**
     * Used to show when there is an unexpected error.
     */
    fun showUnexpectedError()

    /**
     * Used to show an error on fetching data.
     * @param error to show.
     */
    fun showErrorMessage(error: Throwable?)

    /**
     * Hides loading state.
     */
    fun hideLoadingState()

    /**
     * Shows property content.
     */
    fun showPropertyContentLayout()

    /**
     * Hides property content.
     */
    fun showPropertyContentHiddenLayout()

    /**
     * Shows image carousel.
     * @param photos to be added in the carousel.
     */
    fun showImageCarousel(photos: List<String>)

    /**
     * Sets display price.
     * @param displayPrice to be show.
     */
    fun setDisplayPrice(displayPrice: String)

    /**
     * Sets price qualifier.
     * @param priceQualifier to be added to display price.
     */
    fun setPriceQualifier(priceQualifier: String, isVisible: Boolean)

    /**
     * Shows new home lozenge.
     */
    fun showNewHomeLozenge()

    /**
     * Shows online viewing lozenge.
     */
    fun showOnlineViewingLozenge()

    /**
     * Sets summary.
     * @param summary to be set.
     */
    fun setSummary(summary: String)

    /**
     * Sets address.
     * @param address to be set.
     */
    fun setAddress(address: String)

    /**
     * Shows features text information,
     * Ex. "X bedrooms", "X bathrooms", etc.
     * @param features list to be shown.
     */
    fun showFeatures(features: List<String>)

    /**
     * Shows property status lozenge with text information.
     * @param displayText to be shown.
     */
    fun showStatusLozenge(displayText: String)

    fun showDomesticRatesButton(title: String)

    fun showCouncilTaxButton(title: String)

    fun showSharedOwnershipButton(title: String)

    /**
     * Sets the text shown under the shared ownership button.
     */
    fun showSharedOwnershipSubtitle(title: String)

    /**
     * Takes a count rather than the photos themselves; the floor plan and EPC buttons do the same.
     */
    fun showPhotoButton(photoCount: Int)

    fun showFloorPlanButton(floorPlanCount: Int)

    fun showEpcButton(epcCount: Int)

    fun showVideoTourButton()

    /**
     * The flag is passed with the call, so the button is shown and enabled in one step.
     */
    fun showMapButton(enabled: Boolean)

    fun showVirtualTourButton()

    fun showContactAgentBar(buttonBarUiState: ButtonBarUiState)

    fun showTour(url: String)

    /**
     * Sets brochure component model.
     * @param brochureComponentModel to be set.
     */
    fun setBrochureComponent(brochureComponentModel: BrochureComponentModel)

    fun setVisibilityNoLongerOnTheMarketText(isVisible: Boolean)

    fun setVisibilityBrochureComponent(isVisible: Boolean)

    /**
     * A null requestCode is the default, for navigation that passes no request code.
     */
    fun navigateTo(route: Route, requestCode: Int? = null)

    fun openUrl(url: String)

    fun showMortgageCalculator(
        model: MortgageCalculatorComponentPresenter.Model,
        property: Property,
    )

    fun triggerInAppReview()

    fun hideTerminologyGuide()

    fun navigateToCall(phoneNumber: String)

    /**
     * The title is a string resource id, while the text is a plain string.
     */
    fun setPropertyNoteButton(@StringRes titleRes: Int, text: String)

    fun showLettingsInfo(lettingsInfo: List<PropertyValueUi>)

    fun showTenancyInfoText(isVisible: Boolean)

    fun shareWithAFriend(property: Property)

    fun showStampDutyCalculator(
        propertyId: Long,
        price: Long,
        country: String,
        selectedGoal: StampDutyBuyerType,
        result: StampDuty,
        screenChannel: ScreenChannel,
    )

    fun openBrowser(url: String)

    fun setVisibilityMarketInfoButton(isVisible: Boolean)

    fun showMortgageInPrinciple(title: String, text: String)

    fun setVisibilitySchoolCheckerButton(isVisible: Boolean)

    fun setBranchInfo(branchInfoUi: BranchInfoUi)

    fun showLettingFeesMessage(lettingFeesMessage: String)

    /**
     * The button label is passed as a string resource id.
     */
    fun showTabletEmailButton(@StringRes buttonText: Int)

    fun showTabletAppointmentBookingButton()

    fun showTabletDomesticRatesInfo(title: String, info: List<PropertyValueUi>)

    fun showTabletSharedOwnershipInfo(title: String, sharedOwnershipInfo: List<PropertyValueUi>)

    fun showTabletTenureInfo(title: String, tenureInfo: List<PropertyValueUi>)

    fun showTabletCouncilTaxInfo(title: String, councilTaxInfo: List<PropertyValueUi>)

    fun showBuiltForRentersLozenge()

    fun showPropertyDetailsInfo(propertyDetailsInfo: List<PropertyIconValueUi>)

    /**
     * Vimeo tours are opened through a route, while YouTube tours below take only a video id.
     */
    fun showVimeoTour(route: Route)

    fun showYouTubeTour(videoID: String)

    fun showEnquiryLabel(enquiryDate: String)

    fun showCreateReminderButton()

    fun showDescriptionTitle()

    fun showTenureButton(title: String)

    fun showStreetViewButton()

    fun showBranchLogo(url: String)

    /**
     * Paired with showUnsavedIcon; the two calls switch the icon between saved and unsaved.
     */
    fun showSavedIcon()

    fun showUnsavedIcon()

    fun showDateListed(dateListed: String)

    /**
     * Opens the url in the browser and also closes the current screen.
     */
    fun openInBrowserAndClose(url: String)

    /**
     * Save failures, unsave failures and connectivity failures each have their own call.
     */
    fun showSavePropertyApiError()

    fun showUnsavePropertyApiError()

    fun showSavePropertyConnectivityError()

    fun showVirtualTourErrorMessage()
}
