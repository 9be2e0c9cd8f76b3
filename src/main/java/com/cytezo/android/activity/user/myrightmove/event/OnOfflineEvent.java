/*
 * Immutable event carrying one offline flag, fixed at construction.
 */
package com.cytezo.android.activity.user.myrightmove.event;

public class OnOfflineEvent {

    private final boolean isOffline;

    public OnOfflineEvent(final boolean isOffline) {
        this.isOffline = isOffline;
    }

    public boolean isOffline() {
        return isOffline;
    }
}
