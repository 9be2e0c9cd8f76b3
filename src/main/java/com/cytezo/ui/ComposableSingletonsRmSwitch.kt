package com.cytezo.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

/** Preview content for [TextSwitch] and [RmSwitch]. */
object ComposableSingletonsRmSwitch {
    /**
     * Places the TextSwitch samples on the theme's default primary surface colour.
     */
    internal val `lambda$-171482156`: @Composable () -> Unit = {
        RmPreviewColumn(
            backgroundColor = RmTheme.componentColours
                .surfaces
                .default
                .primary,
            content = `lambda$564249921`,
        )
    }

    /**
     * The two samples differ only in the fourth argument, false then true; the empty callback
     * means tapping changes nothing.
     */
    internal val `lambda$564249921`: @Composable () -> Unit = {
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

    internal val `lambda$314803078`: @Composable () -> Unit = {
        RmPreviewColumn(
            backgroundColor = RmTheme.componentColours
                .surfaces
                .default
                .primary,
            content = `lambda$-2102305741`,
        )
    }

    /**
     * Covers all four pairings of the first and fourth arguments: false/false, true/false,
     * false/true, true/true.
     */
    internal val `lambda$-2102305741`: @Composable () -> Unit = {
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
