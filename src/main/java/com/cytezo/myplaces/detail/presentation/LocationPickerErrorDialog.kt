package com.cytezo.myplaces.detail.presentation

internal enum class LocationPickerErrorDialog {
    ALREADY_ADDED, MAX_PLACES
}
