/*
 * Draws one full-width row with a lock icon and a localized note message beside it. The row is
 * vertically centred, the text is indented from the icon, and the text is capped at two lines.
 */
package com.cytezo.android.modules.propertynote.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.cytezo.android.R
import com.cytezo.ui.theme.RmTheme

@Composable
fun PropertyNoteMessage() {
    val propertyNoteDescription: String = stringResource(R.string.property_note_message)

    // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, so the icon
    // stays centred against either one or two lines of text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(
                top = RmTheme.dimensions.x1_5,
                bottom = RmTheme.dimensions.x2
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null contentDescription, accessibility services skip the icon and read only the
        // message beside it.
        Icon(
            painter = painterResource(id = R.drawable.ic_lock),
            contentDescription = null
        )

        // Text longer than two lines is cut off with an ellipsis at the end of the second line.
        Text(
            modifier = Modifier
                .padding(start = RmTheme.dimensions.x1_5),
            text = propertyNoteDescription,
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = RmTheme.typography.copy
        )
    }
}
