package com.cytezo.android.modules.main.presentation

import android.net.Uri
import com.cytezo.android.arch.web.http.url.BranchDetailsUrlService
import com.cytezo.android.modules.home.createMainRoute
import com.cytezo.android.modules.property.domain.DeeplinkValidator
import com.cytezo.android.modules.saved.collaboration.view.AcceptInvitationActivity
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.household.presentation.accept.HouseholdAcceptInviteActivity
import com.cytezo.routes.Route
import com.cytezo.utility.uri.UriParser
import javax.inject.Inject

/**
 * Turns a link the app was opened with into the screens to show: always the main screen first,
 * so that Back from the linked screen lands there. A link that no screen of the app handles is
 * external, and the splash screen opens it in the browser instead.
 */
class DeeplinkRouter @Inject constructor(
    private val uriParser: UriParser,
    // Branch and property-details links open in the browser: neither screen takes a link.
    branchDetailsUrlService: BranchDetailsUrlService,
    deeplinkValidator: DeeplinkValidator,
    remoteConfigUseCase: RemoteConfigUseCase,
) {

    fun isExternalLink(deeplink: String): Boolean = destinationFor(deeplink) == null

    fun routesFor(deeplink: String): List<Route> = when (val destination = destinationFor(deeplink)) {
        null -> listOf(createMainRoute())
        is Destination.MainTab -> listOf(createMainRoute(tab = destination.tab, deeplink = deeplink))
        is Destination.Screen -> listOf(createMainRoute(), destination.route)
    }

    private fun destinationFor(deeplink: String): Destination? {
        val uri = runCatching { uriParser.parse(deeplink) }.getOrNull() ?: return null
        val path = uri.path.orEmpty()
        return when {
            // A shared list's invitation carries both its code and the list (see AcceptInvitationViewModel).
            uri.hasQuery(INVITATION_CODE) && uri.hasQuery(LIST_ID) ->
                Destination.Screen(AcceptInvitationActivity.route(deeplink))
            uri.hasQuery(INVITATION_CODE) && path.startsWith(HOUSEHOLD) ->
                Destination.Screen(HouseholdAcceptInviteActivity.createRoute(uri.lastPathSegment, uri.getQueryParameter(INVITATION_CODE)))

            // The home tab runs the search a results link describes (HomepageViewModel.deeplinkReceived).
            path.contains(SEARCH_TO_RENT) || path.contains(SEARCH_FOR_SALE) ->
                Destination.MainTab(BottomNavTab.Home)

            else -> null
        }
    }

    private fun Uri.hasQuery(name: String) = isHierarchical && getQueryParameter(name) != null

    private sealed interface Destination {
        data class MainTab(val tab: BottomNavTab) : Destination
        data class Screen(val route: Route) : Destination
    }

    private companion object {
        const val INVITATION_CODE = "invitationCode"
        const val LIST_ID = "listId"
        const val HOUSEHOLD = "/household/"
        const val SEARCH_TO_RENT = "/property-to-rent.html"
        const val SEARCH_FOR_SALE = "/property-for-sale.html"
    }
}
