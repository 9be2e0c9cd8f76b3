/*
 * Renders design-system composables with a Compose test rule on Robolectric and drives them
 * through semantics: clicks, an accessibility action, disabled loading states, a snackbar's action
 * and a bottom sheet that is hidden and shown again. Each test sets its content once and finds
 * nodes by text, tag or content description. It then checks counters captured by the lambdas, or
 * compares node bounds.
 */
package com.cytezo.ui

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.extensions.throttledClickable
import com.cytezo.ui.list.ListScreenHeader
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.snackbar.SnackbarHandler
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui_compose.theme.KansoTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DesignSystemComposeTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun primaryButtonInRmThemeShowsItsTextAndTakesAClick() {
        var clicks = 0
        compose.setContent {
            RmTheme { PrimaryButton(content = ButtonContent.Text("Save search")) { clicks++ } }
        }

        compose.onNodeWithText("Save search").assertIsDisplayed().performClick()

        assertEquals(1, clicks)
    }

    @Test
    fun listHeaderSortButtonTakesAnAccessibilityClick() {
        var clicks = 0
        compose.setContent {
            RmTheme { ListScreenHeader(text = "10 properties", sortValue = R.string.view_details, onSortValueClick = { clicks++ }) }
        }

        // The semantics action calls the click handler directly, as an accessibility service
        // would, instead of sending a touch.
        compose.onNodeWithContentDescription("Sorted by View details").performSemanticsAction(SemanticsActions.OnClick)

        assertEquals(1, clicks)
    }

    @Test
    fun loadingPrimaryButtonShowsTheSpinnerAndIsDisabled() {
        compose.setContent {
            RmTheme { PrimaryButton(content = ButtonContent.Loading) {} }
        }

        // In the loading state the button shows an indicator tagged for tests, and the one
        // clickable node is present but disabled.
        compose.onNodeWithTag("LoadingIndicatorTestTag").assertExists()
        compose.onNode(hasClickAction()).assertIsNotEnabled()
    }

    @Test
    fun loadingTertiaryButtonIsDisabled() {
        compose.setContent {
            RmTheme { TertiaryButton(content = ButtonContent.Loading) {} }
        }

        compose.onNode(hasClickAction()).assertIsNotEnabled()
    }

    @Test
    fun throttledClickableTakesOneOfTwoQuickTapsAcrossARecomposition() {
        var clicks = 0
        compose.setContent {
            // taps is Compose state, so each click recomposes the Text with a new label; the
            // second tap finds the node by its updated text.
            var taps by remember { mutableIntStateOf(0) }
            Text("Taps $taps", Modifier.throttledClickable { clicks++; taps++ })
        }

        compose.onNodeWithText("Taps 0").performClick()
        // Two taps with no clock advance between them: the throttle drops the second, so clicks is
        // 1 even though the modifier was recomposed.
        compose.onNodeWithText("Taps 1").performClick()

        assertEquals(1, clicks)
    }

    @Test
    fun warningMessageRendersItsTextInKansoTheme() {
        compose.setContent {
            KansoTheme { WarningMessage(text = "Check your details") }
        }

        compose.onNodeWithText("Check your details").assertIsDisplayed()
    }

    @Test
    fun snackbarActionRunsItsCallbackAndIsNotReportedAsADismissal() {
        var actions = 0
        var dismissals = 0
        val snackbar = SnackbarUi.Active(message = "Search saved", actionText = "Undo") { actions++ }
        compose.setContent {
            RmTheme {
                val hostState = remember { SnackbarHostState() }
                // Indefinite duration keeps the snackbar up until its action is used, so a timeout
                // cannot count as a dismissal.
                SnackbarHandler(snackbar, hostState, { dismissals++ }, SnackbarDuration.Indefinite)
                rmSnackbarHost(hostState)()
            }
        }

        compose.onNodeWithText("Search saved").assertIsDisplayed()
        compose.onNodeWithTag("SnackbarActionButton").performClick()
        // waitForIdle lets the snackbar finish and report its result before the counters are read.
        compose.waitForIdle()

        assertEquals(1, actions)
        // Using the action must not also be reported through the dismissal callback.
        assertEquals(0, dismissals)
    }

    @Test
    fun modalSheetShownAgainWhileItHidesStaysShown() {
        // The state is held outside the composition so the test can toggle it and the sheet's own
        // dismiss request can reset it.
        var isShown by mutableStateOf(true)
        compose.setContent {
            RmTheme { RmModalBottomSheet(isShown = isShown, onDismissRequest = { isShown = false }) { Text("Sort by") } }
        }
        // Bounds taken while the sheet is fully shown, for comparison at the end.
        val shownAt = compose.onNodeWithText("Sort by").assertIsDisplayed().fetchSemanticsNode().boundsInRoot

        // With autoAdvance off the clock moves only by the five frames, so the hide animation is
        // partway through when isShown flips back to true.
        compose.mainClock.autoAdvance = false
        isShown = false
        compose.waitForIdle()
        repeat(5) { compose.mainClock.advanceTimeByFrame() }
        isShown = true
        compose.mainClock.autoAdvance = true
        compose.waitForIdle()

        // Equal bounds show the sheet went back to fully shown, instead of finishing the hide or
        // stopping partway.
        assertEquals(shownAt, compose.onNodeWithText("Sort by").assertIsDisplayed().fetchSemanticsNode().boundsInRoot)
    }
}
