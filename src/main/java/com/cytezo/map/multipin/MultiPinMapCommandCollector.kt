/*
 * Turns each one-shot map command from a flow into a UI effect: a navigation callback, a
 * permission request, a camera move, a snackbar, one of the launchers, or opening the app's
 * settings. The class keeps no state of its own, and everything it uses comes in through the
 * constructor. Because emit is a suspending collector, commands are handled one at a time in
 * order. A step that suspends, such as the camera animation or a showing snackbar, holds back
 * later commands until it finishes.
 */
package com.cytezo.map.multipin

import android.Manifest
import android.app.Activity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.cytezo.map.common.MapFilterLauncher
import com.cytezo.map.common.MapSaveSearchAlertLauncher
import com.cytezo.map.common.MapSignInLauncher
import com.cytezo.routes.Route
import com.cytezo.utility.android.navigateToAppSettings
import kotlinx.coroutines.flow.FlowCollector

internal class MultiPinMapCommandCollector(
    private val onNavigateTo: (Route) -> Unit,
    private val locationButtonPermissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val locationPinPermissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val cameraPositionState: CameraPositionState,
    private val snackbarHostState: SnackbarHostState,
    private val mapFilterLauncher: MapFilterLauncher,
    private val onBack: () -> Unit,
    private val mapSaveSearchAlertLauncher: MapSaveSearchAlertLauncher,
    private val mapSignInLauncher: MapSignInLauncher,
    private val activity: Activity?,
) : FlowCollector<MultiPinMapCommand> {
    @Suppress("LongMethod")
    override suspend fun emit(command: MultiPinMapCommand) {
        when (command) {
            is MultiPinMapCommand.NavigateTo -> onNavigateTo(command.route)
            is MultiPinMapCommand.RequestLocationPermissions -> {
                val permissions = arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                )
                // Both flows request fine and coarse location, but they use separate launchers, so
                // the result arrives at the launcher of the flow that asked for it.
                if (command.isButtonFlow) {
                    locationButtonPermissionLauncher.launch(permissions)
                } else {
                    locationPinPermissionLauncher.launch(permissions)
                }
            }
            is MultiPinMapCommand.AnimateToLocation -> {
                // Keeps the current zoom and only recentres the map: at zoom 14 the camera moves
                // to the new point and stays at 14.
                val update = CameraUpdateFactory.newLatLngZoom(
                    LatLng(command.latitude, command.longitude),
                    cameraPositionState.position.zoom,
                )
                // The duration is in milliseconds, and the call suspends until the animation ends
                // or is interrupted.
                cameraPositionState.animate(update, 200)
            }
            is MultiPinMapCommand.ShowSnackbar -> {
                // Suspends until the snackbar is dismissed, times out at the short duration, or
                // its action is tapped.
                val result = snackbarHostState.showSnackbar(
                    message = command.message,
                    actionLabel = command.actionLabel,
                    duration = SnackbarDuration.Short,
                )
                // A timeout or a swipe dismissal skips the callback, and a null onAction means
                // tapping the action does nothing more.
                if (result == SnackbarResult.ActionPerformed) {
                    command.onAction?.invoke()
                }
            }
            is MultiPinMapCommand.NavigateToFilters -> {
                mapFilterLauncher.launch(command.criteriaConfig)
            }
            MultiPinMapCommand.Close -> onBack()
            is MultiPinMapCommand.ShowSaveSearchAlert -> {
                mapSaveSearchAlertLauncher.launch(command.criteria)
            }
            MultiPinMapCommand.ShowSignIn -> {
                mapSignInLauncher.launch()
            }
            MultiPinMapCommand.NavigateToSystemSettings -> {
                // When activity is null, the command is dropped without effect.
                activity?.navigateToAppSettings()
            }
        }
    }
}
