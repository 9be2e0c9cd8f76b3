package com.cytezo.mortgage.presentation.mipscreening

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.retain.retain
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import kotlinx.coroutines.delay

/**
 * Primary button that clears its spinner immediately when [isLoading] becomes false.
 *
 * When [isLoading] turns true, the spinner is shown only after [delayBeforeShowLoadingMillis] so quick
 * loads do not briefly show it.
 */
@Composable
fun NoFlashLoadingButton(
    isLoading: Boolean,
    textRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    delayBeforeShowLoadingMillis: Long = 300L
) {
    val showSpinner = retain { mutableStateOf(false) }

    // Keyed on isLoading, so a flip back to false cancels a pending delay and the spinner never
    // appears for loads shorter than delayBeforeShowLoadingMillis.
    LaunchedEffect(isLoading) {
        if (!isLoading) {
            showSpinner.value = false
        } else {
            delay(delayBeforeShowLoadingMillis)
            showSpinner.value = true
        }
    }

    PrimaryButton(
        modifier = modifier.fillMaxWidth(),
        content = if (showSpinner.value) {
            ButtonContent.Loading
        } else {
            ButtonContent.Text(stringResource(textRes))
        },
        onClick = {
            if (!isLoading) {
                // Clicks are dropped whenever isLoading is true, including during the delay while
                // the text is still shown.
                onClick()
            }
        }
    )
}
