/*
 * Renders PropertyListDataScreen in the preview pane with one saved property card and a
 * collaborative header, so the populated list layout can be checked without running the app. All
 * callbacks, including every card action, are empty lambdas, so taps in an interactive preview
 * change nothing. The note passed to the card has a null onClick.
 */
package com.cytezo.android.modules.saved.propertylist.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cytezo.android.R
import com.cytezo.android.modules.saved.propertylist.presentation.PropertyListCollaborationUi
import com.cytezo.android.modules.savedproperty.presentation.model.NoteUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyCardActions
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyListItemUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyPriceInfoUi
import com.cytezo.ui.avatar.RmAvatar
import com.cytezo.ui.avatar.RmAvatarStyle
import com.cytezo.ui.preview.RmPreviewColumn

@Composable
@Preview
private fun PropertyListDataScreenPreview() {
    // The wrapper's content padding is set to zero, so any spacing seen around the list comes from
    // the screen itself.
    RmPreviewColumn(contentPadding = PaddingValues(0.dp)) {
        // The imported R is the app module's, so the sort string resolves directly, while icons
        // and strings from the shared UI module are written as com.cytezo.ui.R. Several Property
        // arguments are passed by position between named ones. Kotlin accepts that only while each
        // sits at its declared position, so reordering the constructor's parameters would break
        // this call or shift values into other fields. The avatar row gets four entries, one of
        // them Anonymous, followed by a Remainder of 3.
        PropertyListDataScreen(
            isRefreshing = true,
            propertiesCount = "5 properties",
            sortTextRes = R.string.saved_properties_sort_newest_saved,
            items = listOf(
                SavedPropertyListItemUi.Property(
                    id = 1L,
                    transactionType = "For Sale",
                    "Active",
                    ageRestricted = false,
                    bedrooms = 3,
                    bathrooms = 2,
                    address = "123 Sample Street, London",
                    subAddress = null,
                    "Available",
                    false,
                    null,
                    true,
                    emptyList(),
                    priceInfo = SavedPropertyPriceInfoUi(
                        mainPrice = "£500,000",
                        secondaryPrice = "£450,000 - was £500,000",
                    ),
                    actions = SavedPropertyCardActions(
                        onStarClick = { },
                        onCardClick = { },
                        onNoteClick = { },
                        onViewNoteClick = { },
                        onDeleteNoteClick = { },
                        onDeleteNoteDismiss = { },
                        onDeleteNoteConfirm = { },
                    ),
                    shortlisted = true,
                    selectionEnabled = true,
                    note = NoteUi(
                        drawableRes = com.cytezo.ui.R.drawable.ic_add_note,
                        labelRes = com.cytezo.ui.R.string.add_note,
                        onClick = null,
                    ),
                ),
            ),
            collaborationState = PropertyListCollaborationUi.Collaborative(
                avatars = listOf(
                    RmAvatar.Initials(text = "JJ", style = RmAvatarStyle.Sky),
                    RmAvatar.Initials(text = "RM", style = RmAvatarStyle.Forest),
                    RmAvatar.Anonymous,
                    RmAvatar.Initials(text = "DH", style = RmAvatarStyle.Sun),
                    RmAvatar.Remainder(count = 3),
                ),
                iconRes = com.cytezo.ui.R.drawable.ic_edit_collaborators,
                isEnabled = true,
                showTooltip = false,
            ),
            onSearchIconClick = { },
            onSortSelected = { },
            onSelectModeClick = { },
            onCleanUpClick = { },
            onAddNoteClicked = { },
            onStartBatchEpcUpload = { },
        )
    }
}
