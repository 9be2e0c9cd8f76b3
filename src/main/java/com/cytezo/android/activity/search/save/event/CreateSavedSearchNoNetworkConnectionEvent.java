/*
 * An empty event object: its type alone carries the signal, and it holds no data.
 */
package com.cytezo.android.activity.search.save.event;

public class CreateSavedSearchNoNetworkConnectionEvent {

    public CreateSavedSearchNoNetworkConnectionEvent() {
    }

}
