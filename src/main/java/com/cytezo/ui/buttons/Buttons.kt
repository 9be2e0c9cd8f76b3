/*
 * Builds the app's themed buttons on Material 3 Button, OutlinedButton and TextButton; each takes
 * a ButtonContent value that decides what is drawn inside. The two filled styles share the private
 * FilledButton, which receives a full set of normal and disabled colours plus a ripple colour,
 * while the outlined and text styles configure their Material button directly. Every public button
 * wraps its click handler with rememberThrottledFirst and passes enabled && content !is Loading,
 * so a Loading button ignores clicks even when the caller says enabled. All drawing of icons, text
 * and the spinner goes through the private RowScope ButtonContent. The previews at the end render
 * each style in its loading, text, icon and disabled states.
 */
package com.cytezo.ui.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.cytezo.ui.R
import com.cytezo.ui.RmCircularProgressIndicator
import com.cytezo.ui.extensions.rememberThrottledFirst
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.primaryButtonRipple
import com.cytezo.ui.theme.primarySupportingButtonRipple
import com.cytezo.ui.theme.getRippleConfiguration
import com.cytezo.ui.theme.textLinks

/**
 * Filled button on primary with onPrimary content. When disabled, the fill drops to primary at 40%
 * alpha and the content switches to onSurface at 30%, so disabled content is not a faded
 * onPrimary. The ripple uses primaryButtonRipple. isSmall is not forwarded, so the minimum height
 * is always minAccessibleHeight.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    content: ButtonContent,
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    FilledButton(
        modifier = modifier,
        containerColor = MaterialTheme.colorScheme.primary,
        contentColor = MaterialTheme.colorScheme.onPrimary,
        disabledContainerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.4f),
        disabledContentColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f),
        rippleColor = MaterialTheme.colorScheme.primaryButtonRipple,
        content = content,
        elevation = elevation,
        enabled = enabled,
        onClick = onClick
    )
}

/**
 * Wraps PrimaryButton with a fixed lift: x1 elevation at rest and when pressed, x0 when disabled.
 * No enabled parameter is exposed, so PrimaryButton always gets its default true, and this button
 * is disabled only while its content is ButtonContent.Loading.
 */
@Composable
fun PrimaryFloatingButton(
    content: ButtonContent,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    PrimaryButton(
        modifier = modifier,
        content = content,
        elevation = ButtonDefaults.buttonElevation(
            defaultElevation = RmTheme.dimensions.x1,
            pressedElevation = RmTheme.dimensions.x1,
            disabledElevation = RmTheme.dimensions.x0
        ),
        onClick = onClick
    )
}

/**
 * Text-style button whose colour is error when isError is set and the theme's textLinks otherwise.
 * That one colour drives the text, the icons and the ripple. hasContentPadding = false removes
 * horizontal padding only. isCompact lets the button shrink below the usual touch target and width
 * minimums.
 */
@Composable
fun TertiaryButton(
    modifier: Modifier = Modifier,
    content: ButtonContent,
    enabled: Boolean = true,
    isError: Boolean = false,
    hasContentPadding: Boolean = true,
    isCompact: Boolean = false,
    onClick: () -> Unit
) {
    val textColor = if (isError) {
        MaterialTheme.colorScheme.error
    } else {
        MaterialTheme.colorScheme.textLinks
    }
    // Compact buttons drop the minimum interactive size
    val minTouchTargetSize = if (isCompact) Dp.Unspecified else LocalMinimumInteractiveComponentSize.current
    // Both locals apply only inside this block, so the ripple colour and touch target size reach
    // this TextButton and not the caller's surrounding content. Material 3 adds no minimum
    // interactive size padding when the local is Dp.Unspecified, so a compact button takes only
    // the space its content and padding need.
    CompositionLocalProvider(
        LocalRippleConfiguration provides getRippleConfiguration(textColor),
        LocalMinimumInteractiveComponentSize provides minTouchTargetSize
    ) {
        // Modifier order matters. The caller's modifier comes first, then compact mode adds
        // widthIn(min = 1.dp), then defaultMinSize sets the height floor. defaultMinSize acts only
        // when no minimum is already imposed, so a fixed height from the caller wins; the
        // previews' height(minAccessibleHeight) is an example. For the same reason, the non-zero
        // minimum width from compact mode stops inner defaultMinSize widths from applying.
        TextButton(
            onClick = onClick.rememberThrottledFirst(),
            enabled = enabled && content !is ButtonContent.Loading,
            shape = RmTheme.shapes.medium,
            contentPadding = if (hasContentPadding) {
                ButtonDefaults.TextButtonContentPadding
            } else {
                // Zero horizontal padding. The vertical value reuses the default top padding and
                // applies it to both top and bottom.
                PaddingValues(
                    horizontal = 0.dp,
                    vertical = ButtonDefaults.TextButtonContentPadding.calculateTopPadding()
                )
            },
            modifier = modifier
                .then(if (isCompact) Modifier.widthIn(min = 1.dp) else Modifier)
                .defaultMinSize(
                    minHeight = RmTheme.dimensions.minAccessibleHeight
                )
        ) {
            // The colour follows the enabled parameter, not the effective state passed to
            // TextButton. A Loading button therefore draws its spinner in the full colour. Only
            // enabled = false drops the colour to 40% alpha.
            ButtonContent(
                content = content,
                color = if (enabled) textColor else textColor.copy(alpha = 0.4f)
            )
        }
    }
}

