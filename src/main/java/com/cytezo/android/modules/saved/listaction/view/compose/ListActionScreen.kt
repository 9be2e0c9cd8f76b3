/*
 * Renders a screen with a name field, an optional collaboration switch and a save button, all
 * driven by ListActionViewModel. ListActionScreen collects the view model's state and shows
 * snackbars described by that state. It also focuses the name field once and passes user events to
 * the view model through ListActionScreenInternal. ListActionScreenInternal takes only plain state
 * and callbacks, so the preview can draw it without a view model. On tablets the spacing changes
 * and the title is also given to AdaptiveLayout.
 */
package com.cytezo.android.modules.saved.listaction.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cytezo.android.R
import com.cytezo.android.activity.user.myrightmove.compose.PrimarySecondaryCTA
import com.cytezo.android.modules.saved.listaction.presentation.CollaborateToggleUi
import com.cytezo.android.modules.saved.listaction.presentation.ListActionUiState
import com.cytezo.android.modules.saved.listaction.presentation.ListActionViewModel
import com.cytezo.ui.AdaptiveLayout
import com.cytezo.ui.RmSwitch
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.modifier.scaffoldInsetsWithIme
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.ui.textfields.FormTextField
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

@Composable
fun ListActionScreen(viewModel: ListActionViewModel) {
    // Collection pauses while the lifecycle is below its active state, and each new emission
    // recomposes the screen.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // remember keeps the same host and requester across recompositions, so the effects below and
    // the inner composable share one instance.
    val snackbarHostState = remember { SnackbarHostState() }
    val focusRequester = remember { FocusRequester() }

    // Keyed on Unit, so this runs once when the screen enters composition, not on every
    // recomposition. It relies on focusRequester being attached to the FormTextField below.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // Keyed on state.snackbar, so a new value cancels the running effect and restarts it.
    // Cancelling the suspended showSnackbar call removes the old snackbar. Values that are not
    // Active return without showing anything.
    LaunchedEffect(state.snackbar) {
        val snackbar = state.snackbar as? SnackbarUi.Active ?: return@LaunchedEffect
        val result = snackbarHostState.showSnackbar(
            message = snackbar.message,
            actionLabel = snackbar.actionText,
            duration = SnackbarDuration.Short,
        )
        // Only Dismissed reports back through onSnackbarDismiss. ActionPerformed only calls
        // actionClicked, and does nothing if it is null.
        when (result) {
            SnackbarResult.Dismissed -> viewModel.onSnackbarDismiss()
            SnackbarResult.ActionPerformed -> snackbar.actionClicked?.invoke()
        }
    }

    ListActionScreenInternal(
        snackbarHostState = snackbarHostState,
        state = state,
        focusRequester = focusRequester,
        onBackPressed = { viewModel.onBackPressed() },
        onListNameChanged = { viewModel.onListNameChanged(it) },
        onSaveClicked = { viewModel.onSaveClicked() },
        onCollaborateToggled = { viewModel.onCollaborateToggled(it) },
    )
}

/**
 * The text column has weight 1f, so it fills the width left after the fixed spacer and switch. A
 * long description therefore wraps instead of pushing the switch off the row.
 */
@Composable
private fun CollaborationToggle(isEnabled: Boolean, onToggled: (Boolean) -> Unit) {
    // The background and border use the same shape. Padding is applied last, so it sits inside the
    // border.
    Row(
        modifier = Modifier
            .background(RmTheme.componentColours.surfaces.default.primary, RmTheme.shapes.medium)
            .border(
                BorderStroke(1.dp, RmTheme.componentColours.surfaces.dim.tertiary),
                RmTheme.shapes.medium,
            )
            .padding(RmTheme.dimensions.x2),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.saved_properties_create_list_collaborate_title),
                style = RmTheme.typography.copy,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onSurface,
            )
            Spacer(Modifier.height(RmTheme.dimensions.x1))
            Text(
                text = stringResource(R.string.saved_properties_create_list_collaborate_description),
                style = RmTheme.typography.copy,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        Spacer(Modifier.width(RmTheme.dimensions.x2))
        // The switch holds no state of its own: it shows isEnabled and reports the new value to
        // onToggled, so it only flips when the caller's state changes.
        RmSwitch(checked = isEnabled, onCheckedChange = onToggled)
    }
}

