/*
 * Draws Material 3 extended floating action buttons in the app's two button styles. RmFab picks
 * container, content and ripple colors from the theme's color scheme by style and hands them to
 * the private FabButton. FabButton wraps an ExtendedFloatingActionButton in a ripple configuration
 * and fills its text and icon slots from the ButtonContent subtype. Expansion follows the caller's
 * flag or, when that is null, whether the content carries text. FabPreview renders every style
 * with each of three content kinds.
 */
package com.cytezo.ui.buttons

import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.cytezo.ui.R
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.primaryButtonRipple
import com.cytezo.ui.theme.primarySupportingButtonRipple

/**
 * @param isExpanded controls whether a fab shows its subcomponents or switches to a
 * compact fab.  If not passed a fab will default to isExpanded=true for any button content that has
 * text, and defualt to isExpanded=false for any IconOnly button content
 */
@Composable
fun RmFab(
    modifier: Modifier = Modifier,
    content: ButtonContent,
    style: RmButtonStyle,
    isExpanded: Boolean? = null,
    onClick: () -> Unit,
) {
    // These are declared without values so the compiler checks that the when below assigns each
    // one exactly once; a new RmButtonStyle value stops compilation here until it gets a branch.
    val containerColor: Color
    val contentColor: Color
    val rippleColor: Color

    // Primary uses the solid primary pair, while PrimarySupporting uses the primaryContainer pair;
    // each style takes its own ripple color from the theme extension.
    when (style) {
        RmButtonStyle.Primary -> {
            containerColor = MaterialTheme.colorScheme.primary
            contentColor = MaterialTheme.colorScheme.onPrimary
            rippleColor = MaterialTheme.colorScheme.primaryButtonRipple
        }
        RmButtonStyle.PrimarySupporting -> {
            containerColor = MaterialTheme.colorScheme.primaryContainer
            contentColor = MaterialTheme.colorScheme.onPrimaryContainer
            rippleColor = MaterialTheme.colorScheme.primarySupportingButtonRipple
        }
    }

    // The arguments are positional, so their order must match FabButton's parameter list:
    // modifier, content, isExpanded, the three colors, then onClick.
    FabButton(
        modifier,
        content,
        isExpanded,
        containerColor,
        contentColor,
        rippleColor,
        onClick
    )
}

/**
 * The opt-in covers LocalRippleConfiguration and RippleConfiguration, which Material 3 marks
 * experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FabButton(
    modifier: Modifier = Modifier,
    content: ButtonContent,
    isExpanded: Boolean? = null,
    containerColor: Color,
    contentColor: Color,
    rippleColor: Color,
    onClick: () -> Unit
) {
    // Providing the color through this composition local makes the press ripple inside the button
    // use rippleColor instead of the theme default.
    CompositionLocalProvider(LocalRippleConfiguration provides RippleConfiguration(color = rippleColor)) {
        ExtendedFloatingActionButton(
            text = {
                when (content) {
                    is ButtonContent.Text -> {
                        // Text and LeadingIcon both fill the text slot with the same typography,
                        // and any other ButtonContent subtype leaves the slot empty.
                        Text(
                            text = content.text,
                            color = contentColor,
                            style = RmTheme.typography.copyMedium
                        )
                    }

                    is ButtonContent.LeadingIcon -> {
                        Text(
                            text = content.text,
                            color = contentColor,
                            style = RmTheme.typography.copyMedium
                        )
                    }

                    else -> {
                    }
                }
            },
            icon = {
                when (content) {
                    is ButtonContent.IconOnly -> {
                        // The tint is iconColorOverride when it is set and contentColor otherwise,
                        // so a null override on a Primary fab tints the icon onPrimary.
                        Icon(
                            painter = painterResource(id = content.icon),
                            contentDescription = null,
                            tint = content.iconColorOverride ?: contentColor,
                        )
                    }

                    is ButtonContent.LeadingIcon -> {
                        Icon(
                            painter = painterResource(id = content.icon),
                            contentDescription = null,
                            tint = content.iconColorOverride ?: contentColor,
                        )
                    }

                    else -> {
                    }
                }
            },
            onClick = onClick,
            modifier = modifier,
            expanded = isExpanded ?: (content is ButtonContent.LeadingIcon ||
                    content is ButtonContent.Text),
            containerColor = containerColor,
            contentColor = contentColor,
        )
    }
}

@RmPreview
@Composable
fun FabPreview() {
    // Every preview fab is set to the theme's minimum accessible height.
    val buttonModifier = Modifier.height(RmTheme.dimensions.minAccessibleHeight)

    RmTheme(false) {
        RmPreviewColumn(backgroundColor = MaterialTheme.colorScheme.surface) {
            // Iterating entries shows each style in turn with text, icon-only and leading-icon
            // content, all left to the default expansion.
            RmButtonStyle.entries.forEach { style ->
                RmFab(
                    buttonModifier,
                    ButtonContent.Text("Primary Fab Button"),
                    style,
                    isExpanded = null,
                    onClick = { }
                )
                // With isExpanded null, this icon-only fab renders compact.
                RmFab(
                    buttonModifier,
                    ButtonContent.IconOnly(R.drawable.bell_m3),
                    style,
                    isExpanded = null,
                    onClick = { }
                )
                RmFab(
                    buttonModifier,
                    ButtonContent.LeadingIcon(
                        R.drawable.bell_m3,
                        null,
                        text = "Primary Fab Button"
                    ),
                    style,
                    isExpanded = null,
                    onClick = { }
                )
            }
        }
    }
}
