/*
 * Renders an empty-state screen with a title from a string resource, body text, an optional info
 * line with an icon, optional custom content, a decorative image and up to two action buttons.
 * EmptyInfoScreen passes its arguments to AdaptiveLayout along with separate tablet and phone
 * paddings, and the content lambda it hands over receives a minimum height that EmptyInfoItem
 * applies to its column. EmptyInfoItem and EmptyInfoItemCTA each check RmTheme.isTablet(). On
 * tablets they lay out text beside the image with the buttons in a row, and on phones they stack
 * everything with full-width buttons. Each action appears only when both its text resource and its
 * click handler are given, and the secondary action can appear only alongside the main one. The
 * four previews cover no actions, an external-link CTA with no second button, two actions, and
 * info text with custom content.
 */
package com.cytezo.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.cytezo.ui.R
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme

/**
 * Composable function to render an Empty Info Screen with body text and image.
 *
 * This function serves as the main entry point and delegates to [AdaptiveLayout]
 */
@Composable
@Deprecated("Use RmEmptyScreen from com.cytezo.ui.screen.empty instead.")
fun EmptyInfoScreen(
    @StringRes titleRes: Int,
    body: String,
    @DrawableRes imageRes: Int,
    modifier: Modifier = Modifier,
    titleStyle: TextStyle = RmTheme.typography.largeTitle,
    infoText: String? = null,
    content: (@Composable () -> Unit)? = null,
    @StringRes ctaRes: Int? = null,
    isCtaSecondary: Boolean = false,
    compact: Boolean = false,
    @StringRes secondaryRes: Int? = null,
    secondaryExternal: Boolean = false,
    onCtaClick: (() -> Unit)? = null,
    onSecondaryClick: (() -> Unit)? = null,
) {
    // Tablets get only vertical x3 padding. Phones get x2 on every side, or x0 when compact is
    // true. The minHeight handed to the content lambda becomes a heightIn minimum on the item,
    // which gives the weighted spacer in EmptyInfoItem room to push the buttons down.
    AdaptiveLayout(
        modifier = modifier,
        false,
        tabletPadding = PaddingValues(vertical = RmTheme.dimensions.x3),
        phonePadding = PaddingValues(if (compact) RmTheme.dimensions.x0 else RmTheme.dimensions.x2),
        shape = RmTheme.shapes.medium,
        content = { minHeight ->
            EmptyInfoItem(
                modifier = Modifier.heightIn(min = minHeight),
                titleRes = titleRes,
                titleStyle = titleStyle,
                body = body,
                imageRes = imageRes,
                infoText = infoText,
                content = content,
                ctaRes = ctaRes,
                onCtaClick = onCtaClick,
                isCtaSecondary = isCtaSecondary,
                secondaryRes = secondaryRes,
                secondaryExternal = secondaryExternal,
                onSecondaryClick = onSecondaryClick,
            )
        },
    )
}

/**
 * Builds the card body itself. It can be used without EmptyInfoScreen, in which case there is no
 * minimum height and the phone layout is only as tall as its content.
 */
