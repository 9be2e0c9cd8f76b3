/*
 * Shows the entry screen of two-step verification. The ViewModel-bound overload wraps the caller's
 * callbacks: the continue action first sends SelectorClick to the model and then calls onCtaClick,
 * and resume is forwarded as a Resumed event. The stateless overload turns those callbacks into a
 * MfaScreen with fixed strings, an image and one primary button.
 */
package com.cytezo.account.mfa.ui.mfa

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cytezo.account.R
import com.cytezo.account.mfa.presentation.mfa.MfaEntryUiEvent
import com.cytezo.account.mfa.presentation.mfa.MfaEntryViewModel
import com.cytezo.account.mfa.ui.common.ButtonState
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme

/**
 * The model defaults to a Hilt-provided instance, so callers usually pass only the two navigation
 * callbacks.
 */
@Composable
internal fun MfaEntryScreen(
    model: MfaEntryViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onCtaClick: () -> Unit
) {
    // Remembering keyed on model and onCtaClick keeps one lambda across recompositions and
    // rebuilds it only when either input changes. The model receives SelectorClick before the
    // caller's callback runs.
    val onContinue = remember(model, onCtaClick) {
        {
            model.onUiEvent(MfaEntryUiEvent.SelectorClick)
            onCtaClick()
        }
    }

    // Keyed on model alone because the lambda captures nothing else.
    val onResumed = remember(model) {
        { model.onUiEvent(MfaEntryUiEvent.Resumed) }
    }

    MfaEntryScreen(
        onBackClick = onBackClick,
        onCtaClick = onContinue,
        onResumed = onResumed
    )
}

/**
 * Takes only plain callbacks, so the preview can render it without a ViewModel.
 */
@Composable
internal fun MfaEntryScreen(
    onBackClick: () -> Unit,
    onCtaClick: () -> Unit,
    onResumed: () -> Unit
) {
    MfaScreen(
        title = stringResource(id = R.string.two_step_verification),
        heading = stringResource(id = R.string.mfa_entry_title),
        subtitle = stringResource(id = R.string.mfa_entry_subtitle),
        imageRes = R.drawable.phonesecurityunlocked,
        primaryButton = ButtonState(
            text = stringResource(id = R.string.mfa_entry_cta),
            onClick = onCtaClick
        ),
        onBackClick = onBackClick,
        onResumed = onResumed
    ) {
    }
}

@Composable
private fun IconText(
    @DrawableRes iconId: Int,
    text: String,
    modifier: Modifier = Modifier,
    spacing: Dp = RmTheme.dimensions.x2,
    small: Boolean = false,
    tint: Color = MaterialTheme.colorScheme.onSurfaceVariant
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Absolute.spacedBy(spacing),
        verticalAlignment = Alignment.Top
    ) {
        val topPadding = if (small) RmTheme.dimensions.x0_25 else RmTheme.dimensions.x0_5
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = null, // decorative
            modifier = Modifier
                .padding(top = topPadding)
                .size(RmTheme.dimensions.x2),
            tint = tint
        )

        val textStyle = if (small) RmTheme.typography.smallCopy else RmTheme.typography.copy

        Text(
            text = text,
            style = textStyle,
            color = tint
        )
    }
}

/**
 * Wrapped in RmTheme so the theme values read by the screen resolve, with no-op callbacks.
 */
@RmScreenPreview
@Composable
private fun MfaEntryScreenPreview() {
    RmTheme {
        MfaEntryScreen(
            onBackClick = {},
            onCtaClick = {},
            onResumed = {}
        )
    }
}
