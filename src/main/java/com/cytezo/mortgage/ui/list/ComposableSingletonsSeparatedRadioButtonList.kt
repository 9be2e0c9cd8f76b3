/*
 * Defines composable lambdas that render SeparatedRadioButtonList with the same two fixed items in
 * three setups: first item selected, every item flagged as an error, and errors plus a message.
 * Each setup has a companion lambda that wraps it in RmPreviewColumn, and all click handlers do
 * nothing.
 */
package com.cytezo.mortgage.ui.list

import androidx.compose.runtime.Composable
import com.cytezo.ui.list.RmSelectionListItem
import com.cytezo.ui.preview.RmPreviewColumn

object ComposableSingletonsSeparatedRadioButtonList {
    /**
     * mapIndexed supplies the position so that only index 0, "Option 1", is marked selected.
     */
    internal val firstSelectedList: @Composable () -> Unit = {
        SeparatedRadioButtonList(
            list = listOf("Option 1", "Option 2").mapIndexed { i, it ->
                RmSelectionListItem(
                    label = it,
                    isSelected = i == 0,
                    onClick = {},
                )
            },
        )
    }

    internal val firstSelectedListPreview: @Composable () -> Unit = {
        RmPreviewColumn(content = firstSelectedList)
    }

    /**
     * No item is selected and every item sets isError, but no errorMessage is passed.
     */
    internal val errorList: @Composable () -> Unit = {
        SeparatedRadioButtonList(
            list = listOf("Option 1", "Option 2").map {
                RmSelectionListItem(
                    label = it,
                    isSelected = false,
                    isError = true,
                    onClick = {},
                )
            },
        )
    }

    internal val errorListPreview: @Composable () -> Unit = {
        RmPreviewColumn(content = errorList)
    }

    /**
     * Same items as errorList, with an errorMessage string also passed to the list.
     */
    internal val errorMessageList: @Composable () -> Unit = {
        SeparatedRadioButtonList(
            list = listOf("Option 1", "Option 2").map {
                RmSelectionListItem(
                    label = it,
                    isSelected = false,
                    isError = true,
                    onClick = {},
                )
            },
            errorMessage = "Please choose an answer to continue",
        )
    }

    internal val errorMessageListPreview: @Composable () -> Unit = {
        RmPreviewColumn(content = errorMessageList)
    }
}
