/*
 * Shows a fixed error screen by passing its title, body, illustration and retry-button resources
 * to EmptyInfoScreen. The preview repeats that call inside RmTheme with a no-op click.
 */
package com.cytezo.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme

@Deprecated("Use RmSomethingGoneWrongScreen from com.cytezo.ui.screen.empty instead.")
@Composable
fun SomethingGoneWrongScreen(
    modifier: Modifier = Modifier,
    onTryAgain: () -> Unit,
) {
    // The body is resolved to text here, while the title and button label go as resource ids. The
    // caller supplies only the modifier and the retry action.
    EmptyInfoScreen(
        titleRes = R.string.something_gone_wrong_title,
        body = stringResource(R.string.something_gone_wrong_text),
        imageRes = R.drawable.illustration_something_gone_wrong,
        modifier = modifier,
        ctaRes = R.string.try_again,
        onCtaClick = onTryAgain,
    )
}

@RmScreenPreview
@Composable
fun SomethingWentWrongScreenPreview() {
    RmTheme {
        EmptyInfoScreen(
            titleRes = R.string.something_gone_wrong_title,
            body = stringResource(R.string.something_gone_wrong_text),
            imageRes = R.drawable.illustration_something_gone_wrong,
            ctaRes = R.string.try_again,
            onCtaClick = {},
        )
    }
}
