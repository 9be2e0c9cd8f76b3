/*
 * Turns user actions on a property details screen into analytics events and hands each one to the
 * tracking use case. Most public methods build an Action or ScreenView from this screen's name and
 * channel, the extras carried by the assisted PropertyDetailsInfo, and a few extras specific to
 * that event, often through the shared trackMenuItemSelected, trackGoBackTo and trackNavigation
 * helpers. Each tracker instance holds three pieces of state: a one-shot flag for the marketing
 * view event, a carousel-used flag, and a lazily read My Places config flag. Calling
 * carouselScrolled before other methods changes the IsCarouselUsed value that later events carry.
 */
package com.cytezo.android.modules.property.domain.track

import com.cytezo.domain.property.PropertyDetailsInfo
import com.cytezo.android.modules.property.domain.track.PropertyDetailsModule.FullDescription
import com.cytezo.android.modules.property.domain.track.PropertyDetailsModule.Floorplan
import com.cytezo.android.modules.property.domain.track.PropertyDetailsModule.FurtherInfo
import com.cytezo.android.modules.property.domain.track.PropertyDetailsModule.Glossary
import com.cytezo.android.modules.property.domain.track.PropertyDetailsModule.Header
import com.cytezo.android.modules.property.domain.track.PropertyDetailsModule.MapView
import com.cytezo.android.modules.property.domain.track.PropertyDetailsModule.MaterialDetails
import com.cytezo.android.modules.property.domain.track.PropertyDetailsModule.MediaSection
import com.cytezo.android.modules.property.domain.track.PropertyDetailsModule.Notes
import com.cytezo.android.modules.property.domain.track.PropertyDetailsModule.PhotoCollage
import com.cytezo.android.modules.property.domain.track.PropertyDetailsModule.PropertyDescription
import com.cytezo.android.modules.property.domain.track.PropertyDetailsModule.RightsAndRestrictions
import com.cytezo.android.modules.property.domain.track.PropertyDetailsModule.Utility
import com.cytezo.android.modules.property.presentation.uimodel.affordability.AffordabilityForm
import com.cytezo.android.modules.saved.hub.domain.CreateListTracker
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.savedproperty.SavedPropertiesModule
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.FormLabel
import com.cytezo.track.domain.entity.FormName
import com.cytezo.track.domain.entity.FormStage
import com.cytezo.track.domain.entity.FormValue
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.IsCarouselUsed
import com.cytezo.track.domain.entity.LinkHeader
import com.cytezo.track.domain.entity.LinkLabel
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.MyPlaces
import com.cytezo.track.domain.entity.PropertyId
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent.Action
import com.cytezo.track.domain.entity.TrackingEvent.ScreenView
import com.cytezo.track.domain.entity.toTOrF
import com.cytezo.track.domain.marketing.MarketingEvent
import com.cytezo.track.domain.usecase.MarketingTrackingUseCase
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.track.utils.toAnalyticsChannel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.atomic.AtomicBoolean

// Property Details module
private const val PROPERTY_DETAILS = "property details"
private const val MODULE_FURTHER_INFO = "further info"
private const val FOOTER = "footer"
private const val NAVIGATION = "navigation"
private const val SHOW_AVERAGE_BROADBAND = "show average broadband speeds in this area"
private const val OPEN_BROADBAND_CHECKER = "open broadband checker"
private const val SAVE_PROPERTY = "save_property"
private const val SAVE_PROPERTY_LOGGED_IN = "save_property_logged_in"
private const val SAVE_PROPERTY_LOGGED_OUT = "save_property_logged_out"
private const val SHARE = "share"
private const val OPEN_MENU = "open menu"
private const val GO_BACK = "go back"
private const val MODULE_PROPERTY_TITLE = "property title"
private const val MENU_ITEM_STREET_VIEW = "street view"
private const val MENU_ITEM_MAP = "map view"
private const val MENU_ITEM_SOLD_PRICES = "nearby sold prices"
private const val MENU_ITEM_PHOTOS = "photos"
private const val MENU_ITEM_FLOORPLANS = "floorplan"
private const val MENU_ITEM_EPC = "epc"
private const val MENU_ITEM_LEASEHOLD = "leasehold"
private const val MENU_ITEM_VIDEO_TOUR = "video tour"
private const val MENU_ITEM_VIRTUAL_TOUR = "virtual tour"
private const val MENU_ITEM_SCHOOL_CHECKER = "school checker"
private const val MENU_ITEM_MEDIA_GALLERY = "media gallery"
private const val MENU_ITEM_TENANCY_INFORMATION = "tenancy information"
private const val MENU_ITEM_MY_PLACES = "my places"

