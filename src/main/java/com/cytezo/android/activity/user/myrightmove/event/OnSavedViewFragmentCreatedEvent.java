/*
 * Fragment-view-created event that also records which saved list the fragment shows, properties or
 * searches.
 */
package com.cytezo.android.activity.user.myrightmove.event;

import androidx.fragment.app.Fragment;

import com.cytezo.android.activity.event.fragment.OnFragmentViewCreatedEvent;
import com.cytezo.android.activity.user.myrightmove.SavedViewType;

public class OnSavedViewFragmentCreatedEvent extends OnFragmentViewCreatedEvent {

    private final SavedViewType savedViewType;

    /**
     * The fragment goes to the parent event and the view type is kept here. This lets one event
     * class serve both saved lists, whereas the saved search event can only mean searches.
     */
    public OnSavedViewFragmentCreatedEvent(final Fragment savedPropertyFragment,
                                           final SavedViewType savedViewType) {
        super(savedPropertyFragment);
        this.savedViewType = savedViewType;
    }

    public SavedViewType getSavedViewType() {
        return savedViewType;
    }
}
