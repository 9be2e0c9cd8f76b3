/*
 * Shows the stand-out step of a pre-qualified enquiry at a given page of the flow, with fixed
 * text, two fixed points and a continue button. Both the system back gesture and the toolbar arrow
 * call the same onBack, and continue only calls onContinue; the screen keeps no state of its own.
 */
package com.cytezo.android.modules.email.prequal.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cytezo.android.R
import com.cytezo.android.modules.email.prequal.presentation.PreQualStandOutStateUi
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * The stand-out step of a pre-qualified enquiry, with the page it is of the flow.
 */
@Composable
internal fun StandOutScreen(
    state: PreQualStandOutStateUi,
    onBack: () -> Unit,
    onContinue: () -> Unit,
) {
    // Sends the system back gesture to the same callback as the toolbar arrow, so both ways out of
    // this step behave alike.
    BackHandler(onBack = onBack)
    // The Scaffold's content padding is applied first in the column below, which keeps the text
    // clear of the top bar before the theme's own spacing is added.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { RMTopAppBar(stringResource(R.string.enquiry_email_agent), TopAppBarNavigation.Back(onBack)) },
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .padding(RmTheme.dimensions.x2),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        ) {
            // The step counter passes page and then pageCount as the format arguments of
            // progress_bar_steps, so page 2 with a pageCount of 4 fills the two placeholders with
            // 2 and 4.
            Text(text = stringResource(R.string.progress_bar_steps, state.page, state.pageCount), style = RmTheme.typography.copy)
            Text(text = stringResource(R.string.pre_qual_stand_out_title), style = MaterialTheme.typography.titleLarge)
            Text(text = stringResource(R.string.pre_qual_stand_out_text), style = RmTheme.typography.copy)
            // These two points are fixed resources here, unlike StandOutScreenContent, which takes
            // its points as a list.
            Text(text = stringResource(R.string.enhanced_leads_stand_out_saves_time), style = RmTheme.typography.copy)
            Text(text = stringResource(R.string.enhanced_leads_stand_out_stores_your_answers), style = RmTheme.typography.copy)
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                content = ButtonContent.Text(stringResource(R.string.continue_button)),
                onClick = onContinue,
            )
        }
    }
}
