/*
 * Builds an enquiry all-done screen on the shared AllDoneScreen, passing it a message that puts
 * the agent name in medium weight. The system back press and the close action both call onBack,
 * the main button calls onGoToProperty, and onSecondary is handed on as the lifecycle-event
 * callback, a no-op by default.
 */
package com.cytezo.android.modules.email.prequal.ui.compose

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

import com.cytezo.android.R
import com.cytezo.ui.AllDoneScreen
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.startEndIndices
import com.cytezo.ui.theme.RmTheme

@Composable
internal fun EnquiryAllDoneScreen(
    agentName: String,
    @StringRes titleRes: Int = R.string.enquiry_email_agent,
    onGoToProperty: () -> Unit,
    onBack: () -> Unit,
    onSecondary: () -> Unit = {},
) {
    // Sends the system back press to onBack, the same as the close action.
    BackHandler {
        onBack()
    }

    AllDoneScreen(
        titleRes = titleRes,
        content = {
            Text(
                text =
                    buildAnnotatedString {
                        // The name goes in as a format argument, so its place in the final text
                        // depends on the translation and is searched for afterwards.
                        append(stringResource(R.string.pre_qual_all_done_text, agentName))
                        // Emphasise the agent name within the message
                        this.toAnnotatedString().text.startEndIndices(agentName)?.let {
                            // When startEndIndices returns null the message stays at normal
                            // weight; otherwise the pair gives the span's start and end.
                            addStyle(
                                style = SpanStyle(fontWeight = FontWeight.Medium),
                                start = it.first,
                                end = it.second,
                            )
                        }
                    },
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copy,
            )
        },
        imageRes = com.cytezo.ui.R.drawable.ic_laptop_house,
        buttonTextRes = R.string.go_to_property,
        onButtonClick = onGoToProperty,
        onClose = onBack,
        onLifecycleEvent = onSecondary,
    )
}

@RmScreenPreview
@Composable
private fun EnquiryAllDoneScreenPreview() {
    RmTheme {
        // Only the required arguments are set, so the preview shows the default title.
        EnquiryAllDoneScreen(
            agentName = "Sample Lettings",
            onGoToProperty = {},
            onBack = {},
        )
    }
}
