package com.cytezo.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * The offline screen: the no-connection title, text and illustration, with a try-again button
 * that calls onRetry.
 */
@Composable
fun NoConnectionScreen(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    EmptyInfoScreen(
        titleRes = R.string.no_connection_title,
        body = stringResource(R.string.no_connection_text),
        imageRes = R.drawable.illustration_no_connection,
        modifier = modifier,
        ctaRes = R.string.try_again,
        onCtaClick = onRetry,
    )
}
