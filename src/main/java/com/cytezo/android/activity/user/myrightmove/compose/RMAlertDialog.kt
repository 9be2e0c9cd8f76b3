/*
 * Shows a Material alert dialog with an optional title, body text and one or two text buttons
 * styled from KansoTheme. The button handlers default to onDismissRequest, so a caller who passes
 * only that callback gets a dialog that closes on either button or an outside tap.
 */
package com.cytezo.android.activity.user.myrightmove.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cytezo.android.R
import com.cytezo.android.kanso.compose.KansoTheme

/**
 * The positive label defaults to the ok string resource, resolved during composition; the handler
 * defaults may refer to onDismissRequest because Kotlin defaults can use earlier parameters.
 */
@Composable
fun RMAlertDialog(
    onDismissRequest: () -> Unit,
    title: String? = null,
    text: String,
    positiveButton: String = stringResource(id = R.string.ok),
    negativeButton: String? = null,
    onPositiveButton: () -> Unit = onDismissRequest,
    onNegativeButton: () -> Unit = onDismissRequest
) {
    // A null title becomes a null slot through the let call, so the dialog leaves out the title
    // area rather than showing empty text.
    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        buttons = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.End
            ) {
                // The negative button appears only when a label is given; because the Row uses
                // Arrangement.End, a lone positive button sits at the right edge.
                if (negativeButton != null) {
                    // End padding x1 here against x2 on the positive button leaves a smaller gap
                    // between the two buttons than at the dialog edge; heightIn keeps each tap
                    // target at least minAccessibleHeight tall.
                    TextButton(
                        modifier = Modifier
                            .heightIn(min = KansoTheme.dimensions.minAccessibleHeight)
                            .padding(
                                start = 0.dp,
                                end = KansoTheme.dimensions.x1,
                                top = 0.dp,
                                bottom = KansoTheme.dimensions.x2
                            ),
                        onClick = onNegativeButton
                    ) {
                        Text(
                            text = negativeButton,
                            color = KansoTheme.extendedColors.buttonOnDialog,
                            style = KansoTheme.extendedTypography.dialogButtonCaption
                        )
                    }
                }
                TextButton(
                    modifier = Modifier
                        .heightIn(min = KansoTheme.dimensions.minAccessibleHeight)
                        .padding(
                            start = 0.dp,
                            end = KansoTheme.dimensions.x2,
                            top = 0.dp,
                            bottom = KansoTheme.dimensions.x2
                        ),
                    onClick = onPositiveButton
                ) {
                    Text(
                        text = positiveButton,
                        color = KansoTheme.extendedColors.buttonOnDialog,
                        style = KansoTheme.extendedTypography.dialogButtonCaption
                    )
                }
            }
        },
        title = title?.let { { Text(text = it) } },
        text = { Text(text = text, color = KansoTheme.colors.onBackground) },
    )
}
