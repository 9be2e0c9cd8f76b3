/*
 * UI command wrapping one Route value, compared by that route through data-class equality.
 */
package com.cytezo.sold.details.presentation

import com.cytezo.routes.Route

internal data class Navigate(val route: Route) : SoldPropertyDataUiCommand