/**
 * Filled button on primaryContainer with onPrimaryContainer content. When disabled, the fill fades
 * to 60% and the content to 40% alpha of the same colours. Unlike PrimaryButton, it forwards
 * isSmall and leaves elevation at FilledButton's default.
 */
@Composable
fun PrimarySupportingButton(
    modifier: Modifier = Modifier,
    content: ButtonContent,
    enabled: Boolean = true,
    isSmall: Boolean = false,
    onClick: () -> Unit
) {
    FilledButton(
        modifier = modifier,
        containerColor = MaterialTheme.colorScheme.primaryContainer,
        contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
        disabledContainerColor = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.6f),
        disabledContentColor = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.4f),
        rippleColor = MaterialTheme.colorScheme.primarySupportingButtonRipple,
        content = content,
        enabled = enabled,
        isSmall = isSmall,
        onClick = onClick
    )
}

/**
 * Shared body for the filled styles: it maps the caller's normal and disabled colours onto
 * Material's Button and provides the ripple colour through LocalRippleConfiguration for this
 * button only. isSmall picks the height floor, smallButtonHeight or minAccessibleHeight, and a
 * fixed height in the caller's modifier overrides either. The content colour comes from the
 * enabled parameter alone. While Loading, Material draws the disabled container, but the spinner
 * is drawn in contentColor, not disabledContentColor.
 */
@Composable
private fun FilledButton(
    modifier: Modifier = Modifier,
    containerColor: Color,
    contentColor: Color,
    disabledContainerColor: Color,
    disabledContentColor: Color,
    rippleColor: Color,
    content: ButtonContent,
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    enabled: Boolean = true,
    isSmall: Boolean = false,
    onClick: () -> Unit
) {
    CompositionLocalProvider(
        LocalRippleConfiguration provides getRippleConfiguration(rippleColor)
    ) {
        Button(
            onClick = onClick.rememberThrottledFirst(),
            enabled = enabled && content !is ButtonContent.Loading,
            shape = RmTheme.shapes.medium,
            colors = ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledContainerColor = disabledContainerColor,
                disabledContentColor = disabledContentColor
            ),
            elevation = elevation,
            modifier = modifier
                .defaultMinSize(
                    minHeight = if (isSmall) {
                        RmTheme.dimensions.smallButtonHeight
                    } else {
                        RmTheme.dimensions.minAccessibleHeight
                    }
                )
        ) {
            ButtonContent(
                content = content,
                color = if (enabled) contentColor else disabledContentColor
            )
        }
    }
}

/**
 * Outlined button with a 2 dp border on RmTheme's default primary surface colour. Two colours are
 * chosen. The accent colours the border: error when destructive, primary otherwise. The colour for
 * the content is error when destructive and onSurface otherwise, so a normal secondary button has
 * a primary outline with neutral text. No ripple local is provided here, so the ripple comes from
 * the surrounding theme.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    content: ButtonContent,
    enabled: Boolean = true,
    isSmall: Boolean = false,
    isDestructive: Boolean = false,
    onClick: () -> Unit
) {
    val accent = if (isDestructive) {
        MaterialTheme.colorScheme.error
    } else {
        MaterialTheme.colorScheme.primary
    }
    val colour = if (isDestructive) {
        MaterialTheme.colorScheme.error
    } else {
        MaterialTheme.colorScheme.onSurface
    }
    // The border and content colours fade to 40% alpha only when enabled is false. A Loading
    // button ignores clicks but keeps a full-strength border and spinner.
    OutlinedButton(
        onClick = onClick.rememberThrottledFirst(),
        enabled = enabled && content !is ButtonContent.Loading,
        shape = RmTheme.shapes.medium,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = RmTheme.componentColours.surfaces.default.primary
        ),
        border = BorderStroke(2.dp, if (enabled) accent else accent.copy(alpha = 0.4f)),
        modifier = modifier
            .defaultMinSize(
                minHeight = if (isSmall) {
                    RmTheme.dimensions.smallButtonHeight
                } else {
                    RmTheme.dimensions.minAccessibleHeight
                }
            )
    ) {
        ButtonContent(
            content = content,
            color = if (enabled) colour else colour.copy(alpha = 0.4f)
        )
    }
}

/**
 * Neutral text button in onSurface. It has the same padding switch as TertiaryButton but no
 * compact mode, error colour or ripple override. textButtonColors sets the button's content colour
 * state, but ButtonContent receives its own explicit colour: onSurface, or onSurface at 40% alpha
 * when enabled is false. Text and Icon draw with that explicit colour.
 */
