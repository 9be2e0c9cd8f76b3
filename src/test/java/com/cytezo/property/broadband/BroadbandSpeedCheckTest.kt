package com.cytezo.property.broadband

import com.cytezo.ads.domain.GoogleAdTargetingUseCase
import com.cytezo.ads.domain.LoadRecentSearchAdTargetingDataUseCase
import com.cytezo.ads.domain.RecentSearchAdTargetingData
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.domain.auth.AuthTokens
import com.cytezo.domain.auth.AuthTokensProvider
import com.cytezo.domain.consent.DataConsentPurpose
import com.cytezo.domain.consent.DataConsentPurposesUseCase
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.result.Success
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.network.remoteConfigOf
import com.cytezo.property.R
import com.cytezo.property.broadband.data.BroadbandSpeedCheckerRepository
import com.cytezo.property.broadband.data.BroadbandSpeedClient
import com.cytezo.property.broadband.data.BroadbandSpeedMapper
import com.cytezo.property.broadband.presentation.BroadbandSpeedUiMapper
import com.cytezo.property.broadband.presentation.BroadbandSpeedUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A property's broadband check: the app's repository asks the broadband service for the property
 * and its postcode, and the screen's mapper turns the answer into what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class BroadbandSpeedCheckTest {

    /**
     * A JSON fragment with a trailing comma, spliced in front of the remaining fields in `answer`
     * so the combined text is one valid object.
     */
    private val speed = """"averageSpeed": {"speedCategory": {"category": "Superfast", "title": "Superfast"},
        "speedValue": "80Mb", "speedDescription": "Average download speed",
        "usabilityCategories": [{"category": "4K_STREAMING", "title": "4K streaming"}],
        "compareAllBroadbandDealsUrl": "https://deals.test/compare",
        "disclaimers": {"body": [], "footer": "Speeds vary."}},"""

    /**
     * A var so a test can swap the body; the server lambda reads it when the request arrives, not
     * when the server is built.
     */
    private var answer = """{$speed "deals": [], "fallbackDealsUrl": "https://deals.test/all", "dealsSectionTitle": null}"""
    /**
     * Every request gets status 200 and the current body, and the server records each request for
     * the assertions.
     */
    private val server = RetrofitAnsweredBy { _, _ -> 200 to answer }

    private val repository = BroadbandSpeedCheckerRepository(server.client(BroadbandSpeedClient::class.java), BroadbandSpeedMapper())

    /**
     * Broadband ad targeting is switched on in config, so the mapper fills the banner's key-values
     * even with no consent purposes and no tokens.
     */
    private val mapper = BroadbandSpeedUiMapper(
        GoogleAdTargetingUseCase(
            object : LoadRecentSearchAdTargetingDataUseCase {
                override suspend fun loadRecentSearchAdTargetingData() = emptyList<RecentSearchAdTargetingData>()
            },
            object : DataConsentPurposesUseCase {
                override val activePurposesFlow = MutableStateFlow(emptySet<DataConsentPurpose>())
            },
            object : AuthTokensProvider {
                override val tokens: AuthTokens? = null
            },
            remoteConfigOf(RemoteConfig.GoogleAds(broadbandTargetingEnabled = true)),
        ),
    )

    /**
     * runBlocking because the repository call suspends. The cast fails the test on any Error. The
     * postcode goes both into the request and into the mapper, which derives the ad keys from it.
     */
    private fun check() = runBlocking {
        mapper.toUi((repository(1234, "LS1 1AA") as Success).value, TransactionType.BUY, "LS1 1AA")
    }

    @Test
    fun aPropertysSpeedIsAskedForAndShownWithItsDialAndAdTargeting() {
        val content = check() as BroadbandSpeedUiState.Content

        // The first element of the one recorded pair is the outgoing request, whose URL carries
        // the property id and the postcode as query parameters.
        val url = server.requests.single().first.url
        assertEquals("1234" to "LS1 1AA", url.queryParameter("propertyId") to url.queryParameter("postcode"))
        val average = content.averageSpeed!!
        assertEquals(listOf("Superfast", "80Mb"), listOf(average.category, average.speed))
        // The "Superfast" speed category selects the dialsuperfast meter drawable.
        assertEquals(R.drawable.dialsuperfast, average.meter)
        // The 4K_STREAMING category selects the videoregular icon, and the text comes from the
        // category's title.
        assertEquals(R.drawable.videoregular to "4K streaming", average.usabilityCategories.single().let { it.icon to it.text })
        // No deals in the answer: no deals section.
        assertEquals(null, content.dealsSection)
        // Both keys come from the postcode: UTo_D is the outward code "LS1" and UTo_A its letters
        // "LS".
        assertEquals(listOf("LS1", "LS"), listOf("UTo_D", "UTo_A").map { content.bannerAdPlacement.keyValues[it] })
    }

    @Test
    fun withNeitherSpeedNorDealsTheFallbackLinkIsOffered() {
        // With no average speed and an empty deals list, the mapper has nothing but the fallback
        // link to show.
        answer = """{"averageSpeed": null, "deals": [], "fallbackDealsUrl": "https://deals.test/all", "dealsSectionTitle": null}"""

        // The Empty state carries the fallback deals URL taken from the answer.
        assertEquals(BroadbandSpeedUiState.Empty("https://deals.test/all"), check())
    }
}
