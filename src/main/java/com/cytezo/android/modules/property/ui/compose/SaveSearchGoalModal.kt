/*
 * Lays out a title, a body text and two full-width buttons in a padded column with x2 gaps. The
 * composable holds no state and only passes each tap to its caller.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cytezo.android.R
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.theme.RmTheme

/**
 * Offered after a new stamp duty goal is picked: save it as the user's buying goal, or not.
 */
@Composable
fun SaveSearchGoalModal(
    onNoThanksClick: () -> Unit,
    onContinueClick: () -> Unit,
) {
    // The gaps come from spacedBy, so no child carries its own margin, and an added child gets the
    // same x2 gap.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
    ) {
        Text(
            text = stringResource(R.string.stamp_duty_calculator_save_goal_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.largeTitle,
        )
        Text(
            text = stringResource(R.string.stamp_duty_calculator_save_goal_body),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy,
        )
        // The primary save button runs onContinueClick and the tertiary button runs
        // onNoThanksClick. The parameter order is the reverse of the button order, so callers
        // should match the callbacks by name.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            content = ButtonContent.Text(text = stringResource(R.string.stamp_duty_calculator_save_goal_save)),
            onClick = onContinueClick,
        )
        TertiaryButton(
            modifier = Modifier.fillMaxWidth(),
            content = ButtonContent.Text(text = stringResource(R.string.stamp_duty_calculator_save_goal_no_thanks)),
            onClick = onNoThanksClick,
        )
    }
}
