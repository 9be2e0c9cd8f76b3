/*
 * Turns user actions on a sold property's details screen, and in the track, untrack and
 * edit-relationship flows opened from it, into analytics events for TrackingUseCase. Public
 * methods pick string constants for module, link text, form stage and status, then funnel through
 * send, either directly or via the helpers click, trackForm, settings, untrack, edit and concept.
 * send adds the property id and a freshly computed view type, and hands the event to background.
 * registerScreen is the one path that builds a ScreenView instead of an Action. The only state is
 * the constructor's property, read at each call. No call order is enforced; the step numbers in
 * the stage strings only label the flow.
 */
package com.cytezo.sold.details.domain

import com.cytezo.sold.details.presentation.CarouselType
import com.cytezo.sold.details.presentation.SoldPropertyTab
import com.cytezo.sold.tracked.domain.UserProfileType
import com.cytezo.sold.trackflow.domain.NotificationOptInAction
import com.cytezo.sold.trackflow.domain.NotificationPreferences
import com.cytezo.sold.trackflow.domain.TrackPropertyFlowTracker
import com.cytezo.sold.trackflow.domain.TrackPropertyFlowTracker.FormConcept
import com.cytezo.sold.trackflow.domain.TrackPropertyFlowTracker.FormPage
import com.cytezo.sold.trackflow.domain.TrackPropertyFlowTracker.FormState
import com.cytezo.sold.trackflow.presentation.PersonalStatusOption
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormErrorCode
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.FormInputStatus
import com.cytezo.track.domain.entity.FormLabel
import com.cytezo.track.domain.entity.FormName
import com.cytezo.track.domain.entity.FormStage
import com.cytezo.track.domain.entity.FormValidation
import com.cytezo.track.domain.entity.FormValue
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.ImageNumber
import com.cytezo.track.domain.entity.LinkHeader
import com.cytezo.track.domain.entity.LinkLabel
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.PropertyId
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.ToggleState
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.entity.ViewType
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope

// tracking module and form stages
private const val MODULE_TRACK = "sold price details - app"
private const val MODULE_TRACKING_FOR_SALE_CAROUSEL = "for sale carousel"
private const val MODULE_TRACKING_SOLD_CAROUSEL = "sold property carousel"
private const val MODULE_TRACKED_PROPERTY_SETTINGS = "tracked property settings"
private const val MODULE_TRACKING_PROPERTY_CONTENT_TAB = "tracked property content tab"
private const val MODULE_UPDATING_RELATIONSHIP = "updating relationship"
private const val MODULE_UN_TRACKING_PROPERTY_POST_ERROR_CANCEL = "un-tracking property post-error cancel"
private const val MODULE_UN_TRACKING_PROPERTY_POST_ERROR_REFRESH = "un-tracking property post-error refresh"
private const val MODULE_UPDATING_RELATIONSHIP_POST_ERROR_CANCEL = "updating relationship post-error cancel"
private const val MODULE_UPDATING_RELATIONSHIP_POST_ERROR_REFRESH = "updating relationship post-error refresh"
private const val MODULE_TRACKING_PROPERTY_POST_ERROR_CANCEL = "tracking property post-error cancel"
private const val MODULE_TRACKING_PROPERTY_POST_ERROR_REFRESH = "tracking property post-error refresh"
private const val MODULE_FOR_SALE_CAROUSEL_SWIPE = "for sale"
private const val MODULE_SOLD_CAROUSEL_SWIPE = "sold property"
private const val FORM_NAME_TRACK = "track this property"
private const val FORM_NAME_UN_TRACK = "untrack this property"
/**
 * Stage strings carry the track flow's step number (0 to 4, with 3.1 for alert choices), so the
 * reported stage shows where the user was.
 */
