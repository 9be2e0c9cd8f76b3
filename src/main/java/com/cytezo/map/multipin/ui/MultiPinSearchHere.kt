/*
 * Shows the map's "search here" button, fading it in and out as the visible flag changes and
 * passing taps to onClick.
 */
package com.cytezo.map.multipin.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cytezo.map.R
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimarySupportingButton

@Composable
fun MultiPinSearchHere(
    visible: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // When hidden, AnimatedVisibility removes the button once the fade-out ends. The fade-in uses
    // a spring with stiffness 200f, so it settles more softly than a stiffer spring would, while
    // the fade-out keeps its default spec.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(
            animationSpec = spring(
                stiffness = 200f,
            ),
        ),
        exit = fadeOut(),
    ) {
        // The label comes from a string resource, and onClick is passed through unchanged.
        PrimarySupportingButton(
            content = ButtonContent.Text(text = stringResource(R.string.map_search_here)),
            onClick = onClick,
        )
    }
}
