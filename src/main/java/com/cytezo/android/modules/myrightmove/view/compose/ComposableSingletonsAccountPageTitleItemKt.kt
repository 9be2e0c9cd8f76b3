package com.cytezo.android.modules.myrightmove.view.compose

import androidx.compose.runtime.Composable
import com.cytezo.android.R
import com.cytezo.ui.preview.RmPreviewColumn

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsAccountPageTitleItemKt {
    internal val lambda_1875284469: @Composable () -> Unit =
        ComposableLambdaInstance(
            -1875284469,
            false,
            {
                AccountPageTitleItem(titleRes = R.string.account_page_settings)
            },
        )

    /**
     * Hosts the settings title in a preview column. lambda_1875284469 is declared first, so it is
     * set before this property reads it.
     */
    internal val lambda1098462750: @Composable () -> Unit =
        ComposableLambdaInstance(
            1098462750,
            false,
            {
                RmPreviewColumn(content = lambda_1875284469)
            },
        )
}
