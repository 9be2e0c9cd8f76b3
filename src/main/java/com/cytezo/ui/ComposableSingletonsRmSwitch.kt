/*
 * Holds composable lambdas that render switch samples for previews. Each preview lambda wraps its
 * matching samples lambda in RmPreviewColumn on the theme's default primary surface colour. The
 * sample lambdas pass no-op callbacks and a plain Modifier, so nothing changes when a previewed
 * switch is touched.
 */
package com.cytezo.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

/** Preview content for [TextSwitch] and [RmSwitch]. */
object ComposableSingletonsRmSwitch {
    /**
     * Reads textSwitchSamples only when this lambda is invoked, after the object has initialised,
     * so declaring that property further down is fine.
     */
    internal val textSwitchPreview: @Composable () -> Unit = {
        RmPreviewColumn(
            backgroundColor = RmTheme.componentColours
                .surfaces
                .default
                .primary,
            content = textSwitchSamples,
        )
    }

    /**
     * The two calls differ only in their fourth argument, false and then true.
     */
    internal val textSwitchSamples: @Composable () -> Unit = {
        TextSwitch(
            "Switch",
            true,
            Modifier,
            false,
            "TextSwitchPreview",
            {
            },
        )
        TextSwitch(
            "Switch",
            true,
            Modifier,
            true,
            "TextSwitchPreview",
            {
            },
        )
    }

    internal val rmSwitchPreview: @Composable () -> Unit = {
        RmPreviewColumn(
            backgroundColor = RmTheme.componentColours
                .surfaces
                .default
                .primary,
            content = rmSwitchSamples,
        )
    }

    /**
     * The four calls cover every pairing of the first and fourth Boolean arguments.
     */
    internal val rmSwitchSamples: @Composable () -> Unit = {
        RmSwitch(
            false,
            {
            },
            Modifier,
            false,
            "RmSwitchPreview",
        )
        RmSwitch(
            true,
            {
            },
            Modifier,
            false,
            "RmSwitchPreview",
        )
        RmSwitch(
            false,
            {
            },
            Modifier,
            true,
            "RmSwitchPreview",
        )
        RmSwitch(
            true,
            {
            },
            Modifier,
            true,
            "RmSwitchPreview",
        )
    }
}
