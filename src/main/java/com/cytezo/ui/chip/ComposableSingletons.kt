/*
 * Holds fixed composable lambdas that lay out preview content for RmChip and RmTag. Each object
 * keeps private lambda fields in pairs: a column lambda draws the component variants, and a
 * preview lambda passes that column to RmPreviewColumn with a background colour and layout
 * settings. The public getLambda functions hand out these stored fields, so every caller gets the
 * same lambda instance rather than a new one per call.
 */
package com.cytezo.ui.chip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cytezo.ui.R
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

/**
 * Covers chips: one column of variants and one preview that frames it.
 */
object ComposableSingletonsRmChip {
    /**
     * Draws eleven chips in one top-aligned, start-aligned column. The click lambdas are all
     * empty, so the chips show their states but tapping does nothing.
     */
    private val chipColumn: @Composable () -> Unit = {
        Column (
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The first four chips cover every selected/enabled combination with no removable
            // flag, badge or icon.
            RmChip("Selected - enabled", selected = true, enabled = true) {}
            RmChip("Not selected - enabled", selected = false, enabled = true) {}
            RmChip("Selected - disabled", selected = true, enabled = false) {}
            RmChip("Not selected - disabled", selected = false, enabled = false) {}
            // These four repeat the selected/enabled pairings with removable, a badge of 5 and a
            // leading icon.
            RmChip(
                "With extras - selected - enabled",
                selected = true,
                enabled = true,
                removable = true,
                badge = 5,
                leadingIconRes = R.drawable.ic_bell,
            ) {}
            // Only the first chip with extras uses ic_bell; this chip and the next two use
            // calendarregular.
            RmChip(
                "With extras - not selected - enabled",
                selected = false,
                enabled = true,
                removable = true,
                badge = 5,
                leadingIconRes = R.drawable.calendarregular,
            ) {}
            RmChip(
                "With extras - selected - disabled",
                selected = true,
                enabled = false,
                removable = true,
                badge = 5,
                leadingIconRes = R.drawable.calendarregular,
            ) {}
            RmChip(
                "With extras - not selected - disabled",
                selected = false,
                enabled = false,
                removable = true,
                badge = 5,
                leadingIconRes = R.drawable.calendarregular,
            ) {}
            // The last three each pair one extra setting with removable on or off, for comparison
            // with the full set above.
            RmChip(
                "Just Badge",
                selected = true,
                enabled = true,
                removable = false,
                badge = 5,
                leadingIconRes = null
            ) {}
            RmChip(
                "Just Close",
                selected = true,
                enabled = true,
                removable = true,
                badge = null,
                leadingIconRes = null
            ) {}
            RmChip(
                "Just Leading Icon",
                selected = true,
                enabled = true,
                removable = false,
                leadingIconRes = R.drawable.ic_bell,
                badge = null
            ) {}
        }
    }

    /**
     * Takes its background from RmTheme.componentColours.surfaces.default.primary, not from
     * MaterialTheme as the tag previews do.
     */
    private val chipPreview: @Composable () -> Unit = {
        RmPreviewColumn(
            backgroundColor = RmTheme.componentColours.surfaces.default.primary,
            content = chipColumn
        )
    }

    /**
     * Returns the stored field, so two calls give the identical lambda.
     */
    fun `getLambda$_1360522881$ui`(): @Composable () -> Unit = chipColumn

    fun `getLambda$555406476$ui`(): @Composable () -> Unit = chipPreview
}

/**
 * Covers tags: plain and icon variants, each with its own column and framing preview.
 */
object ComposableSingletonsRmTag {
    /**
     * Renders one tag for each RmTagStyle entry, in declaration order, labelled with the entry's
     * name, then one RmTagPlaceholder. A new style therefore appears here without any edit to this
     * code.
     */
    private val tagColumn: @Composable () -> Unit = {
        RmTagStyle.entries.forEach { style ->
            RmTag(style.name, style)
        }
        RmTagPlaceholder()
    }

    /**
     * Frames the tag column at a fixed 200 dp width, centred, on MaterialTheme's background
     * colour.
     */
    private val tagPreview: @Composable () -> Unit = {
        RmPreviewColumn(
            modifier = Modifier.width(200.dp),
            backgroundColor = MaterialTheme.colorScheme.background,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = tagColumn
        )
    }

    /**
     * Same loop as tagColumn, but every tag also gets the ic_house_tick icon.
     */
    private val tagWithIconColumn: @Composable () -> Unit = {
        RmTagStyle.entries.forEach { style ->
            RmTag(style.name, style, icon = R.drawable.ic_house_tick)
        }
        RmTagPlaceholder()
    }

    /**
     * Differs from tagPreview only in using MaterialTheme's surface colour instead of background.
     */
    private val tagWithIconPreview: @Composable () -> Unit = {
        RmPreviewColumn(
            modifier = Modifier.width(200.dp),
            backgroundColor = MaterialTheme.colorScheme.surface,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = tagWithIconColumn
        )
    }

    /**
     * Like the chip getters, each of these four returns one stored field unchanged.
     */
    fun `getLambda$_1251904812$ui`(): @Composable () -> Unit = tagWithIconPreview

    fun `getLambda$_667529599$ui`(): @Composable () -> Unit = tagWithIconColumn

    fun `getLambda$_858341182$ui`(): @Composable () -> Unit = tagColumn

    fun `getLambda$1817106319$ui`(): @Composable () -> Unit = tagPreview
}
