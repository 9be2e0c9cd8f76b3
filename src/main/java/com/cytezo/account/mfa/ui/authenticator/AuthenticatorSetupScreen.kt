/*
 * Shows the authenticator-app setup screen. The stateful entry point collects the view model's
 * state and passes it, with a stable event callback, to a stateless overload that picks a layout
 * for each UiState case. In the Content case, two numbered step cards sit inside MfaScreenContent.
 * The first card shows a QR code drawn on the device with ZXing from qrCodeUrl, next to the
 * authenticator key, which sends CopySecret when tapped. Lifecycle callbacks, retries and Continue
 * all go back to the view model as AuthenticatorSetupUiEvent values; Continue also calls
 * onContinue.
 */
package com.cytezo.account.mfa.ui.authenticator

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.cytezo.account.R
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorSetupUiEvent
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorSetupUiState
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorSetupViewModel
import com.cytezo.account.mfa.ui.common.ButtonState
import com.cytezo.account.mfa.ui.mfa.MfaScreenContent
import com.cytezo.ui.LoadingScreen
import com.cytezo.ui.NoConnectionScreen
import com.cytezo.ui.SomethingGoneWrongScreen
import com.cytezo.ui.layout.RmModalScreen
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.textLinks
import com.cytezo.ui.toDp
import com.cytezo.ui.toPx

/**
 * Stateful entry point: Hilt supplies the view model unless the caller passes one, and everything
 * else is delegated to the stateless overload below.
 */
@Composable
fun AuthenticatorSetupScreen(
    model: AuthenticatorSetupViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onContinue: () -> Unit,
) {
    // Each new value emitted by the view model's state recomposes this function with that state.
    val state by model.state.collectAsState()
    // Keyed on the model, so recompositions reuse one callback instance for as long as the same
    // view model is in use.
    val onUiEvent = remember(model) { model::onUiEvent }

    AuthenticatorSetupScreen(
        state = state,
        onBack = onBack,
        onContinue = onContinue,
        onUiEvent = onUiEvent,
    )
}

/**
 * Stateless overload that renders only from its arguments, which is why the preview can call it
 * with a fixed state.
 */
@Composable
fun AuthenticatorSetupScreen(
    state: AuthenticatorSetupUiState,
    onBack: () -> Unit,
    onContinue: () -> Unit,
    onUiEvent: (AuthenticatorSetupUiEvent) -> Unit,
) {
    // Every callback RmModalScreen sends through onLifecycleEvent becomes Resumed, whatever event
    // it carries.
    RmModalScreen(
        stringResource(R.string.authenticator_app),
        false,
        {},
        onBack,
        onLifecycleEvent = { onUiEvent(AuthenticatorSetupUiEvent.Resumed) },
        sheetContent = {},
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            // The chosen branch replaces the whole box content. NoConnection and
            // SomethingWentWrong both send the same Retry event.
            when (state) {
                is AuthenticatorSetupUiState.Content -> {
                    val title = stringResource(R.string.authenticator_setup_title)
                    val continueText = stringResource(R.string.continue_button)

                    // The Continue event goes to the view model first, and only then does
                    // onContinue run, so the view model sees it before the caller acts.
                    MfaScreenContent(
                        heading = title,
                        subtitle = null,
                        primaryButton = ButtonState(
                            text = continueText,
                            onClick = {
                                onUiEvent(AuthenticatorSetupUiEvent.Continue)
                                onContinue()
                            },
                        ),
                    ) {
                        // state is smart-cast to Content in this branch, which gives access to
                        // qrCodeUrl and authenticatorKey.
                        AuthenticatorSetupContent(
                            qrCodeUrl = state.qrCodeUrl,
                            authenticatorKey = state.authenticatorKey,
                            onCopySecret = { onUiEvent(AuthenticatorSetupUiEvent.CopySecret) },
                        )
                    }
                }

                AuthenticatorSetupUiState.Loading -> LoadingScreen()
                AuthenticatorSetupUiState.NoConnection -> NoConnectionScreen(onRetry = { onUiEvent(AuthenticatorSetupUiEvent.Retry) })
                AuthenticatorSetupUiState.SomethingWentWrong -> SomethingGoneWrongScreen(onTryAgain = { onUiEvent(AuthenticatorSetupUiEvent.Retry) })
            }
        }
    }
}

