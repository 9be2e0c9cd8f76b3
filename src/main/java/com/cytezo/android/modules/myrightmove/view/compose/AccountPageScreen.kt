/*
 * Draws the account page from an AccountPageUiState: a scaffold with a top bar and a snackbar
 * host, a lazy list with one row per AccountPageItemUi, an optional centred loader, and the
 * sign-out confirmation dialog. Every user event leaves through an AccountPageActions callback;
 * besides the snackbar host state, nothing here keeps page state of its own. Menu blocks draw each
 * entry as either a navigation row, which may carry a badge, or a customer message. The tag
 * constants at the end name the list and the sign-in, register and sign-out buttons for UI tests.
 */
package com.cytezo.android.modules.myrightmove.view.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cytezo.android.R
import com.cytezo.android.modules.myrightmove.presentation.AccountPageDialogStateUi
import com.cytezo.android.modules.myrightmove.presentation.AccountPageItemUi
import com.cytezo.android.modules.myrightmove.presentation.AccountPageMenuItemUi
import com.cytezo.android.modules.myrightmove.presentation.AccountPageMessageItemUi
import com.cytezo.android.modules.myrightmove.presentation.AccountPageNavigationItemUi
import com.cytezo.android.modules.myrightmove.presentation.AccountPageUiState
import com.cytezo.ui.RMAlertDialog
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.snackbar.SnackbarHandler
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * The events the account page reports; each is one call on its view model.
 */
class AccountPageActions(
    val onSignInClicked: () -> Unit,
    val onRegisterClicked: () -> Unit,
    val onSearchGoalWidgetClicked: () -> Unit,
    val onMenuItemClicked: (AccountPageNavigationItemUi) -> Unit,
    val onSignOutClicked: () -> Unit,
    val onSignOutConfirmed: () -> Unit,
    val onDialogDismissed: () -> Unit,
    val onSnackbarDismissed: () -> Unit,
)

/**
 * state.items supplies the rows. When state.signedInState is null, both the loader and the dialog
 * are hidden.
 */
@Composable
fun AccountPageContent(
    state: AccountPageUiState,
    snackbar: SnackbarUi,
    listState: LazyListState,
    actions: AccountPageActions,
) {
    /**
     * Remembered so the host keeps its queue across recompositions. SnackbarHandler is given the
     * current snackbar, this host and the dismissal callback.
     */
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarHandler(snackbarUi = snackbar, snackbarHostState = snackbarHostState, onDismissed = actions.onSnackbarDismissed)

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            RMTopAppBar(title = stringResource(R.string.account_page_title), navigation = TopAppBarNavigation.None)
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        Box(modifier = Modifier.padding(padding).fillMaxSize()) {
            // Uses the fragment's listState, so the ScrollToTop command moves this list.
            LazyColumn(
                modifier = Modifier.fillMaxSize().testTag(ACCOUNT_PAGE_LIST_TAG),
                state = listState,
            ) {
                // No key is given, so rows are identified by position; inserting a row shifts the
                // identity of every row below it.
                items(state.items) { item -> AccountPageItem(item, actions) }
            }
            // Comparing with true treats a null signedInState as no loader.
            if (state.signedInState?.isLoaderVisible == true) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }

    val dialog = state.signedInState?.dialog
    /**
     * Only SignOutConfirmation shows a dialog; Inactive, or no signed-in state, shows none. With
     * MFA enrolled, both the message and the confirm label switch to their MFA strings. The dialog
     * stays up while the state holds SignOutConfirmation, so it closes only once the view model
     * changes dialog after onDialogDismissed or onSignOutConfirmed.
     */
    if (dialog is AccountPageDialogStateUi.SignOutConfirmation) {
        RMAlertDialog(
            onDismiss = actions.onDialogDismissed,
            title = stringResource(R.string.sign_out),
            message = stringResource(if (dialog.isMfaEnrolled) R.string.sign_out_mfa_warning else R.string.sign_out_warning),
            positiveButtonText = stringResource(if (dialog.isMfaEnrolled) R.string.sign_out_mfa_cta else R.string.sign_out_action),
            positiveButtonDestructive = true,
            negativeButtonText = stringResource(R.string.cancel),
            doOnPositiveAction = actions.onSignOutConfirmed,
        )
    }
}

