/*
 * Keeps ready-made composable lambdas for the location screen as values on one object, so each
 * lambda is built once when the object first loads and the same instance is handed out on every
 * use. Three small pieces cover a back-arrow icon, the current-location call-to-action text and
 * the heading for the recent-locations list. The other four values are preview setups. Each
 * content value calls LocationContent with a fixed query, a fixed LocationUiState and empty
 * callbacks, and the matching preview value wraps that content in RmPreviewColumn.
 */
package com.cytezo.filter.location.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.filter.location.presentation.LocationUiItem
import com.cytezo.filter.location.presentation.LocationUiState
import com.cytezo.filter.location.presentation.RecentSearchModel
import com.cytezo.ui.R
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

/**
 * The members are internal, so only this module can reach them. Each one is a value rather than a
 * function, so callers pass it straight into a slot parameter.
 */
object ComposableSingletonsLocationScreen {
    /**
     * With contentDescription set to null, accessibility services get no label from the icon
     * itself. The tint uses onSurface, so the arrow follows the current colour scheme.
     */
    internal val backArrowIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }

    /**
     * The string is read from the filter module's resources, while the icon and drawables use the
     * shared UI resources. fillMaxWidth makes the text span the full width its parent gives it.
     */
    internal val currentLocationText: @Composable () -> Unit = {
        Text(
            text = stringResource(com.cytezo.filter.R.string.current_location_cta),
            style = RmTheme.typography.copy,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    /**
     * The LazyItemScope receiver means this lambda only runs inside a lazy list item. The
     * semantics heading() flag lets screen-reader users jump to it as a section heading. The
     * padding is uneven (x0_5 start, x2_5 top, x1_5 end, x1 bottom), and all four values come from
     * the theme's spacing steps.
     */
    internal val recentLocationsHeading: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(com.cytezo.filter.R.string.recent_locations),
            style = RmTheme.typography.copyMedium,
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Start,
            modifier =
                Modifier
                    .padding(
                        start = RmTheme.dimensions.x0_5,
                        top = RmTheme.dimensions.x2_5,
                        end = RmTheme.dimensions.x1_5,
                        bottom = RmTheme.dimensions.x1,
                    ).semantics { heading() },
        )
    }

    // Preview content for the recent searches state.
    internal val recentSearchesContent: @Composable () -> Unit = {
        LocationContent(
            TextFieldValue("Glasgow"),
            LocationUiState.RecentData(
                true,
                listOf(
                    RecentSearchModel(
                        "Medstead (GU34 5JW) + 20 miles radiussdf asdg asdg ",
                        "\u00a312,000,000 - \u00a312,300,000\u30fb2 to 3 bedrooms\u30fb+2 filters",
                        R.drawable.ic_magnifying_glass_medium,
                    ),
                    RecentSearchModel(
                        "Hackney Wick, North Hackney street",
                        "\u00a3200,000 - \u00a3400,000\u30fb 2 to 3 bedrooms\u30fb+2 filters",
                        R.drawable.ic_magnifying_glass_medium,
                    ),
                    RecentSearchModel(
                        "Little Venice",
                        "\u00a3200,000 - \u00a3400,000",
                        R.drawable.ic_drawn_area,
                    ),
                ),
                listOf(
                    LocationUiItem(
                        "Dulich, South West Longon",
                        SearchableLocation(""),
                        R.drawable.ic_location_pin_medium,
                    ),
                    LocationUiItem(
                        "Yeovil, Somerset",
                        SearchableLocation(""),
                        R.drawable.ic_location_pin_medium,
                    ),
                    LocationUiItem(
                        "Elena Land",
                        SearchableLocation(""),
                        R.drawable.ic_location_pin_medium,
                    ),
                    LocationUiItem(
                        "Little Venice",
                        SearchableLocation("USERDEFINEDAREA^"),
                        R.drawable.ic_drawn_area,
                    ),
                ),
                prompt = com.cytezo.filter.R.string.location_prompt_sold_prices,
            ),
            onQueryChange = {},
            onBackClick = {},
            onLocationSelected = { _, _ -> },
            onCurrentLocationClick = {},
            onClearClick = {},
            onRecentSearchClick = {},
        )
    }

    /**
     * The content is read from recentSearchesContent when this lambda runs, not when the object is
     * initialised. This means the order of the two properties in the object does not matter. The
     * background comes from the theme's default primary surface component colour.
     */
    internal val recentSearchesPreview: @Composable () -> Unit = {
        RmPreviewColumn(
            containerColor = RmTheme.componentColours.surfaces.default.primary,
            content = recentSearchesContent,
        )
    }

    // Preview content for the type-ahead state.
    internal val typeAheadContent: @Composable () -> Unit = {
        LocationContent(
            TextFieldValue("Glasgow"),
            LocationUiState.TypeAhead(
                listOf(
                    LocationUiItem(
                        "Dulich, South West Longon",
                        SearchableLocation(""),
                        R.drawable.ic_location_pin_medium,
                    ),
                    LocationUiItem(
                        "Yeovil, Somerset",
                        SearchableLocation(""),
                        R.drawable.ic_location_pin_medium,
                    ),
                    LocationUiItem(
                        "Elena Land",
                        SearchableLocation(""),
                        R.drawable.ic_location_pin_medium,
                    ),
                    LocationUiItem(
                        "Little Venice",
                        SearchableLocation("USERDEFINEDAREA^"),
                        R.drawable.ic_drawn_area,
                    ),
                ),
                com.cytezo.filter.R.string.location_prompt_residential,
            ),
            onQueryChange = {},
            onBackClick = {},
            onLocationSelected = { _, _ -> },
            onCurrentLocationClick = {},
            onClearClick = {},
            onRecentSearchClick = {},
        )
    }

    /**
     * This preview sets its background from MaterialTheme.colorScheme.surface, unlike
     * recentSearchesPreview, which uses the theme's component surface colour. Both previews show
     * the same "Glasgow" query and the same four location items. They differ in which
     * LocationUiState they render: this one uses TypeAhead with the residential prompt, while the
     * other uses RecentData with recent searches and the sold-prices prompt.
     */
    internal val typeAheadPreview: @Composable () -> Unit = {
        RmPreviewColumn(
            containerColor = MaterialTheme.colorScheme.surface,
            content = typeAheadContent,
        )
    }
}
