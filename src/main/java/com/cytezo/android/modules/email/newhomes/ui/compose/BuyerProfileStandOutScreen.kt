/*
 * Shows the new-homes enquiry stand-out step. A stateful entry composable connects a
 * BuyerProfileEnquiryViewModel's back, resume and link callbacks to a stateless screen, which
 * draws a top bar and the shared stand-out content. Both system back and toolbar back report
 * NewHomesEnquiryScreen.StandOut to the model, while Continue calls the caller's onBack directly.
 */
package com.cytezo.android.modules.email.newhomes.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cytezo.android.R
import com.cytezo.android.modules.email.newhomes.domain.track.NewHomesEnquiryScreen
import com.cytezo.android.modules.email.newhomes.presentation.BuyerProfileEnquiryViewModel
import com.cytezo.android.modules.email.prequal.ui.compose.StandOutScreenContent
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

@Composable
internal fun BuyerProfileStandOutScreen(
    model: BuyerProfileEnquiryViewModel,
    onBack: () -> Unit,
) {
    // System back goes to the model with this screen's identity instead of popping navigation
    // here.
    BackHandler { model.onBackPressed(screen = NewHomesEnquiryScreen.StandOut) }

    // The onResume callback given to LifecycleComposable tells the model that StandOut is showing
    // again.
    LifecycleComposable(
        LocalLifecycleOwner.current,
        onResume = { model.onResume(screen = NewHomesEnquiryScreen.StandOut) },
    )

    // The inner composable takes only plain values and lambdas, so the preview below can render it
    // without a view model.
    BuyerProfileStandOutScreenInternal(
        agentName = model.agentName,
        onBackPressed = model::onBackPressed,
        onBack = onBack,
        onLinkClicked = model::onLinkClicked,
    )
}

@Composable
fun BuyerProfileStandOutScreenInternal(
    agentName: String,
    onBackPressed: (NewHomesEnquiryScreen) -> Unit,
    onBack: () -> Unit,
    onLinkClicked: (String) -> Unit,
) {
    // Enabling testTagsAsResourceId lets UI automation see test tags in this tree as view resource
    // ids.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .semantics { testTagsAsResourceId = true },
        topBar = {
            RMTopAppBar(
                title = stringResource(R.string.enquiry_email_developer),
                navigation = TopAppBarNavigation.Back {
                    // Toolbar back follows the same model path as system back, so both report
                    // StandOut.
                    onBackPressed(NewHomesEnquiryScreen.StandOut)
                },
            )
        },
    ) { padding ->
        StandOutScreenContent(
            agentName = agentName,
            standOutPoints = listOf(
                R.string.enhanced_new_homes_stand_out_one,
                R.string.enhanced_new_homes_stand_out_two,
            ),
            modifier = Modifier.padding(padding),
            onContinueAction = onBack,
            onLinkClicked = {
                onLinkClicked("https://www.property-portal.example/this-site/privacy-policy.html")
            },
        )
    }
}

/**
 * Renders the stateless screen with a fixed agent name and no-op callbacks.
 */
@RmScreenPreview
@Composable
private fun BuyerProfileStandOutScreenPreview() {
    RmTheme {
        BuyerProfileStandOutScreenInternal(
            agentName = "Acme ltd",
            onBackPressed = {},
            onBack = {},
            onLinkClicked = {},
        )
    }
}
