/*
 * Checks that the deeplink router turns a household invitation link into routes ending at the
 * invite acceptance screen. That screen receives the household id from the path and the code from
 * the query. The router is built with a real parser, URL service and validator and an empty remote
 * config.
 */
package com.cytezo.android.modules.main.presentation

import com.cytezo.android.arch.web.http.url.BranchDetailsUrlService
import com.cytezo.android.modules.property.domain.DeeplinkValidator
import com.cytezo.household.presentation.accept.HouseholdAcceptInviteActivity
import com.cytezo.network.remoteConfigOf
import com.cytezo.utility.uri.AndroidUriParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The screen a household invitation link opens over the main screen, as the splash page asks for it. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkRouterTest {

    private val router = DeeplinkRouter(AndroidUriParser(), BranchDetailsUrlService(), DeeplinkValidator(), remoteConfigOf())

    @Test
    fun aHouseholdInvitationOpensTheAcceptScreenWithItsHouseholdAndCode() {
        val link = "http://127.0.0.1:8080/household/hh-7?invitationCode=12345678"
        // routesFor returns a list of routes; the last one is the screen this test inspects.
        val screen = router.routesFor(link).last()

        // This loopback link is expected to count as internal.
        assertEquals(false, router.isExternalLink(link))
        assertEquals(HouseholdAcceptInviteActivity::class.java, screen.destination)
        // The path segment after household becomes spaceId and invitationCode passes through
        // unchanged, both as char-sequence params.
        assertEquals(mapOf("spaceId" to "hh-7", "invitationCode" to "12345678"), screen.params.charSequences)
    }
}
