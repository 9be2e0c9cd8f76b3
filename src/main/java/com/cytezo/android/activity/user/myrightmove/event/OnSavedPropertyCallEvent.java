/*
 * Immutable event wrapping one saved property for a call action. The getter returns the same
 * reference that was passed in.
 */
package com.cytezo.android.activity.user.myrightmove.event;

import com.cytezo.android.modules.savedproperty.SavedPropertyDto;

public class OnSavedPropertyCallEvent {

    private final SavedPropertyDto savedPropertyDto;

    public OnSavedPropertyCallEvent(final SavedPropertyDto savedPropertyDto) {
        this.savedPropertyDto = savedPropertyDto;
    }

    public SavedPropertyDto getSavedProperty() {
        return savedPropertyDto;
    }
}
