/*
 * Builds a sample NavigationSectionContent from a fully populated NavigationUiState, then shows it
 * inside RmPreviewColumn. The state enables the map entry in icon-only layout at fixed
 * coordinates, marks travel information as present, and enables the school checker, sold prices
 * and my places entries, with only my places carrying a separator.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cytezo.android.R
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationUiState
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.PropertyDetailsMapItem
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.PropertyDetailsNavigationItemModel
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.R as UiR

/**
 * Labels come from stringResource, which needs a composition, so this lambda can only be invoked
 * from composable code; icons mix the app R with the ui module's R, imported as UiR, and every
 * click handler is empty.
 */
internal val navigationSectionContentLambda: @Composable () -> Unit = {
    NavigationSectionContent(
        uiState = NavigationUiState(
            map = PropertyDetailsMapItem.Enabled(
                isIconOnlyLayout = true,
                latitude = 51.5074,
                longitude = -0.1278,
                onMapClicked = { },
                onStreetViewClicked = { },
            ),
            hasTravelInformation = true,
            schoolChecker = PropertyDetailsNavigationItemModel.Enabled(
                icon = R.drawable.ic_school,
                label = stringResource(R.string.school_checker),
                onClick = { },
            ),
            soldPrices = PropertyDetailsNavigationItemModel.Enabled(
                icon = R.drawable.ic_sold_prices,
                label = stringResource(R.string.sold_prices),
                onClick = { },
            ),
            myPlaces = PropertyDetailsNavigationItemModel.Enabled(
                icon = UiR.drawable.ic_my_place,
                label = stringResource(R.string.my_places),
                onClick = { },
                hasSeparator = true,
            ),
        ),
        spacing = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1_5),
    )
}

/**
 * Reuses the content lambda rather than building a second state.
 */
internal val navigationSectionPreviewLambda: @Composable () -> Unit = {
    RmPreviewColumn {
        navigationSectionContentLambda()
    }
}
