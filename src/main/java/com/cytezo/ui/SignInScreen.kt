/*
 * Lays out a sign-in screen: a title, a caller-supplied message and a call-to-action, then a
 * spacer and a full-width illustration. SignInScreen hands its children as a ColumnScope lambda to
 * the private Scaffold, which puts them in a bordered, width-capped card on a scrolling background
 * on tablets, or straight into a full-screen scrolling column on phones. Each size choice reads
 * RmTheme.isTablet() again, and clicks are only forwarded to the two callbacks.
 */
package com.cytezo.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun SignInScreen(
    message: String,
    tabletPadding: Dp = RmTheme.dimensions.x3,
    phonePadding: Dp = RmTheme.dimensions.x2,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // Only the inner text column gets this padding; the spacer and image below sit in the scaffold
    // column without it, so the text is inset further than the illustration.
    val padding = if (RmTheme.isTablet()) tabletPadding else phonePadding

    Scaffold {
        Column(
            modifier = Modifier.padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.compose_generic_sign_in),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.largeTitle,
            )

            Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))

            Text(
                text = message,
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copy,
            )

            Spacer(modifier = Modifier.height(RmTheme.dimensions.x7))

            // stacked is true exactly when the device is not a tablet.
            SignInCallToAction(
                stacked = !RmTheme.isTablet(),
                onSignInClick = onPrimaryClick,
                onCreateAccountClick = onSecondaryClick,
            )
        }

        // Placed in the scaffold's column so the weight pushes the illustration to the bottom on phones
        Spacer(
            modifier = if (RmTheme.isTablet()) {
                // On tablets the gap above the illustration is a fixed x8 height instead of a
                // weight.
                Modifier.height(RmTheme.dimensions.x8)
            } else {
                Modifier.weight(1f)
            },
        )

        // The image is inset x4 on each side on tablets and spans the full column width on phones.
        val imageHorizontalPadding = if (RmTheme.isTablet()) { RmTheme.dimensions.x4 } else { 0.dp }

        // A null content description marks the image as decorative for accessibility services;
        // FillWidth scales it to the padded width and keeps its aspect ratio, so its height
        // follows the width.
        Image(
            painter = painterResource(id = R.drawable.illustration_sofa),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = imageHorizontalPadding, vertical = 0.dp),
            contentScale = ContentScale.FillWidth,
        )
    }
}

@Composable
private fun Scaffold(content: @Composable ColumnScope.() -> Unit) {
    // Both branches give the content a Column with top arrangement and start alignment, so only
    // the frame around SignInScreen's children differs.
    if (RmTheme.isTablet()) {
        val state = rememberScrollState()

        Box(
            modifier = Modifier
                .background(color = RmTheme.componentColours.surfaces.default.primary)
                .fillMaxSize()
                .verticalScroll(state),
            contentAlignment = Alignment.TopCenter,
        ) {
            // The first x4 padding leaves a gap above the border, the second x4 sits inside it,
            // and widthIn then caps the content within that inner padding; the Box's TopCenter
            // alignment centres the card horizontally.
            Column(
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = RmTheme.dimensions.x4,
                        end = 0.dp,
                        bottom = 0.dp,
                    )
                    .border(
                        width = 1.dp,
                        color = RmTheme.componentColours.surfaces.dim.tertiary,
                        shape = RmTheme.shapes.extraLarge,
                    )
                    .padding(RmTheme.dimensions.x4)
                    .widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign)
                    .clip(shape = RmTheme.shapes.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = content,
            )
        }
    } else {
        val state = rememberScrollState()

        // verticalScroll comes before padding, so the x2 padding scrolls with the content.
        Column(
            modifier = Modifier
                .background(color = RmTheme.componentColours.surfaces.default.primary)
                .fillMaxSize()
                .verticalScroll(state)
                .padding(RmTheme.dimensions.x2)
                .clip(shape = RmTheme.shapes.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = content,
        )
    }
}

@RmScreenPreview
@Composable
fun SignInScreenPreview() {
    // Only the message and empty callbacks are given, so both padding parameters take their
    // defaults.
    RmTheme {
        SignInScreen(
            message = "Sign in to receive instant alerts when new properties match your search.",
            onPrimaryClick = {},
            onSecondaryClick = {},
        )
    }
}
