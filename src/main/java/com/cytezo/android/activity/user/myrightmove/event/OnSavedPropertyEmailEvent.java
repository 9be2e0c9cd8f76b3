/*
 * Immutable event wrapping one saved property for an email action. The getter returns the same
 * reference that was passed in.
 */
package com.cytezo.android.activity.user.myrightmove.event;

import com.cytezo.android.modules.savedproperty.SavedPropertyDto;

public class OnSavedPropertyEmailEvent {

    private final SavedPropertyDto savedPropertyDto;

    public OnSavedPropertyEmailEvent(final SavedPropertyDto savedPropertyDto) {
        this.savedPropertyDto = savedPropertyDto;
    }

    public SavedPropertyDto getSavedProperty() {
        return savedPropertyDto;
    }
}
