/*
 * Builds the complete set of section UI models for a single property's details screen and exposes
 * them as read-only properties of a PropertyDetailsState. The nested Factory holds the injected
 * section factories. It wraps the caller's CoroutineScope and dispatchers in a
 * UiModelCoroutineScope, builds one tracker from the property and hands everything to the
 * constructor. The constructor gives each section factory the same property and scope plus only
 * the callbacks that section needs, so user actions in every section leave through those shared
 * lambdas. Once all sections exist, init loads ad targeting values and publishes a banner
 * placement as Compose state, which stays null until that load finishes.
 */
package com.cytezo.android.modules.property.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.cytezo.ads.domain.GoogleAdTargetingUseCase
import com.cytezo.ads.ui.BannerAdPlacement
import com.cytezo.android.modules.property.toPropertyDetailsInfo
import com.cytezo.android.modules.property.domain.track.PropertyDetailsTracker
import com.cytezo.android.modules.property.presentation.uimodel.GlossaryUiModel
import com.cytezo.android.modules.property.presentation.uimodel.PropertyDetailsModal
import com.cytezo.android.modules.property.presentation.uimodel.affordability.AffordabilityUiModel
import com.cytezo.android.modules.property.presentation.uimodel.brochure.BrochureUiModel
import com.cytezo.android.modules.property.presentation.uimodel.contactbar.ContactBarUiModel
import com.cytezo.android.modules.property.presentation.uimodel.description.DescriptionUiModel
import com.cytezo.android.modules.property.presentation.uimodel.floorplan.FloorplanUiModel
import com.cytezo.android.modules.property.presentation.uimodel.imagecarousel.ImageCarouselUiModel
import com.cytezo.android.modules.property.presentation.uimodel.mip.MipUiModel
import com.cytezo.android.modules.property.presentation.uimodel.mortgagecalculator.MortgageCalculatorUiModel
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationUiModel
import com.cytezo.android.modules.property.presentation.uimodel.note.NoteUiModel
import com.cytezo.android.modules.property.presentation.uimodel.phonelead.PhoneLeadEnquiryUiModel
import com.cytezo.android.modules.property.presentation.uimodel.propertyinfo.PropertyInformationUiModel
import com.cytezo.android.modules.property.presentation.uimodel.specifications.SpecificationsUiModel
import com.cytezo.android.modules.property.presentation.uimodel.stampduty.StampDutyCalculatorUiModel
import com.cytezo.android.modules.property.presentation.uimodel.tenancyinformation.TenancyInformationUiModel
import com.cytezo.android.modules.saved.listaction.view.ListActionContract
import com.cytezo.domain.property.Property
import com.cytezo.property.photoviewer.PhotoViewerContract
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.UiModelCoroutineScope

import kotlinx.coroutines.CoroutineScope

/**
 * Constructor parameters are plain parameters, not fields. Only property, scope and
 * googleAdTargetingUseCase are also captured by the coroutine in init, and openBrowser by the
 * brochure wrapper. Section models are created eagerly in declaration order while this constructor
 * runs, so an exception from any factory aborts construction of the whole content.
 */
