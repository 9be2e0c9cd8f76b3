/*
 * Immutable event that carries one SavedPropertyDto, the saved property chosen by the user, from
 * whoever posts it to whoever handles it.
 */
package com.cytezo.android.activity.user.myrightmove.fragment;

import com.cytezo.android.modules.savedproperty.SavedPropertyDto;

public class OnSavedPropertySelectedEvent {

    private final SavedPropertyDto savedPropertyDto;

    public OnSavedPropertySelectedEvent(SavedPropertyDto savedPropertyDto) {
        this.savedPropertyDto = savedPropertyDto;
    }

    public SavedPropertyDto getSavedPropertyDto() {
        return savedPropertyDto;
    }
}
