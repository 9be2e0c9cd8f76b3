/*
 * Drives the property details screen. fetchProperty loads a Property through
 * PropertyDetailsUseCase; on success it creates the tracker and pushes the sections into
 * PropertyComponentView, or shows only the hidden-content layout when the property hides its
 * content. Later taps read useCase.property and either navigate with a request code or open a
 * tour, share sheet, call or reminder. handleResult receives those request codes back to track
 * returns, refresh the note button, prompt an in-app review, or resume a save or note flow after
 * sign-in. Saving flips the icon first and restores it if the request fails. Tracking goes through
 * a nullable tracker, so events before the first successful fetch are dropped.
 */
package com.cytezo.android.modules.property.presentation

import android.app.Activity
import com.cytezo.android.R
import com.cytezo.android.arch.device.DeviceInfo
import com.cytezo.android.modules.appointmentbooking.createAppointmentBookingScreen1Route
import com.cytezo.android.modules.brochure.domain.entity.BrochureComponentModel
import com.cytezo.android.modules.email.createPropertyEnquiryRoute
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.modules.exception.NoImageUrlException
import com.cytezo.android.modules.mis.domain.usecase.LogPropertyPhoneCallUseCase
import com.cytezo.android.modules.mortagecalculator.presentation.MortgageCalculatorComponentPresenter
import com.cytezo.android.modules.property.createInfoRoute
import com.cytezo.android.modules.property.createPhotoViewerRoute
import com.cytezo.android.modules.property.createPropertyDescriptionRoute
import com.cytezo.android.modules.property.createPropertyMapPinRoute
import com.cytezo.android.modules.property.createStreetViewRoute
import com.cytezo.android.modules.property.domain.DeeplinkValidator
import com.cytezo.android.modules.property.domain.PropertyDetailsNoteMapper
import com.cytezo.android.modules.property.domain.entity.toEnquiryInfo
import com.cytezo.android.modules.property.domain.track.PropertyDetailsContent
import com.cytezo.android.modules.property.domain.track.PropertyDetailsMenu
import com.cytezo.android.modules.property.domain.track.PropertyDetailsTracker
import com.cytezo.android.modules.property.domain.usecase.PropertyDetailsUseCase
import com.cytezo.android.modules.property.toPropertyDetailsDescriptionInfo
import com.cytezo.android.modules.property.toPropertyDetailsInfo
import com.cytezo.android.modules.propertynote.view.PropertyNoteLauncher
import com.cytezo.android.modules.propertysearch.data.track.toAnalyticsChannel
import com.cytezo.android.modules.propertysearch.presentation.presenters.ImageCarouselManager
import com.cytezo.android.modules.propertysearch.presentation.views.SavedState
import com.cytezo.android.modules.savedproperty.domain.entity.SavePropertyError
import com.cytezo.android.modules.savedproperty.domain.usecase.SavePropertyUseCase
import com.cytezo.android.modules.user.ui.activity.SignInActivity
import com.cytezo.android.modules.webview.createLegacyWebViewRoute
import com.cytezo.android.modules.webview.createWebViewGalleryRoute
import com.cytezo.android.utils.Error
import com.cytezo.android.utils.StringUtil
import com.cytezo.android.utils.Success
import com.cytezo.android.utils.helper.calendar.CalendarService
import com.cytezo.android.utils.presentation.BasePresenter
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.branch.BranchSummary
import com.cytezo.domain.property.Property
import com.cytezo.domain.property.PropertyDetailsInfo
import com.cytezo.domain.property.PropertyPhoto
import com.cytezo.domain.property.PropertyValue
import com.cytezo.domain.property.VideoTour
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.propertysearch.PropertyType
import com.cytezo.domain.search.AgentContactMethod
import com.cytezo.routes.Route
import com.cytezo.track.domain.deeplink.DeeplinkEventCreator
import com.cytezo.track.domain.entity.EventCategory
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator
import com.cytezo.domain.auth.AuthContext
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.logging.ErrorTracker

private const val VIMEO_PLAYER_URL = "https://player.vimeo.com/video/"
private const val EPC_TITLE = "EPC"
private const val VIDEO_TOUR_TITLE = "Video tour"
private const val STREET_VIEW_TITLE = "Street View"
private const val SCHOOL_CHECKER_TITLE = "School checker"
private const val MARKET_INFORMATION_TITLE = "Market information"
private const val MAP_TITLE = "Property Location"
/**
 * Request codes for the note editor and for the sign-in-before-note flow. Both sit outside
 * 1003–1016, so handleResult's go-back tracking range never catches them.
 */
private const val PROPERTY_NOTE_CODE = 7800
private const val SIGN_IN_TO_ADD_NOTE_REQUEST_CODE = 7801
private const val SCHOOL_CHECKER_BLOCKED_REGEXP = "^https://.*.google.com.*"

/**
 * The loaded property in the use case is the data source for the tap handlers. getView() may
 * return null, and view calls go through ?., so they become no-ops when there is no view.
 */
