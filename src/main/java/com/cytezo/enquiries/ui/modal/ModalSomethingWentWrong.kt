/*
 * Shows a modal that tells the user something went wrong, with an explanation, an illustration and
 * one full-width button that calls the caller's onTryAgainClick. The modal holds no state of its
 * own, and retrying is left entirely to the caller. A private preview renders the modal inside
 * RmTheme with a no-op callback.
 */
package com.cytezo.enquiries.ui.modal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cytezo.ui.R
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.modal.LazyModalContainer
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun ModalSomethingWentWrong(onTryAgainClick: () -> Unit) =
    LazyModalContainer(
        title = stringResource(R.string.something_gone_wrong_title),
    ) {
        // Padding is applied at the bottom and sides only, so the text sits directly under the
        // container's title with no extra top gap.
        Column(
            modifier = Modifier
                .padding(bottom = RmTheme.dimensions.x2)
                .padding(horizontal = RmTheme.dimensions.x2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.modal_something_gone_wrong_text),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = RmTheme.typography.copy,
            )

            // The illustration is decorative, so it has a null content description. Its height is
            // fixed by the theme while its width fills the modal.
            Image(
                painter = painterResource(R.drawable.illustration_something_gone_wrong),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(RmTheme.dimensions.modalIllustrationSize),
            )

            Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))

            // Tapping the button only calls the callback. The modal does not close itself, so the
            // caller has to dismiss it or swap its content.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                content = ButtonContent.Text(stringResource(R.string.try_again)),
                onClick = onTryAgainClick,
            )
        }
    }

@RmPreview
@Composable
private fun ModalSomethingWentWrongPreview() {
    // RmTheme wraps the preview because the modal reads its dimensions and typography from it.
    RmTheme {
        ModalSomethingWentWrong(onTryAgainClick = { })
    }
}
