/*
 * Drives the About screen: each user action first sends an analytics event through AboutTracker
 * inside background, then tells the view to open a URL, navigate to a route, share the app or
 * change text. Amazon devices, detected through DeviceInfo, get the Amazon store link for rating,
 * the store-specific label, and an email flow instead of the beta-tester URL. The view is
 * nullable, so each view call is skipped when it is null, while the tracking call is still made.
 * Instances come from Factory, which is given only the view.
 */
package com.cytezo.android.modules.about.presentation

import androidx.compose.runtime.internal.StabilityInferred
import com.cytezo.android.arch.device.DeviceInfo
import com.cytezo.android.modules.about.createFAQScreenRoute
import com.cytezo.android.modules.about.domain.AboutTracker
import com.cytezo.android.modules.about.ui.AboutView
import com.cytezo.android.modules.tracking.domain.entity.ScreenName
import com.cytezo.android.modules.webview.WebViewRoutes
import com.cytezo.android.utils.coroutine.CoroutineDispatchers
import com.cytezo.android.utils.presentation.BasePresenter

@StabilityInferred(parameters = 0)
class AboutPresenter(
    private val deviceInfo: DeviceInfo,
    private val firebaseTracker: AboutTracker,
    view: AboutView,
    dispatchers: CoroutineDispatchers
) : BasePresenter<AboutView>(dispatchers, view) {

    fun resumed() {
        background {
            firebaseTracker.registerView()
        }
    }

    fun rateApp(playStoreUrl: String, amazonStoreUrl: String) {
        // Defaults to the Play Store link. On an Amazon device the Amazon URL replaces it, and
        // that same URL is both tracked and opened.
        var linkToNavigateTo = playStoreUrl

        if (deviceInfo.isAmazonDevice()) {
            linkToNavigateTo = amazonStoreUrl
        }

        trackNavigation(linkToNavigateTo)
        view?.openUrl(linkToNavigateTo)
    }

    fun becomeBetaTester(url: String) {
        // The URL is tracked even on Amazon devices, where the email activity is started instead
        // of opening it.
        trackNavigation(url)

        if (deviceInfo.isAmazonDevice())
            view?.startBetaTesterEmailActivity()
        else
            view?.openUrl(url)
    }

    fun shareApp() {
        background {
            firebaseTracker.appShared()
        }
        view?.shareApp()
    }

    fun navigatedBack() {
        background {
            firebaseTracker.navigatedBack()
        }
    }

    fun showPrivacyPolicy(url: String) {
        trackNavigation(url)
        view?.openUrl(url)
    }

    fun visitRightmovePropertyBlog(title: String, url: String) {
        trackNavigation(url)
        view?.navigateTo(WebViewRoutes.createLegacyWebViewRoute(title, url))
    }

    fun visitFacebookPage(url: String) {
        trackNavigation(url)
        view?.openUrl(url)
    }

    fun visitTwitterPage(url: String) {
        trackNavigation(url)
        view?.openUrl(url)
    }

    fun showFrequentlyAskedQuestions() {
        background {
            // FAQ is an in-app screen, so it is tracked as internal navigation by screen name
            // rather than by URL.
            firebaseTracker.internalNavigation(ScreenName.AboutFaq)
        }
        view?.navigateTo(createFAQScreenRoute())
    }

    fun showTermsOfUse(title: String, url: String) {
        trackNavigation(url)
        view?.navigateTo(WebViewRoutes.createLegacyWebViewRoute(title, url))
    }

    fun setRateAppText() {
        // Non-Amazon devices leave the view's existing rate-app text untouched.
        if (deviceInfo.isAmazonDevice()) {
            view?.setAmazonStoreText()
        }
    }

    /**
     * Used by every external-link action, so each destination is logged with the exact target
     * string passed to the view.
     */
    private fun trackNavigation(target: String) = background {
        firebaseTracker.externalNavigation(target)
    }

    interface Factory {
        fun create(view: AboutView): AboutPresenter
    }
}
