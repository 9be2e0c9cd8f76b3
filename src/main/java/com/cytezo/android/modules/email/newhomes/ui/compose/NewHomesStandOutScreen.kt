/*
 * Shows the new-homes enquiry stand-out screen and sends its events to NewHomesEnquiryViewModel,
 * tagging each one with NewHomesEnquiryScreen.StandOut. NewHomesStandOutScreen connects the system
 * back gesture and the resume lifecycle event to the model, then passes plain values and callbacks
 * to NewHomesStandOutScreenInternal. The internal composable builds a scaffold with a back top bar
 * and three stand-out strings, and leaves the layout to the shared StandOutScreenContent. Back
 * navigation goes through the model, while the continue action calls onBack directly.
 */
package com.cytezo.android.modules.email.newhomes.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cytezo.android.R
import com.cytezo.android.modules.email.newhomes.domain.track.NewHomesEnquiryScreen
import com.cytezo.android.modules.email.newhomes.presentation.NewHomesEnquiryViewModel
import com.cytezo.android.modules.email.prequal.ui.compose.StandOutScreenContent
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

@Composable
fun NewHomesStandOutScreen(
    model: NewHomesEnquiryViewModel,
    onBack: () -> Unit,
) {
    // Remembered per model so the back callback keeps one identity across recompositions.
    val onBackHandler = remember(model) {
        {
            model.onBackPressed(NewHomesEnquiryScreen.StandOut)
            // The explicit Unit keeps the lambda typed as () -> Unit, whatever onBackPressed
            // returns.
            Unit
        }
    }
    BackHandler(onBack = onBackHandler)

    // Reports each resume of the current lifecycle owner to the model as the StandOut screen.
    LifecycleComposable(
        LocalLifecycleOwner.current,
        onResume = remember(model) {
            {
                model.onResume(NewHomesEnquiryScreen.StandOut)
            }
        },
    )

    NewHomesStandOutScreenInternal(
        agentName = model.agentName,
        onBackPressed = model::onBackPressed,
        onBack = onBack,
        onLinkClicked = model::onLinkClicked,
    )
}

@Composable
fun NewHomesStandOutScreenInternal(
    agentName: String,
    onBackPressed: (screen: NewHomesEnquiryScreen) -> Unit,
    onBack: () -> Unit,
    onLinkClicked: (String) -> Unit,
) = Scaffold(
    modifier = Modifier
        .fillMaxSize()
        .semantics { testTagsAsResourceId = true },
    topBar = {
        val navigateBack = remember(onBackPressed) {
            { onBackPressed(NewHomesEnquiryScreen.StandOut) }
        }
        RMTopAppBar(
            stringResource(id = R.string.enquiry_email_developer),
            TopAppBarNavigation.Back(navigateBack),
        )
    },
) { contentPadding ->
    val standOutPoints = listOf(
        R.string.enhanced_new_homes_stand_out_one,
        R.string.enhanced_new_homes_stand_out_two,
        R.string.enhanced_new_homes_stand_out_three,
    )
    // Ignores the clicked link text, so any link in the content opens the fixed privacy policy
    // address.
    val openPrivacyPolicy = remember(onLinkClicked) {
        { _: String -> onLinkClicked("https://www.property-portal.example/this-site/privacy-policy.html") }
    }

    // Continue calls onBack directly rather than going through the model's onBackPressed.
    StandOutScreenContent(
        agentName = agentName,
        standOutPoints = standOutPoints,
        modifier = Modifier.padding(contentPadding),
        onContinueAction = onBack,
        onLinkClicked = openPrivacyPolicy,
    )
}

@RmScreenPreview
@Composable
private fun NewHomesStandOutScreenPreview() {
    RmTheme {
        NewHomesStandOutScreenInternal(
            agentName = stringResource(id = R.string.dev_populator_anonymous_name),
            onBackPressed = {},
            onBack = {},
            onLinkClicked = {},
        )
    }
}
