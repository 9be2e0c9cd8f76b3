/*
 * Immutable event wrapping one saved property for its saved indicator. Its getter is named
 * getSavedPropertyDto, unlike the call and email events.
 */
package com.cytezo.android.activity.user.myrightmove.event;

import com.cytezo.android.modules.savedproperty.SavedPropertyDto;

public class OnSavedPropertySavedIndicatorEvent {

    private final SavedPropertyDto savedPropertyDto;

    public OnSavedPropertySavedIndicatorEvent(final SavedPropertyDto savedPropertyDto) {
        this.savedPropertyDto = savedPropertyDto;
    }

    public SavedPropertyDto getSavedPropertyDto() {
        return savedPropertyDto;
    }
}
