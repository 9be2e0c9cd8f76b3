/*
 * Maps each screen the app tracks to the path tag reported for it in analytics. Each constant
 * holds either one tag that fits every channel (Independent) or a set of tags with one per channel
 * (ChannelDependent). Callers read a tag through tag or fromChannel. Neither member exposes
 * the wrapped type. Unknown supplies the "NULL" tag that tag falls back on when a
 * channel-dependent screen has no tags at all.
 */
package com.cytezo.track.domain.entity

import com.cytezo.track.domain.entity.ChannelTag.Buy
import com.cytezo.track.domain.entity.ChannelTag.NewHome
import com.cytezo.track.domain.entity.ChannelTag.Rent

/**
 * The private type field is read only by the two functions at the end of this enum, so adding a
 * screen needs only a new constant with its ScreenNameType.
 */
enum class ScreenName(
    private val type: ScreenNameType,
) {
    // General screens
    Home(Independent("/")),

    // Saved Searches
    SavedSearchesIndependent(
        Independent("/user/saved-searches"),
    ),
    /**
     * For every ChannelDependent entry, the order of the set matters. setOf keeps insertion order,
     * so tag returns the first tag listed. For example, SavedSearches.tag gives
     * "/user/saved-searches/buying" because the Buy tag comes first.
     */
    SavedSearches(
        ChannelDependent(
            setOf(
                Buy("/user/saved-searches/buying"),
                Rent("/user/saved-searches/lettings"),
            ),
        ),
    ),
    SavedSearchesNoProperties(
        ChannelDependent(
            setOf(
                Buy("/user/saved-searches/buying/noproperties"),
                Rent("/user/saved-searches/lettings/noproperties"),
            ),
        ),
    ),
    SaveSearch(
        ChannelDependent(
            setOf(
                Buy("/property-for-sale/save-search"),
                Rent("/property-to-rent/save-search"),
            ),
        ),
    ),
    EditSaveSearch(
        ChannelDependent(
            setOf(
                Buy("/property-for-sale/edit-search"),
                Rent("/property-to-rent/edit-search"),
            ),
        ),
    ),

    // Saved Properties
    SavedPropertiesIndependent(
        Independent("/user/shortlist"),
    ),
    SavedProperties(
        ChannelDependent(
            setOf(
                Buy("/user/shortlist/buying"),
                Rent("/user/shortlist/lettings"),
            ),
        ),
    ),
    SavedPropertiesMap(
        ChannelDependent(
            setOf(
                Buy("/user/shortlist/buying/map"),
                Rent("/user/shortlist/lettings/map"),
            ),
        ),
    ),
    SavedPropertiesNoPropertiesMap(
        ChannelDependent(
            setOf(
                Buy("/user/shortlist/buying/noproperties/map"),
                Rent("/user/shortlist/lettings/noproperties/map"),
            ),
        ),
    ),

    // Search Filters
    Filters(
        ChannelDependent(
            setOf(
                Buy("/property-for-sale/find/filters"),
                Rent("/property-to-rent/find/filters"),
            ),
        ),
    ),

    // Request Valuations
    RequestValuation(
        Independent("/property-valuation"),
    ),
    RequestValuationAgents(
        Independent("/property-valuation/agents"),
    ),
    RequestValuationDetails(
        Independent("/property-valuation/details"),
    ),
    RequestValuationConfirmation(
        Independent("/property-valuation/confirmation"),
    ),
    RequestValuationCommunicationPreferences(
        Independent("/property-valuation/commspreferences"),
    ),

    // Find an Agent
    BranchFindLocation(
        Independent("/estate-agents/find/location"),
    ),
    BranchAgents(
        Independent("/estate-agents/agent"),
    ),
    BranchDeveloper(
        Independent("/estate-agents/developer"),
    ),
    BranchDeveloperCommunicationPreferences(
        Independent("/estate-agents/commspreferences"),
    ),

    // Search results
    PropertySearchGallery(
        ChannelDependent(
            setOf(
                Buy("/property-for-sale/find/gallery"),
                Rent("/property-to-rent/find/gallery"),
            ),
        ),
    ),
    PropertySearchList(
        ChannelDependent(
            setOf(
                Buy("/property-for-sale/find/list"),
                Rent("/property-to-rent/find/list"),
            ),
        ),
    ),
    PropertySearchMap(
        ChannelDependent(
            setOf(
                Buy("/property-for-sale/find/map"),
                Rent("/property-to-rent/find/map"),
            ),
        ),
    ),

    // About
    About(Independent("/about")),
    AboutFaq(Independent("/about/faq")),
    AboutFeedback(Independent("/about/feedback")),
    AboutSendToFriend(Independent("/about/sendtofriend")),
    AboutTerms(Independent("/about/terms")),
    AboutPrivacy(Independent("/about/privacy")),

    // Account
    Login(Independent("/login")),
    /**
     * Shares the tag "/registration" with Registration, so analytics receive the same path for
     * both constants.
     */
    CreateAccount(Independent("/registration")),
    ForgottenPassword(Independent("/forgottenpassword")),
    MyRightMove(Independent("/myrightmove")),
    Registration(Independent("/registration")),

    // Property Details
    PropertyDetails(
        ChannelDependent(
            setOf(
                Buy("/property-for-sale/properties"),
                Rent("/property-to-rent/properties"),
                NewHome("/new-homes-for-sale/properties"),
            ),
        ),
    ),
    /**
     * Like PropertyDetails and ContactAgent, this lists NewHome as a third channel. Most other
     * channel-dependent entries list only Buy and Rent, so for those entries the result of a
     * NewHome lookup depends on ChannelDependent.fromChannel.
     */
    PropertyDetailsMap(
        ChannelDependent(
            setOf(
                Buy("/property-for-sale/properties/map"),
                Rent("/property-to-rent/properties/map"),
                NewHome("/new-homes-for-sale/properties/map"),
            ),
        ),
    ),
    ContactAgent(
        ChannelDependent(
            setOf(
                Buy("/property-for-sale/contactBranch"),
                Rent("/property-to-rent/contactBranch"),
                NewHome("/new-homes-for-sale/contactBranch"),
            ),
        ),
    ),
    /**
     * This entry is Independent even though its path is specific to renting, so fromChannel
     * returns this path whatever channel is passed. The same holds for the sale entry below.
     */
    ContactAgentRentCommunicationPreferences(
        Independent("/property-to-rent/contactBranch/commspreferences"),
    ),
    ContactAgentSaleCommunicationPreferences(
        Independent("/property-for-sale/contactBranch/commspreferences"),
    ),

    // Location Search
    LocationSearch(
        ChannelDependent(
            setOf(
                Buy("/property-for-sale/find/location"),
                Rent("/property-to-rent/find/location"),
            ),
        ),
    ),

    // Misc
    ChangePassword(Independent("/changepassword")),
    LoginCommunicationPreferences(Independent("/login/commspreferences")),
    RegistrationCommunicationPreferences(Independent("/registration/commspreferences")),

    /**
     * Unlike the other tags, this one has no leading slash.
     */
    Previous(Independent("previous")),

    BrochureForm(Independent("/new-homes/brochure-form")),

    /**
     * The three viewing steps and their confirmation are separate constants, so each step of the
     * flow reports its own numbered path.
     */
    BookAppointmentScreenOne(Independent("/property-to-rent/contact-form/viewing/1")),
    BookAppointmentScreenTwo(Independent("/property-to-rent/contact-form/viewing/2")),
    BookAppointmentScreenThree(Independent("/property-to-rent/contact-form/viewing/3")),
    BookAppointmentConfirmation(Independent("/property-to-rent/contact-form/confirmation")),
    OnBoarding(Independent("/onboarding")),

    // Saved Properties hub and lists
    SavedPropertiesHub(Independent("/user/shortlist/hub")),
    SavedPropertiesAll(Independent("/user/shortlist/all")),
    SavedPropertiesList(Independent("/user/shortlist/list")),
    PropertyListMap(Independent("/user/shortlist/list/map")),
    AcceptInvitation(Independent("/user/shortlist/accept-invitation")),
    PropertyAlertShortlist(Independent("/user/property-alert/shortlist")),
    RecentlyViewed(Independent("/user/recently-viewed")),

    // Enquiries
    SentEnquiries(Independent("/user/enquiries")),
    EnquiryCategory(Independent("/user/enquiries/category")),
    Enquiry(Independent("/user/enquiries/enquiry")),
    RenterChecklists(Independent("/user/renter-checklists")),
    RenterChecklist(Independent("/user/renter-checklists/checklist")),
    RenterChecklistDetails(Independent("/user/renter-checklists/details")),

    // Activity centre
    ActivityCentre(Independent("/user/activity-centre")),
    ActivityCentreOnboarding(Independent("/user/activity-centre/onboarding")),

    // Contact agent flows
    LeadConfirmation(
        ChannelDependent(
            setOf(
                Buy("/property-for-sale/contactBranch/confirmation"),
                Rent("/property-to-rent/contactBranch/confirmation"),
                NewHome("/new-homes-for-sale/contactBranch/confirmation"),
            ),
        ),
    ),
    ContactAgentRentMarketingPreferences(Independent("/property-to-rent/contactBranch/marketingpreferences")),
    ContactAgentSaleMarketingPreferences(Independent("/property-for-sale/contactBranch/marketingpreferences")),
    PreQualContactAgent(Independent("/property-to-rent/contactBranch/prequal")),
    PreQualStandOut(Independent("/property-to-rent/contactBranch/prequal/stand-out")),
    PreQualAboutTheMove(Independent("/property-to-rent/contactBranch/prequal/about-your-move")),
    PreQualAboutYou(Independent("/property-to-rent/contactBranch/prequal/about-you")),
    PreQualCreditCheck(Independent("/property-to-rent/contactBranch/prequal/credit-check")),
    NewHomesContactAgent(Independent("/new-homes-for-sale/contactBranch/enhanced")),
    NewHomesAboutMove(Independent("/new-homes-for-sale/contactBranch/enhanced/about-your-move")),
    NewHomesAppointment(Independent("/new-homes-for-sale/contactBranch/enhanced/appointment")),
    NewHomesStandOut(Independent("/new-homes-for-sale/contactBranch/enhanced/stand-out")),
    NewHomesAllDone(Independent("/new-homes-for-sale/contactBranch/enhanced/all-done")),

    // Search
    Keywords(
        ChannelDependent(
            setOf(
                Buy("/property-for-sale/find/filters/keywords"),
                Rent("/property-to-rent/find/filters/keywords"),
            ),
        ),
    ),
    PropertyDetailsError(Independent("/properties/error")),
    MyPlacesPDP(Independent("/properties/my-places")),
    MyPlacesPDPError(Independent("/properties/my-places/error")),

    // Sold prices
    SoldResults(Independent("/house-prices/results")),
    SoldDetailsError(Independent("/house-prices/details/error")),
    TrackedProperties(Independent("/house-prices/tracked")),
    TrackedPropertiesNoProperties(Independent("/house-prices/tracked/noproperties")),
    TrackedPropertiesError(Independent("/house-prices/tracked/error")),

    // Valuations and mortgages
    RequestValuationChoice(Independent("/property-valuation/choice")),
    RequestValuationMarketingPreferences(Independent("/property-valuation/marketingpreferences")),
    MipNativeScreening(Independent("/mortgage-in-principle/screening")),

    // Account
    LoginMarketingPreferences(Independent("/login/marketingpreferences")),
    RegistrationMarketingPreferences(Independent("/registration/marketingpreferences")),
    CommsPreferences(Independent("/myrightmove/commspreferences")),
    Appearance(Independent("/myrightmove/appearance")),
    Labs(Independent("/myrightmove/labs")),
    SearchGoal(Independent("/myrightmove/search-goal")),
    MyPlacesAccount(Independent("/myrightmove/my-places")),
    MyPlacesAccountError(Independent("/myrightmove/my-places/error")),
    HomepageDarkModeOnboarding(Independent("/onboarding/dark-mode")),
    StorageConsentPreOnboarding(Independent("/storage-consent/pre-onboarding")),
    StorageConsentPrivacySettings(Independent("/storage-consent/privacy-settings")),

    // Two-step verification
    MfaSetup(Independent("/mfa/setup")),
    MfaSetupOptions(Independent("/mfa/setup/options")),
    MfaSetupSuccess(Independent("/mfa/setup/success")),
    MfaSmsEntry(Independent("/mfa/sms/entry")),
    MfaSmsAddNumber(Independent("/mfa/sms/add-number")),
    MfaSmsUpdateNumber(Independent("/mfa/sms/update-number")),
    MfaSmsVerification(Independent("/mfa/sms/verification")),
    MfaAuthenticatorEntry(Independent("/mfa/authenticator/entry")),
    MfaAuthenticatorSetup(Independent("/mfa/authenticator/setup")),
    MfaAuthenticatorVerification(Independent("/mfa/authenticator/verification")),
    MfaManageSms(Independent("/myrightmove/mfa/sms")),
    MfaManageSmsVerify(Independent("/myrightmove/mfa/sms/verify")),
    MfaManageAuthenticator(Independent("/myrightmove/mfa/authenticator")),
    MfaManageAuthenticatorVerify(Independent("/myrightmove/mfa/authenticator/verify")),

    // Invalid
    Unknown(Independent("NULL")),
    /**
     * The semicolon is needed to end the constant list before the member functions.
     */
    ;

    /**
     * Returns the single tag of an Independent screen. For a ChannelDependent screen it returns
     * the first tag in the set. An empty set falls back to Unknown's "NULL" tag, and that call
     * always ends there because Unknown is Independent.
     */
    val tag: String
        get() = when (val t = type) {
            is Independent -> t.tag
            is ChannelDependent -> t.channelTags.firstOrNull()?.tag ?: Unknown.tag
        }

    /**
     * Independent screens ignore the channel and return their one tag. Channel-dependent screens
     * pass the choice to ChannelDependent.fromChannel, which decides the result for a channel that
     * has no entry in the set.
     */
    fun fromChannel(channel: ScreenChannel): String =
        when (val t = type) {
            is Independent -> t.tag
            is ChannelDependent -> t.fromChannel(channel)
        }

    companion object {
        /**
         * True when the text is the tag of a screen on any channel, so a link URL that points at
         * one of the app's own screens can be told from a web address.
         */
        fun isScreenName(text: String): Boolean = entries.any { screen ->
            when (val t = screen.type) {
                is Independent -> t.tag == text
                is ChannelDependent -> t.channelTags.any { it.tag == text }
            }
        }
    }
}
