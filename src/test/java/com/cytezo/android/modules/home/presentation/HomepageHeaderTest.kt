/*
 * Checks that a header built from the last searches fills its sold tab with the last sold search's
 * location. It also checks that the header's search button reports the selected tab index. The
 * header mapper builds the UI state from the default background image config and the search
 * criteria. The composable receives that state along with callbacks, of which only the search
 * callback records anything.
 */
package com.cytezo.android.modules.home.presentation

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.cytezo.android.modules.home.presentation.ui.compose.HeaderWithSearchWidget
import com.cytezo.config.data.mapper.HomepageBgImageConfigMapper
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.sold.SoldSearchFilters
import com.cytezo.filter.filter.domain.SearchCriteriaResult
import com.cytezo.network.remoteConfigOf
import com.cytezo.ui.theme.RmTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomepageHeaderTest {

    @get:Rule
    val compose = createComposeRule()

    /**
     * Remote config holding only the default homepage background image config.
     */
    private val remoteConfig = remoteConfigOf(HomepageBgImageConfigMapper.defaultValue)

    @Test
    fun theLastSoldSearchFillsTheSoldTabAndItsSearchButtonReportsThatTab() {
        // Starts from the empty criteria and sets only the sold search, so any location shown on
        // screen can only come from it.
        val latest = SearchCriteriaResult.Empty.copy(
            soldSearchCriteria = SearchableLocation("REGION^1001", "Harrowdale") to SoldSearchFilters.empty,
        )
        // Tab index 2 is the last selected tab, and it is the value the search callback is
        // expected to report back.
        val header = HomepageHeaderUiMapper(remoteConfig).getUi(
            lastSelectedTabIndex = 2,
            latestSearchCriteria = latest,
            hasActivityNotifications = null,
            showActivityCentreTooltip = false,
        )
        // -1 shows that the search callback never ran.
        var searchedTab = -1
        compose.setContent {
            RmTheme {
                // The fourth argument is the search callback and receives the tab index; every
                // other callback is a no-op.
                HeaderWithSearchWidget(header, {}, {}, { searchedTab = it }, {}, {}, {}, {})
            }
        }

        // The sold search's location name is expected to be displayed on the selected tab.
        compose.onNodeWithText("Harrowdale").assertIsDisplayed()
        compose.onNodeWithTag("HomepageHeader.SearchButton").performClick()

        assertEquals(2, searchedTab)
    }
}
