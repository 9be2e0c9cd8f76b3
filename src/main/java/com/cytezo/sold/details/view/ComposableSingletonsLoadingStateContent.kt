/*
 * Each message is looked up with stringResource inside a composable lambda and shown in
 * LoadingStateContent. The Preview lambdas only add an RmPreviewColumn around the matching bare
 * lambda, so editing a bare lambda changes its preview too.
 */
package com.cytezo.sold.details.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.rightmovd.sold.R
import com.cytezo.ui.preview.RmPreviewColumn

// Preview content for the loading state, one pair per processing message.
internal object ComposableSingletonsLoadingStateContent {

    /**
     * stringResource is itself composable, so the text is resolved at composition time, which is
     * why the lookup sits inside the lambda rather than in a plain val.
     */
    internal val estimatedValueLoading: @Composable () -> Unit = {
        LoadingStateContent(
            message = stringResource(
                id = R.string.tracked_properties_questionnaire_processing_getting_your_property_s_estimated_value,
            ),
        )
    }

    internal val estimatedValueLoadingPreview: @Composable () -> Unit = {
        RmPreviewColumn {
            estimatedValueLoading()
        }
    }

    internal val addingTrackedPropertyLoading: @Composable () -> Unit = {
        LoadingStateContent(
            message = stringResource(
                id = R.string.tracked_properties_questionnaire_processing_adding_tracked_property_to_your_account,
            ),
        )
    }

    internal val addingTrackedPropertyLoadingPreview: @Composable () -> Unit = {
        RmPreviewColumn {
            addingTrackedPropertyLoading()
        }
    }
}
