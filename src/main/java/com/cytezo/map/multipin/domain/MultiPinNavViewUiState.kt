/*
 * States whether the navigation view shows and whether gallery is offered.
 */
package com.cytezo.map.multipin.domain

enum class MultiPinNavViewUiState {
    Disabled,
    EnabledGalleryAvailable,
    EnabledGalleryUnavailable;

    val isVisible: Boolean
        get() = this != Disabled
}
