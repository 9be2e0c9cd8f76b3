/*
 * Builds preview content for the selection list from two options, with the first marked selected
 * and both using the same icon. The list is shown three ways: default, multi-select mode and error
 * state. The internal wrapper stacks these inside RmPreviewColumn.
 */
package com.cytezo.ui.list

import androidx.compose.runtime.Composable
import com.cytezo.ui.R
import com.cytezo.ui.preview.RmPreviewColumn

/**
 * Each item's click handler is empty, so these previews never change which option is selected.
 */
private val SelectionListOptionsContent: @Composable () -> Unit =
    {
        val options = listOf("Option 1", "Option 2")
        val items =
            options.mapIndexed { index, option ->
                RmSelectionListItem(
                    label = option,
                    isSelected = index == 0,
                    iconRes = R.drawable.ic_edit_collaborators,
                    onClick = {},
                )
            }

        RmSelectionList(list = items)
        RmSelectionList(list = items, mode = RmSelectionMode.Multi)
        RmSelectionList(list = items, hasError = true)
    }

internal val RmSelectionListPreviewContent: @Composable () -> Unit =
    {
        RmPreviewColumn {
            SelectionListOptionsContent()
        }
    }
