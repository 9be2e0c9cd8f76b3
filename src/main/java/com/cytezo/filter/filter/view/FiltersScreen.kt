package com.cytezo.filter.filter.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cytezo.ui.textfields.TextFieldIcon
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary

// A bordered, clickable field. When a value is set, the label floats over the top border;
// otherwise the label is shown inside the field as a hint.
@Composable
private fun ClickableTextField(
    value: String,
    label: String,
    icon: TextFieldIcon?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    // An empty string counts as no value, so the label shows inside the field as a hint.
    val hasValue = value.isNotEmpty()
    Box(
        modifier = modifier
            .fillMaxWidth()
            .semantics {
                // Marked as a button because the tap target is the inner Row. A description is set
                // only when one is given.
                role = Role.Button
                if (contentDescription != null) {
                    this.contentDescription = contentDescription
                }
            },
    ) {
        Column {
            // Reserves room above the border for the floating label, so it is not clipped at the
            // top of the Box.
            Spacer(Modifier.height(RmTheme.dimensions.x1_5))
            // Clipping comes before clickable so the press ripple stays inside the rounded
            // corners.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(RmTheme.dimensions.x1))
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.outline,
                        RoundedCornerShape(RmTheme.dimensions.x1),
                    )
                    .clickable(onClick = onClick)
                    .padding(horizontal = RmTheme.dimensions.x2, vertical = RmTheme.dimensions.x2),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (icon != null) {
                    Icon(
                        painter = painterResource(icon.iconRes),
                        contentDescription = icon.contentDescription,
                        modifier = Modifier.padding(end = RmTheme.dimensions.x1_5),
                        tint = icon.tint ?: MaterialTheme.colorScheme.contentTertiary,
                    )
                }
                if (hasValue) {
                    Spacer(Modifier.height(RmTheme.dimensions.x0_5))
                    // The value is kept to one line and ends with an ellipsis when too long. The
                    // hint text has no line limit.
                    Text(
                        text = value,
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = RmTheme.typography.copy,
                    )
                } else {
                    Text(
                        text = label,
                        color = MaterialTheme.colorScheme.contentTertiary,
                        style = RmTheme.typography.copy,
                    )
                }
            }
        }
        // Drawn after the Column so it sits on top of the field. The Spacer above the Row pushes
        // the border down, so this label straddles the top border. The surface background hides
        // the border line behind the text, and the start padding keeps it clear of the rounded
        // corner.
        if (hasValue) {
            Text(
                text = label,
                modifier = Modifier
                    .padding(start = RmTheme.dimensions.x1_5)
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(horizontal = RmTheme.dimensions.x0_5),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.smallCopy,
            )
        }
    }
}
