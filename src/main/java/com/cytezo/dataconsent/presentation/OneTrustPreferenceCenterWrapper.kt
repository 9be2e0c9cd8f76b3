/*
 * Wraps the headless consent SDK as the preference center helper. Construction registers one event
 * listener on the SDK. Showing the preference center records a view, and hiding it records back
 * navigation. Accept all, reject all and confirm choices each notify the use case that preferences
 * were updated, then record that choices were made; other events are ignored. showPreferenceCenter
 * builds a configuration carrying two app fonts and asks the SDK to display its UI, after which
 * the listener reports what the user did.
 */
package com.cytezo.dataconsent.presentation

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.cytezo.dataconsent.domain.DataConsentPreferenceCenterTracker
import com.cytezo.dataconsent.domain.DataConsentPreferenceCenterUseCase
import com.cytezo.ui.R

/**
 * Names under which the two typefaces are added to the SDK configuration in showPreferenceCenter.
 */
private const val EFFRA_FONT_MEDIUM = "effra-medium"
private const val EFFRA_FONT_REGULAR = "effra-regular"

class OneTrustPreferenceCenterWrapper(
    private val oneTrust: OTPublishersHeadlessSDK,
    private val tracker: DataConsentPreferenceCenterTracker,
    private val preferenceCenterUseCase: DataConsentPreferenceCenterUseCase,
) : DataConsentPreferenceCenterHelper {
    /**
     * The listener is registered in init, before any showPreferenceCenter call, so the show event
     * of the first display is already observed.
     */
    init {
        oneTrust.addEventListener(object : OTEventListener() {
            override fun allSDKViewsDismissed(interactionType: String) {}

            override fun onBannerClickedAcceptAll() {}

            override fun onBannerClickedRejectAll() {}

            override fun onHideBanner() {}

            // Hiding is only tracked as navigating back; preferences are marked updated solely in
            // the three decision callbacks.
            override fun onHidePreferenceCenter() {
                tracker.navigatedBack()
            }

            override fun onHideVendorList() {}

            // Accept all here, plus confirm choices and reject all below, run the same two calls
            // in the same order: the use case first, then the tracker.
            override fun onPreferenceCenterAcceptAll() {
                preferenceCenterUseCase.preferencesUpdated()
                tracker.consentChoicesMade()
            }

            override fun onPreferenceCenterConfirmChoices() {
                preferenceCenterUseCase.preferencesUpdated()
                tracker.consentChoicesMade()
            }

            override fun onPreferenceCenterPurposeConsentChanged(
                purposeId: String,
                consentStatus: Int,
            ) {}

            override fun onPreferenceCenterPurposeLegitimateInterestChanged(
                purposeId: String,
                legitInterest: Int,
            ) {}

            override fun onPreferenceCenterRejectAll() {
                preferenceCenterUseCase.preferencesUpdated()
                tracker.consentChoicesMade()
            }

            override fun onShowBanner(reason: OTUIDisplayReason) {}

            override fun onShowPreferenceCenter(reason: OTUIDisplayReason) {
                tracker.registerView()
            }

            override fun onShowVendorList() {}

            override fun onVendorConfirmChoices() {}

            override fun onVendorListVendorConsentChanged(vendorId: String, consentStatus: Int) {}

            override fun onVendorListVendorLegitimateInterestChanged(
                vendorId: String,
                legitInterest: Int,
            ) {}
        })
    }

    override fun showPreferenceCenter(activity: FragmentActivity) {
        val builder = OTConfiguration.OTConfigurationBuilder.newInstance()
        // getFont returns null when the font cannot be loaded; error then throws
        // IllegalStateException, so the preference center is never shown without both fonts.
        val regular = ResourcesCompat.getFont(activity, R.font.effra_regular)
            ?: error("Required value was null.")
        val medium = ResourcesCompat.getFont(activity, R.font.effra_medium)
            ?: error("Required value was null.")
        val otconfig = builder
            .addOTTypeFace(EFFRA_FONT_REGULAR, regular)
            .addOTTypeFace(EFFRA_FONT_MEDIUM, medium)
            .build()
        // The SDK displays its UI over the given activity; the user's choices arrive later through
        // the listener callbacks registered in init.
        oneTrust.showPreferenceCenterUI(activity, otconfig)
    }
}
