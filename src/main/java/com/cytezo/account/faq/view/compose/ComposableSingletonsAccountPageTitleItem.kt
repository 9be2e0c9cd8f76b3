/*
 * Keeps the account page title preview as stored composable lambdas. settingsTitleContent draws
 * the settings title, and previewContent places that lambda inside a preview column on the surface
 * colour.
 */
package com.cytezo.account.faq.view.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

import com.cytezo.account.R
import com.cytezo.ui.preview.RmPreviewColumn

internal object ComposableSingletonsAccountPageTitleItem {
    @JvmField
    val settingsTitleContent: @Composable () -> Unit = @Composable {
         AccountPageTitleItem(R.string.account_page_settings)
    }

    @JvmField
    val previewContent: @Composable () -> Unit = @Composable {
        RmPreviewColumn(
            containerColor = MaterialTheme.colorScheme.surface,
            content = settingsTitleContent
        )
    }
}
