/*
 * Models each remotely configured setting as its own subtype of one sealed hierarchy, so a
 * consumer matches on the subtype and reads only that setting's typed payload. Most subtypes wrap
 * a single flag or value. A few are sealed sub-hierarchies whose arms are either data-less objects
 * or carry the values an enabled state needs. ValuationFlowConfig, AiKeywords and
 * MipWebViewJourney also implement Experiment, exposing a fixed shortName and an integer variant.
 * GoogleAds and Labs are @Serializable, so they can be decoded directly from structured payloads
 * with kotlinx.serialization.
 */
package com.cytezo.config.domain

import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, a `when` over RemoteConfig or any of its sealed children can be
 * exhaustive without an else branch.
 */
sealed class RemoteConfig {
    data class EmailAlertsWithNewFilters(val enabled: Boolean) : RemoteConfig()
    data class NSARetargeting(val enabled: Boolean) : RemoteConfig()
    data class CustomerMessage(val accountPage: String, val personalDetails: String) : RemoteConfig()
    data class StreetLocationIdsVersion(val version: Int) : RemoteConfig()
    data class SavedPropertiesMaxSupportedNumber(val value: Int) : RemoteConfig()
    /**
     * The duration is a raw Long, and nothing here fixes its unit.
     */
    data class TypeAheadDebounce(val duration: Long) : RemoteConfig()
    data class LeadConfirmation(val enabled: Boolean) : RemoteConfig()
    data class MultiApplicantLead(val enabled: Boolean) : RemoteConfig()
    data class MaterialInfo2024(val enabled: Boolean) : RemoteConfig()

    /**
     * AdItem does not extend RemoteConfig; it exists only as the element type of
     * HomePageAd.Enabled.items.
     */
    data class AdItem(
        val imageUrl: String,
        val clickThroughUrl: String,
        val bannerText: String,
        val analyticsModule: String,
        val utm: String
    )

    sealed class HomePageAd : RemoteConfig() {
        data object Disabled : HomePageAd()
        data class Enabled(val items: List<AdItem>) : HomePageAd()
    }

    /**
     * validKeywords is nullable, so a missing set (null) stays distinct from an empty set.
     */
    data class KeywordValidation(
        val version: Int,
        val validKeywords: Set<String>?
    ) : RemoteConfig()

    data class KeywordSuggestion(
        val aiKeywordsEnabled: Boolean,
        val fallbackSale: Set<String>,
        val fallbackNew: Set<String>,
        val fallbackRent: Set<String>
    ) : RemoteConfig()

    data class DataConsentCheck(val enabled: Boolean) : RemoteConfig()

    data class PushNotificationReceivedTracking(val enabled: Boolean) : RemoteConfig()

    data class MultiFactorAuthentication(val enabled: Boolean) : RemoteConfig()

    data class HomepageBgImageConfig(
        val phoneImageUrl: String,
        val tabletImageUrl: String,
        val overlayStartColor: String
    ) : RemoteConfig()

    /**
     * Both fields have defaults, so HomepageMortgageInPrinciple() yields a disabled setting with
     * an empty url.
     */
    data class HomepageMortgageInPrinciple(
        val enabled: Boolean = false,
        val url: String = ""
    ) : RemoteConfig()

    data class MortgageCalculator(
        val disclaimer: String?,
        val interestPercentage: Double,
        val interestExplanation: String,
        val repaymentPeriod: Int
    ) : RemoteConfig()

    data class NewHomeLeadsSignInRequired(val required: Boolean) : RemoteConfig()
    data class NewHomeEnhancedLeadBuyerProfileFlow(val enabled: Boolean) : RemoteConfig()

    /**
     * The three objects encode two independent choices, whether OAV is on and where the address
     * picker sits; the combination "OAV enabled, address in last step" has no arm.
     */
    sealed class ValuationFlowConfig : RemoteConfig(), Experiment {
        data object OavDisabledAddressInFirstStep : ValuationFlowConfig()
        data object OavEnabledAddressInFirstStep : ValuationFlowConfig()
        data object OavDisabledAddressInLastStep : ValuationFlowConfig()

        /**
         * This is initialised in the sealed parent, so all three objects report "VA".
         */
        override val shortName: String = "VA"
        override val variant: Int
            get() = when (this) {
                OavEnabledAddressInFirstStep -> 0
                OavDisabledAddressInFirstStep -> 1
                OavDisabledAddressInLastStep -> 2
            }

        /**
         * For example, OavDisabledAddressInLastStep gives false here and false from isOavEnabled,
         * while OavDisabledAddressInFirstStep gives true here and false there.
         */
        fun isAddressPickerInFirstStep() = this !is OavDisabledAddressInLastStep
        fun isOavEnabled() = this is OavEnabledAddressInFirstStep
    }

    data class NativeMipScreening(val enabled: Boolean) : RemoteConfig()
    data class AiKeywords(val enabled: Boolean) : RemoteConfig(), Experiment {
        override val shortName: String = "AK"
        /**
         * variant is fixed at construction, so AiKeywords(true) reports variant 1 and
         * AiKeywords(false) reports 0.
         */
        override val variant: Int = if (enabled) 1 else 0
    }

