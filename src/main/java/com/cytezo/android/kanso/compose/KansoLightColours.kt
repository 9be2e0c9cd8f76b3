/*
 * Supplies the light Material palette and the outlined text field colours, both drawn from
 * KansoColour. Any colour not named here keeps the default from lightColors or
 * outlinedTextFieldColors.
 */
package com.cytezo.android.kanso.compose

import androidx.compose.material.Colors
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * onSecondary reuses the primary berry. The error surface takes the lighter errorLight while
 * onError takes the stronger error, so content drawn on error surfaces uses the deeper shade.
 */
val KansoLightColours: Colors = lightColors(
    primary = KansoColour.berry,
    primaryVariant = KansoColour.darkBerry,
    secondary = KansoColour.teal,
    error = KansoColour.errorLight,
    onSecondary = KansoColour.berry,
    onError = KansoColour.error,
)

/**
 * Must be called during composition, because outlinedTextFieldColors is itself composable. Focused
 * states use infoBlue, error states use error, and disabled states use the _50 variants.
 */
@Composable
fun kansoTextFieldColours(): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
    textColor = KansoColour.blueBerry,
    disabledTextColor = KansoColour.blueBerry_50,
    cursorColor = KansoColour.infoBlue,
    errorCursorColor = KansoColour.error,
    focusedBorderColor = KansoColour.infoBlue,
    unfocusedBorderColor = KansoColour.blueBerry,
    disabledBorderColor = KansoColour.blueBerry_50,
    errorBorderColor = KansoColour.error,

    leadingIconColor = KansoColour.infoBlue,
    disabledLeadingIconColor = KansoColour.blueBerry_50,
    errorLeadingIconColor = KansoColour.error,
    trailingIconColor = KansoColour.infoBlue,
    disabledTrailingIconColor = KansoColour.blueBerry_50,
    errorTrailingIconColor = KansoColour.error,
    focusedLabelColor = KansoColour.infoBlue,
    unfocusedLabelColor = KansoColour.newGrey,
    disabledLabelColor = KansoColour.newGrey_50,
    errorLabelColor = KansoColour.error
)
