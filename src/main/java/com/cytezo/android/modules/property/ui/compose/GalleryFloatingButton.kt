/*
 * Draws a rounded gallery button that fades in and out according to a GalleryFloatingButton state.
 * The Disabled state hides it, Enabled shows an icon plus a "gallery" label, and any other state
 * shows the icon alone. Clicks go straight to the caller's onClick callback.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.cytezo.android.R
import com.cytezo.android.modules.property.presentation.uimodel.imagecarousel.GalleryFloatingButton
import com.cytezo.ui_compose.theme.KansoTheme

@Composable
fun GalleryFloatingButton(
    state: GalleryFloatingButton,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The button stays composed but fades out when the state is Disabled, so switching to Disabled
    // runs fadeOut rather than removing it at once.
    AnimatedVisibility(
        visible = state != GalleryFloatingButton.Disabled,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The modifier order matters: clip comes before clickable so the ripple and touch area
        // follow the rounded shape, and before background so the fill is clipped too. Padding
        // comes last so the background covers it. animateContentSize smooths the width change when
        // the label appears or disappears.
        Row(
            modifier = Modifier
                .animateContentSize()
                .height(KansoTheme.dimensions.minAccessibleHeight)
                .clip(KansoTheme.shapes.medium)
                .clickable(onClick = onClick)
                .background(KansoTheme.colours.buttonSupporting)
                .padding(horizontal = KansoTheme.dimensions.x2, vertical = KansoTheme.dimensions.x1),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description, so screen readers only get a text label in the
            // Enabled state.
            Icon(
                painter = painterResource(R.drawable.ic_four_boxes_medium),
                contentDescription = null,
                tint = KansoTheme.colours.textQuaternary,
            )

            if (state is GalleryFloatingButton.Enabled) {
                // The spacer sits inside the Enabled branch so the icon-only form has no trailing
                // gap.
                Spacer(modifier = Modifier.width(KansoTheme.dimensions.x1_5))
                Text(
                    text = stringResource(id = com.cytezo.property.R.string.gallery),
                    style = KansoTheme.typography.copyMedium,
                    color = KansoTheme.colours.textQuaternary,
                )
            }
        }
    }
}

/**
 * This preview renders the Enabled form with its label and a no-op click.
 */
@Composable
@Preview
fun GalleryFloatingButtonPreview() {
    KansoTheme {
        GalleryFloatingButton(
            state = GalleryFloatingButton.Enabled("1/10"),
            onClick = {},
            modifier = Modifier,
        )
    }
}
