package com.cytezo.sold.trackflow.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cytezo.sold.details.view.LoadingStateContent
import com.cytezo.sold.trackflow.presentation.TrackPropertyFlowState

/**
 * Renders only for the Loading state; any other target state leaves this slot empty.
 */
internal val loadingContentLambda = @Composable { _: AnimatedContentScope, targetState: TrackPropertyFlowState ->
    if (targetState is TrackPropertyFlowState.Loading) {
        LoadingStateContent(stringResource(id = targetState.textRes))
    }
}
