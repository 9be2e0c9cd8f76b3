/*
 * Event carrying the message to display after a failed save. Its equality and hash code depend
 * only on that message.
 */
package com.cytezo.android.utils.helper.myrightmove.saveproperty;

public class SavePropertyFailureEvent {

    private final String displayErrorMessage;

    public SavePropertyFailureEvent(String displayErrorMessage) {
        this.displayErrorMessage = displayErrorMessage;
    }

    public String getDisplayErrorMessage() {
        return displayErrorMessage;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final SavePropertyFailureEvent that = (SavePropertyFailureEvent) o;

        // Null-safe comparison: two events with null messages are equal, and hashCode returns 0
        // for null, so equal events hash alike.
        return displayErrorMessage != null ? displayErrorMessage.equals(that.displayErrorMessage) :
                        that.displayErrorMessage == null;
    }

    @Override
    public int hashCode() {
        return displayErrorMessage != null ? displayErrorMessage.hashCode() : 0;
    }
}