@Composable
@Deprecated("Use RmEmptyScreen from com.cytezo.ui.screen.empty instead.")
fun EmptyInfoItem(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    titleStyle: TextStyle = RmTheme.typography.largeTitle,
    body: String,
    @DrawableRes imageRes: Int,
    infoText: String? = null,
    content: (@Composable () -> Unit)? = null,
    @StringRes ctaRes: Int? = null,
    onCtaClick: (() -> Unit)? = null,
    isCtaSecondary: Boolean = false,
    @StringRes secondaryRes: Int? = null,
    secondaryExternal: Boolean = false,
    onSecondaryClick: (() -> Unit)? = null,
) {
    // The clip is applied before the padding, so the rounded medium shape encloses the padded area
    // rather than only the inner content.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .clip(RmTheme.shapes.medium)
                .padding(
                    if (RmTheme.isTablet()) {
                        RmTheme.dimensions.x3
                    } else {
                        RmTheme.dimensions.x2
                    },
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Tablets show the text and the image side by side.
        if (RmTheme.isTablet()) {
            // The text column and the image share the row in a 2:1 weight ratio. Of the width left
            // after the x2 gap, the text gets two thirds and the image one third.
            Row(
                horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2),
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    modifier = Modifier.weight(2f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(titleRes),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = titleStyle,
                    )
                    Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
                    Text(
                        text = body,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = RmTheme.typography.copy,
                    )
                    // Only a null infoText skips the section. Any non-null string adds an x2 gap
                    // and an info-icon row.
                    infoText?.let {
                        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
                        IconTextInformationSection(R.drawable.ic_info, it)
                    }
                    // Custom content is placed after the info section and separated by the same x2
                    // gap. The caller controls its size.
                    content?.let {
                        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
                        it()
                    }
                }
                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(imageRes),
                    contentDescription = null,
                    modifier = Modifier.weight(1f),
                )
            }
        } else {
            // The phone layout starts with an extra x1 gap above the title, which the tablet
            // layout does not have.
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))

            Text(
                text = stringResource(titleRes),
                color = MaterialTheme.colorScheme.onSurface,
                style = titleStyle,
            )
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
            Text(
                text = body,
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copy,
            )
            infoText?.let {
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
                IconTextInformationSection(R.drawable.ic_info, it)
            }
            content?.let {
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
                it()
            }

            // A larger x4 gap separates the text block from the image. The image is centred and
            // followed by x3 of bottom padding before any buttons.
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x4))

            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier = Modifier.padding(bottom = RmTheme.dimensions.x3).align(Alignment.CenterHorizontally),
            )
        }

        // On phones the weighted spacer takes any height the column has beyond its children's
        // needs, such as height from the minHeight constraint, and pushes the buttons to the
        // bottom. On tablets an unmodified Spacer adds no height.
        Spacer(modifier = if (RmTheme.isTablet()) Modifier else Modifier.weight(1f))

        // On tablets, a non-null ctaRes adds an x8 gap even when onCtaClick is null, in which case
        // no buttons follow. The secondary action is nested here, so it never shows without the
        // main CTA.
        if (ctaRes != null) {
            if (RmTheme.isTablet()) Spacer(Modifier.height(RmTheme.dimensions.x8))

            if (onCtaClick != null) {
                EmptyInfoItemCTA(ctaRes, onCtaClick, isCtaSecondary, secondaryRes, secondaryExternal, onSecondaryClick)
            }
        }
    }
}

/**
 * Lays out the main CTA and the optional tertiary action. Tablets get equal-weight buttons in one
 * row, and phones get full-width buttons stacked with the main CTA on top.
 */
@Composable
private fun EmptyInfoItemCTA(
    @StringRes ctaRes: Int,
    onClick: () -> Unit,
    isSecondary: Boolean = false,
    @StringRes secondaryRes: Int? = null,
    secondaryExternal: Boolean = false,
    onSecondaryClick: (() -> Unit)? = null,
) {
    if (RmTheme.isTablet()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2),
            verticalAlignment = Alignment.Top,
        ) {
            // The tertiary button needs both secondaryRes and onSecondaryClick. When
            // secondaryExternal is true, it gains the external-window trailing icon to signal that
            // it leaves the app.
            if (secondaryRes != null) {
                if (onSecondaryClick != null) {
                    val content =
                        if (secondaryExternal) {
                            ButtonContent.TrailingIcon(
                                icon = R.drawable.ic_external_window_medium,
                                text = stringResource(secondaryRes),
                            )
                        } else {
                            ButtonContent.Text(stringResource(secondaryRes))
                        }

                    TertiaryButton(
                        modifier = Modifier.weight(1f),
                        content = content,
                        onClick = onSecondaryClick,
                    )
                }
            }
            // A secondary-styled CTA always carries the external-window icon. The primary-styled
            // CTA is plain text.
            if (isSecondary) {
                SecondaryButton(
                    modifier = Modifier.weight(1f),
                    content =
                        ButtonContent.TrailingIcon(
                            icon = R.drawable.ic_external_window_medium,
                            text = stringResource(ctaRes),
                        ),
                    onClick = onClick,
                )
            } else {
                PrimaryButton(
                    modifier = Modifier.weight(1f),
                    content = ButtonContent.Text(stringResource(ctaRes)),
                    onClick = onClick,
                )
            }

            // When there is no secondary resource, an empty weighted spacer fills the other half,
            // so the lone CTA keeps half the width on the left. If secondaryRes is set but
            // onSecondaryClick is null, there is neither a tertiary button nor a spacer, and the
            // CTA fills the whole row.
            if (secondaryRes == null) Spacer(Modifier.weight(1f))
        }
    } else {
        // On phones the order is reversed compared with tablets. The main CTA comes first and the
        // tertiary button sits below it.
        if (isSecondary) {
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                content =
                    ButtonContent.TrailingIcon(
                        icon = R.drawable.ic_external_window_medium,
                        text = stringResource(ctaRes),
                    ),
                onClick = onClick,
            )
        } else {
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                content = ButtonContent.Text(stringResource(ctaRes)),
                onClick = onClick,
            )
        }

        // The x2 gap is added only together with the tertiary button, so a lone CTA has no
        // trailing space.
        if (secondaryRes != null) {
            if (onSecondaryClick != null) {
                Spacer(Modifier.height(RmTheme.dimensions.x2))
                val content =
                    if (secondaryExternal) {
                        ButtonContent.TrailingIcon(
                            icon = R.drawable.ic_external_window_medium,
                            text = stringResource(secondaryRes),
                        )
                    } else {
                        ButtonContent.Text(stringResource(secondaryRes))
                    }

                TertiaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    content = content,
                    onClick = onSecondaryClick,
                )
            }
        }
    }
}

