/*
 * Draws each PropertyValueUi as a row with its title on the left and its value on the right, one
 * row per item in list order. No Column wraps the rows, so the caller's layout decides how they
 * stack, and an empty list draws nothing.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cytezo.android.modules.property.presentation.PropertyValueUi
import com.cytezo.ui.theme.RmTheme

@Composable
fun InfoSetComponent(list: List<PropertyValueUi>) {
    list.forEach {
        // The bottom padding separates rows and also applies after the last one.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = RmTheme.dimensions.x1_5),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = it.title,
                style = RmTheme.typography.copyMedium,
                color = MaterialTheme.colorScheme.onSurface,
                modifier =
                    if (RmTheme.isTablet()) {
                        // On tablets the title column has a fixed 194.dp width so values line up
                        // across rows whatever the title length. On phones, title and value each
                        // take weight 1f and split the remaining width evenly.
                        Modifier.width(194.dp)
                    } else {
                        Modifier.weight(1f)
                    },
            )

            // This fixed gap keeps the title and value apart even when both columns fill their
            // space.
            Spacer(modifier = Modifier.width(RmTheme.dimensions.x2))

            Text(
                text = it.value,
                style = RmTheme.typography.copy,
                color = MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.weight(1f),
            )
        }
    }
}
