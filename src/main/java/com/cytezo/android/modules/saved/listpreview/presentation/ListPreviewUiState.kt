/*
 * The preview is either Loading or Data with list previews and an optional widget.
 */
package com.cytezo.android.modules.saved.listpreview.presentation

sealed interface ListPreviewUiState {

    object Loading : ListPreviewUiState

    data class Data(
        val widget: SavedHubWidget? = null,
        val listsPreviews: List<ListPreview>,
    ) : ListPreviewUiState
}
