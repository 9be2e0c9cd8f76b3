/*
 * Defines the light Material palette and composable helpers that map the theme's extended colours
 * onto Material colour sets for outlined text fields, dropdowns, switches and checkboxes. The
 * helpers read KansoTheme.extendedColors, so they must run during composition, where those
 * extended colours are available. Any slot a helper does not pass keeps the Material default. Text
 * fields fade their disabled states to half alpha, dropdowns keep full colour when disabled, and
 * switches use separate disabled colours.
 */
package com.cytezo.ui_compose.theme

import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Colors
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Only six slots are overridden; background, surface and the remaining on-colours keep the
 * lightColors defaults. Content drawn on the errorLight fill uses KansoColour.error.
 */
val KansoLightColours: Colors = lightColors(
    primary = KansoColour.berry,
    primaryVariant = KansoColour.darkBerry,
    secondary = KansoColour.teal,
    error = KansoColour.errorLight,
    onError = KansoColour.error,
    onSecondary = KansoColour.berry,
)

/**
 * Each disabled variant is its enabled colour copied at alpha 0.5, so textPrimary becomes
 * textPrimary at half opacity. The cursor, the focused border, the focused label and both icons
 * share accentActive, and every error slot uses systemError.
 */
@Composable
fun kansoTextFieldColours(): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
    textColor = KansoTheme.extendedColors.textPrimary,
    disabledTextColor = KansoTheme.extendedColors.textPrimary.copy(alpha = 0.5f),
    cursorColor = KansoTheme.extendedColors.accentActive,
    errorCursorColor = KansoTheme.extendedColors.systemError,
    focusedBorderColor = KansoTheme.extendedColors.accentActive,
    unfocusedBorderColor = KansoTheme.extendedColors.dividerDark,
    disabledBorderColor = KansoTheme.extendedColors.dividerDark.copy(alpha = 0.5f),
    errorBorderColor = KansoTheme.extendedColors.systemError,
    leadingIconColor = KansoTheme.extendedColors.accentActive,
    disabledLeadingIconColor = KansoTheme.extendedColors.dividerDark.copy(alpha = 0.5f),
    errorLeadingIconColor = KansoTheme.extendedColors.systemError,
    trailingIconColor = KansoTheme.extendedColors.accentActive,
    disabledTrailingIconColor = KansoTheme.extendedColors.dividerDark.copy(alpha = 0.5f),
    errorTrailingIconColor = KansoTheme.extendedColors.systemError,
    focusedLabelColor = KansoTheme.extendedColors.accentActive,
    unfocusedLabelColor = KansoTheme.extendedColors.textTertiary,
    disabledLabelColor = KansoTheme.extendedColors.textTertiary.copy(alpha = 0.5f),
    errorLabelColor = KansoTheme.extendedColors.systemError,
    placeholderColor = KansoTheme.extendedColors.textTertiary,
    disabledPlaceholderColor = KansoTheme.extendedColors.textTertiary.copy(alpha = 0.5f)
)

/**
 * Both track alphas are set to 1f, so the given track colours are drawn at full opacity rather
 * than dimmed. Disabled states take their own colours instead of alpha fades.
 */
@Composable
fun kansoSwitchColours(): SwitchColors = SwitchDefaults.colors(
    checkedThumbColor = KansoTheme.extendedColors.buttonCore,
    checkedTrackColor = KansoTheme.extendedColors.buttonCoreHover,
    checkedTrackAlpha = 1f,
    uncheckedThumbColor = KansoTheme.extendedColors.mediumDisabled,
    uncheckedTrackColor = KansoTheme.extendedColors.dividerLight,
    uncheckedTrackAlpha = 1f,
    disabledCheckedThumbColor = KansoTheme.extendedColors.buttonCoreDisabled,
    disabledCheckedTrackColor = KansoTheme.extendedColors.buttonCoreHoverDisabled,
    disabledUncheckedThumbColor = KansoTheme.extendedColors.dividerLight,
    disabledUncheckedTrackColor = KansoTheme.extendedColors.backgroundPale,
)

/**
 * The disabled text, border, label and trailing icon keep their enabled colours at full opacity,
 * so a disabled dropdown looks the same as an enabled one. The cursor and the leading icons fall
 * back to Material defaults, and the unfocused label uses dividerDark rather than textTertiary.
 */
@Composable
fun kansoDropdownColours(): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
    textColor = KansoTheme.extendedColors.textPrimary,
    disabledTextColor = KansoTheme.extendedColors.textPrimary,
    errorCursorColor = KansoTheme.extendedColors.systemError,
    focusedBorderColor = KansoTheme.extendedColors.accentActive,
    unfocusedBorderColor = KansoTheme.extendedColors.dividerDark,
    disabledBorderColor = KansoTheme.extendedColors.dividerDark,
    errorBorderColor = KansoTheme.extendedColors.systemError,
    disabledTrailingIconColor = KansoTheme.extendedColors.textPrimary,
    focusedLabelColor = KansoTheme.extendedColors.accentActive,
    unfocusedLabelColor = KansoTheme.extendedColors.dividerDark,
    disabledLabelColor = KansoTheme.extendedColors.dividerDark,
    errorLabelColor = KansoTheme.extendedColors.systemError,
)

/**
 * Only the checked box colour is set, so the unchecked, checkmark and disabled colours come from
 * CheckboxDefaults.
 */
@Composable
fun kansoCheckboxColours(): CheckboxColors = CheckboxDefaults.colors(
    checkedColor = KansoTheme.extendedColors.textPrimary,
)
