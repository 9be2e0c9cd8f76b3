package com.cytezo.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

/**
 * Convert a [TextStyle] to a [SpanStyle] to use as part of a [AnnotatedString.Builder].
 *
 * Notably this ignores [TextStyle.color]. If you do need to apply color specify it manually with [SpanStyle.copy].
 */
fun TextStyle.createSpanStyle(): SpanStyle = SpanStyle(
  color = Color.Unspecified, // See kdoc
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
  drawStyle = drawStyle,
)

/**
 * Applies a whole TextStyle to the range from start up to, but not including, end. Colour is
 * dropped, so the range keeps whatever colour applies outside this span.
 */
fun AnnotatedString.Builder.addStyle(textStyle: TextStyle, start: Int, end: Int) {
  addStyle(textStyle.createSpanStyle(), start, end)
}
