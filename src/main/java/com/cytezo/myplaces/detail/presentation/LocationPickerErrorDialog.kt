/*
 * Names the two error dialogs the location picker can show.
 */
package com.cytezo.myplaces.detail.presentation

enum class LocationPickerErrorDialog {
    ALREADY_ADDED, MAX_PLACES
}
