/*
 * Compose UI for the delete-account page. DeleteAccountScreen binds the view model's handlers to
 * plain callbacks and passes them to DeleteAccountContent, which draws a scrolling column. The
 * column holds a title, explanatory paragraphs, a privacy-policy link and two full-width buttons.
 * The system back gesture, the toolbar arrow and the decline button all share the onBackPressed
 * callback, so they behave the same.
 */
package com.cytezo.android.modules.myrightmove.deleteaccount.view.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.cytezo.android.R
import com.cytezo.android.modules.myrightmove.deleteaccount.presentation.DeleteAccountViewModel
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBarLight
import com.cytezo.ui.toolbars.TopAppBarNavigation

@Composable
fun DeleteAccountScreen(model: DeleteAccountViewModel) {
    // remember keyed on the model keeps the same function references across recompositions, so the
    // content is not handed new lambdas each time; a different model instance gets fresh ones.
    DeleteAccountContent(
        onBackPressed = remember(model) { model::onBackPressed },
        onPrivacyPolicyClicked = remember(model) { model::onPrivacyPolicyClicked },
        onDeleteAccountClicked = remember(model) { model::onNavigateToDeleteAccount },
    )
}

/**
 * What deleting the account removes, a link to the privacy policy, and the choice to go on to the
 * web site's delete page or to keep the account.
 */
@Composable
fun DeleteAccountContent(
    onBackPressed: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    onDeleteAccountClicked: () -> Unit,
) {
    // Sends the system back gesture to the view model instead of letting the activity close by
    // default.
    BackHandler(onBack = onBackPressed)
    // The scaffold padding is applied outside the scroll so content clears the top bar. The x2
    // padding is applied inside it, so it scrolls with the text.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            RMTopAppBarLight(title = stringResource(R.string.delete_account), navigation = TopAppBarNavigation.Back(onBackPressed))
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(RmTheme.dimensions.x2),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        ) {
            Text(
                text = stringResource(R.string.delete_account_info_title),
                style = RmTheme.typography.title,
                color = MaterialTheme.colorScheme.onSurface,
            )
            // Three body paragraphs in this order; adding a string id to the list adds another
            // paragraph in the same style.
            listOf(R.string.delete_account_text_1, R.string.delete_account_text_2, R.string.delete_account_text_3).forEach {
                Text(text = stringResource(it), style = RmTheme.typography.copy, color = MaterialTheme.colorScheme.onSurface)
            }
            // The link only reports the tap through onPrivacyPolicyClicked; opening the page is
            // left to the view model.
            TertiaryButton(
                content = ButtonContent.Text(stringResource(R.string.account_page_privacy_policy)),
                hasContentPadding = false,
                onClick = onPrivacyPolicyClicked,
            )
            Text(
                text = stringResource(R.string.delete_account_text_4),
                style = RmTheme.typography.copy,
                color = MaterialTheme.colorScheme.onSurface,
            )
            // UI tests find this button through DELETE_ACCOUNT_BUTTON_TAG. Tapping it calls
            // onNavigateToDeleteAccount rather than deleting anything on the device.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth().testTag(DELETE_ACCOUNT_BUTTON_TAG),
                content = ButtonContent.Text(stringResource(R.string.delete_account_agreed_button_title)),
                onClick = onDeleteAccountClicked,
            )
            // Declining uses the same callback as back, so keeping the account and leaving the
            // screen cannot drift apart.
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                content = ButtonContent.Text(stringResource(R.string.delete_account_decline_button_title)),
                onClick = onBackPressed,
            )
        }
    }
}

/**
 * Tests that look the button up by this literal string rather than the constant break if the value
 * changes.
 */
const val DELETE_ACCOUNT_BUTTON_TAG = "delete_account_button"
