/*
 * Builds the Compose screen that asks the user to turn on an authenticator app for verification. A
 * stateful entry point gets the view model from Hilt. It wraps each user action in a remembered
 * lambda that sends one event to the model, then passes those lambdas to a stateless overload that
 * only lays out the screen. The stateless overload holds one local flag, whether the learn-more
 * modal is open: tapping find out more sets it and reports the tap, and dismissing the modal
 * clears it. The modal shows a Google Play image that reports its tap and then opens a Play Store
 * search for authenticator apps.
 */
package com.cytezo.account.mfa.ui.authenticator

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cytezo.account.R
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorEntryUiEvent
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorEntryViewModel
import com.cytezo.account.mfa.ui.common.ButtonState
import com.cytezo.account.mfa.ui.mfa.MfaScreen
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.TertiarySupportingButton
import com.cytezo.ui.modal.LazyModalContainer
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme

/**
 * Opened with Intent.ACTION_VIEW, so the system chooses which installed app handles the URL.
 */
private const val GOOGLE_PLAY_AUTHENTICATOR_SEARCH =
    "https://play.google.com/store/search?q=authenticator&c=apps"

@Composable
fun AuthenticatorEntryScreen(
    model: AuthenticatorEntryViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onEnabled: () -> Unit
) {
    // Keyed on both model and onEnabled because the lambda captures both, so it is rebuilt when
    // either changes and never calls an older onEnabled.
    val onEnableClick = remember(model, onEnabled) {
        {
            // The model gets the click event before onEnabled runs, so it records the click before
            // the caller reacts, for example by navigating away.
            model.onUiEvent(AuthenticatorEntryUiEvent.EnableAuthenticatorClick)
            onEnabled()
        }
    }
    // Keyed only on model because model is the only value this lambda captures; the same rule
    // holds for the next two lambdas.
    val onResumed = remember(model) {
        { model.onUiEvent(AuthenticatorEntryUiEvent.Resumed) }
    }
    val onFindOutMoreClick = remember(model) {
        { model.onUiEvent(AuthenticatorEntryUiEvent.FindOutMoreClick) }
    }
    val onPlayStoreClick = remember(model) {
        { model.onUiEvent(AuthenticatorEntryUiEvent.PlayStoreClicked) }
    }

    // The named arguments match only the stateless overload, so this call draws the layout and
    // does not call itself again.
    AuthenticatorEntryScreen(
        onBack = onBack,
        onEnableClick = onEnableClick,
        onResumed = onResumed,
        onFindOutMoreClick = onFindOutMoreClick,
        onPlayStoreClick = onPlayStoreClick,
    )
}

/**
 * Takes plain callbacks and no view model, so the preview below can render it with empty lambdas.
 */
@Composable
fun AuthenticatorEntryScreen(
    onBack: () -> Unit,
    onEnableClick: () -> Unit,
    onResumed: () -> Unit,
    onFindOutMoreClick: () -> Unit,
    onPlayStoreClick: () -> Unit,
) {
    // Plain remember, not rememberSaveable, so the flag goes back to false when the activity is
    // recreated, for example after rotation.
    var isLearnMoreModalVisible by remember { mutableStateOf(false) }

    MfaScreen(
        title = stringResource(id = R.string.authenticator_app),
        heading = stringResource(id = R.string.enable_authenticator_app),
        subtitle = stringResource(id = R.string.use_an_authenticator_app_on_your_phone_or_download_a_new_one),
        imageRes = R.drawable.phoneauthenticatorapp,
        primaryButton = ButtonState(
            text = stringResource(id = R.string.enable_authenticator_app),
            onClick = onEnableClick,
        ),
        onBackClick = onBack,
        onResumed = onResumed,
        showModal = isLearnMoreModalVisible,
        onModalDismiss = remember { { isLearnMoreModalVisible = false } },
        modalContent = { AuthenticatorModal(onPlayStoreClick = onPlayStoreClick) },
        content = {
            ValueProposition()
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x4))
            AuthenticatorLearnMore(
                onFindOutMore = {
                    isLearnMoreModalVisible = true
                    onFindOutMoreClick()
                }
            )
        }
    )
}