/**
 * Passes only the required arguments, so ctaRes is null and no buttons or CTA spacing appear.
 */
@RmScreenPreview
@Composable
fun EmptyInfoScreenPreview() {
    RmTheme {
        EmptyInfoScreen(
            modifier = Modifier.padding(top = 24.dp),
            titleRes = R.string.genericSaveSearchAlertListFail,
            body = "Body",
            imageRes = R.drawable.saved_search_empty,
        )
    }
}

/**
 * secondaryRes is set without onSecondaryClick, so only the CTA renders, as a SecondaryButton with
 * the external-window icon. On tablets it spans the full row because the filler spacer is skipped.
 */
@RmScreenPreview
@Composable
fun EmptyInfoScreenExternalLinkPreview() {
    RmTheme {
        EmptyInfoScreen(
            modifier = Modifier.padding(top = 24.dp),
            titleRes = R.string.genericSaveSearchAlertListFail,
            body = "Body for opening account in new window",
            imageRes = R.drawable.saved_search_empty,
            ctaRes = R.string.configureAccountSettingsCta,
            isCtaSecondary = true,
            onCtaClick = {},
            secondaryRes = R.string.contactHeader,
        )
    }
}

/**
 * Supplies every part of both actions, so both buttons render. The tertiary button is plain text
 * because secondaryExternal is false.
 */
@RmScreenPreview
@Composable
fun EmptyInfoScreenWithSecondaryActionPreview() {
    RmTheme {
        EmptyInfoScreen(
            modifier = Modifier.padding(top = 24.dp),
            titleRes = R.string.genericSaveSearchAlertListFail,
            body = "Body",
            imageRes = R.drawable.saved_search_empty,
            ctaRes = R.string.createAlertHeader,
            onCtaClick = {},
            secondaryRes = R.string.enabledText,
            secondaryExternal = false,
            onSecondaryClick = {},
        )
    }
}

/**
 * Has no ctaRes, so no buttons render. The preview exercises the info section and the custom
 * content slot, with extra horizontal padding added through the modifier.
 */
@RmScreenPreview
@Composable
fun EmptyInfoScreenWithoutActionPreview() {
    RmTheme {
        EmptyInfoScreen(
            modifier =
                Modifier
                    .padding(top = 24.dp)
                    .padding(horizontal = 4.dp),
            titleRes = R.string.genericSaveSearchAlertListFail,
            body = "Body",
            imageRes = R.drawable.saved_search_empty,
            infoText = "Some info text that is not too long",
            content = { Text("Some custom content") },
        )
    }
}
