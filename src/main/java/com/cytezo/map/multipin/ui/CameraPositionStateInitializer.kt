/*
 * Returns a new default CameraPositionState each time it is invoked as a function object.
 */
package com.cytezo.map.multipin.ui

import com.google.maps.android.compose.CameraPositionState

internal class CameraPositionStateInitializer : () -> CameraPositionState {
    override fun invoke(): CameraPositionState = CameraPositionState()
}
