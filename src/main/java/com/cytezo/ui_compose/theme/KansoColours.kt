/*
 * Maps the internal palette onto Material's light colour slots and onto a data class of
 * contextually named roles, then builds colour objects for Material text fields, dropdowns,
 * switches, chips, checkboxes and radio buttons from those roles. Data flows in one direction:
 * palette values become role colours, the component factories read the roles through
 * KansoTheme.colours, and components receive the results as their colors arguments. Every factory
 * is composable because the Material defaults functions it wraps are, so it can only be called
 * during composition. Two deprecated extensions keep old names working by returning fixed palette
 * values.
 */
package com.cytezo.ui_compose.theme

import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ChipDefaults
import androidx.compose.material.Colors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Semantically, colours are sorted into the following categories:
 *  - Neutrals, which are used to define base surfaces (backgrounds) and the range of greys used for dividers & text
 *  - Core, whichpresent brand identity
 *  - Status colours, designed to reflect the functional mood of a desperate state of an activity or status
 *  - Supportive colours, analogous palletes that complement our brand identity
 *  - Decorative colours, analogous palletes that complement our brand identity and are only used decoratively
 *  - Surfaces, as named colours for surfaces (backgrounds) of comonents
 *  - Text, as named colours for components or areas of text
 *
 * Where possible we seek to implement the contextually-named colours,
 * rather than using categorical or literral colour names.
 */

// Base - Light
val LightColours: Colors = lightColors(
    primary = KansoColour.Blueberry,
    primaryVariant = KansoColour.Blueberry,
    secondary = KansoColour.Teal,
    error = KansoColour.RubyPale,
    onSecondary = KansoColour.Blueberry,
    onError = KansoColour.Ruby
)

/**
 * The contextually-named colours of the light theme, each taken from the KansoColour palette.
 */
@Immutable
data class KansoLightColours(
    // Surfaces
    val backgroundWhite: Color = KansoColour.Snow,
    val backgroundPale: Color = KansoColour.Ice,
    val backgroundLight: Color = KansoColour.GreyPale,
    val backgroundMedium: Color = KansoColour.GreyMidLight,
    val backgroundDark: Color = KansoColour.BlueberryDark,
    val backgroundHighlight: Color = KansoColour.Blueberry,
    val imageOverlay: Color = KansoColour.Black.copy(alpha = 0.4f),

    // Text
    val textPrimary: Color = KansoColour.Blueberry,
    val textSecondary: Color = KansoColour.GreyDark,
    val textTertiary: Color = KansoColour.Grey,
    val textQuaternary: Color = KansoColour.Snow,
    val textLinks: Color = KansoColour.Ocean,

    // Dividers
    val dividerLight: Color = KansoColour.GreyLight,
    val dividerDark: Color = KansoColour.GreyMid,

    // Buttons
    val buttonCore: Color = KansoColour.Teal,
    val buttonCoreHover: Color = KansoColour.TealLight,
    val buttonDisabled: Color = KansoColour.TealPale,
    val buttonDisabledHover: Color = KansoColour.CalmWaters,
    val buttonSupporting: Color = KansoColour.Blueberry,

    // Status
    val accentActive: Color = KansoColour.Sky,
    val systemError: Color = KansoColour.Ruby,
    val systemWarningBackground: Color = KansoColour.SandPale,

    // Decorative
    val enhancedGradient: Brush = Brush.linearGradient(listOf(KansoColour.ExtendedSky, KansoColour.RaspberryPink)),
)

/**
 * The getter ignores the receiver's fields and always returns GreyMid, even for a copied
 * KansoLightColours with changed values; any use produces a deprecation warning at compile time.
 */
@Deprecated("Name not in design system. Use a colour name available in our design system.")
val KansoLightColours.disabledText
    get() = KansoColour.GreyMid

/**
 * Like disabledText, this getter returns a fixed palette value, Ocean, the same colour textLinks
 * defaults to, whatever the receiver holds.
 */
@Deprecated("Name not in design system. Use a colour name available in our design system.")
val KansoLightColours.buttonOnDialog
    get() = KansoColour.Ocean

