/*
 * An immutable event that holds one error message string, set at construction and read back
 * through getErrorMessage.
 */
package com.cytezo.android.activity.search.save.event;

public class CreateSavedSearchOnErrorEvent {
    private final String errorMessage;

    public CreateSavedSearchOnErrorEvent(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }
}