private const val FORM_STAGE_TRACK_0 = "step 0: sold price details app"
private const val FORM_STAGE_TRACK_1 = "step 1: open track my property"
private const val FORM_STAGE_TRACK_2 = "step 2: selected relationship status"
private const val FORM_STAGE_TRACK_3 = "step 3: selected mortgage status"
private const val FORM_STAGE_TRACK_4_ATTEMPT = "step 4: track this property attempt"
private const val FORM_STAGE_TRACK_4_BACK = "step 4: track this property back to property"
private const val FORM_STAGE_TRACK_4_FAILURE = "step 4: track this property failure"
private const val FORM_STAGE_TRACK_4_SUCCESS = "step 4: track this property success"
private const val FORM_STAGE_TRACK_4_VIEW_TRACKED = "step 4: track this property view tracked properties"
private const val FORM_STAGE_TRACK_4_CANCEL = "step 4: track this property cancel"
private const val FORM_STAGE_UN_TRACK_CANCEL = "un-track this property cancel"
private const val FORM_STAGE_UN_TRACK_ATTEMPT = "un-track this property attempt"
private const val FORM_STAGE_UN_TRACK_SUCCESS = "un-track this property success"
private const val FORM_STAGE_UN_TRACK_FAILURE = "un-track this property failure"
private const val FORM_STAGE_UPDATE_TRACK_1 = "step 1: open edit your relationship modal"
/**
 * The 3.1 stages are shared by trackForm-based flow events and by the settings helper, so the same
 * stage can arrive under different modules.
 */
private const val FORM_STAGE_TRACK_3_1_PUSH_ENABLED = "step 3.1: enabled push notifications"
private const val FORM_STAGE_TRACK_3_1_EMAIL_ENABLED = "step 3.1: enabled email notifications"
private const val FORM_STAGE_TRACK_3_1 = "step 3.1: selected email alerts"
private const val FORM_STAGE_NOTIFICATION_BOTTOM_SHEET = "notification bottom sheet displayed"

// tracking modules
private const val MODULE_SELECT_RELATIONSHIP = "select relationship"
private const val MODULE_IS_HOME_OWNER = "are you the homeowner"
private const val MODULE_DO_YOU_HAVE_MORTGAGE = "do you have a mortgage"
private const val MODULE_TRACKING_PROPERTY = "tracking property"
private const val MODULE_NOTIFICATION_BOTTOM_SHEET = "notification bottom sheet"
private const val MODULE_GET_EMAIL_UPDATES = "get monthly email updates"

// tracking questions
private const val QUESTION_WHY_ARE_YOU_INTERESTED_IN_THIS_PROPERTY = "why are you interested in this property"
private const val QUESTION_IS_HOME_OWNER = "are you the homeowner"
private const val QUESTION_DO_YOU_HAVE_MORTGAGE = "do you have a mortgage"

// tracking constants
private const val TRACK_PROPERTY_ITEMS = "track property terms"
private const val EDIT_YOUR_RELATIONSHIP = "edit your relationship"
private const val LINK_HEADER_TRACKING_SOLD_CAROUSEL = "recently sold"
private const val LINK_HEADER_TRACKING_FOR_SALE_CAROUSEL = "for sale"
/**
 * Shared by viewType and mapViewTypeLabel, so both produce labels of the form "tracked - ...".
 */
private const val TRACK_PREFIX = "tracked - "
private const val BUYING_PROPERTY = "buying_property"
private const val LISTED = "previously listed"
private const val NOT_LISTED = "not listed"
/**
 * Used as link text, not as a module, by navigateToMortgageCalculator.
 */
private const val HEADER_MORTGAGE_COMPONENT = "Fixed term ending?"
private const val MODULE_MORTGAGE_COMPONENT = "mortgage component"
private const val YES = "yes"
private const val NO = "no"
private const val OPEN_SETTINGS = "open settings"
private const val VALUATION_ALERT_SETTINGS = "valuation alert settings"
private const val ALLOW = "allow"
private const val ALLOW_ALL = "allow all"
private const val CONFIRM = "confirm"
private const val DONT_ALLOW = "don't allow"
private const val MODULE_NOTIFICATION_OPT_IN = "notification opt in"
private const val MODULE_NOTIFICATION_PREVIOUSLY_DENIED = "notification previously denied"
private const val DONE = "done"
private const val MODULE_TRACKING_PROPERTY_POST_ERROR_NAVIGATION = "tracking property post-error navigation"
private const val NAVIGATION = "navigation"

// constants
private const val TRACK_THIS_PROPERTY = "track this property"
/**
 * Reported both as the form value for home owners and as a tracked view-type label.
 */
