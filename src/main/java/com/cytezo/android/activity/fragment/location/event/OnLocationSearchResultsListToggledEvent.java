package com.cytezo.android.activity.fragment.location.event;

/**
 * Signals that the location search result list has been shown or hidden.
 */
public class OnLocationSearchResultsListToggledEvent {

    /**
     * Final, so the shown or hidden state cannot change after posting.
     */
    private final boolean isShowing;

    public OnLocationSearchResultsListToggledEvent(boolean isShowing) {
        this.isShowing = isShowing;
    }

    public boolean isShowing() {
        return isShowing;
    }
}
