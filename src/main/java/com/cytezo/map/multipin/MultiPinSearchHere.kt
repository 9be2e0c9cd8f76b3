/*
 * Shows one always-enabled button labelled with the map search-here string. It fades in on a
 * low-stiffness spring and fades out by default as visible changes, and each click is passed
 * straight to onClick.
 */
package com.cytezo.map.multipin

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cytezo.map.R
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimarySupportingButton

@Composable
internal fun MultiPinSearchHere(
    visible: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The modifier goes on the animated wrapper rather than on the button, so sizing and placement
    // set by callers act on the part that appears and disappears.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(spring(stiffness = Spring.StiffnessLow)),
        exit = fadeOut(),
    ) {
        PrimarySupportingButton(
            content = ButtonContent.Text(
                text = stringResource(R.string.map_search_here)
            ),
            enabled = true,
            onClick = onClick,
        )
    }
}
