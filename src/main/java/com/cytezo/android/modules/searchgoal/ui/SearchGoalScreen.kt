/*
 * Draws the search goal page from a SearchGoalUiState and keeps no data of its own beyond the
 * scroll position. Every text, selection and click handler comes in the state, and user actions go
 * back only through the callbacks it carries. SearchGoalScreen chooses among the loading, error
 * and content cases, SearchGoalContent lays out the content case, and SearchGoalQuestion draws one
 * question as selectable rows. While the content's saving flag is set, every option and button is
 * disabled.
 */
package com.cytezo.android.modules.searchgoal.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cytezo.android.R
import com.cytezo.android.modules.searchgoal.presentation.SearchGoalQuestionUi
import com.cytezo.android.modules.searchgoal.presentation.SearchGoalUiState
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.radiobutton.RmRadioButton
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBarLight
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * The search goal page: what it is for, the onboarding step when it is one, the questions with one
 * option to pick for each, and the save and clear buttons.
 */
@Composable
fun SearchGoalScreen(
    state: SearchGoalUiState,
    snackbarHostState: SnackbarHostState,
    onClosePressed: () -> Unit,
) {
    // The snackbar host sits in the scaffold for every state, so messages shown through
    // snackbarHostState appear over loading, error or content alike.
    Scaffold(
        topBar = {
            RMTopAppBarLight(
                title = stringResource(R.string.search_goal_title),
                navigation = TopAppBarNavigation.Close(onClosePressed),
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        Box(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The box centres its child, which places the spinner and the error column in the
            // middle; the content fills the box, so centring changes nothing there.
            when (state) {
                SearchGoalUiState.Loading -> CircularProgressIndicator()
                is SearchGoalUiState.Error -> Column(
                    modifier = Modifier.padding(RmTheme.dimensions.x3),
                    verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x3),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(text = state.message, style = RmTheme.typography.copy)
                    // Retry is the only action in the error case; its label and handler come from
                    // the state, so this screen does not know what retrying does.
                    SecondaryButton(content = ButtonContent.Text(state.retryText), onClick = state.onRetry)
                }
                is SearchGoalUiState.Content -> SearchGoalContent(state)
            }
        }
    }
}

@Composable
private fun SearchGoalContent(state: SearchGoalUiState.Content) {
    // Scroll comes before padding in the chain, so the padding scrolls with the content instead of
    // staying fixed at the edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(RmTheme.dimensions.x3),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x3),
    ) {
        // Step and banner lines appear only when the state has them; spacedBy spaces only drawn
        // children, so a null leaves no gap.
        state.step?.let { Text(text = it, style = RmTheme.typography.smallCopy) }
        Text(text = state.info, style = RmTheme.typography.copy)
        state.banner?.let { Text(text = it, style = RmTheme.typography.smallCopy) }
        // Questions are drawn in list order, and the saving flag is passed down so no answer can
        // change while a save runs.
        state.questions.forEach { SearchGoalQuestion(it, enabled = !state.saving) }
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            content = ButtonContent.Text(state.saveText),
            enabled = !state.saving,
            onClick = state.onSave,
        )
        // With a null clearText there is no clear button and no way to clear from this page.
        state.clearText?.let {
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                content = ButtonContent.Text(it),
                enabled = !state.saving,
                onClick = state.onClear,
            )
        }
    }
}

/**
 * Whether a question has only one selected option is up to the state; this draws whatever selected
 * flags it is given.
 */
@Composable
private fun SearchGoalQuestion(question: SearchGoalQuestionUi, enabled: Boolean) {
    Column(verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1)) {
        Text(text = question.title, style = RmTheme.typography.copy)
        // Each row is selectable as a whole, so a tap anywhere on it calls the option's onClick;
        // the radio button gets no click handler here and only shows option.selected.
        question.options.forEach { option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(selected = option.selected, enabled = enabled, onClick = option.onClick),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
            ) {
                RmRadioButton(checked = option.selected, enabled = enabled)
                Text(text = option.label, style = RmTheme.typography.copy)
            }
        }
    }
}