@Composable
private fun AuthenticatorSetupContent(
    qrCodeUrl: String,
    authenticatorKey: String,
    onCopySecret: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2),
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the first step fills the content slot; its row holds the QR image and the copyable
        // key.
        Step(
            index = 1,
            title = stringResource(R.string.step_one_title),
            bodyText = stringResource(R.string.step_one_body),
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2),
            ) {
                // The QR bitmap is built at the physical pixel size of 104dp and then shown at
                // that same pixel size. For example, at density 2.0 it would be 208 by 208 pixels,
                // so each bitmap pixel maps to one screen pixel.
                val sizeDp = 104.dp
                val sizePx = sizeDp.toPx()
                // Built when this slot enters composition and reused on every recomposition
                // after that. qrCodeUrl and size are passed to remember as keys, so a new qrCodeUrl
                // or size rebuilds the bitmap.
                val qrCodeBitmap =
                    remember(qrCodeUrl, sizePx) { generateQrCodeBitmap(qrCodeUrl, sizePx).asImageBitmap() }
                Image(
                    bitmap = qrCodeBitmap,
                    contentDescription = null,
                    modifier = Modifier.size(sizePx.toDp()),
                )
                // clip comes before background, so the tertiary fill follows the medium rounded
                // shape. Tapping anywhere on the chip only reports CopySecret.
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1),
                    modifier = Modifier
                        .clip(RmTheme.shapes.medium)
                        .background(RmTheme.componentColours.surfaces.default.tertiary)
                        .padding(RmTheme.dimensions.x1_5)
                        .clickable { onCopySecret() },
                ) {
                    val colors = MaterialTheme.colorScheme
                    // With weight(1f, fill = false) the text takes no more than its natural width,
                    // but it shrinks and ellipsizes on one line when a long key would push the
                    // copy icon out of the row.
                    Text(
                        text = authenticatorKey,
                        color = colors.textLinks,
                        style = RmTheme.typography.smallCopy,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = Modifier.weight(1f, fill = false),
                    )
                    // The copy icon is tinted with the same link colour as the key text.
                    Image(
                        painter = painterResource(R.drawable.copyregular),
                        contentDescription = null,
                        modifier = Modifier.size(RmTheme.dimensions.x2),
                        colorFilter = ColorFilter.tint(colors.textLinks),
                    )
                }
            }
        }

        // This step has no content, so Step adds no extra spacer below its body text.
        Step(
            index = 2,
            title = stringResource(R.string.step_two_title),
            bodyText = stringResource(R.string.step_two_body),
        )
    }
}

/**
 * Draws a full-width rounded card with a step label, a title and body text, and an optional slot
 * below them.
 */
@Composable
private fun Step(
    index: Int,
    title: String,
    bodyText: String,
    content: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .background(RmTheme.componentColours.surfaces.default.secondary, RmTheme.shapes.medium)
            .fillMaxWidth()
            .padding(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The step string resource takes index as a format argument to build the label.
        Text(
            text = stringResource(R.string.step, index),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = RmTheme.typography.smallCopy,
        )
        Spacer(Modifier.height(RmTheme.dimensions.x1))
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copyMedium,
        )
        Spacer(Modifier.height(RmTheme.dimensions.x1))
        Text(
            text = bodyText,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = RmTheme.typography.copy,
        )
        // The larger gap is added only when there is content, so cards without a slot end right
        // after their body text.
        if (content != null) {
            Spacer(Modifier.height(RmTheme.dimensions.x4))
            content()
        }
    }
}

// Renders the QR code as a square black-on-white bitmap without a quiet zone.
private fun generateQrCodeBitmap(qrCodeUrl: String, dimension: Int): Bitmap {
    // The hints are passed to encode together with the target size.
    val hints = mapOf(EncodeHintType.MARGIN to 0)
    // The matrix comes back at the requested dimension by dimension; get(x, y) is true for a dark
    // module.
    val bitMatrix = QRCodeWriter().encode(qrCodeUrl, BarcodeFormat.QR_CODE, dimension, dimension, hints)

    // RGB_565 stores two bytes per pixel and has no alpha channel, which is enough for black and
    // white. For example, 208 by 208 pixels take 86,528 bytes.
    val bmp = Bitmap.createBitmap(dimension, dimension, Bitmap.Config.RGB_565)
    for (x in 0 until dimension) {
        for (y in 0 until dimension) {
            // The bitmap is filled one setPixel call at a time, dimension squared calls in all
            // (43,264 at 208 pixels). This runs only when the remember keys change.
            bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
        }
    }

    return bmp
}

/**
 * Renders the Content state with sample values and no-op callbacks, so no view model is needed.
 */
@RmScreenPreview
@Composable
private fun Preview() {
    RmTheme {
        AuthenticatorSetupScreen(
            state = AuthenticatorSetupUiState.Content(
                qrCodeUrl = "otpauth://totp/Example?secret=ABCDEFGHIJKLMNOP",
                authenticatorKey = "ABCD EFGH IJKL MNOP",
            ),
            onBack = {},
            onContinue = {},
            onUiEvent = {},
        )
    }
}
