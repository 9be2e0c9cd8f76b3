package com.cytezo.android.activity.event;

/**
 * Marker interface for identifying the event is of type Event
 */
public interface Event {
}
