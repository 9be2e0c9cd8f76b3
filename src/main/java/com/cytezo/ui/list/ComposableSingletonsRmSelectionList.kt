package com.cytezo.ui.list

import androidx.compose.runtime.Composable
import com.cytezo.ui.R
import com.cytezo.ui.preview.RmPreviewColumn

/**
 * The first item is selected so both selected and unselected states show in each variant.
 */
private val SelectionListOptionsContent: @Composable () -> Unit =
    {
        val options = listOf("Option 1", "Option 2")
        val items =
            options.mapIndexed { index, option ->
                RmSelectionListItem(
                    title = option,
                    isSelected = index == 0,
                    icon = R.drawable.ic_edit_collaborators,
                    onClick = {},
                )
            }

        RmSelectionList(items = items)
        RmSelectionList(items = items, selectionMode = RmSelectionMode.Multi)
        RmSelectionList(items = items, compress = true)
    }

private val SelectionListPreviewContent: @Composable () -> Unit =
    {
        RmPreviewColumn {
            SelectionListOptionsContent()
        }
    }
