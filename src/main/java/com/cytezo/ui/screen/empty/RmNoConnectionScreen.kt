/*
 * Shows the no-connection empty state by filling RmEmptyScreen with a fixed title, subtitle,
 * illustration and button label from resources, while the caller's navigation, retry callback and
 * modifier pass straight through. The preview wraps it in RmTheme with TopAppBarNavigation.None
 * and an empty retry lambda.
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
fun RmNoConnectionScreen(
    navigation: TopAppBarNavigation,
    onTryAgain: () -> Unit,
    modifier: Modifier = Modifier,
) {
    RmEmptyScreen(
        title = stringResource(id = R.string.no_connection_title),
        subtitle = stringResource(id = R.string.no_connection_text),
        imageRes = R.drawable.illustration_no_connection,
        navigation = navigation,
        ctaText = stringResource(id = R.string.try_again),
        onCtaClick = onTryAgain,
        modifier = modifier
    )
}

@RmScreenPreview
@Composable
fun RmNoConnectionScreenPreview() {
    RmTheme {
        RmNoConnectionScreen(
            navigation = TopAppBarNavigation.None,
            onTryAgain = {}
        )
    }
}
