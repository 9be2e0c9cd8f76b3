package com.cytezo.android.modules.searchgoal.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cytezo.android.R
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBarLight
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * The search goal page: what it is for, the onboarding step when it is one, and the save button.
 */
@Composable
fun SearchGoalScreen(
    showStep: Boolean,
    saving: Boolean,
    onSavePressed: () -> Unit,
    onClosePressed: () -> Unit,
) {
    Scaffold(
        topBar = {
            RMTopAppBarLight(
                title = stringResource(R.string.search_goal_title),
                navigation = TopAppBarNavigation.Close(onClosePressed),
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .padding(RmTheme.dimensions.x3),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x3),
        ) {
            if (showStep) {
                Text(
                    text = stringResource(R.string.search_goal_step_one_of_two),
                    style = RmTheme.typography.smallCopy,
                )
            }
            Text(
                text = stringResource(R.string.search_goal_info_text),
                style = RmTheme.typography.copy,
            )
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                content = ButtonContent.Text(stringResource(R.string.search_goal_save_button)),
                enabled = !saving,
                onClick = onSavePressed,
            )
        }
    }
}
