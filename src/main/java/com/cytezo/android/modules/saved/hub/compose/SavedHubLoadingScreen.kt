/*
 * Draws a static placeholder for the saved hub while it loads. It shows a header with no text, the
 * newest-saved sort label and a sort button that does nothing, then a fixed number of loading list
 * items in a column that cannot scroll. It takes no state or input.
 */
package com.cytezo.android.modules.saved.hub.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cytezo.android.modules.savedproperty.presentation.model.SortTypeUi
import com.cytezo.android.modules.savedproperty.view.compose.SavedPropertiesHeader
import com.cytezo.ui.shimmer as shimmerPlaceholder
import com.cytezo.ui_compose.theme.KansoTheme

/**
 * Fixed number of placeholder rows, independent of any loaded data.
 */
private const val LOADING_PROPERTY_ITEMS_COUNT = 5

@Composable
fun SavedHubLoadingScreen() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The real header is reused with empty text and a click handler that does nothing, so
        // tapping sort while loading has no effect.
        SavedPropertiesHeader(
            placeholderText = "",
            sortType = SortTypeUi.NewestSaved.textRes,
            onSortButtonClicked = {},
            modifier = Modifier.shimmerPlaceholder()
        )
        // userScrollEnabled is false, so the placeholder rows stay put, and fillMaxSize makes the
        // column take all the space left below the header.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(KansoTheme.dimensions.x2),
            verticalArrangement = Arrangement.spacedBy(KansoTheme.dimensions.x1_5),
            horizontalAlignment = Alignment.CenterHorizontally,
            userScrollEnabled = false,
            content = {
                items(count = LOADING_PROPERTY_ITEMS_COUNT, itemContent = { SavedHubListItemLoadingState() })
            }
        )
    }
}
