/*
 * Looks up the mapper that builds a given remote-config domain class, and returns null for any
 * class that is not listed. Each branch compares the requested Class object for equality against
 * one RemoteConfig subtype, and the first match wins. Every listed mapper is a singleton object
 * except the Google Ads mapper, which is injected through the constructor because it needs a
 * validator. The result goes through a safe cast to ConfigMapper<T>. Generics are erased at
 * runtime, so that cast only checks that the value is some ConfigMapper. Pairing each class with
 * the mapper for that same type is kept by hand in this table.
 */
package com.cytezo.config.data.mapper

import com.cytezo.config.domain.RemoteConfig

class ConfigMapperFinder(
    private val googleAdsMapper: GoogleAdsMapper
) {
    /**
     * The cast at the end of the when is unchecked because of erasure, so a wrong pairing here
     * would only fail later, where the mapped value is used as T.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun <T : RemoteConfig> getMapper(clazz: Class<T>): ConfigMapper<T>? =
        when {
            clazz == RemoteConfig.MortgageCalculator::class.java -> MortgageCalculatorMapper
            clazz == RemoteConfig.PasswordSecurityCheck::class.java -> PasswordSecurityCheckMapper
            clazz == RemoteConfig.ArkoseChecks::class.java -> ArkoseChecksMapper
            clazz == RemoteConfig.CustomerMessage::class.java -> CustomerMessageMapper
            clazz == RemoteConfig.PushNotificationReceivedTracking::class.java -> PushNotificationReceivedTrackingMapper
            clazz == RemoteConfig.MaterialInfo2024::class.java -> MaterialInfoMapper
            clazz == RemoteConfig.DataConsentCheck::class.java -> DataConsentCheckMapper
            clazz == RemoteConfig.NSARetargeting::class.java -> NSARetargetingMapper
            clazz == RemoteConfig.TrackAProperty::class.java -> TrackAPropertyMapper
            clazz == RemoteConfig.SavedPropertiesMaxSupportedNumber::class.java -> SavedPropertiesMaxSupportedNumberMapper
            clazz == RemoteConfig.NewHomeLeadsSignInRequired::class.java -> NewHomeLeadsSignInRequiredMapper
            clazz == RemoteConfig.NewHomeEnhancedLeadBuyerProfileFlow::class.java -> NewHomesEnhancedLeadBuyerProfileFlowMapper
            clazz == RemoteConfig.TypeAheadDebounce::class.java -> TypeAheadMapper
            clazz == RemoteConfig.KeywordSuggestion::class.java -> KeywordSuggestionMapper
            clazz == RemoteConfig.KeywordValidation::class.java -> KeywordValidationMapper
            clazz == RemoteConfig.AiKeywords::class.java -> AiKeywordsMapper
            clazz == RemoteConfig.EmailAlertsWithNewFilters::class.java -> EmailAlertsWithNewFiltersMapper
            clazz == RemoteConfig.StreetLocationIdsVersion::class.java -> StreetLocationIdsVersionMapper
            clazz == RemoteConfig.Labs::class.java -> LabsMapper
            clazz == RemoteConfig.HomePageAd::class.java -> HomePageAdMapper
            clazz == RemoteConfig.HomepageBgImageConfig::class.java -> HomepageBgImageConfigMapper
            clazz == RemoteConfig.MultiFactorAuthentication::class.java -> MultiFactorAuthenticationMapper
            clazz == RemoteConfig.ValuationFlowConfig::class.java -> ValuationFlowConfigMapper
            // This returns the same injected instance on every call, unlike the object mappers
            // around it.
            clazz == RemoteConfig.GoogleAds::class.java -> googleAdsMapper
            clazz == RemoteConfig.LeadConfirmation::class.java -> LeadConfirmationMapper
            clazz == RemoteConfig.HomepageMortgageInPrinciple::class.java -> HomepageMortgageInPrincipleMapper
            clazz == RemoteConfig.MyPlaces::class.java -> MyPlacesMapper
            clazz == RemoteConfig.ActivityCentre::class.java -> ActivityCentreMapper
            clazz == RemoteConfig.DrawASearch::class.java -> DrawASearchMapper
            clazz == RemoteConfig.ActivityCentreDisclaimer::class.java -> ActivityCentreDisclaimerMapper
            clazz == RemoteConfig.TrackedPushNotifications::class.java -> TrackedPushNotificationsMapper
            clazz == RemoteConfig.NativeMipScreening::class.java -> NativeMipScreeningMapper
            clazz == RemoteConfig.AffordabilityFlag::class.java -> AffordabilityFlagMapper
            clazz == RemoteConfig.MultiApplicantLead::class.java -> MultiApplicantLeadMapper
            clazz == RemoteConfig.MyFavouritesMigration::class.java -> MyFavouritesMigrationMapper
            clazz == RemoteConfig.MipWebViewJourney::class.java -> MipWebViewJourneyMapper
            clazz == RemoteConfig.MortgageInPrinciple::class.java -> MortgageInPrincipleMapper
            clazz == RemoteConfig.MapSurvey::class.java -> MapSurveyMapper
            clazz == RemoteConfig.PushNotifications::class.java -> PushNotificationsMapper
            // A new RemoteConfig subtype with no branch here falls through to null, so callers get
            // no mapper for it.
            clazz == RemoteConfig.NewSignInEndpoint::class.java -> NewSignInEndpointMapper
            else -> null
        } as? ConfigMapper<T>
}