// Affordability
private const val AFFORDABILITY_SECTION_HEADER = "affordability"
private const val AFFORDABILITY_CTA_RECALCULATE = "recalculate"
private const val AFFORDABILITY_MORTGAGE_REPAYMENT_CALCULATOR = "mortgage repayment calculator"
private const val AFFORDABILITY_CTA_VIEW_RESULTS = "view results"
private const val AFFORDABILITY_MIP = "mip"
private const val AFFORDABILITY_RECALCULATE_FIELDS = "re-calculate fields"

// Affordability - Mortgage Calculator
private const val MODULE_AFFORDABILITY_SECTION = "affordability section"
private const val LINK_TEXT_CAN_YOU_AFFORD_IT = "can you afford it"
private const val LINK_TYPE_MORTGAGE_CALCULATOR = "go to mortgage calculator"
private const val MODULE_MORTGAGE_CALCULATOR = "mortgage calculator modal"
private const val LABEL_MORTGAGE_IN_PRINCIPLE_FORM = "mortgage in principle form"

// Property Details Actions
private const val MENU_ITEM_EDIT_NOTE = "view/ edit note"
private const val MENU_ITEM_READ_MORE = "read more"
private const val BROADBAND_CHECKER = "broadband checker"
private const val BROADBAND_SPEED = "broadband speed"
private const val MENU_ITEM_UTILITY = "utility supply"
private const val MENU_ITEM_RESTRICTION = "rights and restrictions"
private const val MENU_ITEM_SHARE_OF_FREEHOLD = "share of freehold"
private const val MENU_ITEM_ADD_NOTE = "add a note"

/**
 * Built through the assisted Factory below, so each screen gets a tracker bound to its own
 * PropertyDetailsInfo while the use cases and list tracker are injected. Because of that, the
 * one-shot and carousel flags are per instance, not global.
 */