/**
 * Has no state of its own. onCollaborateToggled defaults to a no-op so callers such as the preview
 * can leave it out.
 */
@Composable
fun ListActionScreenInternal(
    snackbarHostState: SnackbarHostState,
    state: ListActionUiState,
    focusRequester: FocusRequester,
    onBackPressed: () -> Unit,
    onListNameChanged: (TextFieldValue) -> Unit,
    onSaveClicked: () -> Unit,
    onCollaborateToggled: (Boolean) -> Unit = {},
) {
    // testTagsAsResourceId exposes test tags as resource ids, so UI automation outside Compose can
    // find these nodes.
    Scaffold(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        snackbarHost = rmSnackbarHost(snackbarHostState),
        containerColor = RmTheme.componentColours.surfaces.dim.primary,
        contentWindowInsets = scaffoldInsetsWithIme(),
        topBar = {
            RMTopAppBar(
                title = state.title,
                navigation = TopAppBarNavigation.Close(onBackPressed),
            )
        },
    ) { paddingValues ->
        AdaptiveLayout(
            modifier = Modifier.padding(paddingValues),
            shape = RmTheme.shapes.medium,
            phonePadding = PaddingValues(vertical = RmTheme.dimensions.x3),
            title = if (RmTheme.isTablet) state.title else null,
        ) { contentHeight ->
            Column(
                modifier = Modifier.heightIn(min = contentHeight),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Tablets get two x1 spacers above the field and phones get one.
                if (RmTheme.isTablet) {
                    Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
                }
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
                // The keyboard's IME action calls onSaveClicked, so it saves just like the button.
                // state.error is passed as the field's supporting text.
                FormTextField(
                    modifier = Modifier.focusRequester(focusRequester),
                    label = stringResource(R.string.saved_properties_create_list_list_name),
                    value = state.listName,
                    text = state.error,
                    onValueChange = onListNameChanged,
                    onImeAction = onSaveClicked,
                )
                // Copying the property into a local val lets the `is` check smart-cast toggle to
                // Visible, so toggle.isEnabled can be read.
                val toggle = state.collaborateToggle
                if (toggle is CollaborateToggleUi.Visible) {
                    Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
                    CollaborationToggle(
                        isEnabled = toggle.isEnabled,
                        onToggled = onCollaborateToggled,
                    )
                }
                // On phones weight(1f) takes the leftover height and pins the button to the bottom
                // of the column. Tablets use a fixed x6 gap instead.
                Spacer(
                    modifier = if (RmTheme.isTablet) {
                        Modifier.height(RmTheme.dimensions.x6)
                    } else {
                        Modifier.weight(1f)
                    },
                )
                // While state.isLoading is true the button shows Loading content in place of the
                // save label. onPrimaryClick stays wired either way.
                PrimarySecondaryCTA(
                    primaryText = if (state.isLoading) {
                        ButtonContent.Loading
                    } else {
                        ButtonContent.Text(stringResource(R.string.save))
                    },
                    onPrimaryClick = onSaveClicked,
                )
            }
        }
    }
}

/**
 * Draws the inner screen with fixed state and no-op callbacks, so no view model is needed.
 * onCollaborateToggled keeps its default.
 */
@RmScreenPreview
@Composable
private fun ListActionScreenPreview() {
    RmTheme {
        ListActionScreenInternal(
            snackbarHostState = remember { SnackbarHostState() },
            state = ListActionUiState(
                title = "Create list",
                listName = TextFieldValue(""),
            ),
            focusRequester = remember { FocusRequester() },
            onBackPressed = {},
            onListNameChanged = {},
            onSaveClicked = {},
        )
    }
}
