/*
 * Previews SavedListContent in its empty state. It builds a NoProperties UI state that carries an
 * empty-list title, description and illustration, plus a collaborative header with two initials
 * avatars and a Remainder of 13. Every handler is a no-op lambda.
 */
package com.cytezo.android.modules.saved.propertylist.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.cytezo.android.modules.saved.propertylist.presentation.PropertyListCollaborationUi
import com.cytezo.android.modules.saved.propertylist.presentation.PropertyListUiState
import com.cytezo.ui.R
import com.cytezo.ui.avatar.RmAvatar
import com.cytezo.ui.avatar.RmAvatarStyle
import com.cytezo.ui.preview.RmPreviewColumn

/**
 * Here R is imported from the shared UI module, the reverse of the data-screen preview. The
 * collaborator icon therefore uses it bare, while the empty-state title, text and drawable must be
 * spelled com.cytezo.android.R.
 */
@Composable
@Preview
private fun PropertyListScreenPreview() {
    // RmPreviewColumn keeps its default padding here, unlike the data-screen preview, which passes
    // zero.
    RmPreviewColumn {
        // SavedListContent takes the whole UI state rather than separate fields, so this preview
        // shows whatever it renders for NoProperties. It also needs suggestion-chip and
        // search-value callbacks that PropertyListDataScreen does not take.
        SavedListContent(
            uiState = PropertyListUiState.NoProperties(
                collaborationState = PropertyListCollaborationUi.Collaborative(
                    avatars = listOf(
                        RmAvatar.Initials(text = "JJ", style = RmAvatarStyle.Sky),
                        RmAvatar.Initials(text = "RM", style = RmAvatarStyle.Forest),
                        RmAvatar.Remainder(count = 13),
                    ),
                    iconRes = R.drawable.ic_edit_collaborators,
                    isEnabled = true,
                    showTooltip = false,
                ),
                titleRes = com.cytezo.android.R.string.saved_properties_empty_list_title,
                descriptionRes = com.cytezo.android.R.string.saved_properties_empty_list_text,
                drawableRes = com.cytezo.android.R.drawable.illustartion_papers_house,
            ),
            onSuggestionsChipClick = {},
            onSearchValueChange = {},
            onSearchIconClick = {},
            onSortSelected = {},
            onSelectModeClick = {},
            onCleanUpClick = {},
            onAddNoteClicked = {},
            onStartBatchEpcUpload = {},
        )
    }
}
