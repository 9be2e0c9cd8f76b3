/*
 * Shows a loading placeholder for the saved-properties screen, with a shimmering header stacked
 * above the shared LoadingScreen.
 */
package com.cytezo.android.modules.savedproperty.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cytezo.android.modules.savedproperty.presentation.model.SortTypeUi
import com.cytezo.ui.LoadingScreen
import com.cytezo.ui.shimmer as shimmerPlaceholder

@Composable
fun SavedPropertiesLoadingScreen() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The empty count text, the NewestSaved sort label and the no-op click give the header its
        // normal layout under the shimmer, without real data or actions.
        SavedPropertiesHeader(
            propertiesCountText = "",
            sortTextRes = SortTypeUi.NewestSaved.textRes,
            onSortClicked = {},
            modifier = Modifier.shimmerPlaceholder(),
        )
        LoadingScreen()
    }
}