/**
 * Focus, cursor, leading and trailing icons share accentActive, and every error slot uses
 * systemError. Each disabled slot is its enabled role copied with alpha 0.5f; because the palette
 * is fully opaque, textPrimary becomes exactly half-opaque rather than having its existing alpha
 * halved.
 */
@Composable
fun kansoTextFieldColours() = TextFieldDefaults.outlinedTextFieldColors(
    textColor = KansoTheme.colours.textPrimary,
    disabledTextColor = KansoTheme.colours.textPrimary.copy(alpha = 0.5f),
    cursorColor = KansoTheme.colours.accentActive,
    errorCursorColor = KansoTheme.colours.systemError,
    focusedBorderColor = KansoTheme.colours.accentActive,
    unfocusedBorderColor = KansoTheme.colours.dividerDark,
    disabledBorderColor = KansoTheme.colours.dividerDark.copy(alpha = 0.5f),
    errorBorderColor = KansoTheme.colours.systemError,
    leadingIconColor = KansoTheme.colours.accentActive,
    disabledLeadingIconColor = KansoTheme.colours.dividerDark.copy(alpha = 0.5f),
    errorLeadingIconColor = KansoTheme.colours.systemError,
    trailingIconColor = KansoTheme.colours.accentActive,
    disabledTrailingIconColor = KansoTheme.colours.dividerDark.copy(
        alpha = 0.5f
    ),
    errorTrailingIconColor = KansoTheme.colours.systemError,
    focusedLabelColor = KansoTheme.colours.accentActive,
    unfocusedLabelColor = KansoTheme.colours.textTertiary,
    disabledLabelColor = KansoTheme.colours.textTertiary.copy(alpha = 0.5f),
    errorLabelColor = KansoTheme.colours.systemError,
    placeholderColor = KansoTheme.colours.textTertiary,
    disabledPlaceholderColor = KansoTheme.colours.textTertiary.copy(alpha = 0.5f)
)

/**
 * Sets the same slots as kansoTextFieldColours, but the disabled text, border, label and
 * placeholder use the unfocused colours at full strength. A field with enabled = false therefore
 * looks like an enabled, unfocused one, apart from the disabled icons, which take dividerDark
 * instead of accentActive.
 */
@Composable
fun kansoEnabledAppearingDisabledTextFieldColours() = TextFieldDefaults.outlinedTextFieldColors(
    textColor = KansoTheme.colours.textPrimary,
    disabledTextColor = KansoTheme.colours.textPrimary,
    cursorColor = KansoTheme.colours.accentActive,
    errorCursorColor = KansoTheme.colours.systemError,
    focusedBorderColor = KansoTheme.colours.accentActive,
    unfocusedBorderColor = KansoTheme.colours.dividerDark,
    disabledBorderColor = KansoTheme.colours.dividerDark,
    errorBorderColor = KansoTheme.colours.systemError,
    leadingIconColor = KansoTheme.colours.accentActive,
    disabledLeadingIconColor = KansoTheme.colours.dividerDark,
    errorLeadingIconColor = KansoTheme.colours.systemError,
    trailingIconColor = KansoTheme.colours.accentActive,
    disabledTrailingIconColor = KansoTheme.colours.dividerDark,
    errorTrailingIconColor = KansoTheme.colours.systemError,
    focusedLabelColor = KansoTheme.colours.accentActive,
    unfocusedLabelColor = KansoTheme.colours.textTertiary,
    disabledLabelColor = KansoTheme.colours.textTertiary,
    errorLabelColor = KansoTheme.colours.systemError,
    placeholderColor = KansoTheme.colours.textTertiary,
    disabledPlaceholderColor = KansoTheme.colours.textTertiary
)

/**
 * Cursor, placeholder, leading icon and enabled trailing icon colours are not passed, so
 * Material's defaults apply to them. Labels use dividerDark rather than textTertiary. Disabled
 * text and the disabled trailing icon stay textPrimary, so a disabled anchor field still reads
 * like normal text.
 */
