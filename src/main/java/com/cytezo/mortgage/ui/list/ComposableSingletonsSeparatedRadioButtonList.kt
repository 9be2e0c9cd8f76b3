package com.cytezo.mortgage.ui.list

import androidx.compose.runtime.Composable
import com.cytezo.ui.list.RmSelectionListItem
import com.cytezo.ui.preview.RmPreviewColumn

object ComposableSingletonsSeparatedRadioButtonList {
    /**
     * Two options, the first selected, and no error shown.
     */
    internal val firstSelectedList: @Composable () -> Unit = {
        SeparatedRadioButtonList(
            items = listOf("Option 1", "Option 2").mapIndexed { i, it ->
                RmSelectionListItem(
                    item = it,
                    isSelected = i == 0,
                    onSelected = {},
                )
            },
        )
    }

    /**
     * Places the selected-first list inside RmPreviewColumn.
     */
    internal val firstSelectedListPreview: @Composable () -> Unit = {
        RmPreviewColumn(content = firstSelectedList)
    }

    /**
     * Every option is unselected and flagged with hasError, but no errorMessage is passed.
     */
    internal val errorList: @Composable () -> Unit = {
        SeparatedRadioButtonList(
            items = listOf("Option 1", "Option 2").map {
                RmSelectionListItem(
                    item = it,
                    isSelected = false,
                    hasError = true,
                    onSelected = {},
                )
            },
        )
    }

    /**
     * Preview column for the error-without-message list.
     */
    internal val errorListPreview: @Composable () -> Unit = {
        RmPreviewColumn(content = errorList)
    }

    /**
     * Same unselected error items, this time with an errorMessage.
     */
    internal val errorMessageList: @Composable () -> Unit = {
        SeparatedRadioButtonList(
            items = listOf("Option 1", "Option 2").map {
                RmSelectionListItem(
                    item = it,
                    isSelected = false,
                    hasError = true,
                    onSelected = {},
                )
            },
            errorMessage = "Please choose an answer to continue",
        )
    }

    /**
     * Preview column for the error-with-message list.
     */
    internal val errorMessageListPreview: @Composable () -> Unit = {
        RmPreviewColumn(content = errorMessageList)
    }
}
