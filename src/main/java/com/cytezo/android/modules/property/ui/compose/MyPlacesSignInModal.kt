/*
 * Draws a sign-in prompt as a card-width panel on the elevated surface colour. It stacks a centred
 * illustration, a centred title and message, and a full-width primary button, with theme spacing
 * between them. The caller supplies only onClick, which the button calls. All text and the image
 * come from resources. A preview renders the prompt inside RmTheme with an empty callback.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.cytezo.ui.R
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun MyPlacesSignInModal(onClick: () -> Unit) {
    // The Box wraps its content height and takes the card width, so the panel is only as tall as
    // the column inside it.
    Box(
        modifier = Modifier
            .background(RmTheme.componentColours.surfaces.default.primaryElevated)
            .wrapContentHeight()
            .cardWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Children align to the start by default. The image re-centres itself, and the texts and
        // button fill the width and centre their text, so everything appears centred.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(horizontal = RmTheme.dimensions.x2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Vertical rhythm in theme multiples: x3 above and below the image, x2 between title
            // and message, x4 before the button and x3 at the bottom.
            Spacer(Modifier.height(RmTheme.dimensions.x3))
            // With a null contentDescription, accessibility services skip the illustration and
            // rely on the title and message text.
            Image(
                painter = painterResource(id = R.drawable.illustration_myplaces_emptystate),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            Spacer(Modifier.height(RmTheme.dimensions.x3))
            Text(
                text = stringResource(id = com.cytezo.android.R.string.property_details_my_places_modal_title),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = RmTheme.typography.largeTitle
            )
            Spacer(Modifier.height(RmTheme.dimensions.x2))
            Text(
                text = stringResource(id = com.cytezo.android.R.string.property_details_my_places_modal_message),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = RmTheme.typography.copy
            )
            Spacer(Modifier.height(RmTheme.dimensions.x4))
            PrimaryButton(
                Modifier.fillMaxWidth(),
                ButtonContent.Text(text = stringResource(id = com.cytezo.android.R.string.generic_sign_in)),
                onClick = { onClick() }
            )
            Spacer(Modifier.height(RmTheme.dimensions.x3))
        }
    }
}

@RmPreview
@Composable
fun MyPlacesSignInModalPreview() {
    RmTheme {
        // The trailing lambda is an empty callback, so pressing the button in the preview does
        // nothing.
        MyPlacesSignInModal() {}
    }
}
