/*
 * Builds a multi-factor authentication screen. MfaScreen hosts everything in RmModalScreen, which
 * provides the top bar, snackbar host, lifecycle callback and an optional bottom sheet.
 * MfaScreenContent picks TabletLayout or PhoneLayout based on RmTheme.isTablet, inside
 * AdaptiveLayout. Each layout shows the Header, then the caller's content, then the Cta buttons;
 * the optional image goes beside the text on tablets and between content and buttons on phones.
 * Cta uses a weighted spacer to push the buttons to the bottom of a column that has been given a
 * minimum height.
 */
package com.cytezo.account.mfa.ui.mfa

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cytezo.account.mfa.ui.common.ButtonState
import com.cytezo.ui.AdaptiveLayout
import com.cytezo.ui.LoadingScreen
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.chip.RmTag
import com.cytezo.ui.chip.RmTagStyle
import com.cytezo.ui.layout.RmModalScreen
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme

/**
 * onCloseClick defaults to onBackClick, so one callback covers both navigation icons unless close
 * needs different handling. isLoading and isContentLoading have the same effect here: either one
 * shows the loading overlay.
 */
@Composable
fun MfaScreen(
    title: String,
    tag: String? = null,
    heading: String,
    subtitle: String? = null,
    imageRes: Int? = null,
    primaryButton: ButtonState? = null,
    secondaryButton: ButtonState? = null,
    onBackClick: () -> Unit,
    isLoading: Boolean = false,
    showBackButton: Boolean = false,
    onCloseClick: () -> Unit = onBackClick,
    onResumed: () -> Unit = { },
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    isContentLoading: Boolean = false,
    showModal: Boolean = false,
    onModalDismiss: () -> Unit = { },
    modalContent: @Composable ColumnScope.() -> Unit = { },
    content: @Composable ColumnScope.() -> Unit,
) {
    // The top bar shows back when showBackButton is set, else close; either calls its callback.
    // modalContent is shown in the bottom sheet while showModal is set.
    RmModalScreen(
        title = title,
        isSheetVisible = showModal,
        onSheetDismiss = onModalDismiss,
        onNavigate = if (showBackButton) onBackClick else onCloseClick,
        isCloseNavigation = !showBackButton,
        onLifecycleEvent = onResumed,
        snackbarHostState = snackbarHostState,
        sheetContent = modalContent,
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues), contentAlignment = Alignment.TopStart) {
            // Drawn first so the loading overlay below stacks on top of it.
            MfaScreenContent(
                tag = tag,
                heading = heading,
                subtitle = subtitle,
                imageRes = imageRes,
                primaryButton = primaryButton,
                secondaryButton = secondaryButton,
                content = content,
            )
            // The Box draws later children on top, so this overlay covers only the content area
            // below the modal's chrome.
            if (isContentLoading || isLoading) {
                LoadingScreen()
            }
        }
    }
}

/**
 * Declared on ColumnScope so it can use Modifier.weight in the caller's Column. It emits nothing,
 * not even the spacers, when both buttons are null, so screens without buttons keep no empty gap
 * at the bottom.
 */
