/*
 * Renders one labelled fact from a FactBoxModel: an uppercased title sits above a body chosen by
 * the model's subtype. A Regular model shows a row with an optional leading icon beside a value
 * and an optional secondary line. A Link model shows a tertiary button with a trailing chevron
 * that calls the model's onClick. The column merges its descendants' semantics, so screen readers
 * announce the title and body as one node.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import com.cytezo.android.modules.property.presentation.FactBoxModel
import com.cytezo.ui.R
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.theme.RmTheme

@Composable
fun FactBox(
    model: FactBoxModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = model.title.uppercase(),
            style = RmTheme.typography.smallCopy,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )

        // Only the Regular and Link subtypes are handled here, each supplying its own body under
        // the shared title.
        when (model) {
            is FactBoxModel.Regular -> {
                Row(
                    modifier = Modifier.padding(vertical = RmTheme.dimensions.x1_5),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The icon and its spacer are added only when icon is non-null, so a Regular
                    // fact without an icon starts its text flush left with no gap.
                    model.icon?.let {
                        Icon(
                            painter = painterResource(it),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(
                                    top = RmTheme.dimensions.x0_25,
                                )
                                .size(RmTheme.dimensions.x2),
                            tint = MaterialTheme.colorScheme.onSurface,
                        )
                        Spacer(modifier = Modifier.width(RmTheme.dimensions.x1_5))
                    }

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = model.value,
                            style = RmTheme.typography.copy,
                            color = MaterialTheme.colorScheme.onSurface,
                        )

                        model.subValue?.let {
                            Text(
                                text = it,
                                style = RmTheme.typography.smallCopy,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        }
                    }
                }
            }
            is FactBoxModel.Link -> {
                TertiaryButton(
                    content = ButtonContent.TrailingIcon(
                        icon = R.drawable.ic_chevron_right_medium,
                        text = model.value,
                    ),
                    onClick = model.onClick,
                )
            }
        }
    }
}
