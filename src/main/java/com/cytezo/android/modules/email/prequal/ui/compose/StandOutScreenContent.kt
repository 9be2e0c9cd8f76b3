/*
 * Lays out a scrolling column that explains why answering more questions helps an enquiry stand
 * out with the agent. It shows a title, a body text, a bullet for each given string resource, a
 * continue button, and a footer that names the agent and ends in a privacy policy link. The caller
 * owns every action: continue goes to onContinueAction and link taps go to onLinkClicked.
 */
package com.cytezo.android.modules.email.prequal.ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import com.cytezo.android.R
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.setLink
import com.cytezo.ui.text.LinkedText
import com.cytezo.ui.theme.RmTheme

/**
 * Why answering a few more questions helps the enquiry stand out with the agent: a title, the
 * given points, continue, and the privacy policy.
 */
@Composable
fun StandOutScreenContent(
    agentName: String,
    @StringRes standOutPoints: List<Int>,
    modifier: Modifier = Modifier,
    onContinueAction: () -> Unit,
    onLinkClicked: (String) -> Unit,
) {
    // Padding comes after verticalScroll, so it sits inside the scrolled content and scrolls with
    // it. The caller's modifier is applied before any of these.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
    ) {
        Text(text = stringResource(R.string.pre_qual_stand_out_title), style = MaterialTheme.typography.titleLarge)
        Text(text = stringResource(R.string.pre_qual_stand_out_text), style = RmTheme.typography.copy)
        // Each entry is a string resource id shown with a bullet prefix. An empty list shows no
        // bullets, and the button follows the text directly.
        standOutPoints.forEach { point ->
            Text(text = "\u2022 " + stringResource(point), style = RmTheme.typography.copy)
        }
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            content = ButtonContent.Text(stringResource(R.string.continue_button)),
            onClick = onContinueAction,
        )
        // The footer is built from two separately resolved strings: the agent's footer text, then
        // a space, then the privacy policy wording.
        val privacyPolicy = stringResource(R.string.privacy_policy)
        // agentName is the only format argument given to the footer resource.
        val footer = stringResource(R.string.enhanced_leads_stand_out_footer, agentName)
        LinkedText(
            string = buildAnnotatedString {
                append(footer)
                append(" ")
                append(privacyPolicy)
                // The resolved privacy policy text is passed to setLink as both of its arguments.
                setLink(privacyPolicy, privacyPolicy)
            },
            onLinkClicked = onLinkClicked,
        )
    }
}