private const val HOME_OWNER = "home_owner"
private const val LANDLORD = "landlord"
private const val PREFER_NOT_TO_SAY = "prefer_not_to_say"
private const val TENANT = "tenant"
private const val OAV_ELIGIBLE = "agent_valuation_online_eligible"

// form errors
private const val ERROR_SOME_THINGS_GONE_WRONG = "something's gone wrong"
private const val ERROR_MAX_PROPERTIES_REACHED = "maximum tracked properties reached"
private const val ERROR_ESTIMATE_NOT_AVAILABLE = "estimate not available"

// modules
private const val MODULE_FLOORPLAN = "floorplan"
private const val MODULE_MAP = "map"
private const val MODULE_GALLERY_IMAGE = "hero image"
private const val MODULE_GALLERY_PANEL = "gallery panel"
private const val TYPE_GALLERY = "open gallery"
private const val TYPE_STREET_VIEW = "open street view"
private const val TEXT_STREET_VIEW = "street view"
private const val TYPE_MENU = "open menu"
private const val MENU_ACTION = "menu_action"
private const val INFO_ICON = "info icon"
private const val OPEN_INFO = "open info"
private const val TYPE_PHOTOS = "open photos"
/**
 * The trailing space lets navigateToPhotoView append a 1-based number, for example "photo 3".
 */
private const val TEXT_PHOTO = "photo "
private const val TYPE_MAP = "open map"

private const val WHO_PROVIDES_SOLD_PRICE_DATA = "who provides sold price data"
private const val VIEW_DISCLAIMER = "view disclaimer"
private const val SETTINGS = "settings"
private const val REPORT_AN_ERROR = "report an error"
private const val REPORT_ERROR = "report error"
private const val PRIVACY_POLICY = "privacy policy"

private const val TEXT_GALLERY = "gallery"

private const val SOLD_HISTORY = "sold history"

private const val LINK_TYPE_CHANGE_TAB = "change tab"

private const val OAV_FORM_LABEL = "start online valuation"
private const val OAV_FORM_NAME_FLOW = "agent valuation"
private const val OAV_FORM_STAGE = "step 4: start online valuation"
private const val OAV_MODULE = "online agent valuation form"
private const val MODULE_MIP = "sold property details mip button"
private const val TEXT_MIP = "get a mortgage in principle"

private const val RIGHTMOVE_ESTIMATE = "rightmove estimate"

/**
 * The analytics of one sold property's details screen and of the track-this-property flow opened
 * from it. Every event carries the property's id (when it was listed) and its view type, and is
 * sent from this scope's background.
 */
