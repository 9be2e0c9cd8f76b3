/*
 * Holds two independent tests. The first renders SoldPricesPropertyCard with a Compose test rule,
 * taps the card and then its button, and records the strings its callbacks produce. The second
 * builds SoldPropertyRepository over clients taken from the BackendSession rule. It reads a sold
 * property picked from the replacement's own data and compares the result against that record.
 */
package com.cytezo.sold.details.data

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.domain.result.Success
import com.cytezo.network.BackendSession
import com.cytezo.network.remoteConfigOf
import com.cytezo.sold.results.domain.SoldInformationDisclaimerType
import com.cytezo.sold.results.presentation.SoldPropertyItem
import com.cytezo.sold.results.view.SoldPricesPropertyCard
import com.cytezo.sold.tracked.data.NearbyPropertiesClient
import com.cytezo.ui.theme.RmTheme
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Opening a sold property from the results: the card opens its details, read from the back-end replacement. */
@RunWith(RobolectricTestRunner::class)
class SoldPropertyDetailsTest {

    @get:Rule
    val server = BackendSession()

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun tappingACardOpensItsDetailsAndTheButtonAsksWhatItIsWorth() {
        val opened = mutableListOf<String>()
        // The card is wrapped in RmTheme, the app theme it normally renders in.
        compose.setContent {
            RmTheme {
                SoldPricesPropertyCard(
                    property = SoldPropertyItem.Property(
                        "sold-1", SoldPropertyItem.Property.Image.MapFallback, "£460,000", null, "Last sold 17 Nov 2022",
                        null, 4, 3, "98 Rectory Lane, Brookmere", null, isInstantValuationEnabled = true,
                    ),
                    onClick = { opened += "details $it" },
                    onSeeWhatClick = { opened += "see what" },
                )
            }
        }
        // The card is found by its address text, and tapping it should call onClick with the
        // property's id.
        compose.onNodeWithText("98 Rectory Lane, Brookmere").performClick()
        compose.onNodeWithText("See what").performClick()
        // The list's order also shows that the callbacks fired in the order of the taps.
        assertEquals(listOf("details sold-1", "see what"), opened)
    }

    @Test
    fun theDetailsOfASoldPropertyAreReadWithTheirRegister() = runBlocking {
        // The same TrackAProperty-enabled config is given to both the mapper and the repository.
        val config = remoteConfigOf(RemoteConfig.TrackAProperty(enabled = true))
        val repository = SoldPropertyRepository(
            server.client(SoldPropertyClient::class.java), SoldPropertyDataMapper(config),
            server.client(NearbyPropertiesClient::class.java), config,
        )
        // Picked by address prefix from the replacement's data, so the expected transaction count
        // below comes from the same record the server returns.
        val sold = server.backend.data.sold.first { it.address.startsWith("98 Rectory Lane") }

        // The cast fails the test if the repository returns an Error.
        val property = (repository.getSoldProperty(sold.uuid) as Success).value

        // The display address includes the postcode, unlike the record's address, which is matched
        // here only by prefix.
        assertEquals("98 Rectory Lane, Brookmere, BM2 4BB", property.displayAddress)
        // The disclaimer type is expected to be LandRegistry.
        assertEquals(SoldInformationDisclaimerType.LandRegistry, property.disclaimer.type)
        assertEquals(sold.transactions.size, property.transactions.size)
    }
}
