/*
 * Renders SoldPropertyDataContent with two AverageDays items and records the events it emits. One
 * item has an address id and the other has none. Only the item with the id should show the
 * online-agent entry. Tapping that entry should emit one OnlineAgentValuationEvent with that
 * address id and the searchId passed in.
 */
package com.cytezo.sold.details.view

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.cytezo.sold.details.presentation.OnlineAgentValuationEvent
import com.cytezo.sold.details.presentation.SoldPriceDetailsUiEvent
import com.cytezo.sold.details.presentation.SoldPropertyUiItem
import com.cytezo.ui.theme.RmTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SoldPropertyDataContentTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun averageDaysOffersTheOnlineAgentValuationOnlyForAPropertyWithAnAddressId() {
        val events = mutableListOf<SoldPriceDetailsUiEvent>()
        compose.setContent {
            RmTheme {
                // The pager state reports one page.
                SoldPropertyDataContent(
                    list = listOf(
                        SoldPropertyUiItem.AverageDays("BR1", 42, null, "addr-7"),
                        SoldPropertyUiItem.AverageDays("BR2", 65, null, null),
                    ),
                    state = rememberPagerState { 1 },
                    searchId = "tab-overview",
                    onEvent = { events += it },
                )
            }
        }

        // Each item's day count appears as its own text.
        compose.onNodeWithText("42 days").assertExists()
        compose.onNodeWithText("65 days").assertExists()
        // Exactly one entry, because the second item has a null address id.
        compose.onAllNodesWithText("Days online agent").assertCountEquals(1)
        compose.onNodeWithText("Days online agent").performClick()
        // The event pairs the address id of the item with an id ("addr-7") with the screen's
        // searchId.
        assertEquals(listOf(OnlineAgentValuationEvent("addr-7", "tab-overview")), events)
    }
}
