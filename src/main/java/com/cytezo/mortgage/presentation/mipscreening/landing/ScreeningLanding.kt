/*
 * Renders a screening landing screen with a hero image, title, body text, three ticked selling
 * points and a call-to-action button, plus a retry snackbar laid over the bottom. ScreeningLanding
 * collects the view model's state and hands it down. The stateless ScreeningLandingContent reads
 * only isLoading and forwards clicks, so a preview can drive it with a default state. Errors take
 * a separate path: state.showError picks an active or inactive snackbar model, and the snackbar's
 * retry action and dismissal call back into the view model.
 */
package com.cytezo.mortgage.presentation.mipscreening.landing

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cytezo.mortgage.R
import com.cytezo.mortgage.presentation.mipscreening.NoFlashLoadingButton
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.snackbar.SnackbarHandler
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.theme.RmTheme

@Composable
fun ScreeningLanding(
    model: ScreeningLandingViewModel,
    onClick: () -> Unit,
) {
    // Collection follows the lifecycle, so state updates are not collected while the screen is
    // below the started state.
    val state by model.state.collectAsStateWithLifecycle()
    Box {
        ScreeningLandingContent(
            state = state,
            onClick = onClick,
        )
        // Declared after the content inside the same Box, so the snackbar draws on top of the
        // screen rather than taking layout space.
        RetrySnackbar(
            showError = state.showError,
            onRetry = remember(model) { model::onRetry },
            onDismissed = remember(model) { model::onSnackbarDismissed },
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }
}

@Composable
internal fun ScreeningLandingContent(
    state: ScreeningLandingState,
    onClick: () -> Unit,
) {
    // fillMaxHeight gives the inner column's weight a bounded height to divide, and widthIn caps
    // the width on wide screens.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .widthIn(max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign)
            .background(color = RmTheme.componentColours.surfaces.default.primary),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Fixed 211dp accent band for the hero. The image is pinned to its bottom and then shifted
        // down by x2_5, so it sits partly below the band's lower edge.
        Box(
            Modifier
                .height(211.dp)
                .fillMaxWidth()
                .background(RmTheme.componentColours.bottomSheet.backgroundAccentColor),
        ) {
            Image(
                painter = painterResource(R.drawable.landing_hero),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .offset(y = RmTheme.dimensions.x2_5)
            )
        }
        // weight(1f) gives this column whatever height is left after the hero and the button.
        // verticalScroll lets long text scroll inside that space, so the button stays visible at
        // the bottom.
        Column(
            modifier = Modifier
                .padding(
                    start = RmTheme.dimensions.x3,
                    top = RmTheme.dimensions.x3,
                    end = RmTheme.dimensions.x3,
                    bottom = RmTheme.dimensions.x2,
                )
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.screening_landing_title),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.title,
            )
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
            Text(
                text = stringResource(R.string.screening_landing_body_text),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copy,
            )
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
            // Each row inserts its own x1_5 spacer first, so the first point starts x2 + x1_5
            // below the body text.
            LandingSellingPointRow(R.string.screening_landing_point_one)
            LandingSellingPointRow(R.string.screening_landing_point_two)
            LandingSellingPointRow(R.string.screening_landing_point_three)
        }
        // Placed outside the scrolling column, so the button is never scrolled out of view.
        NoFlashLoadingButton(
            isLoading = state.isLoading,
            onClick = onClick,
            textRes = R.string.screening_landing_cta,
            modifier = Modifier
                .fillMaxWidth()
                .padding(RmTheme.dimensions.x3),
        )
    }
}

@Composable
private fun RetrySnackbar(
    showError: Boolean,
    onRetry: () -> Unit,
    onDismissed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the host's current snackbar survives recomposition.
    val state = remember { SnackbarHostState() }
    val errorMessage = stringResource(com.cytezo.ui.R.string.something_went_wrong)
    val retryActionLabel = stringResource(com.cytezo.ui.R.string.try_again)
    // Rebuilt only when the error flag or a label string changes. For example, showError true
    // gives an Active model with the message and a retry action, and false gives Inactive.
    val snackbarUi = remember(showError, errorMessage, retryActionLabel) {
        if (showError) {
            SnackbarUi.Active(
                message = errorMessage,
                actionText = retryActionLabel,
                actionClicked = onRetry,
            )
        } else {
            SnackbarUi.Inactive
        }
    }
    SnackbarHandler(
        snackbarUi = snackbarUi,
        snackbarHostState = state,
        onDismissed = onDismissed,
        duration = SnackbarDuration.Short,
    )
    Box(modifier = modifier) {
        // rmSnackbarHost returns a composable function, which the trailing () invokes in place.
        rmSnackbarHost(state)()
    }
}

@Composable
private fun LandingSellingPointRow(@StringRes textRes: Int) {
    Spacer(modifier = Modifier.height(RmTheme.dimensions.x1_5))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Decorative tick, so contentDescription is null and accessibility services read only the
        // text beside it.
        Icon(
            painter = painterResource(id = com.cytezo.ui.R.drawable.ic_circle_tick_medium),
            contentDescription = null,
            modifier = Modifier.padding(end = RmTheme.dimensions.x2),
            tint = MaterialTheme.colorScheme.onSurface,
        )
        Text(
            text = stringResource(textRes),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy,
        )
    }
}

@RmScreenPreview
@Composable
fun ScreeningLandingPreview() {
    // The theme wrapper makes the RmTheme tokens used by the content resolve, and a default
    // ScreeningLandingState stands in for the view model.
    RmTheme {
        ScreeningLandingContent(
            state = ScreeningLandingState(),
            onClick = {},
        )
    }
}
