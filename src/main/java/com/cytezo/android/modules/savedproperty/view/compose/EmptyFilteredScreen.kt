/*
 * Shows the empty result state for filtered saved properties. A list header reports zero saved
 * properties, then an illustrated message shows one action button whose click goes to the caller.
 * A themed preview renders the screen with an empty action.
 */
package com.cytezo.android.modules.savedproperty.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import com.cytezo.android.R
import com.cytezo.ui.EmptyInfoScreen
import com.cytezo.ui.list.ListScreenHeader
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme

@Suppress("ktlint:standard:function-naming")
@Composable
fun EmptyFilteredScreen(onActionClick: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The count 0 both picks the plural form and fills the format argument, so the header
        // shows the zero wording; sortValue is null and the sort click does nothing.
        ListScreenHeader(
            text = pluralStringResource(R.plurals.saved_properties_count_text, 0, 0),
            sortValue = null,
            onSortValueClick = {
            },
        )
        EmptyInfoScreen(
            titleRes = R.string.saved_properties_no_matches_title,
            body = stringResource(R.string.saved_properties_no_matches_text),
            imageRes = com.cytezo.ui.R.drawable.illustration_house_puzzle,
            ctaRes = R.string.saved_properties_no_matches_action_text,
            onCtaClick = onActionClick,
        )
    }
}

@RmScreenPreview
@Composable
private fun EmptyFilteredScreenPreview() {
    RmTheme {
        EmptyFilteredScreen(onActionClick = {})
    }
}
