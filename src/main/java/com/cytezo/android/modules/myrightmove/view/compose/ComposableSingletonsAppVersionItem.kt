/*
 * Supplies preview content for the app version row. appVersionItem renders the row, and
 * appVersionItemPreview wraps it in RmPreviewColumn.
 */
package com.cytezo.android.modules.myrightmove.view.compose

import androidx.compose.runtime.Composable
import com.cytezo.android.R
import com.cytezo.ui.preview.RmPreviewColumn

object ComposableSingletonsAppVersionItem {
    internal val appVersionItem: @Composable () -> Unit =
        ComposableLambdaInstance(
            -1184679275,
            false,
            {
                // The version name is a literal rather than a value read from the build, so the
                // preview text stays the same across releases.
                AppVersionItem(titleRes = R.string.account_page_app_version, versionName = "3.46.0")
            },
        )

    internal val appVersionItemPreview: @Composable () -> Unit =
        ComposableLambdaInstance(
            2023245608,
            false,
            {
                // Must stay below appVersionItem, which it reads during initialisation.
                RmPreviewColumn(content = appVersionItem)
            },
        )
}