@Composable
fun TertiarySupportingButton(
    modifier: Modifier = Modifier,
    content: ButtonContent,
    enabled: Boolean = true,
    hasContentPadding: Boolean = true,
    onClick: () -> Unit
) {
    TextButton(
        onClick = onClick.rememberThrottledFirst(),
        enabled = enabled && content !is ButtonContent.Loading,
        shape = RmTheme.shapes.medium,
        colors = ButtonDefaults.textButtonColors(
            contentColor = MaterialTheme.colorScheme.onSurface,
            disabledContentColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
        ),
        contentPadding = if (hasContentPadding) {
            ButtonDefaults.TextButtonContentPadding
        } else {
            PaddingValues(
                horizontal = 0.dp,
                vertical = ButtonDefaults.TextButtonContentPadding.calculateTopPadding()
            )
        },
        modifier = modifier
            .defaultMinSize(
                minHeight = RmTheme.dimensions.minAccessibleHeight
            )
    ) {
        ButtonContent(
            content = content,
            color = if (enabled) {
                MaterialTheme.colorScheme.onSurface
            } else {
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
            }
        )
    }
}

/**
 * Draws the inside of every button from one ButtonContent case. It extends RowScope because
 * Material's button content lambdas run in a row, which places icon, spacer and text side by side.
 * IconOnly and LeadingIcon tint with iconColorOverride when it is non-null and with the button
 * colour otherwise. TrailingIcon always uses the button colour. Text cases share the copyMedium
 * style and take the colour given by the calling button.
 */
@Composable
private fun RowScope.ButtonContent(
    content: ButtonContent,
    color: Color
) {
    // Loading is matched by equality. The other cases are matched by type because they carry icon
    // or text data.
    when (content) {
        is ButtonContent.IconOnly -> Icon(
            painter = painterResource(id = content.icon),
            contentDescription = null,
            tint = content.iconColorOverride ?: color
        )
        is ButtonContent.LeadingIcon -> {
            Icon(
                painter = painterResource(id = content.icon),
                contentDescription = null,
                tint = content.iconColorOverride ?: color
            )
            // The x1_5 gap separates icon and text. TrailingIcon uses the same gap with the order
            // reversed.
            Spacer(Modifier.width(RmTheme.dimensions.x1_5))
            Text(
                text = content.text,
                style = RmTheme.typography.copyMedium,
                color = color
            )
        }
        // The spinner is sized x2_5 with an x0_25 stroke. The test tag lets UI tests find the
        // loading state without relying on its look.
        ButtonContent.Loading -> RmCircularProgressIndicator(
            modifier = Modifier
                .size(RmTheme.dimensions.x2_5)
                .testTag("LoadingIndicatorTestTag"),
            color = color,
            strokeWidth = RmTheme.dimensions.x0_25
        )
        is ButtonContent.Text -> Text(
            text = content.text,
            color = color,
            style = RmTheme.typography.copyMedium
        )
        is ButtonContent.TrailingIcon -> {
            Text(
                text = content.text,
                color = color,
                style = RmTheme.typography.copyMedium
            )
            Spacer(Modifier.width(RmTheme.dimensions.x1_5))
            Icon(
                painter = painterResource(id = content.icon),
                contentDescription = null,
                tint = color
            )
        }
    }
}

/**
 * Shows the filled buttons in each state: loading, text, disabled text, and leading and trailing
 * icons, both enabled and disabled, plus the floating style. Every button shares a full-width
 * modifier with a fixed minAccessibleHeight, which overrides the buttons' own height floors. Click
 * handlers are empty.
 */
