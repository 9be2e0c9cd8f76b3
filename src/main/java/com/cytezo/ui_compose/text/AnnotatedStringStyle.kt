package com.cytezo.ui_compose.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

/**
 * Attaches the textStyle to the portion of the string in the defined range
 */
fun AnnotatedString.Builder.addStyle(
    textStyle: TextStyle,
    start: Int,
    end: Int
) = addStyle(
    style = textStyle.createSpanStyle(),
    start = start,
    end = end
)

/**
 * Convert TextStyle into SpanStyle to add to an AnnotatedString
 */
fun TextStyle.createSpanStyle() =
    SpanStyle(
        color = Color.Unspecified,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontSynthesis = fontSynthesis,
        fontFamily = fontFamily,
        fontFeatureSettings = fontFeatureSettings,
        letterSpacing = letterSpacing,
        baselineShift = baselineShift,
        textGeometricTransform = textGeometricTransform,
        localeList = localeList,
        background = background,
        textDecoration = textDecoration,
        shadow = shadow,
        platformStyle = platformStyle?.spanStyle,
        drawStyle = drawStyle
    )