@Composable
private fun ColumnScope.Cta(
    primaryButton: ButtonState? = null,
    secondaryButton: ButtonState? = null,
) {
    if (primaryButton == null && secondaryButton == null) return

    // Takes the column's leftover height, so the buttons sit at the bottom when the column is
    // taller than its content, as the heightIn(min = maxHeight) from MfaScreenContent makes it.
    Spacer(Modifier.weight(1f))

    // Tablets put the buttons side by side after a larger x6 gap; phones stack them full width
    // after an x4 gap.
    if (RmTheme.isTablet) {

        Spacer(Modifier.height(RmTheme.dimensions.x6))
        val base = RmTheme.dimensions.x2
        // BoxWithConstraints supplies the incoming maxWidth used for the minimum button width.
        BoxWithConstraints {
            // Each button takes at least half of the available width
            val buttonWith = maxWidth / 2
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Absolute.spacedBy(base),
                verticalAlignment = Alignment.Top,
            ) {

                if (primaryButton != null) {
                    // fill is true only when a secondary button is also present, so two buttons
                    // share the row equally. A lone primary button keeps its measured width, at
                    // least half the row, instead of stretching; with maxWidth 600.dp it is at
                    // least 300.dp wide.
                    PrimaryButton(
                        modifier = Modifier
                            .widthIn(min = buttonWith)
                            .weight(1f, fill = secondaryButton != null),
                        content = if (primaryButton.loading) {
                            ButtonContent.Loading
                        } else {
                            ButtonContent.Text(
                                primaryButton.text,
                            )
                        },
                        enabled = primaryButton.enabled,
                        onClick = primaryButton.onClick,
                    )
                }

                if (secondaryButton != null) {
                    // Mirrors the primary button: it fills its weighted share only when a primary
                    // button is also shown, and otherwise keeps its own width of at least half the
                    // row.
                    TertiaryButton(
                        modifier = Modifier
                            .widthIn(min = buttonWith)
                            .weight(1f, fill = primaryButton != null),
                        content = if (secondaryButton.loading) {
                            ButtonContent.Loading
                        } else {
                            ButtonContent.Text(secondaryButton.text)
                        },
                        enabled = secondaryButton.enabled,
                        onClick = secondaryButton.onClick,
                    )
                }
            }
        }
    } else {
        Spacer(Modifier.height(RmTheme.dimensions.x4))
        // On phones every button gets fillMaxWidth and the buttons are spaced x2 apart vertically,
        // so their presence or absence only changes how many rows appear.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2),
            horizontalAlignment = Alignment.Start,
        ) {

            if (primaryButton != null) {
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    content = if (primaryButton.loading) {
                        ButtonContent.Loading
                    } else {
                        ButtonContent.Text(
                            primaryButton.text,
                        )
                    },
                    enabled = primaryButton.enabled,
                    onClick = primaryButton.onClick,
                )
            }

            if (secondaryButton != null) {
                TertiaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    content = if (secondaryButton.loading) {
                        ButtonContent.Loading
                    } else {
                        ButtonContent.Text(secondaryButton.text)
                    },
                    enabled = secondaryButton.enabled,
                    onClick = secondaryButton.onClick,
                )
            }
        }
    }
}

/**
 * Single-column layout for phones; the image, when present, comes after the caller's content and
 * before the buttons.
 */
@Composable
@Suppress("LongParameterList")
private fun PhoneLayout(
    modifier: Modifier = Modifier,
    tag: String?,
    heading: String,
    subtitle: String?,
    content: @Composable ColumnScope.() -> Unit,
    imageRes: Int?,
    primaryButton: ButtonState?,
    secondaryButton: ButtonState?,
) {
    // The first padding insets the clipped area by x1 on every side. The clip then rounds it to
    // the medium shape, and the second padding adds x2 inside that shape.
    Column(
        modifier = modifier.fillMaxWidth()
            .padding(RmTheme.dimensions.x1)
            .clip(RmTheme.shapes.medium)
            .padding(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Header(tag, heading, subtitle)
        content()
        // The image is 194.dp tall and centred, with x8 above it and x3 below it before the
        // buttons.
        if (imageRes != null) {
            Spacer(Modifier.height(RmTheme.dimensions.x8))
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .height(194.dp),
            )
            Spacer(Modifier.height(RmTheme.dimensions.x3))
        }
        Cta(primaryButton, secondaryButton)
    }
}

/**
 * Two-column layout for tablets: text, content and buttons on the left, with the optional image on
 * the right.
 */
@Composable
@Suppress("LongParameterList")
private fun TabletLayout(
    modifier: Modifier = Modifier,
    tag: String?,
    heading: String,
    subtitle: String?,
    content: @Composable ColumnScope.() -> Unit,
    primaryButton: ButtonState?,
    secondaryButton: ButtonState?,
    imageRes: Int?,
) {
    // With an image, the text column gets two thirds of the width left after the x3 gap and the
    // image gets one third; on a 900.dp row that is (900 − x3) × 2/3 for the text. Without an
    // image, the weighted column is the only child and takes the full width.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x3),
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.weight(2f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Header(tag, heading, subtitle)
            content()
            Cta(primaryButton, secondaryButton)
        }
        if (imageRes != null) {
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier = Modifier
                    .weight(1f)
                    .height(194.dp),
            )
        }
    }
}