@RmPreview
@Composable
fun PrimaryButtonPreview() {
    val modifier = Modifier
        .fillMaxWidth()
        .height(RmTheme.dimensions.minAccessibleHeight)
    RmTheme {
        RmPreviewColumn(backgroundColor = MaterialTheme.colorScheme.surface) {
            PrimaryButton(modifier = modifier, content = ButtonContent.Loading) {}
            PrimaryButton(modifier = modifier, content = ButtonContent.Text(text = "Primary")) {}
            PrimaryButton(modifier = modifier, content = ButtonContent.Text(text = "Primary Disabled"), enabled = false) {}
            PrimaryButton(modifier = modifier, content = ButtonContent.LeadingIcon(icon = R.drawable.ic_tick, text = "Primary")) {}
            PrimaryButton(modifier = modifier, content = ButtonContent.TrailingIcon(icon = R.drawable.ic_tick, text = "Primary")) {}
            PrimaryButton(modifier = modifier, content = ButtonContent.LeadingIcon(icon = R.drawable.ic_tick, text = "Primary Disabled"), enabled = false) {}
            PrimaryButton(modifier = modifier, content = ButtonContent.TrailingIcon(icon = R.drawable.ic_tick, text = "Primary Disabled"), enabled = false) {}

            // The floating style has no enabled parameter, so only its enabled text state appears.
            PrimaryFloatingButton(content = ButtonContent.Text(text = "Primary Floating"), modifier = modifier) {}

            PrimarySupportingButton(modifier = modifier, content = ButtonContent.Loading) {}
            PrimarySupportingButton(modifier = modifier, content = ButtonContent.Text(text = "Primary Supporting")) {}
            PrimarySupportingButton(modifier = modifier, content = ButtonContent.Text(text = "Primary Supporting Disabled"), enabled = false) {}
            PrimarySupportingButton(modifier = modifier, content = ButtonContent.LeadingIcon(icon = R.drawable.ic_tick, text = "Primary Supporting")) {}
            PrimarySupportingButton(modifier = modifier, content = ButtonContent.TrailingIcon(icon = R.drawable.ic_tick, text = "Primary Supporting")) {}
            PrimarySupportingButton(modifier = modifier, content = ButtonContent.LeadingIcon(icon = R.drawable.ic_tick, text = "Primary Supporting Disabled"), enabled = false) {}
            PrimarySupportingButton(modifier = modifier, content = ButtonContent.TrailingIcon(icon = R.drawable.ic_tick, text = "Primary Supporting Disabled"), enabled = false) {}
        }
    }
}

/**
 * Same state list for SecondaryButton, first with isDestructive true (error outline and text),
 * then false (primary outline, onSurface text), so both border colour rules appear side by side.
 */
@RmPreview
@Composable
fun SecondaryButtonPreview() {
    val modifier = Modifier
        .fillMaxWidth()
        .height(RmTheme.dimensions.minAccessibleHeight)
    RmTheme {
        RmPreviewColumn(backgroundColor = MaterialTheme.colorScheme.surface) {
            SecondaryButton(isDestructive = true, modifier = modifier, content = ButtonContent.Loading) {}
            SecondaryButton(isDestructive = true, modifier = modifier, content = ButtonContent.Text(text = "Destructive")) {}
            SecondaryButton(isDestructive = true, modifier = modifier, content = ButtonContent.Text(text = "Destructive Disabled"), enabled = false) {}
            SecondaryButton(isDestructive = true, modifier = modifier, content = ButtonContent.LeadingIcon(icon = R.drawable.ic_tick, text = "Secondary Destructive")) {}
            SecondaryButton(isDestructive = true, modifier = modifier, content = ButtonContent.TrailingIcon(icon = R.drawable.ic_tick, text = "Secondary Destructive")) {}
            SecondaryButton(isDestructive = true, modifier = modifier, content = ButtonContent.LeadingIcon(icon = R.drawable.ic_tick, text = "Secondary Destructive Disabled"), enabled = false) {}
            SecondaryButton(isDestructive = true, modifier = modifier, content = ButtonContent.TrailingIcon(icon = R.drawable.ic_tick, text = "Secondary Destructive Disabled"), enabled = false) {}

            SecondaryButton(isDestructive = false, modifier = modifier, content = ButtonContent.Loading) {}
            SecondaryButton(isDestructive = false, modifier = modifier, content = ButtonContent.Text(text = "Secondary")) {}
            SecondaryButton(isDestructive = false, modifier = modifier, content = ButtonContent.Text(text = "Secondary Disabled"), enabled = false) {}
            SecondaryButton(isDestructive = false, modifier = modifier, content = ButtonContent.LeadingIcon(icon = R.drawable.ic_tick, text = "Secondary")) {}
            SecondaryButton(isDestructive = false, modifier = modifier, content = ButtonContent.TrailingIcon(icon = R.drawable.ic_tick, text = "Secondary")) {}
            SecondaryButton(isDestructive = false, modifier = modifier, content = ButtonContent.LeadingIcon(icon = R.drawable.ic_tick, text = "Secondary Disabled"), enabled = false) {}
            SecondaryButton(isDestructive = false, modifier = modifier, content = ButtonContent.TrailingIcon(icon = R.drawable.ic_tick, text = "Secondary Disabled"), enabled = false) {}
        }
    }
}