    data class AffordabilityFlag(val enabled: Boolean) : RemoteConfig()

    data class PasswordSecurityCheck(val enabled: Boolean, val link: String) : RemoteConfig()

    /**
     * Every property has a default, so kotlinx.serialization fills absent keys with null or false
     * instead of failing.
     */
    @Serializable
    data class GoogleAds(
        val pdp: AdConfiguration? = null,
        val broadband: AdConfiguration? = null,
        val localHomepage: AdPlacement? = null,
        val searchResults: AdPlacement? = null,
        val pdpTargetingEnabled: Boolean = false,
        val broadbandTargetingEnabled: Boolean = false
    ) : RemoteConfig() {

        /**
         * Splits one ad surface into separate rent and buy placements, either of which may be
         * null.
         */
        @Serializable
        data class AdConfiguration(
            val rent: AdPlacement? = null,
            val buy: AdPlacement? = null
        )

        /**
         * Neither width nor height has a default, so decoding fails if either key is missing.
         */
        @Serializable
        data class AdCreative(val width: Int, val height: Int)

        /**
         * Absent lists decode as empty lists rather than null.
         */
        @Serializable
        data class AdPlacement(
            val adUnitIds: List<String> = emptyList(),
            val creatives: List<AdCreative> = emptyList()
        )
    }

    data class ActivityCentre(val enabled: Boolean) : RemoteConfig()

    data class MipWebViewJourney(val enabled: Boolean) : RemoteConfig(), Experiment {
        override val shortName: String = "WV"
        /**
         * Follows the same 1-when-enabled, 0-otherwise rule as AiKeywords, under the short name
         * "WV".
         */
        override val variant: Int = if (enabled) 1 else 0
    }

    /**
     * Unlike GoogleAds, none of these fields has a default, so each one must be present when
     * decoding.
     */
    @Serializable
    data class Labs(
        val enabled: Boolean,
        val title: String,
        val description: String,
        val experiments: List<Experiment>
    ) : RemoteConfig() {

        @Serializable
        data class Experiment(
            val id: String,
            val title: String,
            val description: String
        )
    }

    data class MyFavouritesMigration(
        val enabled: Boolean
    ) : RemoteConfig()

    /**
     * Each flag defaults to false, so omitted sub-features stay off even when enabled is set to
     * true.
     */
    data class TrackAProperty(
        val enabled: Boolean = false,
        val settingsEnabled: Boolean = false,
        val nearbyCarouselsEnabled: Boolean = false,
        val fteEnabled: Boolean = false,
        val nestedTabsEnabled: Boolean = false,
        val oavEnabled: Boolean = false
    ) : RemoteConfig()

    data class ArkoseChecks(
        val enabled: Boolean
    ) : RemoteConfig()

    data class ActivityCentreDisclaimer(val enabled: Boolean) : RemoteConfig()

    data class MyPlaces(val enabled: Boolean) : RemoteConfig()

    data class TrackedPushNotifications(val enabled: Boolean) : RemoteConfig()

    data class DrawASearch(val enabled: Boolean) : RemoteConfig()

    data class NewSignInEndpoint(val enabled: Boolean) : RemoteConfig()

    data class PushNotifications(val enabled: Boolean) : RemoteConfig()

    data class SoldPricesV1(val enabled: Boolean) : RemoteConfig()

    /**
     * A null token means no survey is shown on the map.
     */
    data class MapSurvey(val token: String?) : RemoteConfig()

    data class HomepageTabletHeading(val heading: String) : RemoteConfig()

    /**
     * Disabled carries nothing; only Enabled has the link and its text.
     */
    sealed class MortgageInPrinciple : RemoteConfig() {
        data object Disabled : MortgageInPrinciple()
        data class Enabled(val linkUrl: String, val title: String, val text: String) : MortgageInPrinciple()
    }

    /**
     * None of the three arms carries any data; only the arm chosen tells the consumer which
     * gallery to show.
     */
    sealed class MediaGallery : RemoteConfig() {
        data object Control : MediaGallery()
        data object VariantOne : MediaGallery()
        data object VariantTwo : MediaGallery()
    }

    /**
     * Distinguishes "off" from two enabled modes that differ only in whether online valuation is
     * included.
     */
    sealed class NewValuation : RemoteConfig() {
        data object Disabled : NewValuation()
        data object EnabledWithOnlineValuation : NewValuation()
        data object EnabledWithoutOnlineValuation : NewValuation()
    }

    /**
     * Disabled carries no ad; only Enabled has the images, their aspect ratios and the click URL.
     */
    sealed class BroadbandAd : RemoteConfig() {
        data object Disabled : BroadbandAd()
        /**
         * Phone and tablet each get their own image URL and a Double aspect ratio, but both share
         * the single clickUrl.
         */
        data class Enabled(
            val phoneImageUrl: String,
            val phoneAspectRatio: Double,
            val tabletImageUrl: String,
            val tabletAspectRatio: Double,
            val clickUrl: String
        ) : BroadbandAd()
    }
}
