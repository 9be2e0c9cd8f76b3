package com.cytezo.android.modules.myrightmove.view.compose

import androidx.compose.runtime.Composable
import com.cytezo.android.R
import com.cytezo.ui.preview.RmPreviewColumn

object ComposableSingletonsAccountPageTitleItem {
    internal val settingsTitle: @Composable () -> Unit =
        ComposableLambdaInstance(
            -1875284469,
            false,
            {
                AccountPageTitleItem(titleRes = R.string.account_page_settings)
            },
        )

    /**
     * Hosts the settings title in a preview column. settingsTitle is declared first, so it is
     * set before this property reads it.
     */
    internal val settingsTitlePreview: @Composable () -> Unit =
        ComposableLambdaInstance(
            1098462750,
            false,
            {
                RmPreviewColumn(content = settingsTitle)
            },
        )
}