/**
 * Covers TertiaryButton in the error and textLinks colours, each with an icon-only case, then
 * TertiarySupportingButton, whose icon-only case is disabled. No preview sets isCompact or
 * hasContentPadding = false, so those paths render only in real screens.
 */
@RmPreview
@Composable
fun TertiaryButtonPreview() {
    val modifier = Modifier
        .fillMaxWidth()
        .height(RmTheme.dimensions.minAccessibleHeight)
    RmTheme {
        RmPreviewColumn(backgroundColor = MaterialTheme.colorScheme.surface) {
            TertiaryButton(isError = true, modifier = modifier, content = ButtonContent.Loading) {}
            TertiaryButton(isError = true, modifier = modifier, content = ButtonContent.Text(text = "Tertiary")) {}
            TertiaryButton(isError = true, modifier = modifier, content = ButtonContent.Text(text = "Tertiary Disabled"), enabled = false) {}
            TertiaryButton(isError = true, modifier = modifier, content = ButtonContent.LeadingIcon(icon = R.drawable.ic_tick, text = "Tertiary")) {}
            TertiaryButton(isError = true, modifier = modifier, content = ButtonContent.TrailingIcon(icon = R.drawable.ic_tick, text = "Tertiary")) {}
            TertiaryButton(isError = true, modifier = modifier, content = ButtonContent.LeadingIcon(icon = R.drawable.ic_tick, text = "Tertiary Disabled"), enabled = false) {}
            TertiaryButton(isError = true, modifier = modifier, content = ButtonContent.TrailingIcon(icon = R.drawable.ic_tick, text = "Tertiary Disabled"), enabled = false) {}
            TertiaryButton(isError = true, enabled = true, modifier = modifier, content = ButtonContent.IconOnly(icon = R.drawable.ic_tick)) {}

            TertiaryButton(modifier = modifier, content = ButtonContent.Loading) {}
            TertiaryButton(modifier = modifier, content = ButtonContent.Text(text = "Tertiary")) {}
            TertiaryButton(modifier = modifier, content = ButtonContent.Text(text = "Tertiary Disabled"), enabled = false) {}
            TertiaryButton(modifier = modifier, content = ButtonContent.LeadingIcon(icon = R.drawable.ic_tick, text = "Tertiary")) {}
            TertiaryButton(modifier = modifier, content = ButtonContent.TrailingIcon(icon = R.drawable.ic_tick, text = "Tertiary")) {}
            TertiaryButton(modifier = modifier, content = ButtonContent.LeadingIcon(icon = R.drawable.ic_tick, text = "Tertiary Disabled"), enabled = false) {}
            TertiaryButton(modifier = modifier, content = ButtonContent.TrailingIcon(icon = R.drawable.ic_tick, text = "Tertiary Disabled"), enabled = false) {}
            TertiaryButton(enabled = true, modifier = modifier, content = ButtonContent.IconOnly(icon = R.drawable.ic_tick)) {}

            TertiarySupportingButton(modifier = modifier, content = ButtonContent.Loading) {}
            TertiarySupportingButton(modifier = modifier, content = ButtonContent.Text(text = "Tertiary Supporting")) {}
            TertiarySupportingButton(modifier = modifier, content = ButtonContent.Text(text = "Tertiary Supporting Disabled"), enabled = false) {}
            TertiarySupportingButton(modifier = modifier, content = ButtonContent.LeadingIcon(icon = R.drawable.ic_tick, text = "Tertiary Supporting")) {}
            TertiarySupportingButton(modifier = modifier, content = ButtonContent.TrailingIcon(icon = R.drawable.ic_tick, text = "Tertiary Supporting")) {}
            TertiarySupportingButton(modifier = modifier, content = ButtonContent.LeadingIcon(icon = R.drawable.ic_tick, text = "Tertiary Supporting Disabled"), enabled = false) {}
            TertiarySupportingButton(modifier = modifier, content = ButtonContent.TrailingIcon(icon = R.drawable.ic_tick, text = "Tertiary Supporting Disabled"), enabled = false) {}
            TertiarySupportingButton(modifier = modifier, content = ButtonContent.IconOnly(icon = R.drawable.ic_tick), enabled = false) {}
        }
    }
}
