/*
 * Shows the generic error empty state: RmEmptyScreen gets the something-gone-wrong title, text and
 * illustration, and the caller supplies navigation, the retry callback and the modifier. The
 * preview wraps it in RmTheme with TopAppBarNavigation.None and an empty retry lambda.
 */
package com.cytezo.ui.screen.empty

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cytezo.ui.R
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.TopAppBarNavigation

@Composable
fun RmSomethingGoneWrongScreen(
    navigation: TopAppBarNavigation,
    onTryAgain: () -> Unit,
    modifier: Modifier = Modifier,
) {
    RmEmptyScreen(
        title = stringResource(id = R.string.something_gone_wrong_title),
        subtitle = stringResource(id = R.string.something_gone_wrong_text),
        imageRes = R.drawable.illustration_something_gone_wrong,
        navigation = navigation,
        ctaText = stringResource(id = R.string.try_again),
        onCtaClick = onTryAgain,
        modifier = modifier
    )
}

@RmScreenPreview
@Composable
fun RmSomethingGoneWrongScreenPreview() {
    RmTheme {
        RmSomethingGoneWrongScreen(
            navigation = TopAppBarNavigation.None,
            onTryAgain = {}
        )
    }
}
