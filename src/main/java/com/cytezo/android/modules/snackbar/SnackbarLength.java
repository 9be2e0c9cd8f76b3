/*
 * Enum of named snackbar lengths; each constant carries a fixed duration value, which getDuration
 * returns unchanged.
 */
package com.cytezo.android.modules.snackbar;

public enum SnackbarLength {

    CONSENT_OPTIONS_SUCCESS(10000);


    private final int duration;

    SnackbarLength(final int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

}