@Composable
fun kansoDropdownColours() = TextFieldDefaults.outlinedTextFieldColors(
    textColor = KansoTheme.colours.textPrimary,
    disabledTextColor = KansoTheme.colours.textPrimary,
    errorCursorColor = KansoTheme.colours.systemError,
    focusedBorderColor = KansoTheme.colours.accentActive,
    unfocusedBorderColor = KansoTheme.colours.dividerDark,
    disabledBorderColor = KansoTheme.colours.dividerDark,
    errorBorderColor = KansoTheme.colours.systemError,
    disabledTrailingIconColor = KansoTheme.colours.textPrimary,
    focusedLabelColor = KansoTheme.colours.accentActive,
    unfocusedLabelColor = KansoTheme.colours.dividerDark,
    disabledLabelColor = KansoTheme.colours.dividerDark,
    errorLabelColor = KansoTheme.colours.systemError
)

/**
 * Both track alphas are set to 1.0f so the tracks show buttonCoreHover and dividerLight at full
 * strength instead of Material's reduced track alpha. The four disabled colours are passed
 * explicitly, so they replace the defaults Material would otherwise derive from the enabled
 * colours.
 */
@Composable
fun kansoSwitchColours() = SwitchDefaults.colors(
    checkedThumbColor = KansoTheme.colours.buttonCore,
    checkedTrackColor = KansoTheme.colours.buttonCoreHover,
    checkedTrackAlpha = 1.0f,
    uncheckedThumbColor = KansoTheme.colours.backgroundMedium,
    uncheckedTrackColor = KansoTheme.colours.dividerLight,
    uncheckedTrackAlpha = 1.0f,
    disabledCheckedThumbColor = KansoTheme.colours.buttonDisabled,
    disabledCheckedTrackColor = KansoTheme.colours.buttonDisabledHover,
    disabledUncheckedThumbColor = KansoTheme.colours.dividerLight,
    disabledUncheckedTrackColor = KansoTheme.colours.backgroundPale
)

/**
 * The opt-in is required because filterChipColors is marked experimental in this Material API.
 * When selected, the chip switches to backgroundHighlight with textQuaternary content; when
 * disabled, it keeps backgroundPale and dims only its content to textTertiary.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun kansoFilterChipColours() = ChipDefaults.filterChipColors(
    backgroundColor = KansoTheme.colours.backgroundPale,
    contentColor = KansoTheme.colours.textPrimary,
    disabledBackgroundColor = KansoTheme.colours.backgroundPale,
    disabledContentColor = KansoTheme.colours.textTertiary,
    selectedBackgroundColor = KansoTheme.colours.backgroundHighlight,
    selectedContentColor = KansoTheme.colours.textQuaternary
)

/**
 * Uses the plain chipColors, which has no selected slots, so this chip changes colour only between
 * enabled and disabled. Its enabled base is backgroundLight and its leading icon matches the text.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun selectableChipColours() = ChipDefaults.chipColors(
    backgroundColor = KansoTheme.colours.backgroundLight,
    contentColor = KansoTheme.colours.textPrimary,
    leadingIconContentColor = KansoTheme.colours.textPrimary,
    disabledBackgroundColor = KansoTheme.colours.backgroundPale,
    disabledContentColor = KansoTheme.colours.textTertiary
)

/**
 * Only the checked and unchecked box colours are set; the checkmark and disabled colours fall back
 * to Material's defaults.
 */
@Composable
fun kansoCheckboxColours() = CheckboxDefaults.colors(
    checkedColor = KansoTheme.colours.textPrimary,
    uncheckedColor = KansoTheme.colours.dividerDark
)

/**
 * Uses the same pairing as kansoCheckboxColours, textPrimary when selected and dividerDark when
 * not, and leaves the disabled colours to Material's defaults.
 */
@Composable
fun kansoRadioButtonColours() = RadioButtonDefaults.colors(
    selectedColor = KansoTheme.colours.textPrimary,
    unselectedColor = KansoTheme.colours.dividerDark
)