class PropertyDetailsTracker @AssistedInject constructor(
    private val listTracker: CreateListTracker,
    private val useCase: TrackingUseCase,
    @Assisted private val propertyDetailsInfo: PropertyDetailsInfo,
    private val marketingTracking: MarketingTrackingUseCase,
    private val remoteConfigUseCase: RemoteConfigUseCase,
) : ImageCarouselTracker,
    DescriptionTracker,
    FloorplanTracker,
    PropertyInformationTracker,
    NavigationTracker,
    MortgageInPrincipleTracker,
    AffordabilityTracker,
    SpecificationTracker,
    NotesTracker,
    GlossaryTracker,
    PropertyDetailsScreenViewTracker,
    ContactBarTracker,
    TenancyInformationTracker {

    /**
     * Worked out once, when the tracker is built, from the info's channel. Most events reuse it
     * rather than converting the channel again.
     */
    override val screenChannel: ScreenChannel = propertyDetailsInfo.channel.toAnalyticsChannel()
    override val screenName: ScreenName = ScreenName.PropertyDetails

    /**
     * Makes sure the marketing property view is sent at most once per tracker, however many times
     * trackScreenView runs. getAndSet reads and sets the flag in one atomic step, so two
     * overlapping screen views still send the marketing event only once.
     */
    private val marketingTracked = AtomicBoolean()
    /**
     * Starts false and is only ever set to true by carouselScrolled. Once the carousel is
     * scrolled, every later event from this tracker reports IsCarouselUsed(true).
     */
    private var isCarouselUsed: Boolean = false
    /**
     * Remote config is read on first access, normally the first screen view, and the result is
     * cached for the tracker's lifetime. A config change after that is not picked up by this
     * instance.
     */
    private val myPlacesEnabled by lazy {
        remoteConfigUseCase.getConfig(RemoteConfig.MyPlaces::class.java).enabled
    }

    /**
     * Sends the marketing view only on the first call and the analytics screen view on every call,
     * in that order. The screen view adds a MyPlaces extra, converted by toTOrF, to the info's
     * extras.
     */
    override suspend fun trackScreenView(deeplink: ScreenView.Deeplink?) {
        // For example, the first call finds false, sets true and sends. A second call finds true
        // and skips the marketing event but still records the screen view below.
        if (!marketingTracked.getAndSet(true)) {
            marketingTracking.track(
                MarketingEvent.PropertyDetailsView(
                    transactionType = propertyDetailsInfo.channel.asTransactionType()
                )
            )
        }
        // The extras are a Set union, so a MyPlaces element equal to one already in the info's
        // extras is not added twice.
        val event = ScreenView(
            screenName = this.screenName,
            channel = this.screenChannel,
            extras = propertyDetailsInfo.extras + setOf(MyPlaces(myPlacesEnabled.toTOrF())),
            deeplink = deeplink
        )
        useCase(event)
    }

    /**
     * Uses a fixed error screen name and the GENERAL channel rather than this tracker's name and
     * channel. Its only extra is the caller's propertyId, and it never touches the marketing flag.
     */
    override suspend fun trackErrorScreenView(
        propertyId: Long,
        deeplink: ScreenView.Deeplink?
    ) {
        val event = ScreenView(
            screenName = ScreenName.PropertyDetailsError,
            channel = ScreenChannel.GENERAL,
            extras = setOf(PropertyId(propertyId)),
            deeplink = deeplink
        )
        useCase(event)
    }

    /**
     * Like the other trackOpen… wrappers that follow, this passes a fixed label and a section
     * module to trackMenuItemSelected. The label ends up as both LinkUrl and LinkLabel.
     */
    override suspend fun trackOpenPhotos() {
        trackMenuItemSelected(
            clickUrl = "photos",
            module = PhotoCollage
        )
    }

    /**
     * The module comes from the caller, so the same "media gallery" label can be credited to
     * whichever section opened the gallery.
     */
    override suspend fun trackOpenMediaGallery(module: PropertyDetailsModule) {
        trackMenuItemSelected(
            clickUrl = "media gallery",
            module = module
        )
    }

    override suspend fun trackOpenFloorplan() {
        trackMenuItemSelected(
            clickUrl = "floorplan",
            module = Floorplan
        )
    }

    override suspend fun trackOpenFullDescription() {
        trackMenuItemSelected(
            clickUrl = "read more",
            module = FullDescription
        )
    }

    override suspend fun trackOpenMap() {
        trackMenuItemSelected(
            clickUrl = "map view",
            module = MapView
        )
    }

    /**
     * Street view shares the MapView module with the map entry. Only the "street view" label tells
     * the two events apart.
     */
    override suspend fun trackOpenStreetView() {
        trackMenuItemSelected(
            clickUrl = "street view",
            module = MapView
        )
    }

    /**
     * School checker and nearby sold prices are both credited to the FurtherInfo module.
     */
    override suspend fun trackOpenSchoolChecker() {
        trackMenuItemSelected(
            clickUrl = "school checker",
            module = FurtherInfo
        )
    }

    override suspend fun trackOpenSoldPrices() {
        trackMenuItemSelected(
            clickUrl = "nearby sold prices",
            module = FurtherInfo
        )
    }

    /**
     * Video and virtual tours both report under MediaSection and differ only by label.
     */
    override suspend fun trackOpenVideoTour() {
        trackMenuItemSelected(
            clickUrl = "video tour",
            module = MediaSection
        )
    }

    override suspend fun trackOpenVirtualTour() {
        trackMenuItemSelected(
            clickUrl = "virtual tour",
            module = MediaSection
        )
    }

    /**
     * Adding and editing a note share the Notes module, with different labels.
     */
    override suspend fun addNote() {
        trackMenuItemSelected(
            clickUrl = "add a note",
            module = Notes
        )
    }

    override suspend fun editNote() {
        trackMenuItemSelected(
            clickUrl = "view/ edit note",
            module = Notes
        )
    }

    override suspend fun trackOpenEpc() {
        trackMenuItemSelected(
            clickUrl = "epc",
            module = MaterialDetails
        )
    }

    override suspend fun trackOpenUtility() {
        trackMenuItemSelected(
            clickUrl = "utility supply",
            module = Utility
        )
    }

    override suspend fun trackOpenRestrictions() {
        trackMenuItemSelected(
            clickUrl = "rights and restrictions",
            module = RightsAndRestrictions
        )
    }

    /**
     * Built inline rather than through trackMenuItemSelected because it needs LinkText and
     * LinkHeader and has no LinkUrl or LinkLabel. Its module is a plain string, not a
     * PropertyDetailsModule tag. The info's extras are spread into setOfNotNull first, and the Set
     * drops duplicates.
     */
    override suspend fun trackOpenBroadbandSpeed() {
        useCase(
            Action(
                type = EventType.ClickMenu,
                channel = screenChannel,
                screenName = screenName,
                extras = setOfNotNull(
                    *propertyDetailsInfo.extras.toTypedArray(),
                    Module("broadband checker"),
                    Gesture(type = GestureType.TAP),
                    IsCarouselUsed(isCarouselUsed),
                    LinkText("show average broadband speeds in this area"),
                    LinkType("open broadband checker"),
                    LinkHeader("broadband speed"),
                )
            )
        )
    }

    /**
     * The glossary url is passed as clickUrl, so the url itself becomes both the LinkUrl and the
     * LinkLabel of the event.
     */
    override suspend fun launchGlossary(url: String) {
        trackMenuItemSelected(url, Glossary)
    }

    override suspend fun trackOpenTenancyInformation() {
        trackMenuItemSelected(
            clickUrl = "tenancy information",
            module = PropertyDetailsModule.TenancyInformation
        )
    }

    /**
     * Leasehold and share of freehold both report under the PropertyTitle module. Each has a back
     * method that passes the same label, so open and back events can be paired.
     */
    override suspend fun trackLeaseholdClicked() {
        trackMenuItemSelected(
            clickUrl = "leasehold",
            module = PropertyDetailsModule.PropertyTitle
        )
    }

    override suspend fun trackBackFromLeasehold() {
        trackGoBackTo("leasehold")
    }

    override suspend fun trackShareOfFreeholdClicked() {
        trackMenuItemSelected(
            clickUrl = "share of freehold",
            module = PropertyDetailsModule.PropertyTitle
        )
    }

    override suspend fun trackBackFromShareOfFreehold() {
        trackGoBackTo("share of freehold")
    }

    /**
     * A ClickButton event credited to the PropertyDescription module, with LinkType "share" and no
     * LinkUrl. Its channel is converted again from the info rather than taken from screenChannel.
     */
    override suspend fun shareSelected() {
        useCase(
            Action(
                type = EventType.ClickButton,
                screenName = screenName,
                channel = propertyDetailsInfo.channel.toAnalyticsChannel(),
                extras = propertyDetailsInfo.extras + setOfNotNull(
                    Module(PropertyDescription.tag),
                    Gesture(type = GestureType.TAP),
                    IsCarouselUsed(isCarouselUsed),
                    LinkType("share")
                )
            )
        )
    }

    /**
     * A ClickAnchor event. Unlike most actions here, it carries no IsCarouselUsed extra.
     * "affordability section" appears as both the LinkLabel and the FormFlow.
     */
    override suspend fun trackCanYouAffordItClicked() {
        useCase(
            Action(
                type = EventType.ClickAnchor,
                screenName = screenName,
                channel = screenChannel,
                extras = setOfNotNull(
                    *propertyDetailsInfo.extras.toTypedArray(),
                    Module("property title"),
                    Gesture(GestureType.TAP),
                    LinkText("can you afford it"),
                    LinkLabel("affordability section"),
                    LinkType("go to mortgage calculator"),
                    FormFlow("affordability section")
                )
            )
        )
    }

    /**
     * Not a suspend function and sends nothing. It only flips the flag that later events report.
     */
    override fun carouselScrolled() {
        isCarouselUsed = true
    }

    /**
     * Not an override, so it can only be called through this concrete class. It records a
     * navigation to ScreenName.Previous under the Header module tag.
     */
    suspend fun navigatedBack() {
        trackNavigation(targetScreen = ScreenName.Previous, content = Header.tag)
    }

    /**
     * A ClickCard event under the FurtherInfo module. The destination url comes from the caller
     * and is sent as LinkUrl.
     */
    override suspend fun mortgageInPrincipleClicked(url: String) {
        useCase(
            Action(
                type = EventType.ClickCard,
                screenName = screenName,
                channel = propertyDetailsInfo.channel.toAnalyticsChannel(),
                extras = propertyDetailsInfo.extras + setOfNotNull(
                    Module(FurtherInfo.tag),
                    Gesture(type = GestureType.TAP),
                    IsCarouselUsed(isCarouselUsed),
                    LinkUrl(url),
                    LinkLabel("mortgage in principle form"),
                    LinkType.navigation,
                )
            )
        )
    }

    /**
     * Sends only the marketing saved-property event, with no analytics Action. The click itself is
     * recorded by trackSavePropertyAction. There is no once-only guard, so every call sends.
     */
    override suspend fun trackSaveProperty() {
        marketingTracking.track(
            MarketingEvent.SavedProperty(
                transactionType = propertyDetailsInfo.channel.asTransactionType()
            )
        )
    }

    /**
     * The login state chooses the link type and whether a login url is added. For example, false
     * gives LinkType("save_property_logged_out") plus LinkUrl of the Login screen tag. True gives
     * the logged-in type, and the null entry is dropped by setOfNotNull.
     */
    override suspend fun trackSavePropertyAction(isUserAuthenticated: Boolean) {
        useCase(
            Action(
                type = EventType.ClickButton,
                screenName = screenName,
                channel = screenChannel,
                extras = propertyDetailsInfo.extras + setOfNotNull(
                    Module("save_property"),
                    Gesture(type = GestureType.TAP),
                    IsCarouselUsed(isCarouselUsed),
                    LinkType(
                        if (isUserAuthenticated)
                            "save_property_logged_in"
                        else
                            "save_property_logged_out"
                    ),
                    if (!isUserAuthenticated)
                        LinkUrl(ScreenName.Login.tag)
                    else
                        null
                )
            )
        )
    }

    /**
     * Like the trackBackFrom… methods that follow, this passes trackGoBackTo the same label its
     * matching open method used, here "photos".
     */
    override suspend fun trackBackFromPhotos() {
        trackGoBackTo("photos")
    }

    override suspend fun trackBackFromMediaGallery() {
        trackGoBackTo("media gallery")
    }

    override suspend fun trackBackFromFloorplan() {
        trackGoBackTo("floorplan")
    }

    override suspend fun trackBackFromMap() {
        trackGoBackTo("map view")
    }

    override suspend fun trackBackFromStreetView() {
        trackGoBackTo("street view")
    }

    override suspend fun trackBackFromSchoolChecker() {
        trackGoBackTo("school checker")
    }

    override suspend fun trackBackFromSoldPrices() {
        trackGoBackTo("nearby sold prices")
    }

    /**
     * A ClickMenu event built with plain setOf. It has no Gesture or IsCarouselUsed extra and
     * links to the My Places PDP screen tag under the "further info" module.
     */
    override suspend fun trackOpenMyPlaces() {
        useCase(
            Action(
                type = EventType.ClickMenu,
                screenName = screenName,
                channel = screenChannel,
                extras = propertyDetailsInfo.extras + setOf(
                    LinkLabel("my places"),
                    LinkType("navigation"),
                    LinkUrl(ScreenName.MyPlacesPDP.tag),
                    Module("further info"),
                    FormFlow("my places")
                )
            )
        )
    }

    override suspend fun trackBackFromMyPlaces() {
        trackGoBackTo("my places")
    }

    override suspend fun trackBackFromVideoTour() {
        trackGoBackTo("video tour")
    }

    override suspend fun trackBackFromEpc() {
        trackGoBackTo("epc")
    }

    override suspend fun trackBackFromUtility() {
        trackGoBackTo("utility supply")
    }

    override suspend fun trackBackFromRestrictions() {
        trackGoBackTo("rights and restrictions")
    }

    override suspend fun trackBackFromTenancyInformation() {
        trackGoBackTo("tenancy information")
    }

    /**
     * Differs from trackGoBackTo: the url and label point back to "property details", while the
     * module stays "broadband checker". That is why the return from broadband is not reported as a
     * single repeated string.
     */
    override suspend fun trackBackFromBroadbandSpeed() {
        useCase(
            Action(
                type = EventType.ClickArrowLink,
                screenName = screenName,
                channel = screenChannel,
                extras = propertyDetailsInfo.extras + setOfNotNull(
                    Gesture(type = GestureType.TAP),
                    IsCarouselUsed(isCarouselUsed),
                    LinkUrl("property details"),
                    LinkLabel("property details"),
                    LinkType("go back"),
                    Module("broadband checker")
                )
            )
        )
    }

    /**
     * Uses a dedicated click-to-call event type credited to the footer module. It carries no link
     * extras.
     */
    override suspend fun clickedToCall() {
        useCase(
            Action(
                type = EventType.PropertyDetailsClickToCall,
                screenName = screenName,
                channel = screenChannel,
                extras = propertyDetailsInfo.extras + setOfNotNull(
                    Gesture(GestureType.TAP),
                    IsCarouselUsed(isCarouselUsed),
                    Module("footer")
                )
            )
        )
    }

    /**
     * The only navigation that adds a FormFlow, requestDetails, alongside the ContactAgentTray
     * module tag.
     */
    override suspend fun navigatedToLeadForm() {
        trackNavigation(
            targetScreen = ScreenName.ContactAgent,
            content = PropertyDetailsModule.ContactAgentTray.tag,
            formFlow = FormFlow.requestDetails
        )
    }

    /**
     * Passes neither content nor formFlow. Both become null and are dropped by setOfNotNull, so
     * this event has no Module extra.
     */
    override suspend fun navigatedToLogin() {
        trackNavigation(targetScreen = ScreenName.Login)
    }

    /**
     * Shared builder for ClickButton navigation events. The LinkUrl is taken from the target
     * screen resolved against this screen's channel. The optional content becomes a Module only
     * when it is non-null.
     */
    private suspend fun trackNavigation(
        targetScreen: ScreenName,
        content: String? = null,
        formFlow: FormFlow? = null
    ) {
        useCase(
            Action(
                type = EventType.ClickButton,
                screenName = screenName,
                channel = screenChannel,
                extras = propertyDetailsInfo.extras + setOfNotNull(
                    LinkUrl(targetScreen.fromChannel(screenChannel)),
                    LinkType.navigation,
                    Gesture(GestureType.TAP),
                    IsCarouselUsed(isCarouselUsed),
                    content?.let { Module(it) },
                    formFlow
                )
            )
        )
    }

    /**
     * Shared builder for ClickMenu "open menu" events. The clickUrl fills both LinkUrl and
     * LinkLabel, and the module's tag becomes the Module extra. The info's extras are spread into
     * setOfNotNull so everything forms a single Set.
     */
    private suspend fun trackMenuItemSelected(
        clickUrl: String,
        module: PropertyDetailsModule
    ) {
        useCase(
            Action(
                type = EventType.ClickMenu,
                screenName = screenName,
                channel = screenChannel,
                extras = setOfNotNull(
                    *propertyDetailsInfo.extras.toTypedArray(),
                    Module(module.tag),
                    Gesture(GestureType.TAP),
                    IsCarouselUsed(isCarouselUsed),
                    LinkUrl(clickUrl),
                    LinkLabel(clickUrl),
                    LinkType("open menu")
                )
            )
        )
    }

    /**
     * One string fills LinkUrl, LinkLabel and Module on a ClickArrowLink "go back" event. For
     * example, trackGoBackTo("epc") sends Module("epc"), LinkUrl("epc") and LinkLabel("epc").
     */
    private suspend fun trackGoBackTo(module: String) {
        useCase(
            Action(
                type = EventType.ClickArrowLink,
                screenName = screenName,
                channel = screenChannel,
                extras = propertyDetailsInfo.extras + setOfNotNull(
                    Gesture(type = GestureType.TAP),
                    IsCarouselUsed(isCarouselUsed),
                    LinkUrl(module),
                    LinkLabel(module),
                    LinkType("go back"),
                    Module(module)
                )
            )
        )
    }

    /**
     * Not a suspend function. It hands the create-list navigation to the list tracker, tagged with
     * the snackbar module and this screen's name and channel.
     */
    override fun createListFromSnackbar() {
        listTracker.navigateToCreateList(
            module = SavedPropertiesModule.CreateListSnackbar,
            screenName = screenName,
            screenChannel = screenChannel
        )
    }

    /**
     * The url is optional. When it is null, the let returns null and setOfNotNull leaves out the
     * LinkUrl, so the event still has its label, header and FormFlow("mip").
     */
    override suspend fun affordabilityMIPClicked(url: String?) {
        useCase(
            Action(
                type = EventType.ClickButton,
                screenName = ScreenName.PropertyDetails,
                channel = propertyDetailsInfo.channel.toAnalyticsChannel(),
                extras = propertyDetailsInfo.extras + setOfNotNull(
                    Module("affordability section"),
                    Gesture(GestureType.TAP),
                    IsCarouselUsed(isCarouselUsed),
                    LinkLabel("mip"),
                    LinkType.navigation,
                    LinkHeader("affordability"),
                    FormFlow("mip"),
                    url?.let { LinkUrl(url) }
                )
            )
        )
    }

    /**
     * Submitting and opening the calculator send the same event type, name and flow. They differ
     * in stage and label ("view results" here, "recalculate" below) and in module: the calculator
     * modal here, the affordability section when opening.
     */
    override suspend fun affordabilityFormSubmitted() {
        useCase(
            Action(
                type = EventType.MortgageRepaymentCalculator,
                screenName = screenName,
                channel = screenChannel,
                extras = propertyDetailsInfo.extras + setOfNotNull(
                    Gesture(GestureType.TAP),
                    IsCarouselUsed(isCarouselUsed),
                    FormName("mortgage repayment calculator"),
                    FormStage("view results"),
                    FormFlow("mip"),
                    FormLabel("view results"),
                    Module("mortgage calculator modal")
                )
            )
        )
    }

    override suspend fun affordabilityFormOpened() {
        useCase(
            Action(
                type = EventType.MortgageRepaymentCalculator,
                screenName = screenName,
                channel = screenChannel,
                extras = propertyDetailsInfo.extras + setOfNotNull(
                    Gesture(GestureType.TAP),
                    IsCarouselUsed(isCarouselUsed),
                    FormName("mortgage repayment calculator"),
                    FormStage("recalculate"),
                    FormFlow("mip"),
                    FormLabel("recalculate"),
                    Module("affordability section")
                )
            )
        )
    }

    /**
     * Built by chaining plus on the extras Set, with no IsCarouselUsed. A null value becomes
     * FormValue("") and a number is sent as its toString. For example, 250000 becomes "250000" and
     * 4.5 becomes "4.5". The field's description becomes the FormLabel.
     */
    override suspend fun calculatorInteraction(field: AffordabilityForm.Field, value: Number?) {
        useCase(
            Action(
                type = EventType.MortgageRepaymentCalculator,
                screenName = ScreenName.PropertyDetails,
                channel = propertyDetailsInfo.channel.toAnalyticsChannel(),
                extras = propertyDetailsInfo.extras
                    .plus(Gesture(GestureType.TAP))
                    .plus(Module("mortgage calculator modal"))
                    .plus(FormName("mortgage repayment calculator"))
                    .plus(FormStage("re-calculate fields"))
                    .plus(FormValue(value?.toString() ?: ""))
                    .plus(FormLabel(field.description))
                    .plus(FormFlow("mip"))
            )
        )
    }

    /**
     * Dagger assisted factory. The caller supplies only the PropertyDetailsInfo, and each create
     * call yields a new tracker with fresh flags.
     */
    @AssistedFactory
    interface Factory {
        fun create(detailsInfo: PropertyDetailsInfo): PropertyDetailsTracker
    }
}