class SoldPropertyTracker(
    private val property: SoldProperty,
    private val useCase: TrackingUseCase,
    dispatchers: CoroutineDispatchers,
) : DisposableCoroutineScope(dispatchers), SoldPropertyDetailsTracker, TrackPropertyFlowTracker {

    /**
     * Every Action event goes through here: it uses the SOLD channel and the PropertyDetails
     * screen, and the extras go into a set with the nulls dropped. Callers can therefore pass null
     * for an optional extra, and equal extras collapse into one entry. PropertyId is included only
     * when the property has details with a non-null id.
     */
    private fun send(type: EventType, vararg extras: AnalyticsProperty?) {
        // The event is built on the caller's thread, so the property and view type are captured at
        // call time, not when the use case later runs.
        val event = TrackingEvent.Action(
            type = type,
            channel = ScreenChannel.SOLD,
            screenName = ScreenName.PropertyDetails,
            extras = setOfNotNull(
                property.details?.id?.let { PropertyId(it) },
                viewType(),
                *extras,
            ),
        )
        // The use case runs inside background, so callers return without waiting for the event to
        // be handled.
        background { useCase(event) }
    }

    /**
     * "tracked - " before the listing state when the user tracks the property, for example
     * "tracked - previously listed".
     */
    private fun viewType() = ViewType(
        buildString {
            // Only an explicit true counts as tracked; a null propertyInfo or a null flag gives no
            // prefix.
            if (property.propertyInfo?.tracked == true) append(TRACK_PREFIX)
            // Listed means details are present, the same condition that lets send attach a
            // PropertyId. A tracked property without details gives "tracked - not listed".
            append(if (property.details != null) LISTED else NOT_LISTED)
        },
    )

    /**
     * Track-flow steps are FormContinue events with form name and flow both "track this property"
     * under the app module. The caller's stage and status come first, then any extras.
     */
    private fun trackForm(stage: String, status: FormInputStatus, vararg extras: AnalyticsProperty?) =
        send(
            EventType.FormContinue,
            FormName(FORM_NAME_TRACK),
            FormFlow(FORM_NAME_TRACK),
            FormStage(stage),
            status,
            Module(MODULE_TRACK),
            *extras,
        )

    /**
     * Summarises the user's answers. A home owner is reported as home_owner whatever status is
     * set; otherwise the personal status is mapped. The email toggle is null when no notification
     * preferences exist, so send drops it.
     */
    private fun FormState.values(): Array<AnalyticsProperty?> = arrayOf(
        FormValue(if (isHomeOwner) HOME_OWNER else status.toTracking()),
        notificationPreferences?.let { ToggleState(it.emailEnabled) },
    )

    /**
     * A missing status is reported the same as an explicit prefer-not-to-say.
     */
    private fun PersonalStatusOption?.toTracking() = when (this) {
        PersonalStatusOption.Landlord -> LANDLORD
        PersonalStatusOption.Tenant -> TENANT
        PersonalStatusOption.Buying -> BUYING_PROPERTY
        PersonalStatusOption.PreferNotToSay, null -> PREFER_NOT_TO_SAY
    }

    /**
     * Every click is a tap. type comes before the vararg, so any caller passing extras must also
     * pass the event type by position.
     */
    private fun click(module: String, text: String, type: EventType = EventType.ClickButton, vararg extras: AnalyticsProperty?) =
        send(type, Module(module), LinkText(text), Gesture.tap, *extras)

    // Details screen

    override fun registerScreen() {
        // Carries the same id and view type as send, but as a ScreenView with no extras.
        val event = TrackingEvent.ScreenView(
            screenName = ScreenName.PropertyDetails,
            channel = ScreenChannel.SOLD,
            extras = setOfNotNull(property.details?.id?.let { PropertyId(it) }, viewType()),
        )
        background { useCase(event) }
    }

    /**
     * The gesture records how the tab changed: a swipe for true, a tap otherwise.
     */
    override fun tabSwitch(tabName: SoldPropertyTab, bySwipe: Boolean) = send(
        EventType.ClickNavigation,
        Module(MODULE_TRACKING_PROPERTY_CONTENT_TAB),
        LinkText(tabName.tabName),
        LinkType(LINK_TYPE_CHANGE_TAB),
        if (bySwipe) Gesture.swipe else Gesture.tap,
    )

    /**
     * ToggleState carries the new email setting, not the previous one.
     */
    override fun alertSettingsUpdated(emailEnabled: Boolean) =
        click(MODULE_TRACKED_PROPERTY_SETTINGS, VALUATION_ALERT_SETTINGS, EventType.ClickButton, ToggleState(emailEnabled))

    override fun alertSettings() = click(MODULE_TRACKED_PROPERTY_SETTINGS, SETTINGS, EventType.ClickMenu, LinkType(TYPE_MENU))

    override fun estimate() = click(MODULE_TRACK, RIGHTMOVE_ESTIMATE, EventType.ClickButton, LinkType(OPEN_INFO), LinkLabel(INFO_ICON))

    override fun updateSettings() = click(MODULE_TRACKED_PROPERTY_SETTINGS, CONFIRM)

    override fun disclaimer() = click(MODULE_TRACK, WHO_PROVIDES_SOLD_PRICE_DATA, EventType.ClickInTextLink, LinkType(VIEW_DISCLAIMER))

    override fun navigateToGallery() = click(MODULE_GALLERY_PANEL, TEXT_GALLERY, EventType.ClickImage, LinkType(TYPE_GALLERY))

    override fun navigateToFloorplan() = click(MODULE_FLOORPLAN, MODULE_FLOORPLAN, EventType.ClickImage, LinkType(TYPE_PHOTOS))

    /**
     * The destination URL is sent with the click so the link target is recorded.
     */
    override fun navigateToMip(url: String) = click(MODULE_MIP, TEXT_MIP, EventType.ClickButton, LinkType.navigation, LinkUrl(url))

    override fun navigateToMap() = click(MODULE_MAP, MODULE_MAP, EventType.ClickImage, LinkType(TYPE_MAP))

    override fun navigateToStreetView() = click(MODULE_MAP, TEXT_STREET_VIEW, EventType.ClickButton, LinkType(TYPE_STREET_VIEW))

    /**
     * imageIndex is zero-based; both the text and ImageNumber use it plus one, so index 2 gives
     * "photo 3" and ImageNumber(3).
     */
    override fun navigateToPhotoView(imageIndex: Int) =
        click(MODULE_GALLERY_IMAGE, TEXT_PHOTO + (imageIndex + 1), EventType.ClickImage, LinkType(TYPE_PHOTOS), ImageNumber(imageIndex + 1))

    /**
     * Sold-carousel card taps are told apart from for-sale ones by module and LinkHeader; both are
     * navigation clicks.
     */
    override fun navigateToSoldPropertyInCarousel() = click(
        MODULE_TRACKING_SOLD_CAROUSEL, SOLD_HISTORY, EventType.ClickCard, LinkType.navigation, LinkHeader(LINK_HEADER_TRACKING_SOLD_CAROUSEL),
    )

    override fun navigateToForSalePropertyInCarousel() = click(
        MODULE_TRACKING_FOR_SALE_CAROUSEL, LINK_HEADER_TRACKING_FOR_SALE_CAROUSEL, EventType.ClickCard, LinkType.navigation,
        LinkHeader(LINK_HEADER_TRACKING_FOR_SALE_CAROUSEL),
    )

    /**
     * The swipe modules differ from the card-click modules above. A forward swipe passes null,
     * which send drops; a backward swipe adds LinkLabel.previous.
     */
    override fun nearbyCarouselSwipe(carouselType: CarouselType, isForward: Boolean) = send(
        EventType.SlideCarousel,
        Module(
            when (carouselType) {
                CarouselType.SoldNearby -> MODULE_SOLD_CAROUSEL_SWIPE
                CarouselType.ForSaleNearby -> MODULE_FOR_SALE_CAROUSEL_SWIPE
            },
        ),
        Gesture.swipe,
        if (isForward) null else LinkLabel.previous,
    )

    override fun navigateToMortgageCalculator() =
        click(MODULE_MORTGAGE_COMPONENT, HEADER_MORTGAGE_COMPONENT, EventType.ClickButton, LinkType.navigation)

    /**
     * A FormStart event, unlike the FormContinue and FormSubmit events elsewhere. The form value
     * is always the eligible constant, and the link text is the caller's tab key.
     */
    override fun navigateToOnlineAgentValuation(tabAnalyticsKey: String) = send(
        EventType.FormStart,
        FormName(OAV_FORM_NAME_FLOW),
        FormFlow(OAV_FORM_NAME_FLOW),
        FormStage(OAV_FORM_STAGE),
        FormLabel(OAV_FORM_LABEL),
        Module(OAV_MODULE),
        LinkText(tabAnalyticsKey),
        FormValue(OAV_ELIGIBLE),
    )

    /**
     * Step 0 is the entry into the track flow, sent as an attempt with FormValidation.attempt.
     */
    override fun trackProperty() =
        trackForm(FORM_STAGE_TRACK_0, FormInputStatus.attempt, FormLabel(TRACK_THIS_PROPERTY), FormValidation.attempt)

    /**
     * Sent at step 1 with the terms label, the same stage trackPropertyConceptSubmitted uses for
     * Started, which sends no label.
     */
    override fun seeWhatItIsWorth() =
        trackForm(FORM_STAGE_TRACK_1, FormInputStatus.attempt, FormLabel(TRACK_PROPERTY_ITEMS))

    override fun reportError(url: String) =
        click(MODULE_TRACK, REPORT_AN_ERROR, EventType.ClickInTextLink, LinkType(REPORT_ERROR), LinkUrl(url))

    /**
     * Builds a view-type label for a given profile type, independent of this tracker's property.
     * LANDLORD gives "tracked - landlord"; any type not listed falls back to its lowercased enum
     * name after the prefix.
     */
    override fun mapViewTypeLabel(userType: UserProfileType): String = when (userType) {
        UserProfileType.HOME_OWNER -> HOME_OWNER
        UserProfileType.LANDLORD -> LANDLORD
        UserProfileType.TENANT -> TENANT
        UserProfileType.BUYING_PROPERTY -> BUYING_PROPERTY
        UserProfileType.PREFER_NOT_TO_SAY -> PREFER_NOT_TO_SAY
        else -> userType.name.lowercase()
    }.let { TRACK_PREFIX + it }

    /**
     * Alert-settings events are FormContinue with the track form name but no FormFlow, under the
     * tracked-property-settings module. Each records the email flag from the given preferences.
     */
    private fun settings(stage: String, notifications: NotificationPreferences, status: FormInputStatus) = send(
        EventType.FormContinue,
        FormName(FORM_NAME_TRACK),
        FormStage(stage),
        Module(MODULE_TRACKED_PROPERTY_SETTINGS),
        status,
        FormValue(MODULE_GET_EMAIL_UPDATES),
        ToggleState(notifications.emailEnabled),
    )

    override fun alertSettingsEmailNotificationsEnabled(notifications: NotificationPreferences) =
        settings(FORM_STAGE_TRACK_3_1_EMAIL_ENABLED, notifications, FormInputStatus.success)

    override fun alertSettingsPushNotificationsEnabled(notifications: NotificationPreferences) =
        settings(FORM_STAGE_TRACK_3_1_PUSH_ENABLED, notifications, FormInputStatus.success)

    override fun alertSettingsDisplayed(notifications: NotificationPreferences) =
        settings(FORM_STAGE_NOTIFICATION_BOTTOM_SHEET, notifications, FormInputStatus.attempt)

    /**
     * Attempt, success and failure share the 3.1 stage and differ only in the status.
     */
    override fun alertSettingsUpdateAttempt(notifications: NotificationPreferences) =
        settings(FORM_STAGE_TRACK_3_1, notifications, FormInputStatus.attempt)

    override fun alertSettingsUpdateSuccess(notifications: NotificationPreferences) =
        settings(FORM_STAGE_TRACK_3_1, notifications, FormInputStatus.success)

    override fun alertSettingsUpdateFailure(notifications: NotificationPreferences) =
        settings(FORM_STAGE_TRACK_3_1, notifications, FormInputStatus.failure)

    /**
     * The permission answer becomes an allow or don't-allow click. Showing the previously-denied
     * alert is a SawElement event, and answering it is a click on open settings or done.
     */
    override fun notificationOptIn(action: NotificationOptInAction) = when (action) {
        is NotificationOptInAction.PermissionDialogAnswered ->
            click(MODULE_NOTIFICATION_OPT_IN, if (action.allowed) ALLOW else DONT_ALLOW)
        NotificationOptInAction.SettingsAlertDisplayed -> send(EventType.SawElement, Module(MODULE_NOTIFICATION_PREVIOUSLY_DENIED))
        is NotificationOptInAction.SettingsAlertAnswered ->
            click(MODULE_NOTIFICATION_PREVIOUSLY_DENIED, if (action.openSettings) OPEN_SETTINGS else DONE)
    }

    // Track property flow

    override fun navigateToTrackedProperties(state: FormState) =
        trackForm(FORM_STAGE_TRACK_4_VIEW_TRACKED, FormInputStatus.success, *state.values(), LinkType(NAVIGATION))

    /**
     * Leaving the flow back to the property still counts as success at step 4.
     */
    override fun navigateBackToProperty(state: FormState) =
        trackForm(FORM_STAGE_TRACK_4_BACK, FormInputStatus.success, *state.values())

    /**
     * A cancel is reported with attempt status, not failure.
     */
    override fun trackPropertyCancel(state: FormState) =
        trackForm(FORM_STAGE_TRACK_4_CANCEL, FormInputStatus.attempt, *state.values())

    override fun trackPropertyAttempt(state: FormState) =
        trackForm(FORM_STAGE_TRACK_4_ATTEMPT, FormInputStatus.attempt, *state.values(), FormValidation.attempt)

    override fun trackPropertySuccess(state: FormState) =
        trackForm(FORM_STAGE_TRACK_4_SUCCESS, FormInputStatus.success, *state.values(), FormValidation.success)

    /**
     * The three step-4 failures share a stage and status and differ only in FormErrorCode.
     */
    override fun trackPropertyErrorGeneral(state: FormState) = trackForm(
        FORM_STAGE_TRACK_4_FAILURE, FormInputStatus.failure, *state.values(), FormValidation.failure,
        FormErrorCode(ERROR_SOME_THINGS_GONE_WRONG),
    )

    /**
     * A not-found outcome is reported with the estimate-not-available error code.
     */
    override fun trackPropertyErrorNotFound(state: FormState) = trackForm(
        FORM_STAGE_TRACK_4_FAILURE, FormInputStatus.failure, *state.values(), FormValidation.failure,
        FormErrorCode(ERROR_ESTIMATE_NOT_AVAILABLE),
    )

    override fun trackPropertyErrorMaxProperties(state: FormState) = trackForm(
        FORM_STAGE_TRACK_4_FAILURE, FormInputStatus.failure, *state.values(), FormValidation.failure,
        FormErrorCode(ERROR_MAX_PROPERTIES_REACHED),
    )

    /**
     * A retry is a click in the post-error refresh module, with the user's answers attached.
     */
    override fun trackPropertyRetry(state: FormState) =
        click(MODULE_TRACKING_PROPERTY_POST_ERROR_REFRESH, MODULE_TRACKING_PROPERTY, EventType.ClickButton, *state.values())

    /**
     * Reports the bottom sheet as seen, along with a form stage and the user's answers.
     */
    override fun notificationOptionsDisplayed(state: FormState) =
        send(EventType.SawElement, Module(MODULE_NOTIFICATION_BOTTOM_SHEET), FormStage(FORM_STAGE_NOTIFICATION_BOTTOM_SHEET), *state.values())

    /**
     * Unlike alertSettingsEmailNotificationsEnabled, this records the whole form state under the
     * app module rather than the settings module.
     */
    override fun emailNotificationsEnabled(state: FormState) =
        trackForm(FORM_STAGE_TRACK_3_1_EMAIL_ENABLED, FormInputStatus.success, *state.values())

    override fun pushNotificationsEnabled(state: FormState) =
        trackForm(FORM_STAGE_TRACK_3_1_PUSH_ENABLED, FormInputStatus.success, *state.values())

    /**
     * Untrack events are FormSubmit under the settings module. The user's answers come before any
     * caller extras such as an error code.
     */
    private fun untrack(stage: String, status: FormInputStatus, state: FormState, vararg extras: AnalyticsProperty?) = send(
        EventType.FormSubmit,
        FormName(FORM_NAME_UN_TRACK),
        FormFlow(FORM_NAME_UN_TRACK),
        FormStage(stage),
        status,
        Module(MODULE_TRACKED_PROPERTY_SETTINGS),
        *state.values(),
        *extras,
    )

    override fun unTrackPropertyAttempt(state: FormState) = untrack(FORM_STAGE_UN_TRACK_ATTEMPT, FormInputStatus.attempt, state)

    override fun unTrackPropertySuccess(state: FormState) = untrack(FORM_STAGE_UN_TRACK_SUCCESS, FormInputStatus.success, state)

    /**
     * As with tracking, an untrack cancel carries attempt status.
     */
    override fun unTrackPropertyCancel(state: FormState) = untrack(FORM_STAGE_UN_TRACK_CANCEL, FormInputStatus.attempt, state)

    /**
     * The retry click uses the untrack form name as its link text.
     */
    override fun unTrackPropertyRetry(state: FormState) =
        click(MODULE_UN_TRACKING_PROPERTY_POST_ERROR_REFRESH, FORM_NAME_UN_TRACK, EventType.ClickButton, *state.values())

    /**
     * An untrack failure has one error code only, the general one.
     */
    override fun unTrackPropertyError(state: FormState) = untrack(
        FORM_STAGE_UN_TRACK_FAILURE, FormInputStatus.failure, state, FormErrorCode(ERROR_SOME_THINGS_GONE_WRONG),
    )

    /**
     * The module records which question page held the privacy link.
     */
    override fun privacyPolicy(url: String, page: FormPage) = click(
        when (page) {
            FormPage.HomeOwner -> MODULE_IS_HOME_OWNER
            FormPage.Mortgage -> MODULE_DO_YOU_HAVE_MORTGAGE
            FormPage.PersonalStatus -> MODULE_SELECT_RELATIONSHIP
        },
        PRIVACY_POLICY,
        EventType.ClickInTextLink,
        LinkType.navigation,
        LinkUrl(url),
    )

    /**
     * Started is sent as an attempt with no label. Each answered question is sent as a success
     * labelled with its question, and the email choice adds yes or no as the form value.
     */
    private fun concept(stage: String, concept: FormConcept) = when (concept) {
        FormConcept.Started -> trackForm(stage, FormInputStatus.attempt)
        FormConcept.RelationshipWithProperty ->
            trackForm(stage, FormInputStatus.success, FormLabel(QUESTION_WHY_ARE_YOU_INTERESTED_IN_THIS_PROPERTY))
        FormConcept.Mortgage -> trackForm(stage, FormInputStatus.success, FormLabel(QUESTION_DO_YOU_HAVE_MORTGAGE))
        is FormConcept.EmailNotification -> trackForm(
            stage, FormInputStatus.success, FormLabel(MODULE_GET_EMAIL_UPDATES),
            FormValue(if (concept.emailNotificationsEnabled) YES else NO),
        )
    }

    /**
     * Maps each answer to its step: Started to step 1, relationship to step 2, mortgage to step 3,
     * email to step 3.1.
     */
    override fun trackPropertyConceptSubmitted(concept: FormConcept) = concept(
        when (concept) {
            FormConcept.Started -> FORM_STAGE_TRACK_1
            FormConcept.RelationshipWithProperty -> FORM_STAGE_TRACK_2
            FormConcept.Mortgage -> FORM_STAGE_TRACK_3
            is FormConcept.EmailNotification -> FORM_STAGE_TRACK_3_1
        },
        concept,
    )

    // Edit flow

    override fun editRelationshipToProperty() =
        click(MODULE_UPDATING_RELATIONSHIP, EDIT_YOUR_RELATIONSHIP, EventType.ClickButton, FormStage(FORM_STAGE_UPDATE_TRACK_1))

    /**
     * Edit events are FormSubmit under the updating-relationship module, always at the edit-modal
     * stage. Unlike trackForm, they send no FormFlow.
     */
    private fun edit(status: FormInputStatus, state: FormState, vararg extras: AnalyticsProperty?) = send(
        EventType.FormSubmit,
        FormName(FORM_NAME_TRACK),
        FormStage(FORM_STAGE_UPDATE_TRACK_1),
        Module(MODULE_UPDATING_RELATIONSHIP),
        status,
        *state.values(),
        *extras,
    )

    override fun editRelationshipAttempt(state: FormState) = edit(FormInputStatus.attempt, state, FormValidation.attempt)

    /**
     * The cancel is a click in the post-error cancel module, not an edit FormSubmit.
     */
    override fun editRelationshipCancel(state: FormState) =
        click(MODULE_UPDATING_RELATIONSHIP_POST_ERROR_CANCEL, EDIT_YOUR_RELATIONSHIP, EventType.ClickButton, *state.values())

    override fun editRelationshipSuccess(state: FormState) = edit(FormInputStatus.success, state, FormValidation.success)

    /**
     * An edit failure has only the general error code.
     */
    override fun editRelationshipErrorGeneral(state: FormState) =
        edit(FormInputStatus.failure, state, FormValidation.failure, FormErrorCode(ERROR_SOME_THINGS_GONE_WRONG))

    /**
     * The retry click uses the edit-relationship text in the post-error refresh module.
     */
    override fun editRelationshipRetry(state: FormState) =
        click(MODULE_UPDATING_RELATIONSHIP_POST_ERROR_REFRESH, EDIT_YOUR_RELATIONSHIP, EventType.ClickButton, *state.values())

    /**
     * In the edit flow every answered concept is reported at the single edit-modal stage instead
     * of its track-flow step.
     */
    override fun trackPropertyEditConceptSubmitted(concept: FormConcept) = concept(FORM_STAGE_UPDATE_TRACK_1, concept)

    /**
     * One factory serves both the details screen and the track-property flow.
     */
    interface Factory : SoldPropertyDetailsTracker.Factory, TrackPropertyFlowTracker.Factory {
        // One create satisfies both parent factories, so either caller receives a
        // SoldPropertyTracker, which implements both tracker interfaces.
        override fun create(property: SoldProperty): SoldPropertyTracker
    }
}