@Composable
private fun AccountPageItem(item: AccountPageItemUi, actions: AccountPageActions) {
    // The when covers every subtype of the sealed AccountPageItemUi, so a new row type will not
    // compile until it is drawn here.
    when (item) {
        AccountPageItemUi.SignInBlock -> SignInBlockItem(
            onRegisterClicked = actions.onRegisterClicked,
            onSignInClicked = actions.onSignInClicked,
        )
        is AccountPageItemUi.WelcomeBlock -> WelcomeMessageBlockItem(item)
        is AccountPageItemUi.SearchGoalWidget -> SearchGoalWidgetItem(item, actions.onSearchGoalWidgetClicked)
        is AccountPageItemUi.MenuBlock -> AccountPageBlockItem(item, actions.onMenuItemClicked)
        // This row only reports the click; onSignOutConfirmed is called only from the dialog's
        // confirm button above.
        AccountPageItemUi.SignOut -> SecondaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(RmTheme.dimensions.x2)
                .testTag(SIGN_OUT_BUTTON_TAG),
            content = ButtonContent.Text(stringResource(R.string.sign_out)),
            onClick = actions.onSignOutClicked,
        )
        is AccountPageItemUi.AppVersionLabel -> AppVersionItem(titleRes = item.textId, versionName = item.appVersion)
    }
}

/**
 * Sign-in comes first as the primary button, with register below it as the secondary one; each is
 * tagged for UI tests.
 */
@Composable
fun SignInBlockItem(onRegisterClicked: () -> Unit, onSignInClicked: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
    ) {
        Text(
            text = stringResource(R.string.account_page_sign_in_text),
            style = RmTheme.typography.copy,
            color = MaterialTheme.colorScheme.onSurface,
        )
        PrimaryButton(
            modifier = Modifier.fillMaxWidth().testTag(SIGN_IN_BUTTON_TAG),
            content = ButtonContent.Text(stringResource(R.string.sign_in_message)),
            onClick = onSignInClicked,
        )
        SecondaryButton(
            modifier = Modifier.fillMaxWidth().testTag(REGISTER_BUTTON_TAG),
            content = ButtonContent.Text(stringResource(R.string.create_account_button_text)),
            onClick = onRegisterClicked,
        )
    }
}

