/*
 * Connects the headless consent SDK to the app. On construction it registers an event listener
 * that reports preference-center visibility to the tracker and tells the use case when choices are
 * made. showPreferenceCenter builds a configuration carrying the app's two fonts before opening
 * the SDK's preference center UI. Banner and vendor-list events are received but ignored.
 */
package com.cytezo.account.dataconsent.presentation

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.cytezo.account.dataconsent.domain.DataConsentPreferenceCenterTracker
import com.cytezo.account.dataconsent.domain.DataConsentPreferenceCenterUseCase
import com.cytezo.ui.R

/**
 * Name keys under which the regular and medium typefaces are registered in the SDK configuration.
 */
private const val EFFRA_FONT_REGULAR = "effra-regular"

private const val EFFRA_FONT_MEDIUM = "effra-medium"

class OneTrustPreferenceCenterWrapper(
  private val oneTrust: OTPublishersHeadlessSDK,
  private val tracker: DataConsentPreferenceCenterTracker,
  private val preferenceCenterUseCase: DataConsentPreferenceCenterUseCase
) : DataConsentPreferenceCenterHelper {

  init {
    // Each constructed wrapper adds one more listener to the SDK instance it was given.
    oneTrust.addEventListener(object : OTEventListener() {
      override fun onShowPreferenceCenter(otUiReason: OTUIDisplayReason?) {
        tracker.registerView()
      }

      override fun onHidePreferenceCenter() {
        tracker.navigatedBack()
      }

      // Accept all, reject all and confirm choices are handled the same way: the use case is told
      // preferences changed first, then the tracker records that a choice was made.
      override fun onPreferenceCenterAcceptAll() {
        preferenceCenterUseCase.preferencesUpdated()
        tracker.consentChoicesMade()
      }

      override fun onPreferenceCenterRejectAll() {
        preferenceCenterUseCase.preferencesUpdated()
        tracker.consentChoicesMade()
      }

      override fun onPreferenceCenterConfirmChoices() {
        preferenceCenterUseCase.preferencesUpdated()
        tracker.consentChoicesMade()
      }

      // The remaining callbacks do nothing. Only the preference-center show, hide and outcome
      // events affect the app.
      override fun onBannerClickedAcceptAll() = Unit

      override fun onBannerClickedRejectAll() = Unit

      override fun onHideBanner() = Unit

      override fun onHideVendorList() = Unit

      override fun onPreferenceCenterPurposeConsentChanged(groupId: String?, status: Int) = Unit

      override fun onPreferenceCenterPurposeLegitimateInterestChanged(groupId: String?, status: Int) = Unit

      override fun onShowBanner(otUiReason: OTUIDisplayReason?) = Unit

      override fun onShowVendorList() = Unit

      override fun onVendorConfirmChoices() = Unit

      override fun onVendorListVendorConsentChanged(vendorId: String?, status: Int) = Unit

      override fun onVendorListVendorLegitimateInterestChanged(vendorId: String?, status: Int) = Unit

      override fun allSDKViewsDismissed(interactionType: String?) = Unit
    })
  }

  override fun showPreferenceCenter(activity: FragmentActivity) {
    // requireNotNull throws IllegalArgumentException if either font cannot be loaded, so the
    // preference center is never opened without both fonts.
    val regularFont = requireNotNull(ResourcesCompat.getFont(activity, R.font.effra_regular))
    val mediumFont = requireNotNull(ResourcesCompat.getFont(activity, R.font.effra_medium))

    val configuration = OTConfiguration.OTConfigurationBuilder.newInstance()
      .addOTTypeFace(EFFRA_FONT_REGULAR, regularFont)
      .addOTTypeFace(EFFRA_FONT_MEDIUM, mediumFont)
      .build()

    oneTrust.showPreferenceCenterUI(activity, configuration)
  }
}
