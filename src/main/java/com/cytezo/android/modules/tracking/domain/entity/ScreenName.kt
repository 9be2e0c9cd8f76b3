/*
 * Maps each screen the app tracks to the path tag reported for it in analytics. Each constant
 * holds either one tag that fits every channel (Independent) or a set of tags with one per channel
 * (ChannelDependent). Callers read a tag through getTag or fromChannel. Neither function exposes
 * the wrapped type. Unknown supplies the "NULL" tag that getTag falls back on when a
 * channel-dependent screen has no tags at all.
 */
package com.cytezo.android.modules.tracking.domain.entity

import com.cytezo.android.modules.tracking.domain.entity.ChannelTag.Buy
import com.cytezo.android.modules.tracking.domain.entity.ChannelTag.NewHome
import com.cytezo.android.modules.tracking.domain.entity.ChannelTag.Rent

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
     * so getTag returns the first tag listed. For example, SavedSearches.getTag() gives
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
    fun getTag(): String =
        when (val t = type) {
            is Independent -> t.tag
            is ChannelDependent -> t.channelTags.firstOrNull()?.tag ?: Unknown.getTag()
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
}