/**
 * Body of the modal: explanatory copy, then a tappable Play Store image that reports the tap
 * through onPlayStoreClick before launching the search.
 */
@Composable
private fun AuthenticatorModal(
    onPlayStoreClick: () -> Unit
) {
    LazyModalContainer(
        title = stringResource(id = R.string.download_an_authenticator_app)
    ) {
        // Read during composition, because CompositionLocals cannot be read inside the click
        // callback; the click lambda then captures this context.
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .padding(horizontal = RmTheme.dimensions.x2)
                .padding(bottom = RmTheme.dimensions.x2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.download_authenticator_modal_content),
                style = RmTheme.typography.copy,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
            // Width is at least 162.dp and height is fixed at 48.dp, giving the badge a fixed
            // height and a minimum width.
            Image(
                painter = painterResource(R.drawable.google_play),
                contentDescription = "Google Play Store",
                modifier = Modifier
                    .widthIn(min = 162.dp)
                    .height(48.dp)
                    .clickable {
                        // The tap is reported first, so the event is sent even if opening the
                        // store leaves this screen.
                        onPlayStoreClick()
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(GOOGLE_PLAY_AUTHENTICATOR_SEARCH)
                            )
                        )
                    }
            )
        }
    }
}

/**
 * Row with a prompt and a find out more button; the caller's onFindOutMore both opens the modal
 * and reports the tap.
 */
@Composable
private fun AuthenticatorLearnMore(
    onFindOutMore: () -> Unit
) {
    // Clip comes before background so the fill takes the rounded shape; padding comes after
    // background so the spacing sits inside the coloured area.
    Row(
        modifier = Modifier
            .clip(RmTheme.shapes.small)
            .background(RmTheme.componentColours.surfaces.default.secondary)
            .padding(
                horizontal = RmTheme.dimensions.x1_5,
                vertical = RmTheme.dimensions.x1
            ),
        horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all the width the button does not use, so a long prompt wraps
        // instead of pushing the button out of the row.
        Text(
            text = stringResource(id = R.string.don_t_have_an_authenticator_app),
            modifier = Modifier.weight(1f),
            style = RmTheme.typography.smallCopy,
            color = MaterialTheme.colorScheme.onSurface,
        )
        TertiarySupportingButton(
            content = ButtonContent.Text(text = stringResource(id = R.string.find_out_more)),
            enabled = true,
            onClick = onFindOutMore
        )
    }
}

/**
 * Two rows, each a decorative icon beside a line of copy, spaced x1 apart in a column.
 */
@Composable
private fun ValueProposition() {
    Column(
        verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2),
            verticalAlignment = Alignment.Top
        ) {
            // contentDescription is null because the icon only decorates the text beside it; the
            // top padding moves the icon down by x0_5 within a row aligned to the top.
            Icon(
                painter = painterResource(id = com.cytezo.ui.R.drawable.clockregular),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = RmTheme.dimensions.x0_5)
                    .size(RmTheme.dimensions.x2),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Text(
                text = stringResource(id = R.string.the_most_secure_method_of_verification),
                style = RmTheme.typography.copy,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        Row(
            horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2),
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = com.cytezo.ui.R.drawable.mobilephoneregular),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = RmTheme.dimensions.x0_5)
                    .size(RmTheme.dimensions.x2),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Text(
                text = stringResource(id = R.string.requires_an_authenticator_app),
                style = RmTheme.typography.copy,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/**
 * Renders the stateless overload with no-op callbacks inside RmTheme, so no view model or Hilt
 * setup is needed.
 */
@RmScreenPreview
@Composable
private fun AuthenticatorEntryScreenPreview() {
    RmTheme {
        AuthenticatorEntryScreen(
            onBack = {},
            onEnableClick = {},
            onResumed = {},
            onFindOutMoreClick = {},
            onPlayStoreClick = {},
        )
    }
}
