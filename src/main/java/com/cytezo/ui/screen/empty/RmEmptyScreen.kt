/*
 * Renders a full-screen empty state: a toolbar screen with a scrollable body holding a centred
 * illustration, a heading title and a subtitle, plus an optional primary button in the bottom bar.
 * RmEmptyScreen hands the title, navigation and modifier to RmScreenWithToolbar and builds both
 * the body and, when a call-to-action is supplied, RmEmptyScreenBottomBar. The two previews show
 * the screen with and without that button.
 */
package com.cytezo.ui.screen.empty

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.cytezo.ui.R
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.screen.RmScreenWithToolbar
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * The title is used twice, once in the toolbar and once as the body heading; ctaText and
 * onCtaClick must both be non-null for a button to appear, so passing only one of them shows no
 * bottom bar.
 */
@Composable
fun RmEmptyScreen(
    title: String,
    subtitle: String,
    @DrawableRes imageRes: Int,
    navigation: TopAppBarNavigation,
    modifier: Modifier = Modifier,
    ctaText: String? = null,
    onCtaClick: (() -> Unit)? = null,
) {
    // Phone and tablet padding are the same (x3 on every side), so the body spacing does not
    // change with device class; the padding handed to the content lambda is ignored.
    RmScreenWithToolbar(
        title = title,
        navigation = navigation,
        modifier = modifier,
        bottomBar = {
            // The call-to-action bar is only shown when both its text and its action are given
            if (ctaText != null && onCtaClick != null) {
                RmEmptyScreenBottomBar(ctaText, onCtaClick)
            }
        },
        phoneContentPadding = PaddingValues(horizontal = RmTheme.dimensions.x3, vertical = RmTheme.dimensions.x3),
        tabletContentPadding = PaddingValues(horizontal = RmTheme.dimensions.x3, vertical = RmTheme.dimensions.x3),
        content = { _ ->
            Box(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The width cap plus Center alignment keeps the column centred horizontally on
                // wide screens, and within it spacedBy(x2) puts an equal gap between the image and
                // each text.
                Column(
                    modifier = Modifier
                        .widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign)
                        .align(Alignment.Center),
                    verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A null contentDescription makes the image decorative for screen readers; its
                    // extra bottom padding of x2 adds to the x2 spacing, giving 2×x2 above the
                    // title.
                    Image(
                        painter = painterResource(id = imageRes),
                        contentDescription = null,
                        modifier = Modifier.padding(
                            bottom = RmTheme.dimensions.x2,
                        ),
                    )
                    // Heading semantics let accessibility services jump to the title as a heading.
                    Text(
                        text = title,
                        modifier = Modifier.semantics { heading() },
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.Center,
                        style = RmTheme.typography.largeTitle,
                    )
                    Text(
                        text = subtitle,
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.Center,
                        style = RmTheme.typography.copy,
                    )
                }
            }
        },
    )
}

/**
 * navigationBarsPadding comes after background, so the surface colour extends behind the system
 * navigation bar while the button is inset above it; the x2/x1_5 padding is then added inside that
 * inset.
 */
@Composable
private fun RmEmptyScreenBottomBar(
    text: String,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(RmTheme.componentColours.surfaces.default.primary)
            .navigationBarsPadding()
            .padding(
                start = RmTheme.dimensions.x2,
                top = RmTheme.dimensions.x1_5,
                end = RmTheme.dimensions.x2,
                bottom = RmTheme.dimensions.x1_5,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // widthIn before fillMaxWidth lets the button fill the bar only up to the same maximum
        // width as the body column.
        PrimaryButton(
            modifier = Modifier
                .widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign)
                .fillMaxWidth(),
            content = ButtonContent.Text(text),
            onClick = onClick,
        )
    }
}

/**
 * The empty onCtaClick lambda is only there so the button is shown.
 */
@RmScreenPreview
@Composable
fun RmEmptyScreenPreview() {
    RmTheme {
        RmEmptyScreen(
            title = "Title",
            subtitle = "You need to add something here",
            imageRes = R.drawable.ic_save_vector,
            navigation = TopAppBarNavigation.None,
            ctaText = "Button",
            onCtaClick = {},
        )
    }
}

/**
 * Both optional call-to-action arguments are left out, so this preview has no bottom bar.
 */
@RmScreenPreview
@Composable
fun RmEmptyScreenWithoutCtaPreview() {
    RmTheme {
        RmEmptyScreen(
            title = "Title",
            subtitle = "You need to add something here",
            imageRes = R.drawable.ic_save_vector,
            navigation = TopAppBarNavigation.None,
        )
    }
}
