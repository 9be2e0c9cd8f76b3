/*
 * Shows an email-alert preference sheet with a heading, an explanation, a labelled switch and a
 * confirm button, all stacked in a vertically scrolling column. The switch position lives only in
 * local Compose state, seeded once from the caller's value. Nothing is reported back while the
 * user toggles; the chosen value reaches the caller only when the button is pressed.
 */
package com.cytezo.sold.details.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.rightmovd.sold.R
import com.cytezo.ui.RmSwitch
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

/**
 * Collects a yes/no choice and hands it to onDonePressed; dismissing without pressing the button
 * reports nothing.
 */
@Composable
fun SoldEmailPreferencesContent(
    initialCheckedValue: Boolean,
    onDonePressed: (Boolean) -> Unit,
) {
    // Keyed on nothing, so initialCheckedValue is read only on first composition; a later change
    // from the caller leaves the shown switch as it is.
    var checkedState by remember {
        mutableStateOf(initialCheckedValue)
    }
    // Vertical scroll keeps the button reachable when the text is enlarged or the screen is short.
    Column(
        modifier =
            Modifier
                .padding(
                    start = RmTheme.dimensions.x2,
                    bottom = RmTheme.dimensions.x2,
                    end = RmTheme.dimensions.x2,
                )
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Limited to one centred line, so a long translated heading is cut with an ellipsis
        // instead of wrapping.
        Text(
            text = stringResource(id = R.string.valuation_email_alerts),
            modifier =
                Modifier.fillMaxWidth(),
            style = RmTheme.typography.copyMedium,
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2_5))
        Text(
            text =
                stringResource(
                    id = R.string.the_rightmove_estimate_updates_once_a_month_we_ll_send_you_an_email_each_month,
                ),
            style = RmTheme.typography.copy,
            color = MaterialTheme.colorScheme.onSurface,
        )
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2_5))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.receive_valuation_email_alerts),
                style = RmTheme.typography.copy,
                color = MaterialTheme.colorScheme.onSurface,
            )
            // The weight takes all leftover row width, pushing the switch to the trailing edge
            // whatever the label length.
            Spacer(
                modifier =
                    Modifier
                        .width(RmTheme.dimensions.x1)
                        .weight(1f),
            )
            // Flips the stored state instead of using the callback's argument, so each change
            // event inverts the current value; the test tag lets UI tests find this switch.
            RmSwitch(
                checked = checkedState,
                onCheckedChange = { checkedState = !checkedState },
                modifier = Modifier.testTag("valuationEmailAlerts"),
            )
        }
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2_5))
        // Sends the value held at click time, e.g. started true, toggled once, gives
        // onDonePressed(false).
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            content = ButtonContent.Text(text = stringResource(id = R.string.done)),
            onClick = { onDonePressed(checkedState) },
        )
    }
}

/**
 * Renders the sheet inside the theme with the switch on and a no-op callback.
 */
@RmPreview
@Composable
private fun SoldEmailPreferencesContentPreview() {
    RmTheme {
        SoldEmailPreferencesContent(
            initialCheckedValue = true,
            onDonePressed = {},
        )
    }
}
