/*
 * Shows a scrollable property list with a trailing row chosen from endOfListState: a loading card
 * while more items load, an error row with a retry button on failure, and nothing otherwise. The
 * caller supplies the items through listContent. ListPagination gets the same LazyListState and
 * loader key as the column, so both act on one scroll position.
 */
package com.cytezo.enquiries.ui.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import com.cytezo.enquiries.presentation.EndOfListState
import com.cytezo.ui.pagination.ListPagination
import com.cytezo.ui.theme.RmTheme

/**
 * Key used both for the trailing loader item and for ListPagination, so the two must stay equal.
 * Items added through listContent must not reuse it, because LazyColumn keys have to be unique.
 */
private const val LOADER_ID: Int = -1

@Composable
internal fun ModalPropertyList(
    listState: LazyListState,
    endOfListState: EndOfListState,
    message: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    listContent: LazyListScope.() -> Unit,
) {
    // onRetry is passed as the end-of-list callback, so reaching the end and tapping the error
    // row's retry button run the same action.
    ListPagination(state = listState, loaderId = LOADER_ID, endOfListReached = onRetry)

    Box(modifier = modifier) {
        // The nested scroll interop connection lets this Compose list pass scroll deltas to a
        // View-based nested-scrolling parent that hosts it.
        LazyColumn(
            modifier =
            Modifier
                .nestedScroll(connection = rememberNestedScrollInteropConnection()),
            state = listState,
            contentPadding = PaddingValues(bottom = RmTheme.dimensions.x1),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
            content = {
                listContent()

                when (endOfListState) {
                    EndOfListState.Loading -> {
                        // Keyed with LOADER_ID so the loader item can be matched to the key given
                        // to ListPagination.
                        item(LOADER_ID) {
                            ModalPropertyCardLoading()
                        }
                    }
                    EndOfListState.Error -> {
                        // Unkeyed, so it gets a position-based key and cannot clash with item
                        // keys.
                        item {
                            ModalEndOfListError(
                                text = message,
                                onRetryButtonClicked = onRetry,
                            )
                        }
                    }
                    else -> Unit
                }
            },
        )
    }
}
