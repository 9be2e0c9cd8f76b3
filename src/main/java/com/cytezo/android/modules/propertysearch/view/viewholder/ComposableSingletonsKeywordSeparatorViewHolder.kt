/*
 * Defines preview content for three keyword separators, each as a bare content lambda and a
 * preview that wraps that lambda in RmPreviewColumn.
 */
package com.cytezo.android.modules.propertysearch.view.viewholder

import androidx.compose.runtime.Composable

import com.cytezo.android.R
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.KeywordSeparatorUi
import com.cytezo.ui.preview.RmPreviewColumn

internal val keywordSeparatorPreviewContent: @Composable () -> Unit = @Composable {
    // Sample data pairs the keyword "1" with the no-matches description string resource.
    KeywordSeparator(
        keywordSeparatorUi = KeywordSeparatorUi(
            keyword = "1",
            messageResId = R.string.keywords_separator_no_matches_description
        )
    )
}

/**
 * Keeping content and wrapper apart lets the bare content be reused without the preview column.
 */
internal val keywordSeparatorPreview: @Composable () -> Unit = @Composable {
    RmPreviewColumn {
        keywordSeparatorPreviewContent()
    }
}

internal val noMoreKeywordMatchesPreviewContent: @Composable () -> Unit = @Composable {
    NoMoreKeywordMatchesSeparator()
}

internal val noMoreKeywordMatchesPreview: @Composable () -> Unit = @Composable {
    RmPreviewColumn {
        noMoreKeywordMatchesPreviewContent()
    }
}

internal val noKeywordMatchPreviewContent: @Composable () -> Unit = @Composable {
    // The empty lambda means the separator's action does nothing in the preview.
    NoKeywordMatchSeparator {  }
}

internal val noKeywordMatchPreview: @Composable () -> Unit = @Composable {
    RmPreviewColumn {
        noKeywordMatchPreviewContent()
    }
}
