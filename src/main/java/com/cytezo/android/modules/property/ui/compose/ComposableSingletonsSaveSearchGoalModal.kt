/*
 * Holds two composable lambdas that show SaveSearchGoalModal with empty continue and no-thanks
 * handlers, so clicking either button does nothing.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

internal val saveSearchGoalModalSample = @Composable {
    SaveSearchGoalModal(
        onContinueClick = {},
        onNoThanksClick = {},
    )
}

/**
 * Wraps the sample in RmPreviewColumn with zero padding, on the dim primaryElevated surface
 * colour.
 */
internal val saveSearchGoalModalPreview = @Composable {
    RmPreviewColumn(
        color = RmTheme.componentColours.surfaces.dim.primaryElevated,
        padding = PaddingValues(0.dp),
        content = saveSearchGoalModalSample,
    )
}