@Composable
fun WelcomeMessageBlockItem(item: AccountPageItemUi.WelcomeBlock) {
    Column(modifier = Modifier.fillMaxWidth().padding(RmTheme.dimensions.x2)) {
        // A blank name drops the greeting and leaves only the email; for example, the mapper turns
        // a missing first name into an empty string.
        if (item.name.isNotBlank()) {
            Text(
                text = stringResource(R.string.account_page_welcome_message, item.name),
                style = RmTheme.typography.title,
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
        Text(text = item.email, style = RmTheme.typography.smallCopy, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/**
 * All three strings come from the item, so one layout serves both setting and updating a search
 * goal.
 */
@Composable
private fun SearchGoalWidgetItem(item: AccountPageItemUi.SearchGoalWidget, onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
    ) {
        Text(text = stringResource(item.titleRes), style = RmTheme.typography.subTitle, color = MaterialTheme.colorScheme.onSurface)
        Text(text = stringResource(item.textRes), style = RmTheme.typography.copy, color = MaterialTheme.colorScheme.onSurface)
        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            content = ButtonContent.Text(stringResource(item.buttonTitleRes)),
            onClick = onClick,
        )
    }
}

@Composable
fun AccountPageBlockItem(
    item: AccountPageItemUi.MenuBlock,
    menuActionClicked: (AccountPageNavigationItemUi) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        AccountPageTitleItem(titleRes = item.titleId)
        // Entries are laid out in a plain Column inside a single lazy row, so a whole block is
        // measured and scrolled as one item.
        item.items.forEach { menuItem: AccountPageMenuItemUi ->
            when (menuItem) {
                is AccountPageNavigationItemUi -> AccountPageMenuNavigationItem(
                    iconRes = menuItem.iconRes,
                    textRes = menuItem.textRes,
                    isExternal = menuItem.isExternal,
                    badge = menuItem.badge,
                ) { menuActionClicked(menuItem) }
                is AccountPageMessageItemUi -> AccountPageMenuMessageItem(message = menuItem.message)
            }
        }
    }
}

@Composable
fun AccountPageTitleItem(@StringRes titleRes: Int) {
    Text(
        modifier = Modifier.fillMaxWidth().padding(
            start = RmTheme.dimensions.x2,
            end = RmTheme.dimensions.x2,
            top = RmTheme.dimensions.x3,
            bottom = RmTheme.dimensions.x1,
        ),
        text = stringResource(titleRes),
        style = RmTheme.typography.subTitle,
        color = MaterialTheme.colorScheme.onSurface,
    )
}

/**
 * An external entry opens a web page and shows the external-link mark in place of the chevron.
 */
@Composable
fun AccountPageMenuNavigationItem(
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int,
    isExternal: Boolean,
    badge: AccountPageNavigationItemUi.Badge?,
    onClick: () -> Unit,
) {
    // The resolved label also serves as the row's test tag, so tests find an entry by its visible
    // text, which changes with locale.
    val text = stringResource(textRes)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = RmTheme.dimensions.x2, vertical = RmTheme.dimensions.x2)
            .testTag(text),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface,
        )
        Spacer(Modifier.width(RmTheme.dimensions.x2))
        // weight(1f) lets the label take the spare width, pushing the badge and the trailing icon
        // to the end of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            style = RmTheme.typography.copy,
            color = MaterialTheme.colorScheme.onSurface,
        )
        // With no badge, the label runs straight up to the trailing icon.
        badge?.let { BadgeLabel(it) }
        Icon(
            modifier = Modifier.size(20.dp),
            painter = painterResource(
                if (isExternal) com.cytezo.ui.R.drawable.ic_external_link else com.cytezo.ui.R.drawable.ic_chevron_right,
            ),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

@Composable
private fun BadgeLabel(badge: AccountPageNavigationItemUi.Badge) {
    // Each badge becomes a label and colour pair: Active uses primary, NotActive uses
    // onSurfaceVariant and New uses tertiary.
    val (text, colour) = when (badge) {
        AccountPageNavigationItemUi.Badge.Active ->
            stringResource(R.string.mfa_two_step_verification_active) to MaterialTheme.colorScheme.primary
        AccountPageNavigationItemUi.Badge.NotActive ->
            stringResource(R.string.not_active) to MaterialTheme.colorScheme.onSurfaceVariant
        AccountPageNavigationItemUi.Badge.New ->
            stringResource(R.string.new_badge) to MaterialTheme.colorScheme.tertiary
    }
    Text(
        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x1),
        text = text,
        style = RmTheme.typography.smallCopyMedium,
        color = colour,
    )
}

@Composable
fun AccountPageMenuMessageItem(message: String) {
    Text(
        modifier = Modifier.fillMaxWidth().padding(RmTheme.dimensions.x2),
        text = message,
        style = RmTheme.typography.copy,
        color = MaterialTheme.colorScheme.onSurface,
    )
}

@Composable
fun AppVersionItem(@StringRes titleRes: Int, versionName: String) {
    // Label and version are joined by one space; for example, a label resolving to "Version" and
    // "1.2.3" give "Version 1.2.3".
    Text(
        modifier = Modifier.fillMaxWidth().padding(RmTheme.dimensions.x2),
        text = "${stringResource(titleRes)} $versionName",
        style = RmTheme.typography.smallCopy,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

/**
 * Test tag on the lazy list in AccountPageContent.
 */
const val ACCOUNT_PAGE_LIST_TAG = "account_page_list"
/**
 * Test tag on the primary sign-in button in SignInBlockItem.
 */
const val SIGN_IN_BUTTON_TAG = "account_page_sign_in"
const val REGISTER_BUTTON_TAG = "account_page_register"
/**
 * Test tag on the sign-out row's button in AccountPageItem.
 */
const val SIGN_OUT_BUTTON_TAG = "account_page_sign_out"
