/*
 * Carries out one-off commands from the location screen. Recent-search picks and settings requests
 * go to the hosting context as a CriteriaListener. A permission command opens the prompt for both
 * fine and coarse location. GoBack calls the supplied callback.
 */
package com.cytezo.filter.location.compose

import android.Manifest
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import com.cytezo.filter.criteria.CriteriaListener
import com.cytezo.filter.location.presentation.LocationViewCommand
import kotlinx.coroutines.flow.FlowCollector

internal class LocationCommandCollector(
    private val context: Context,
    private val permissionRequest: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val onBack: () -> Unit,
) : FlowCollector<LocationViewCommand> {
    /**
     * The when is an expression body, so it must cover every command type and a new command needs
     * a branch here. The casts throw ClassCastException if the context does not implement
     * CriteriaListener.
     */
    override suspend fun emit(value: LocationViewCommand) = when (value) {
        is LocationViewCommand.RecentSearchClicked -> (context as CriteriaListener).finishWithResult(
            value.criteria,
        )
        is LocationViewCommand.LocationSettingsChangeRequired ->
            (context as CriteriaListener).navigateToApplicationSettings()
        is LocationViewCommand.RequestLocationPermission -> permissionRequest.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ),
        )
        LocationViewCommand.GoBack -> onBack()
    }
}
