/*
 * Draws an annotated string with its links coloured and reports taps on links. The latest text
 * layout is kept in state, and the tap handler uses it to map the touch point to a character
 * offset. It then passes the item of a LINK_TAG annotation at that offset to onLinkClicked.
 */
package com.cytezo.ui.text

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import com.cytezo.ui.colourLinks
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary
import com.cytezo.ui.theme.textLinks

private const val LINK_TAG = "LinkTag"

@Composable
fun LinkedText(
  string: AnnotatedString,
  linkColor: Color = MaterialTheme.colorScheme.textLinks,
  onLinkClicked: (link: String) -> Unit,
) {
  val colouredString = string.colourLinks(linkColor)

  // Stays null until the first layout pass, so taps before then are ignored.
  var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

  Text(
    text = colouredString,
    modifier = Modifier
      .pointerInput(colouredString, onLinkClicked) {
        // The pointerInput keys restart this detector when the string or callback changes, so taps
        // never reach a stale callback.
        detectTapGestures(
          onTap = { offsetPosition ->

            textLayoutResult?.let {
              val offset = it.getOffsetForPosition(offsetPosition)
              // An empty range at the tapped offset matches annotations covering that character.
              // For example, a tap at offset 5 hits a link spanning 0 until 10. When no annotation
              // matches, nothing is called.
              colouredString.getStringAnnotations(tag = LINK_TAG, start = offset, end = offset)
                .firstOrNull()?.let { result ->
                  onLinkClicked(result.item)
                }
            }
          },
        )
      },
    onTextLayout = {
      textLayoutResult = it
    },
    style = RmTheme.typography.smallCopy.copy(color = MaterialTheme.colorScheme.contentTertiary),
  )
}

@RmPreview
@Composable
fun LinkedTextPreview() {
  RmTheme {
    LinkedText(string = AnnotatedString("Linked text"), onLinkClicked = {})
  }
}
