/*
 * Loading holds until the sign-in check passes; Success then lets the screen show.
 */
package com.cytezo.myplaces.common.ui

sealed interface MyPlacesNavigationUiState {
    data object Loading : MyPlacesNavigationUiState
    data object Success : MyPlacesNavigationUiState
}
