/*
 * Shows a progress bar driven by the ratio of current to total, with a localized caption built
 * from both numbers beneath it. The ratio is animated, so a change to current moves the bar
 * smoothly. Callers can drop the trailing bottom spacer.
 */
package com.cytezo.ui.progress

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.cytezo.ui.ProgressBar
import com.cytezo.ui.R
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

@Composable
public fun ProgressBarWithSteps(
    current: Int,
    total: Int,
    modifier: Modifier = Modifier,
    showSpacer: Boolean = true,
) {
    // Dividing an Int by a Float gives float division, so 2 of 5 gives 0.4. A total of 0 gives
    // Infinity, or NaN when current is also 0, rather than throwing.
    val progress by animateFloatAsState(targetValue = current / total.toFloat())
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ProgressBar(progress)
        Spacer(Modifier.height(RmTheme.dimensions.x2))
        Text(
            text = stringResource(R.string.progress_bar_steps, current, total),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy
        )
        // Adds an extra bottom gap after the caption, and passing false ends the column at the
        // caption.
        if(showSpacer)
            Spacer(Modifier.height(RmTheme.dimensions.x3))
    }
}

@RmPreview
@Composable
public fun ProgressBarWithStepsPreview(): Unit = RmTheme {
    RmPreviewColumn(
        backgroundColor = RmTheme.componentColours.surfaces.default.primary,
    ) {
        // This shows step 2 of 5, so the bar targets 0.4.
        ProgressBarWithSteps(2, 5)
    }
}
