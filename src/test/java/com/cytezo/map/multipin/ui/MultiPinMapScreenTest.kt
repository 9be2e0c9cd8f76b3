package com.cytezo.map.multipin.ui

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * There are no Play services here: the map itself draws nothing, and the screen around it must
 * still show (the maps SDK reads the services version from the manifest before it gives up).
 */
@RunWith(RobolectricTestRunner::class)
class MultiPinMapScreenTest {

    @get:Rule
    val rule = createComposeRule()

    @Test
    fun theScreenAroundTheMapShowsWithoutPlayServices() {
        val browsing = MultiPinMapScreenPreviewParameterProvider().values.first()
        rule.setContent { MultiPinMapScreenPreview(browsing) }
        rule.onNodeWithText("Yeovil, Somerset").assertIsDisplayed()
        rule.onNodeWithText("25 of 410 results").assertIsDisplayed()
    }
}
