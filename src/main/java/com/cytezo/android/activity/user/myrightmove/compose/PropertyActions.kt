/*
 * The action row at the foot of a property card: one button per action, sharing the row's width
 * equally, in the order given.
 */
package com.cytezo.android.activity.user.myrightmove.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cytezo.android.R
import com.cytezo.ui.theme.RmTheme

/**
 * One TextButton is drawn per element of actions, in list order. An empty list gives an empty
 * full-width row. Each button has weight 1f, so three actions each take a third of the width. Two
 * actions of the same kind are drawn twice and share a test tag.
 */
@Composable
fun PropertyActions(
    actions: List<ActionUi>,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        actions.forEach { action ->
            val inProgress = action is ActionUi.Save && action.isActionInProgress
            // While a save runs, the button is disabled, which blocks repeat taps. When enabled, a
            // tap runs the action's own callback directly.
            TextButton(
                onClick = action.onClick,
                enabled = !inProgress,
                modifier = Modifier
                    .weight(1f)
                    .testTag(action.testTag()),
            ) {
                // The spinner is drawn at the same x2 size as the icon it replaces, next to the
                // same label.
                if (inProgress) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(RmTheme.dimensions.x2),
                        strokeWidth = RmTheme.dimensions.x0_25,
                    )
                } else {
                    // The icon has no content description because the label beside it already
                    // names the action.
                    Icon(
                        painter = painterResource(action.icon()),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onSurface,
                    )
                }
                Text(
                    text = stringResource(action.label()),
                    modifier = Modifier.padding(start = RmTheme.dimensions.x1),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.copy,
                )
            }
        }
    }
}

/**
 * The when covers every subclass of the sealed ActionUi, so a new kind must be given an icon here
 * before this compiles. Save picks the filled or the outline heart from isHeartFilled.
 */
@DrawableRes
private fun ActionUi.icon(): Int = when (this) {
    is ActionUi.Email -> R.drawable.ic_closed_email
    is ActionUi.Call -> R.drawable.ic_phone
    is ActionUi.Save -> if (isHeartFilled) R.drawable.ic_heart_filled else R.drawable.ic_heart_outline
}

/**
 * Every kind of action needs a label here too; Save keeps the same label whether or not the heart
 * is filled.
 */
@StringRes
private fun ActionUi.label(): Int = when (this) {
    is ActionUi.Email -> R.string.email_agent
    is ActionUi.Call -> R.string.call_agent
    is ActionUi.Save -> R.string.save
}

/**
 * Each kind gets one fixed tag, which lets UI tests find its button.
 */
private fun ActionUi.testTag(): String = when (this) {
    is ActionUi.Email -> "EmailActionTestTag"
    is ActionUi.Call -> "CallActionTestTag"
    is ActionUi.Save -> "SaveActionTestTag"
}