class PropertyDetailsContent(
    property: Property,
    scope: UiModelCoroutineScope,
    tracker: PropertyDetailsTracker,
    launchMedia: (PhotoViewerContract.Input) -> Unit,
    navigateTo: (NavigationContract.Input) -> Unit,
    customTab: (String) -> Unit,
    youTube: (String) -> Unit,
    triggerInAppReview: () -> Unit,
    showSnackbar: (SnackbarUi.Active) -> Unit,
    shareProperty: (String, String) -> Unit,
    openBrowser: (String) -> Unit,
    propertyDetailsModal: (PropertyDetailsModal) -> Unit,
    navigateToCall: (String) -> Unit,
    createList: (ListActionContract.Input) -> Unit,
    showListsModal: (PropertyDetailsViewCommand.ShowListsModal) -> Unit,
    onPropertyDetailsViewCommand: (PropertyDetailsViewCommand) -> Unit,
    canYouAffordItOnClick: () -> Unit,
    imageCarouselFactory: ImageCarouselUiModel.Factory,
    phoneLeadEnquiryFactory: PhoneLeadEnquiryUiModel.Factory,
    propertyInformationFactory: PropertyInformationUiModel.Factory,
    tenancyInformationFactory: TenancyInformationUiModel.Factory,
    floorplanFactory: FloorplanUiModel.Factory,
    descriptionFactory: DescriptionUiModel.Factory,
    specificationsFactory: SpecificationsUiModel.Factory,
    navigationFactory: NavigationUiModel.Factory,
    mipFactory: MipUiModel.Factory,
    stampDutyCalculatorFactory: StampDutyCalculatorUiModel.Factory,
    affordabilityFactory: AffordabilityUiModel.Factory,
    mortgageCalculatorFactory: MortgageCalculatorUiModel.Factory,
    noteFactory: NoteUiModel.Factory,
    glossaryFactory: GlossaryUiModel.Factory,
    brochureFactory: BrochureUiModel.Factory,
    contactBarFactory: ContactBarUiModel.Factory,
    googleAdTargetingUseCase: GoogleAdTargetingUseCase,
) : PropertyDetailsState {
    // The carousel is the only section given youTube, and it also gets launchMedia and customTab,
    // so media opened from the gallery leaves through those three callbacks.
    val imageCarousel: ImageCarouselUiModel = imageCarouselFactory.create(
        property = property,
        scope = scope,
        tracker = tracker,
        launchMedia = launchMedia,
        navigateTo = navigateTo,
        customTab = customTab,
        youTube = youTube,
    )
    // No tracker is passed here, so the phone lead section receives no tracker from this class.
    val phoneLeadEnquiry: PhoneLeadEnquiryUiModel =
        phoneLeadEnquiryFactory.create(
            property = property,
            scope = scope,
            showSnackbar = showSnackbar,
            navigateTo = navigateTo,
        )
    // This section receives the widest set of callbacks: sharing, list creation, the lists modal,
    // in-app review and the affordability click.
    val propertyInformation: PropertyInformationUiModel =
        propertyInformationFactory.create(
            property = property,
            scope = scope,
            tracker = tracker,
            triggerInAppReview = triggerInAppReview,
            showSnackbar = showSnackbar,
            navigateTo = navigateTo,
            shareProperty = shareProperty,
            createList = createList,
            showListsModal = showListsModal,
            canYouAffordItOnClick = canYouAffordItOnClick,
        )
    val tenancyInformation: TenancyInformationUiModel =
        tenancyInformationFactory.create(
            property = property,
            scope = scope,
            tracker = tracker,
            navigateTo = navigateTo,
        )
    val floorplan: FloorplanUiModel =
        floorplanFactory.create(
            property = property,
            scope = scope,
            tracker = tracker,
            launchMedia = launchMedia,
        )
    val description: DescriptionUiModel =
        descriptionFactory.create(
            property = property,
            scope = scope,
            tracker = tracker,
            navigateTo = navigateTo,
        )
    val specifications: SpecificationsUiModel =
        specificationsFactory.create(
            property = property,
            scope = scope,
            tracker = tracker,
            navigateTo = navigateTo,
        )
    // Navigation is the only section given onPropertyDetailsViewCommand, so it can emit
    // screen-level commands as well as navigation inputs.
    val navigation: NavigationUiModel =
        navigationFactory.create(
            property = property,
            scope = scope,
            tracker = tracker,
            navigateTo = navigateTo,
            onPropertyDetailsCommand = onPropertyDetailsViewCommand,
        )
    val mortgageInPrinciple: MipUiModel =
        mipFactory.create(
            property = property,
            scope = scope,
            tracker = tracker,
            navigateTo = navigateTo,
            openBrowser = openBrowser,
        )
    // The factory may return null, so callers must treat a null value as the calculator being
    // absent. The shared modal callback is passed to it under the name stampDutyModel.
    val stampDutyCalculator: StampDutyCalculatorUiModel? =
        stampDutyCalculatorFactory.create(
            property = property,
            showSnackbar = showSnackbar,
            openBrowser = openBrowser,
            stampDutyModel = propertyDetailsModal,
            scope = scope,
        )
    // The type is nullable, so the affordability section may also be absent for a given property.
    val affordability: AffordabilityUiModel? =
        affordabilityFactory.create(
            property = property,
            openBrowser = openBrowser,
            scope = scope,
            modal = propertyDetailsModal,
            navigateTo = navigateTo,
            tracker = tracker,
        )
    // Only the property is passed, so this model gets no scope, tracker or callbacks through this
    // wiring.
    val mortgageCalculator: MortgageCalculatorUiModel =
        mortgageCalculatorFactory.create(
            property = property,
        )
    val note: NoteUiModel =
        noteFactory.create(
            property = property,
            scope = scope,
            tracker = tracker,
            navigateTo = navigateTo,
        )
    // The type is nullable, so the glossary may be absent for a given property.
    val glossary: GlossaryUiModel? =
        glossaryFactory.create(
            property = property,
            scope = scope,
            tracker = tracker,
            customTab = customTab,
        )
    // The brochure factory's openBrowser accepts a nullable URL, while the outer openBrowser takes
    // a non-null String. The wrapper forwards non-null URLs and silently drops null ones.
    val brochure: BrochureUiModel? =
        brochureFactory.create(
            property = property,
            scope = scope,
            navigateTo = navigateTo,
            openBrowser = { url -> url?.let(openBrowser) },
            modal = propertyDetailsModal,
        )
    // The contact bar is given navigateToCall and triggerInAppReview, so calls and review prompts
    // can start from it.
    val contactBar: ContactBarUiModel =
        contactBarFactory.create(
            property = property,
            scope = scope,
            tracker = tracker,
            navigateTo = navigateTo,
            navigateToCall = navigateToCall,
            triggerInAppReview = triggerInAppReview,
        )
    // This is Compose snapshot state, so UI reading it recomposes when init replaces the initial
    // null with a placement.
    var bannerAdPlacement: BannerAdPlacement.Pdp? by mutableStateOf(null)
        // Only this class can write the placement, and the only write is in init.
        private set

    init {
        // Fetch the ad targeting values on the IO dispatcher, then publish the banner placement
        scope.ui {
            // The value of scope.io is the use case's result, and the assignment below uses it, so
            // the placement is set only after the lookup returns. If the lookup throws, the
            // assignment is skipped and the placement stays null.
            val googleAdTargetingValues =
                scope.io {
                    // orEmpty turns a missing postcode into a non-null argument, so a property
                    // without a postcode is still queried rather than skipped.
                    googleAdTargetingUseCase.getPdpTargetingValues(
                        postcode = property.postcode.orEmpty(),
                    )
                }

            // The write happens in the ui block rather than the io block, so the state update runs
            // on whatever context scope.ui uses.
            bannerAdPlacement =
                BannerAdPlacement.Pdp(
                    transactionType = property.transactionType,
                    keyValues = googleAdTargetingValues,
                )
        }
    }

    // The Factory keeps the section factories and the ad use case, which are shared by every
    // content it creates. The caller supplies only per-screen inputs to create.
    class Factory(
        private val trackerFactory: PropertyDetailsTracker.Factory,
        private val imageCarouselFactory: ImageCarouselUiModel.Factory,
        private val phoneLeadEnquiryFactory: PhoneLeadEnquiryUiModel.Factory,
        private val propertyInformationFactory: PropertyInformationUiModel.Factory,
        private val tenancyInformationFactory: TenancyInformationUiModel.Factory,
        private val floorplanFactory: FloorplanUiModel.Factory,
        private val descriptionFactory: DescriptionUiModel.Factory,
        private val specificationsFactory: SpecificationsUiModel.Factory,
        private val navigationFactory: NavigationUiModel.Factory,
        private val mipFactory: MipUiModel.Factory,
        private val stampDutyCalculatorFactory: StampDutyCalculatorUiModel.Factory,
        private val affordabilityFactory: AffordabilityUiModel.Factory,
        private val mortgageCalculatorFactory: MortgageCalculatorUiModel.Factory,
        private val noteFactory: NoteUiModel.Factory,
        private val glossaryFactory: GlossaryUiModel.Factory,
        private val brochureFactory: BrochureUiModel.Factory,
        private val contactBarFactory: ContactBarUiModel.Factory,
        private val googleAdTargetingUseCase: GoogleAdTargetingUseCase,
    ) {
        /**
         * Each call builds a fresh UiModelCoroutineScope and a fresh tracker from
         * property.toPropertyDetailsInfo(), so two contents never share them. The returned content
         * starts its ad lookup as soon as it is constructed.
         */
        fun create(
            property: Property,
            scope: CoroutineScope,
            dispatchers: CoroutineDispatchers,
            launchMedia: (PhotoViewerContract.Input) -> Unit,
            navigateTo: (NavigationContract.Input) -> Unit,
            customTab: (String) -> Unit,
            youTube: (String) -> Unit,
            triggerInAppReview: () -> Unit,
            showSnackbar: (SnackbarUi.Active) -> Unit,
            shareProperty: (String, String) -> Unit,
            openBrowser: (String) -> Unit,
            propertyDetailsModal: (PropertyDetailsModal) -> Unit,
            navigateToCall: (String) -> Unit,
            createList: (ListActionContract.Input) -> Unit,
            showListsModal: (PropertyDetailsViewCommand.ShowListsModal) -> Unit,
            onPropertyDetailsViewCommand: (PropertyDetailsViewCommand) -> Unit,
            canYouAffordItOnClick: () -> Unit,
        ) = PropertyDetailsContent(
            property = property,
            scope =
                UiModelCoroutineScope(
                    scope = scope,
                    dispatchers = dispatchers,
                ),
            tracker =
                trackerFactory.create(
                    detailsInfo =
                        property.toPropertyDetailsInfo(),
                ),
            launchMedia = launchMedia,
            navigateTo = navigateTo,
            customTab = customTab,
            youTube = youTube,
            triggerInAppReview = triggerInAppReview,
            showSnackbar = showSnackbar,
            shareProperty = shareProperty,
            openBrowser = openBrowser,
            propertyDetailsModal = propertyDetailsModal,
            navigateToCall = navigateToCall,
            createList = createList,
            showListsModal = showListsModal,
            onPropertyDetailsViewCommand = onPropertyDetailsViewCommand,
            canYouAffordItOnClick = canYouAffordItOnClick,
            imageCarouselFactory = imageCarouselFactory,
            phoneLeadEnquiryFactory = phoneLeadEnquiryFactory,
            propertyInformationFactory = propertyInformationFactory,
            tenancyInformationFactory = tenancyInformationFactory,
            floorplanFactory = floorplanFactory,
            descriptionFactory = descriptionFactory,
            specificationsFactory = specificationsFactory,
            navigationFactory = navigationFactory,
            mipFactory = mipFactory,
            stampDutyCalculatorFactory = stampDutyCalculatorFactory,
            affordabilityFactory = affordabilityFactory,
            mortgageCalculatorFactory = mortgageCalculatorFactory,
            noteFactory = noteFactory,
            glossaryFactory = glossaryFactory,
            brochureFactory = brochureFactory,
            contactBarFactory = contactBarFactory,
            googleAdTargetingUseCase = googleAdTargetingUseCase,
        )
    }
}