/**
 * Public entry point for the body without the modal chrome. AdaptiveLayout passes the available
 * maxHeight, and both layouts receive it as a minimum height so that Cta's weighted spacer has
 * room to push the buttons down. Tablets get x3 top and x2 bottom padding; phones get none.
 */
@Composable
fun MfaScreenContent(
    tag: String? = null,
    heading: String,
    subtitle: String?,
    imageRes: Int? = null,
    primaryButton: ButtonState? = null,
    secondaryButton: ButtonState? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    AdaptiveLayout(
        shape = RmTheme.shapes.medium,
        tabletPadding = PaddingValues(
            top = RmTheme.dimensions.x3,
            bottom = RmTheme.dimensions.x2,
        ),
        phonePadding = PaddingValues(),
    ) { maxHeight ->
        if (RmTheme.isTablet) {
            TabletLayout(
                modifier = Modifier.heightIn(min = maxHeight),
                tag = tag,
                heading = heading,
                subtitle = subtitle,
                content = content,
                primaryButton = primaryButton,
                secondaryButton = secondaryButton,
                imageRes = imageRes,
            )
        } else {
            PhoneLayout(
                modifier = Modifier.heightIn(min = maxHeight),
                tag = tag,
                heading = heading,
                subtitle = subtitle,
                imageRes = imageRes,
                content = content,
                primaryButton = primaryButton,
                secondaryButton = secondaryButton,
            )
        }
    }
}

/**
 * Emits its children into whichever Column calls it, so they stack vertically. The heading always
 * appears; the tag and subtitle each add their own spacer only when they are non-null. The
 * trailing x4 spacer always separates the header from the caller's content.
 */
@Composable
private fun Header(
    tag: String? = null,
    heading: String,
    subtitle: String?,
) {
    tag?.let {
        // Vertical padding of x0_25 around the tag, followed by an x1_5 gap before the heading.
        RmTag(
            text = it,
            style = RmTagStyle.CorePrimary,
            modifier = Modifier.padding(vertical = RmTheme.dimensions.x0_25),
        )
        Spacer(Modifier.height(RmTheme.dimensions.x1_5))
    }
    Text(
        text = heading,
        color = MaterialTheme.colorScheme.onSurface,
        style = RmTheme.typography.largeTitle,
    )
    subtitle?.let {
        Spacer(Modifier.height(RmTheme.dimensions.x2))
        // The subtitle uses onSurfaceVariant so it reads as secondary to the onSurface heading.
        Text(
            text = it,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = RmTheme.typography.copy,
        )
    }
    Spacer(Modifier.height(RmTheme.dimensions.x4))
}

/**
 * Previews the two-button case with empty content, so on tablets both buttons split the row
 * equally.
 */
@RmScreenPreview
@Composable
private fun Preview() {
    RmTheme {
        MfaScreen(
            title = "Verify your account",
            heading = "Check your phone",
            subtitle = "We have sent you a verification code.",
            primaryButton = ButtonState(text = "Continue", enabled = true, loading = false, onClick = {}),
            secondaryButton = ButtonState(text = "Resend code", enabled = true, loading = false, onClick = {}),
            onBackClick = {},
        ) { }
    }
}

/**
 * Previews a single primary button, which on tablets takes the fill = false branch and keeps its
 * own width of at least half the row.
 */
@RmScreenPreview
@Composable
private fun OneButtonPreview() {
    RmTheme {
        MfaScreen(
            title = "Verify your account",
            heading = "Check your phone",
            subtitle = "We have sent you a verification code.",
            primaryButton = ButtonState(text = "Continue", enabled = true, loading = false, onClick = {}),
            onBackClick = {},
        ) { }
    }
}
