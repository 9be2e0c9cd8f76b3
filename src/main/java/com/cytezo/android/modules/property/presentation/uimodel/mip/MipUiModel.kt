/*
 * Turns a property's mortgage-in-principle data into card UI state and handles taps on that card.
 * A remote-config flag is read once when the model is built. It goes into the visible state and
 * also decides where a tap leads. The state flow is set once at construction and is not changed by
 * anything in this class. A tap decorates the link with analytics parameters, records the click in
 * the background, then either opens the in-app web view route or passes the link to the browser
 * callback.
 */
package com.cytezo.android.modules.property.presentation.uimodel.mip

import com.cytezo.android.modules.property.domain.track.AffordabilityTracker
import com.cytezo.android.modules.property.domain.track.MortgageInPrincipleTracker
import com.cytezo.android.modules.property.domain.track.PropertyDetailsModule
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract
import com.cytezo.android.modules.webview.createWebViewRoute
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.property.Property
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator
import com.cytezo.utility.coroutine.UiModelCoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MipUiModel(
    private val property: Property,
    private val scope: UiModelCoroutineScope,
    private val tracker: MortgageInPrincipleTracker,
    private val navigateTo: (NavigationContract.Input) -> Unit,
    private val openBrowser: (url: String) -> Unit,
    private val webAnalyticsURLDecorator: WebAnalyticsURLDecorator,
    private val remoteConfig: RemoteConfigUseCase
) {

    /**
     * Read only once, so a config change after construction does not affect this instance's state
     * or click handling.
     */
    private val isMipWebViewJourneyEnabled: Boolean =
        remoteConfig.getConfig(RemoteConfig.MipWebViewJourney::class.java).enabled

    /**
     * The card is Visible only when the property carries mortgage-in-principle data; otherwise it
     * is NotVisible. A missing partner stays null in the UI state.
     */
    private val _state: MutableStateFlow<MortgageInPrincipleUiState> =
        MutableStateFlow(
            property.mortgageInPrinciple?.run {
                MortgageInPrincipleUiState.Visible(
                    title = title,
                    cta = cta,
                    bullets = bullets,
                    partner = partner?.toMortgageInPrincipalPartnerUI(),
                    isMipWebViewJourneyEnabled = isMipWebViewJourneyEnabled
                )
            } ?: MortgageInPrincipleUiState.NotVisible
        )
    val state: StateFlow<MortgageInPrincipleUiState> = _state

    /**
     * Does nothing when the property has no mortgage-in-principle data, so a tap on a card that is
     * NotVisible has no effect.
     */
    fun onCardClicked() {
        property.mortgageInPrinciple?.let {
            // The alias tells the two journeys apart: with the flag on it is the FurtherInfo tag,
            // a space, then the web-view marker; with the flag off it is the tag alone.
            val trackingValue = if (isMipWebViewJourneyEnabled) {
                "${PropertyDetailsModule.FurtherInfo.tag} ${AffordabilityTracker.WEB_VIEW}"
            } else {
                PropertyDetailsModule.FurtherInfo.tag
            }
            // The same decorated link is both tracked and opened, so the analytics alias reaches
            // both the tracker and the page.
            val url = webAnalyticsURLDecorator
                .appendQueryParams(
                    url = it.url,
                    alias = trackingValue,
                )
            // Tracking is launched and not awaited, so the navigation below runs straight away
            // whatever the tracker does.
            scope.background {
                tracker.mortgageInPrincipleClicked(url = url)
            }
            if (isMipWebViewJourneyEnabled) {
                // The web view route carries the card title and the script that strips the site's
                // headers.
                navigateTo(
                    NavigationContract.Input(
                        route = createWebViewRoute(
                            title = it.title,
                            url = url,
                            script = HIDE_HEADER_SCRIPT,
                        )
                    )
                )
            } else {
                openBrowser(url)
            }
        }
    }

    /**
     * The creator supplies only the per-card inputs. The analytics decorator and remote config are
     * not parameters here.
     */
    interface Factory {
        fun create(
            property: Property,
            scope: UiModelCoroutineScope,
            tracker: MortgageInPrincipleTracker,
            navigateTo: (NavigationContract.Input) -> Unit,
            openBrowser: (url: String) -> Unit
        ): MipUiModel
    }
}

// Removes the site's own headers when the page is shown in the in-app web view.
internal const val HIDE_HEADER_SCRIPT = "var header = document.querySelector('.globalHeader'); " +
        "if (header) { header.remove(); } " +
        "var navWrapper = document.querySelector('[class*=\"TimelinePageHeader_navWrapper\"]'); " +
        "if (navWrapper) { navWrapper.remove(); } " +
        "var seoHeader = document.querySelector('.seo-header-container'); " +
        "if (seoHeader) { seoHeader.remove(); } " +
        "var style = document.createElement('style'); " +
        "style.innerHTML = " +
        "'[class*=\"QuestionPageHeader_StickyHeader\"] { top: 0 !important; } " +
        "[class*=\"TimelinePageHeader_timelineHeader\"] { top: 0 !important; }'; " +
        "document.head.appendChild(style);"