class PropertyComponentPresenter(
    private val deviceInfo: DeviceInfo,
    private val calendarService: CalendarService,
    private val useCase: PropertyDetailsUseCase,
    private val authContext: AuthContext,
    private val saveProperty: SavePropertyUseCase,
    private val trackerFactory: PropertyDetailsTracker.Factory,
    private val deeplinkEventCreator: DeeplinkEventCreator,
    private val deeplinkValidator: DeeplinkValidator,
    private val uiMapper: PropertyDetailsUiMapper,
    private val logPhoneCall: LogPropertyPhoneCallUseCase,
    private val remoteConfig: RemoteConfigUseCase,
    private val imageCarouselManager: ImageCarouselManager,
    private val notesMapper: PropertyDetailsNoteMapper,
    private val notesLauncher: PropertyNoteLauncher,
    private val webAnalyticsURLDecorator: WebAnalyticsURLDecorator,
    view: PropertyComponentView,
    dispatchers: CoroutineDispatchers,
) : BasePresenter<PropertyComponentView>(dispatchers, view) {

    /**
     * Assigned only in propertyDetailsSuccess. Until then, and after a failed fetch, every
     * tracker?. call does nothing.
     */
    private var tracker: PropertyDetailsTracker? = null

    /**
     * Read from remote config on first access and then kept for the presenter's lifetime. render
     * and mortgageInPrincipleClicked both use this same value.
     */
    private val mip: RemoteConfig.MortgageInPrinciple by lazy {
        remoteConfig.getConfig(RemoteConfig.MortgageInPrinciple::class.java)
    }

    /**
     * Each photo uses maxSizeUrl only when the HighResImages flag is on and imageCarouselManager
     * reports a supported Android version; otherwise it uses the plain url. The carousel gets one
     * string per photo, in order. Unlike mip, this flag is read again on every call.
     */
    private fun showImageCarousel(photos: List<PropertyPhoto.Photo>) {
        val isHighRes = remoteConfig.getConfig(RemoteConfig.HighResImages::class.java).enabled
        val photoList = photos.map {
            if (isHighRes && imageCarouselManager.isSupportedAndroidVersion()) it.maxSizeUrl
            else it.url
        }
        getView()?.showImageCarousel(photoList)
    }

    /**
     * The RMResult from the io block is split: Error goes to the shared error path, and Success
     * builds the tracker and renders the property.
     */
    fun fetchProperty(propertyId: Long) = interact {

        when (val propertyResult = io { useCase.fetchProperty(propertyId) }) {
            is Error -> propertyDetailsFailure(propertyResult.error)
            is Success -> propertyDetailsSuccess(propertyResult.value)
        }
    }

    /**
     * Dispatches on the request codes this presenter passes to navigateTo. A code with no branch,
     * or a non-OK result where OK is required, is ignored.
     */
    fun handleResult(requestCode: Int, resultCode: Int, route: Route.Params?) {
        when {
            requestCode == 1001 && resultCode == Activity.RESULT_OK -> {
                // 1001 comes from openSignInToSaveProperty. Any non-null SAVE_PROPERTY_EXTRA, true
                // or false, re-runs selectSaveIcon after a successful sign-in, which toggles the
                // saved state.
                val saveProperty = route?.getBoolean("SAVE_PROPERTY_EXTRA")
                if (saveProperty != null) {
                    selectSaveIcon()
                }
            }

            // Returning from one of the property details content screens
            requestCode in 1003 until 1017 -> {
                // The range covers 1003 through 1016. mapToContent turns the code back into its
                // menu item; for example, 1008 gives Epc, and an unmapped code such as 1005 gives
                // Unknown.
                background {
                    tracker?.trackGoBackTo(mapToContent(requestCode))
                }
            }

            // 6000 is the code sendEmail uses for the enquiry screen, so returning from it asks
            // for an in-app review whatever the resultCode.
            requestCode == 6000 -> {
                getView()?.triggerInAppReview()
            }

            // Any result from the note editor refreshes the note in the use case first, so
            // setPropertyNoteButton then reads the updated useCase.propertyNote.
            requestCode == PROPERTY_NOTE_CODE -> {
                interact {
                    useCase.updateNote()
                    setPropertyNoteButton()
                }
            }

            // After a successful sign-in started by onNoteClicked, the click is replayed. It takes
            // the editor branch if authContext now reports the user as authenticated.
            requestCode == SIGN_IN_TO_ADD_NOTE_REQUEST_CODE && resultCode == Activity.RESULT_OK -> {
                interact {
                    onNoteClicked()
                }
            }
        }
    }

    /**
     * Uses code 6000 so that handleResult prompts a review on return, and tracks the navigation
     * with the contact-agent tray as its source.
     */
    fun sendEmail(info: PropertyEnquiryInfo) {
        getView()?.navigateTo(createPropertyEnquiryRoute(info), 6000)
        trackNavigation(ScreenName.ContactAgent, PropertyDetailsContent.CONTACT_AGENT_TRAY.displayName)
    }

    /**
     * Only the first video tour is used. With no property or an empty list, the when falls through
     * to the error message. Tracking runs whichever branch is taken.
     */
    fun selectVideoTour() {
        val videoTour = useCase.property?.videoTours?.firstOrNull()
        when {
            videoTour is VideoTour.YouTube -> getView()?.showYouTubeTour(videoTour.videoID)
            // A Vimeo tour opens in a legacy web view whose URL is the player prefix followed by
            // the video id.
            videoTour is VideoTour.Vimeo -> getView()?.showVimeoTour(createLegacyWebViewRoute("Video tour", "https://player.vimeo.com/video/" + videoTour.videoID))
            videoTour is VideoTour.Other -> getView()?.showTour(videoTour.uri)
            else -> getView()?.showVirtualTourErrorMessage()
        }
        trackOpenMenu(PropertyDetailsMenu.VideoTour)
    }

    /**
     * showTour returns Unit, so comparing its result with null is true only when getView() is
     * null. The error message is therefore reached in practice when virtualTour is null. Tracking
     * runs in all cases.
     */
    fun selectVirtualTour() {
        val virtualTour = useCase.property?.virtualTour
        val showUnavailable = when (virtualTour) {
            null -> true
            else -> getView()?.showTour(virtualTour) == null
        }
        if (showUnavailable) {
            getView()?.showVirtualTourErrorMessage()
        }
        trackOpenMenu(PropertyDetailsMenu.VirtualTour)
    }

    /**
     * Shows the letting fees message only when the use case has one. Nothing is tracked here.
     */
    fun selectTenancyInfoText() {
        val propertyFeesMessage = useCase.propertyFeesMessage
        propertyFeesMessage?.let { getView()?.showLettingFeesMessage(it) }
    }

    /**
     * Unlike the photo and floorplan handlers, ReadMore is tracked even when no property is
     * loaded.
     */
    fun selectReadMore() {
        useCase.property?.let {
            getView()?.navigateTo(createPropertyDescriptionRoute(it.toPropertyDetailsDescriptionInfo()))
        }
        trackOpenMenu(PropertyDetailsMenu.ReadMore)
    }

    /**
     * The school URL gets analytics query params tagged FURTHER_INFO and opens in a legacy web
     * view under code 1009. The true flag and the one-element pattern array are passed through to
     * createLegacyWebViewRoute. Tracking runs even when schoolUrl is null.
     */
    fun selectSchoolChecker() {
        useCase.schoolUrl?.let { url ->
            getView()?.navigateTo(
                createLegacyWebViewRoute(
                    "School checker",
                    webAnalyticsURLDecorator.appendQueryParams(url, PropertyDetailsContent.FURTHER_INFO.displayName),
                    true,
                    arrayOf("^https://.*.google.com.*")
                ),
                1009
            )
        }
        trackOpenMenu(PropertyDetailsMenu.SchoolChecker)
    }

    /**
     * Same flow as the school checker, but without a pattern array and under code 1010, so the
     * return is tracked as MarketInformation.
     */
    fun selectMarketInformation() {
        useCase.marketUrl?.let { url ->
            getView()?.navigateTo(
                createLegacyWebViewRoute(
                    "Market information",
                    webAnalyticsURLDecorator.appendQueryParams(url, PropertyDetailsContent.FURTHER_INFO.displayName),
                    true
                ),
                1010
            )
        }
        trackOpenMenu(PropertyDetailsMenu.MarketInformation)
    }

    /**
     * The EPC gallery receives the whole epcUrls list. Code 1008 maps back to Epc on return.
     */
    fun selectEpcs() {
        useCase.epcUrls?.let { epcUrls ->
            getView()?.navigateTo(createWebViewGalleryRoute("EPC", epcUrls), 1008)
        }
        trackOpenMenu(PropertyDetailsMenu.Epc)
    }

    /**
     * photoIndex sets the starting position in the viewer. Code 1003 maps back to Photos, and
     * tracking happens only when a property is loaded.
     */
    fun selectPropertyPhotos(photoIndex: Int) {
        useCase.property?.let {
            getView()?.navigateTo(
                createPhotoViewerRoute(
                    photos = it.photos,
                    channel = it.channel.toAnalyticsChannel(it.isDevelopment),
                    isFloorplan = false,
                    startingPosition = photoIndex,
                    propertyAnalyticsInfo = it.analyticsInfo,
                    screenName = EventCategory.PropertyDetails
                ),
                1003
            )
            trackOpenMenu(PropertyDetailsMenu.Photos)
        }
    }

    /**
     * Same as selectPropertyPhotos but shows floorplans with isFloorplan true, no starting
     * position, and code 1004.
     */
    fun selectFloorplans() {
        useCase.property?.let {
            getView()?.navigateTo(
                createPhotoViewerRoute(
                    photos = it.floorplans,
                    channel = it.channel.toAnalyticsChannel(it.isDevelopment),
                    isFloorplan = true,
                    propertyAnalyticsInfo = it.analyticsInfo,
                    screenName = EventCategory.PropertyDetails
                ),
                1004
            )
            trackOpenMenu(PropertyDetailsMenu.Floorplan)
        }
    }

    /**
     * Uses a native map pin when Google Maps is available; otherwise it uses the property's web
     * map URL, if any. Both paths use code 1006. If neither is possible, the tap only tracks.
     */
    fun selectMap() {
        useCase.property?.let {
            if (deviceInfo.isGoogleMapsAvailable()) {
                getView()?.navigateTo(createPropertyMapPinRoute(it), 1006)
            } else {
                it.mobilePropertyMapViewUrl?.let { url ->
                    getView()?.navigateTo(
                        createLegacyWebViewRoute("Property Location", webAnalyticsURLDecorator.appendQueryParams(url, PropertyDetailsContent.FURTHER_INFO.displayName)),
                        1006
                    )
                }
            }
        }

        trackOpenMenu(PropertyDetailsMenu.ViewOnMap)
    }

    /**
     * Mirrors selectMap for street view under code 1007. showButtons uses the same maps-or-URL
     * check, plus the showStreetView and exact-location flags, to decide whether the button
     * appears.
     */
    fun selectStreetView() {
        useCase.property?.let {
            if (deviceInfo.isGoogleMapsAvailable()) {
                getView()?.navigateTo(createStreetViewRoute(it), 1007)
            } else {
                it.mobileStreetViewUrl?.let { url ->
                    getView()?.navigateTo(
                        createLegacyWebViewRoute("Street View", webAnalyticsURLDecorator.appendQueryParams(url, PropertyDetailsContent.FURTHER_INFO.displayName))
                        , 1007
                    )
                }
            }
        }
        trackOpenMenu(PropertyDetailsMenu.StreetView)
    }

    /**
     * Navigates with no request code, so handleResult has nothing to match on return. The
     * navigation is tracked whether or not a property is loaded.
     */
    fun navigateToAppointmentBooking() {
        useCase.property?.let {
            getView()?.navigateTo(createAppointmentBookingScreen1Route(it.toEnquiryInfo()))
        }
        trackNavigation(ScreenName.BookAppointmentScreenOne, PropertyDetailsContent.CONTACT_AGENT_TRAY.displayName)
    }

    /**
     * Passes the Activity and the property to CalendarService. Without a loaded property, nothing
     * happens, not even tracking.
     */
    fun selectCreateReminder(activity: Activity) {
        useCase.property?.let {
            calendarService.scheduleViewingReminder(activity, it)
            trackOpenMenu(PropertyDetailsMenu.CreateReminder)
        }
    }

    fun selectSendToAFriend() {
        useCase.property?.let {
            getView()?.shareWithAFriend(it)
            trackOpenMenu(PropertyDetailsMenu.SendToAFriend)
        }
    }

    /**
     * Builds enquiry info from the loaded property and reuses sendEmail, so the same 6000 code and
     * tray tracking apply.
     */
    fun selectEmail() {
        useCase.property?.toEnquiryInfo()?.let { enquiryInfo ->
            sendEmail(enquiryInfo)
        }
    }

    /**
     * Optimistic toggle: the icon switches to the target state before the request, and on failure
     * the original state is passed to savePropertyFailure to restore it. For example, isSaved
     * false gives target SAVED, shows the saved icon and calls saveProperty(property, true); on
     * failure UNSAVED is passed back and the unsaved icon returns. Unauthenticated users are sent
     * to sign-in instead.
     */
    fun selectSaveIcon() {
        useCase.property?.let { property ->
            val newSavedState = SavedState.fromBoolean(property.isSaved).toggle()
            if (authContext.isUserAuthenticated()) {
                when (newSavedState) {
                    SavedState.SAVED -> getView()?.showSavedIcon()
                    SavedState.UNSAVED -> getView()?.showUnsavedIcon()
                }
                interact {
                    // A null error means success. The new flag is written to the use case only
                    // then, so property.isSaved keeps its old value after a failure.
                    val error = io { saveProperty(property, newSavedState.booleanValue) }
                    when (error) {
                        null -> onSavePropertySuccess(newSavedState.booleanValue)
                        else -> savePropertyFailure(error, newSavedState.toggle())
                    }
                }
            } else {
                onUserNotAuthenticated()
            }
        }
    }

    /**
     * Stores the new flag so the next toggle starts from it. Saving also tracks and prompts an
     * in-app review, while unsaving only tracks.
     */
    private fun onSavePropertySuccess(savedState: Boolean) {
        useCase.updateSavedState(savedState)
        if (savedState) {
            background {
                tracker?.trackSaveProperty()
            }
            getView()?.triggerInAppReview()
        } else {
            background {
                tracker?.trackUnsaveProperty()
            }
        }
    }

    /**
     * Tracks the attempt before sending the user to sign-in under code 1001.
     */
    private fun onUserNotAuthenticated() {
        background {
            tracker?.trackSavePropertyAttempt()
        }
        openSignInToSaveProperty()
    }

    /**
     * handleResult checks SAVE_PROPERTY_EXTRA on code 1001 to replay the save. CUSTOM_HEADER
     * carries the sign-in label resource.
     */
    private fun openSignInToSaveProperty() {
        Route.to<SignInActivity>()
            .param("SAVE_PROPERTY_EXTRA", true)
            .param("CUSTOM_HEADER", R.string.sign_in_to_save_property_label)
            .create()
            .also {
                getView()?.navigateTo(it, 1001)
            }
    }

    /**
     * Logs the error and shows the same message as a missing tour.
     */
    fun selectTourError(error: Throwable) {
        ErrorTracker.log(this, error)
        getView()?.showVirtualTourErrorMessage()
    }

    fun galleryScrolled(position: Int) {
        background {
            tracker?.trackSlideCarousel(position)
        }
    }

    /**
     * Signed-in users get the note editor under PROPERTY_NOTE_CODE, tracked as add when the note
     * is null or blank and as edit otherwise. Other users are tracked as heading to Login and sent
     * to sign-in with SIGN_IN_TO_ADD_NOTE_REQUEST_CODE, and handleResult answers that code by
     * calling this method again.
     */
    fun onNoteClicked() {
        if (authContext.isUserAuthenticated()) {
            useCase.property?.let { property ->
                val menuItem =
                    if (property.note.isNullOrBlank()) PropertyDetailsMenu.PropertyNoteAdd else PropertyDetailsMenu.PropertyNoteEdit
                trackOpenMenu(menuItem)
                // notesLauncher builds the route from the property identifier and the note model
                // that notesMapper derives from the property.
                val route = notesLauncher.launch(
                    property.identifier,
                    notesMapper.mapToPropertyNote(property)
                )
                getView()?.navigateTo(route, PROPERTY_NOTE_CODE)
            }
        } else {
            trackNavigation(ScreenName.Login)
            val route = Route.to<SignInActivity>()
                .param("CUSTOM_HEADER", R.string.sign_in_to_add_a_note_label)
                .create()
            getView()?.navigateTo(route, SIGN_IN_TO_ADD_NOTE_REQUEST_CODE)
        }
    }

    /**
     * The tracker is created first, so trackScreenView at the end has one to use. The loading
     * state is hidden only after render has filled the view.
     */
    private fun propertyDetailsSuccess(result: Property) {
        tracker = trackerFactory.create(result.toPropertyDetailsInfo(), 0)
        render(result)
        getView()?.hideLoadingState()
        trackScreenView()
    }

    private fun propertyDetailsFailure(error: Throwable) {
        onError(error)
    }

    /**
     * Overrides the base presenter's hook so coroutine errors are logged and shown the same way as
     * a failed fetch.
     */
    override fun onCoroutineError(error: Throwable) {
        onError(error)
    }

    private fun onError(error: Throwable) {
        ErrorTracker.log(this, error)
        getView()?.showErrorMessage(error)
    }

    /**
     * A property with hidden content shows only the hidden layout. None of the sections, buttons
     * or contact bar are set up.
     */
    private fun render(result: Property) {
        if (result.isPropertyContentHidden) {
            getView()?.showPropertyContentHiddenLayout()
        } else {
            showPropertyContent(result)
        }
    }

    /**
     * Fills the sections one after another and shows the content layout last, once the view has
     * been populated.
     */
    private fun showPropertyContent(result: Property) {
        showImageCarousel(result.photos)
        showDescription(result.fullDescription)
        initialiseMortgageCalculator(result)
        if (result.isOnlineViewingAvailable) {
            getView()?.showOnlineViewingLozenge()
        }
        if (result.isDevelopment) {
            getView()?.showNewHomeLozenge()
        }
        // The status lozenge needs both a matching status flag and a non-null status text.
        if (result.isSoldSTCOrLetAgreed || result.isReserved || result.isUnderOffer) {
            result.status?.let {
                getView()?.showStatusLozenge(it)
            }
        }
        if (result.isBuildToRent) {
            getView()?.showBuiltForRentersLozenge()
        }
        getView()?.showTenancyInfoText(result.isShowLettingFeesMessage)
        getView()?.setVisibilityNoLongerOnTheMarketText(!result.isVisible)
        getView()?.setAddress(result.displayAddress)

        setBrochureComponent(result)

        setBranchText(result.branch, result.telephoneNumber)
        if (result.branch.hasBrandPlus) {
            showBranchLogo(result.branch)
        }
        getView()?.showDateListed(result.dateListed)
        showPriceInformation(property = result)
        showButtons(result)
        showContactAgentButtons(result)
        showSavedIcon(result.isSaved)
        setPropertyNoteButton()
        showLettingsInfo(result.lettingsInfo)
        showDetailsInfo(result.propertyDetailsInfo)
        showTenureInfo(result.tenureInfo)
        showSharedOwnershipInfo(result.sharedOwnershipInfo)
        showCouncilTaxInfo(result.councilTaxInfo)
        showDomesticRatesInfo(result.domesticRates)
        showFeatures(result.features)
        // This only hides the guide. A non-empty link leaves the view's own state unchanged.
        if (result.terminologyGuideLink.isNullOrEmpty()) getView()?.hideTerminologyGuide()

        result.enquiredDate?.let {
            getView()?.showEnquiryLabel(uiMapper.toEnquiryDateUi(it))
        }

        // The value is copied to a local so the smart cast to Enabled works, because Kotlin cannot
        // smart cast a delegated property.
        val mip = mip
        // Shown only for BUY listings whose lowercased type differs from the land alias, and only
        // when the remote config is Enabled. A null propertyType passes the land check, because
        // null never equals the alias.
        if (result.channel == Channel.BUY && result.propertyType?.lowercase() != PropertyType.LAND.alias && mip is RemoteConfig.MortgageInPrinciple.Enabled) {
            getView()?.showMortgageInPrinciple(mip.title, mip.text)
        }
        result.stampDutyCalculator?.let {
            getView()?.showStampDutyCalculator(
                result.identifier,
                it.price,
                it.country,
                it.selectedGoal,
                it.result,
                result.channel.toAnalyticsChannel(result.isDevelopment)
            )
        }
        getView()?.showPropertyContentLayout()
    }

    /**
     * Runs for BUY listings only. It prefers the property's own mortgage calculator data.
     * Otherwise it uses the listed price when isShowPrice is true and the qualifier is not "S.O",
     * and 0 in any other case. For example, price 250000 with isShowPrice true and qualifier "S.O"
     * gives a model priced 0.
     */
    private fun initialiseMortgageCalculator(property: Property) {
        if (property.channel == Channel.BUY) {
            val model = property.mortgageCalculator?.let {
                MortgageCalculatorComponentPresenter.Model(
                    it.price,
                    it.propertyTypeAlias
                )
            } ?: MortgageCalculatorComponentPresenter.Model(
                when {
                    property.isShowPrice && property.priceQualifier != "S.O" -> property.price
                    else -> 0
                },
                property.propertyType
            )
            getView()?.showMortgageCalculator(model, property)
        }
    }

    /**
     * APPOINTMENT shows the booking button. Any other method shows an email button labelled for a
     * developer or for an agent.
     */
    private fun showTabletContactButton(contactMethod: AgentContactMethod, isDeveloper: Boolean) {
        if (contactMethod == AgentContactMethod.APPOINTMENT)
            getView()?.showTabletAppointmentBookingButton()
        else {
            val stringRes =
                if (isDeveloper) R.string.email_developer else R.string.email_agent
            getView()?.showTabletEmailButton(stringRes)
        }
    }

    /**
     * Only the first display price is used; with none, the price and qualifier are left untouched.
     * The qualifier's visibility flag is true only when its text is non-empty.
     */
    private fun showPriceInformation(property: Property) {
        val displayPrice = property.displayPrices.firstOrNull()
        if (displayPrice != null) {
            getView()?.setDisplayPrice(displayPrice.displayPrice)
            getView()?.setPriceQualifier(
                displayPrice.displayPriceQualifier,
                hasPriceQualifier = displayPrice.displayPriceQualifier.isNotEmpty()
            )
        }
    }

    /**
     * The photo and floorplan buttons always receive their counts, even zero, whereas the EPC
     * button appears only when there is at least one URL.
     */
    private fun showButtons(result: Property) {
        getView()?.showPhotoButton(result.photoCount)
        getView()?.showFloorPlanButton(result.floorplans.size)
        // Enabled only when the map may be shown and selectMap has somewhere to go: Google Maps,
        // or a non-empty web map URL.
        getView()?.showMapButton(result.isShowMap && (deviceInfo.isGoogleMapsAvailable() || !result.mobilePropertyMapViewUrl.isNullOrEmpty()))
        if (result.epcUrls.isNotEmpty())
            getView()?.showEpcButton(result.epcUrls.size)
        getView()?.setVisibilitySchoolCheckerButton(!result.schoolCheckerUrl.isNullOrEmpty())
        getView()?.setVisibilityMarketInfoButton(!result.marketInfoUrl.isNullOrEmpty())
        // The reminder button depends on device calendar support, not on property data.
        if (deviceInfo.hasCalenderEventSupport()) {
            getView()?.showCreateReminderButton()
        }
        if (result.showStreetView && result.isExactLocationAvailable && (deviceInfo.isGoogleMapsAvailable() || !result.mobileStreetViewUrl.isNullOrEmpty())) {
            getView()?.showStreetViewButton()
        }
        if (result.virtualTour != null) {
            getView()?.showVirtualTourButton()
        }
        showVideoToursButton(result.videoTours)
    }

    private fun showVideoToursButton(videoTours: List<VideoTour>) {
        if (videoTours.isNotEmpty()) {
            getView()?.showVideoTourButton()
        }
    }

    /**
     * Prefers the large logo, then the regular one. With neither, a NoImageUrlException for the
     * property id is logged and an empty URL is passed to the view.
     */
    private fun showBranchLogo(branch: BranchSummary) {
        var branchLogoUrl = when {
            !StringUtil.isNullOrEmpty(branch.largeBranchLogoUrl) -> branch.largeBranchLogoUrl
            !StringUtil.isNullOrEmpty(branch.branchLogoUrl) -> branch.branchLogoUrl
            else -> {
                val exception =
                    NoImageUrlException.getNoBrandPlusImageUrlException(useCase.propertyID)
                ErrorTracker.log(this, exception)
                ""
            }
        }
        getView()?.showBranchLogo(branchLogoUrl ?: "")
    }


    private fun setBranchText(branch: BranchSummary, telephoneNumber: String) {
        val branchInfo = uiMapper.toBranchInfoUi(branch, telephoneNumber)
        getView()?.setBranchInfo(branchInfo)
    }

    /**
     * Starts the dial through the view, then records the tap and logs the call for this property
     * in the background.
     */
    private fun navigateToCall(property: Property, phoneNumber: String) {
        getView()?.navigateToCall(phoneNumber)
        background { tracker?.clickedToCall(); logPhoneCall(property) }
    }

    /**
     * Nothing is shown for properties that are no longer visible or whose content is hidden.
     * Tablets get a single button. Phones get a bar whose callbacks route back into this
     * presenter; the email callback converts the bar's argument into enquiry info before reusing
     * sendEmail.
     */
    private fun showContactAgentButtons(result: Property) {
        if (result.isVisible && !result.isPropertyContentHidden) {
            if (deviceInfo.isTablet()) {
                showTabletContactButton(result.contactMethod, result.isDevelopment)
            } else {
                val uiState = uiMapper.toButtonBarUiState(
                    property = result,
                    onBookAppointmentClick = { navigateToAppointmentBooking() },
                    onSendEmailClick = { sendEmail(it.toEnquiryInfo()) },
                    onCallClick = { navigateToCall(result, it) }
                )
                getView()?.showContactAgentBar(uiState)
            }
        }
    }

    private fun showSavedIcon(isSaved: Boolean) {
        if (isSaved) {
            getView()?.showSavedIcon()
        } else {
            getView()?.showUnsavedIcon()
        }
    }

    /**
     * currentState is the state before the attempt, so the icon is put back to it first. For Api
     * errors, it also chooses the message: UNSAVED means a save failed, and SAVED means an unsave
     * failed. Unauthorised sends the user to sign-in under code 1001.
     */
    private fun savePropertyFailure(error: SavePropertyError, currentState: SavedState) {
        if (currentState == SavedState.SAVED) {
            getView()?.showSavedIcon()
        } else {
            getView()?.showUnsavedIcon()
        }
        when {
            error == SavePropertyError.Unknown -> {
                getView()?.showUnexpectedError()
            }
            error == SavePropertyError.Connectivity -> {
                getView()?.showSavePropertyConnectivityError()
            }
            error == SavePropertyError.Api && currentState == SavedState.UNSAVED -> {
                getView()?.showSavePropertyApiError()
            }
            error == SavePropertyError.Api && currentState == SavedState.SAVED -> {
                getView()?.showUnsavePropertyApiError()
            }
            error == SavePropertyError.Unauthorised -> {
                openSignInToSaveProperty()
            }
        }
    }

    /**
     * Inverse of the request codes passed to navigateTo. Any code without a branch, such as 1005,
     * maps to Unknown.
     */
    private fun mapToContent(contentInt: Int): PropertyDetailsMenu {
        return when (contentInt) {
            1003 -> PropertyDetailsMenu.Photos
            1004 -> PropertyDetailsMenu.Floorplan
            1006 -> PropertyDetailsMenu.ViewOnMap
            1007 -> PropertyDetailsMenu.StreetView
            1008 -> PropertyDetailsMenu.Epc
            1009 -> PropertyDetailsMenu.SchoolChecker
            1010 -> PropertyDetailsMenu.MarketInformation
            1011 -> PropertyDetailsMenu.SendToAFriend
            1012 -> PropertyDetailsMenu.CreateReminder
            // Tenure is rebuilt with the current tenure title, so the go-back event carries the
            // same item that onTenureClicked tracked. A missing title falls back to the "Tenure"
            // label.
            1013 -> {
                val tenure: PropertyValue? = useCase.property?.tenureInfo
                PropertyDetailsMenu.Tenure(tenure?.title)
            }
            1014 -> PropertyDetailsMenu.SharedOwnership
            1015 -> PropertyDetailsMenu.CouncilTax

            1016 -> PropertyDetailsMenu.DomesticRates

            else -> PropertyDetailsMenu.Unknown
        }
    }

    /**
     * The model is set only when brochures exist, but visibility is set whenever content renders,
     * so an empty list hides the component. A null branch name becomes an empty string.
     */
    private fun setBrochureComponent(property: Property) {
        if (property.brochures.isNotEmpty()) {
            val toContain = BrochureComponentModel(
                propertyId = property.identifier,
                branchId = property.branch.identifier,
                branchName = property.branch.name ?: "",
                brochures = property.brochures,
                propertyAnalyticsInfo = property.analyticsInfo
            )

            getView()?.setBrochureComponent(toContain)
        }
        getView()?.setVisibilityBrochureComponent(property.brochures.isNotEmpty())
    }

    /**
     * Attaches the current event from deeplinkEventCreator. It is called after a successful fetch
     * and on each resumed() call.
     */
    private fun trackScreenView() {
        background {
            tracker?.trackScreenView(deeplinkEventCreator.getEvent())
        }
    }

    private fun trackOpenMenu(menuItem: PropertyDetailsMenu) {
        background {
            tracker?.trackOpenMenu(menuItem)
        }
    }

    /**
     * content defaults to null when there is no source label, as with the Login navigation in
     * onNoteClicked.
     */
    private fun trackNavigation(targetScreen: ScreenName, content: String? = null) {
        background {
            tracker?.trackNavigation(targetScreen, content)
        }
    }

    fun onBackPressed() {
        background {
            tracker?.navigatedBack()
        }
    }

    fun sharePackage(packageName: String) {
        background {
            tracker?.trackShareProperty(packageName)
        }
    }

    fun resumed() {
        trackScreenView()
    }

    /**
     * Unsupported deeplinks are opened in the browser and the screen is closed. Supported ones are
     * handed to deeplinkEventCreator, the same object that trackScreenView reads its event from.
     */
    fun handleDeeplink(deeplink: String) {
        if (deeplinkValidator.isNotSupported(deeplink)) {
            getView()?.openInBrowserAndClose(deeplink)
        } else {
            deeplinkEventCreator.createDeeplinkEvent(deeplink)
        }
    }

    /**
     * A new intent prompts an in-app review, the same prompt used after a save or an enquiry.
     */
    fun handleNewIntent() {
        getView()?.triggerInAppReview()
    }

    /**
     * Returns silently when no property is loaded or there is no link. The tracker gets the raw
     * URL, while the opened URL has analytics query params appended.
     */
    fun onTerminologyGuideClicked() {
        val url = useCase.property?.terminologyGuideLink ?: return
        val title = PropertyDetailsContent.FURTHER_INFO.displayName
        background {
            tracker?.trackNavigation(url, title)
        }
        getView()?.openUrl(webAnalyticsURLDecorator.appendQueryParams(url, title))
    }

    /**
     * takeIf keeps the tenure info only when its content is non-null and non-empty. Unlike the
     * three handlers below, tracking happens only when there is something to open. Code 1013 maps
     * back to a Tenure item with the same title.
     */
    fun onTenureClicked() {
        val info: PropertyValue? = useCase.property?.tenureInfo
            .takeIf { it?.content?.isEmpty()?.not() ?: false }

        if (info != null) {
            trackOpenMenu(PropertyDetailsMenu.Tenure(info.title))
            navigateToInfoPage(info, 1013)
        }
    }

    /**
     * Tracks before checking for content, so a tap with empty content is tracked but opens
     * nothing. Code 1014 returns as SharedOwnership.
     */
    fun onSharedOwnershipClicked() {
        trackOpenMenu(PropertyDetailsMenu.SharedOwnership)
        val info: PropertyValue? = useCase.property?.sharedOwnershipInfo
            .takeIf { it?.content?.isEmpty()?.not() ?: false }

        if (info != null) {
            navigateToInfoPage(info, 1014)
        }
    }

    /**
     * Same pattern as onSharedOwnershipClicked, using code 1015.
     */
    fun onCouncilTaxClicked() {
        trackOpenMenu(PropertyDetailsMenu.CouncilTax)
        val info: PropertyValue? = useCase.property?.councilTaxInfo
            .takeIf { it?.content?.isEmpty()?.not() ?: false }

        if (info != null) {
            navigateToInfoPage(info, 1015)
        }
    }

    /**
     * Same pattern again, using code 1016, which maps back to DomesticRates.
     */
    fun onDomesticRatesClicked() {
        trackOpenMenu(PropertyDetailsMenu.DomesticRates)
        val info: PropertyValue? = useCase.property?.domesticRates
            .takeIf { it?.content?.isEmpty()?.not() ?: false }

        if (info != null) {
            navigateToInfoPage(info, 1016)
        }
    }

    /**
     * The local copy enables the smart cast. When the config is not Enabled, the tap does nothing.
     * The browser gets the decorated URL while the tracker gets the raw one.
     */
    fun mortgageInPrincipleClicked() {
        val mip = mip
        val linkTitle = PropertyDetailsContent.FURTHER_INFO.displayName
        if (mip is RemoteConfig.MortgageInPrinciple.Enabled) {
            background {
                tracker?.trackNavigation(mip.url, linkTitle)
            }
            getView()?.openBrowser(webAnalyticsURLDecorator.appendQueryParams(mip.url, linkTitle))
        }
    }

    /**
     * The request code decides which menu item handleResult tracks on return.
     */
    private fun navigateToInfoPage(info: PropertyValue, code: Int) {
        getView()?.navigateTo(
            createInfoRoute(info.title, uiMapper.toValueUi(info.content)),
            code
        )
    }

    /**
     * The button label switches between view/edit and add depending on whether the use case holds
     * a note. This runs on render and again after the note editor returns.
     */
    private fun setPropertyNoteButton() {
        val propertyNote = useCase.propertyNote
        val noteStringResource =
            if (propertyNote != null) R.string.view_edit_note else R.string.add_note
        getView()?.setPropertyNoteButton(noteStringResource, propertyNote)
    }

    private fun showLettingsInfo(lettingsInfo: PropertyValue?) {
        lettingsInfo.ifAvailable {
            getView()?.showLettingsInfo(uiMapper.toValueUi(it.content))
        }
    }

    private fun showDetailsInfo(propertyDetailsInfo: List<PropertyDetailsInfo>) {
        if (propertyDetailsInfo.isNotEmpty()) {
            getView()?.showPropertyDetailsInfo(uiMapper.toIconValueUi(propertyDetailsInfo))
        }
    }

    /**
     * Tablets show the tenure content inline. Phones show only a button titled with the tenure
     * title.
     */
    private fun showTenureInfo(tenureInfo: PropertyValue?) {
        tenureInfo.ifAvailable {
            val value = uiMapper.toValueUi(it.content)
            if (deviceInfo.isTablet()) {
                getView()?.showTabletTenureInfo(it.title, value)
            } else {
                getView()?.showTenureButton(it.title)
            }
        }
    }

    /**
     * The subtitle is shown on both device types, but the content appears inline only on tablets.
     */
    private fun showSharedOwnershipInfo(sharedOwnershipInfo: PropertyValue?) {
        sharedOwnershipInfo.ifAvailable {
            getView()?.showSharedOwnershipSubtitle(it.title)
            val value = uiMapper.toValueUi(it.content)
            if (deviceInfo.isTablet())
                getView()?.showTabletSharedOwnershipInfo(it.title, value)
            else getView()?.showSharedOwnershipButton(it.title)
        }
    }

    private fun showCouncilTaxInfo(councilTaxInfo: PropertyValue?) {
        councilTaxInfo.ifAvailable {
            val value = uiMapper.toValueUi(it.content)
            if (deviceInfo.isTablet()) {
                getView()?.showTabletCouncilTaxInfo(it.title, value)
            } else {
                getView()?.showCouncilTaxButton(it.title)
            }
        }
    }

    private fun showDomesticRatesInfo(domesticRatesInfo: PropertyValue?) {
        domesticRatesInfo.ifAvailable {
            val value = uiMapper.toValueUi(it.content)
            if (deviceInfo.isTablet()) {
                getView()?.showTabletDomesticRatesInfo(it.title, value)
            } else {
                getView()?.showDomesticRatesButton(it.title)
            }
        }
    }

    /**
     * Features are shown only on tablets, and only when the list is non-empty.
     */
    private fun showFeatures(features: List<String>) {
        if (features.isNotEmpty() && deviceInfo.isTablet()) {
            getView()?.showFeatures(features)
        }
    }

    /**
     * The summary is set on every device, even when description is null. Only tablets get the
     * title.
     */
    private fun showDescription(description: String?) {
        if (deviceInfo.isTablet()) {
            getView()?.showDescriptionTitle()
        }
        getView()?.setSummary(description)
    }

    /**
     * Runs block only for a non-null value with non-empty content. The optional info sections use
     * this to decide whether to render.
     */
    private fun PropertyValue?.ifAvailable(block: (PropertyValue) -> Unit) {
        if (this == null || this.content.isNullOrEmpty()) return
        block(this)
    }

    interface Factory {
        fun create(view: PropertyComponentView): PropertyComponentPresenter
    }
}
