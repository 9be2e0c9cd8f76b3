/*
 * Renders a section heading for the account page by resolving a string resource, upper-casing it
 * and drawing it in the tertiary content colour with small-copy typography. A preview shows the
 * settings title on the surface colour.
 */
package com.cytezo.account.faq.view.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.cytezo.account.R
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary

@Composable
fun AccountPageTitleItem(
    @StringRes titleRes: Int
) {
    // The x4_5 minimum height is a floor, so text longer than one line can still make the row
    // taller.
    Text(
        text = stringResource(titleRes).uppercase(),
        modifier = Modifier
            .heightIn(min = RmTheme.dimensions.x4_5)
            .padding(
                horizontal = RmTheme.dimensions.x2,
                vertical = RmTheme.dimensions.x1
            ),
        color = MaterialTheme.colorScheme.contentTertiary,
        style = RmTheme.typography.smallCopy
    )
}

@RmPreview
@Composable
private fun AccountPageTitleItemPreview() {
    // The title is wrapped in a composable lambda so it can be handed to the preview column as its
    // content slot.
    val settingsTitleContent = @Composable {
        AccountPageTitleItem(titleRes = R.string.account_page_settings)
    }
    val previewContent = @Composable {
        RmPreviewColumn(
            backgroundColor = MaterialTheme.colorScheme.surface,
            content = settingsTitleContent
        )
    }

    RmTheme(false, previewContent)
}
