/*
 * Renders the filters screen composable for a sale with new homes set to only show, and taps
 * through it with the Compose test rule under Robolectric. Filter events are recorded through
 * onEvent. Taps on the keywords field are recorded separately through onKeywordClick. The test
 * expects that callback's Boolean to be true when new homes are set to only show.
 */
package com.cytezo.filter.filter.view

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.cytezo.filter.R
import com.cytezo.filter.filter.presentation.FilterDialogStateUi
import com.cytezo.filter.filter.presentation.FilterStateUi
import com.cytezo.filter.filter.presentation.FilterUiEvent
import com.cytezo.filter.filter.presentation.ShowOptionUi
import com.cytezo.ui.theme.RmTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The filters of a search for sale: a ticked property type and the search button reach the view
 * model as their events, and with new homes only the keywords field opens the keywords screen for
 * new homes.
 */
@RunWith(RobolectricTestRunner::class)
class FiltersScreenContentTest {

    @get:Rule
    val rule = createComposeRule()

    @Test
    fun saleFiltersSendTheChosenTypeTheSearchAndOpenNewHomesKeywords() {
        val events = mutableListOf<FilterUiEvent>()
        val keywordScreens = mutableListOf<Boolean>()
        // No view model is involved: the composable gets its state directly, and its callbacks
        // only record what they receive.
        rule.setContent {
            RmTheme {
                FiltersScreenContent(
                    ui = FilterStateUi.Sale(currentLocation = "Leeds", newHomes = ShowOptionUi.OnlyShow),
                    dialogUi = FilterDialogStateUi.Inactive,
                    onEvent = { events += it },
                    onKeywordClick = { keywordScreens += it },
                )
            }
        }

        // Scrolls to the chip before clicking, since it may lie below the visible part of the
        // screen.
        rule.onNodeWithText("Flat").performScrollTo().performClick()
        // The keywords field is found by its content description rather than by text.
        rule.onNodeWithContentDescription("search keywords").performScrollTo().performClick()
        rule.onNodeWithText("Search").performClick()

        // Ticking Flat sends PropertyType(true, flat id) and the button sends Search, in tap
        // order; the keywords tap adds no FilterUiEvent.
        assertEquals(listOf(FilterUiEvent.PropertyType(true, R.string.filter_property_type_flat), FilterUiEvent.Search), events)
        // One keyword screen was asked for, with true to match newHomes OnlyShow.
        assertEquals(listOf(true), keywordScreens)
    }
}
