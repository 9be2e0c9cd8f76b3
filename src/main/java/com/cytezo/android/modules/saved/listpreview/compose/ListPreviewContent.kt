/*
 * Renders the saved-lists preview screen from a state flow held by the model. ListPreviewContent
 * collects that state and shows either a loading screen or PreviewsContent, handing the model's
 * handlers down as callbacks. PreviewsContent builds a single lazy column: an optional widget card
 * first, then one row per list preview. Clicks flow back up to the model, and view-all clicks
 * carry the list id, its title and a tracked flag supplied by the row.
 */
package com.cytezo.android.modules.saved.listpreview.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cytezo.android.modules.saved.listpreview.presentation.ListPreviewUiModel
import com.cytezo.android.modules.saved.listpreview.presentation.ListPreviewUiState
import com.cytezo.ui.Widget
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.loading.ListScreenLoadingScreen
import com.cytezo.ui.theme.RmTheme

@Composable
internal fun ListPreviewContent(model: ListPreviewUiModel) {
    // Collection pauses while the lifecycle is below started, so updates emitted off-screen are
    // picked up when the screen returns.
    val uiState by model.state.collectAsStateWithLifecycle()

    // Binding the delegated value to a local lets the branches smart-cast it to Data.
    when (val state = uiState) {
        is ListPreviewUiState.Loading -> ListScreenLoadingScreen()
        is ListPreviewUiState.Data ->
            PreviewsContent(
                data = state,
                onWidgetCloseClick = model::onWidgetCloseClicked,
                onWidgetNavigationClick = model::onWidgetNavigationClicked,
                onViewAllClick = model::onViewAllClick,
            )
    }
}

@Suppress("LongMethod")
@Composable
internal fun PreviewsContent(
    data: ListPreviewUiState.Data,
    onWidgetCloseClick: () -> Unit,
    onWidgetNavigationClick: () -> Unit,
    onViewAllClick: (listId: String, listName: String, tracked: Boolean) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x3),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Scoping to the previews collection makes size and get below refer to it.
        with(data.listsPreviews) {
            // With no widget, no item is emitted and the rows start at the top.
            data.widget?.let { widget ->
                item {
                    // When isCloseButtonVisible is false, onHideClick receives null instead of the
                    // close handler.
                    Widget(
                        modifier = Modifier
                            .widthIn(max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign)
                            .padding(horizontal = RmTheme.dimensions.x2),
                        titleRes = widget.titleRes,
                        messageRes = widget.textRes,
                        content = widget.iconButtonRes?.let {
                            // A present icon gives a leading-icon button; otherwise the same
                            // buttonRes label is shown as plain text.
                            ButtonContent.LeadingIcon(
                                icon = it,
                                text = stringResource(id = widget.buttonRes),
                            )
                        } ?: ButtonContent.Text(text = stringResource(id = widget.buttonRes)),
                        onHideClick = onWidgetCloseClick.takeIf { widget.isCloseButtonVisible },
                        onClick = onWidgetNavigationClick,
                    )
                }
            }

            // Index-based items: three previews give indices 0 to 2, placed after the widget item
            // if there is one.
            items(count = size) { index ->
                val item = get(index)
                // The row reports only the tracked flag; this lambda adds the item's id and title
                // before calling onViewAllClick.
                PreviewRow(
                    title = item.title,
                    avatars = item.avatars,
                    properties = item.previewProperties,
                    onViewAllClick = { tracked ->
                        onViewAllClick(item.id, item.title, tracked)
                    }
                )
            }
        }
    }
}
