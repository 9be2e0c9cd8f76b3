package com.cytezo.android.arch.validator;

/**
 * The outcome of one validator: valid, or invalid with the message to show.
 */
public class ValidationResult {

    private final boolean valid;
    private final String errorMessage;

    public ValidationResult(boolean valid) {
        this(valid, null);
    }

    public ValidationResult(boolean valid, String errorMessage) {
        this.valid = valid;
        this.errorMessage = errorMessage;
    }

    public boolean isValid() {
        return valid;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
