/*
 * Renders ListActionScreenInternal with fixed values and its own remembered snackbar host and
 * focus requester, so the screen can be drawn without a presenter. The state shows a non-empty
 * error and a visible collaborate toggle, so both of those parts of the layout appear.
 */
package com.cytezo.android.modules.saved.listaction.view.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.android.modules.saved.listaction.presentation.CollaborateToggleUi
import com.cytezo.android.modules.saved.listaction.presentation.ListActionUiState
import com.cytezo.ui.snackbar.SnackbarUi

/**
 * Sample state for previewing the list screen: a "Create list" title with a duplicate-name
 * message. All callbacks do nothing.
 */
internal val listActionScreenLambda = @Composable {
    // Both objects are remembered so that recomposition keeps the same host and focus requester.
    val snackbarHostState = remember { SnackbarHostState() }
    val focusRequester = remember { FocusRequester() }
    ListActionScreenInternal(
        snackbarHostState = snackbarHostState,
        state = ListActionUiState(
            title = "Create list",
            listName = TextFieldValue("My list"),
            error = "List name already exists",
            snackbar = SnackbarUi.Inactive,
            collaborateToggle = CollaborateToggleUi.Visible(false)
        ),
        focusRequester = focusRequester,
        onBackPressed = {},
        onListNameChanged = {},
        onCollaborateToggled = {},
        onSaveClicked = { }
    )
}
