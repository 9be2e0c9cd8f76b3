package com.cytezo.android.arch.validator;

/**
 * A check of one form value; a failure carries the error message given at construction.
 */
public abstract class AbstractValidator {

    private final String errorMessage;

    protected AbstractValidator(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public abstract ValidationResult validate();

    public String getErrorMessage() {
        return errorMessage;
    }

    protected ValidationResult getResult(boolean valid) {
        return valid ? new ValidationResult(true) : new ValidationResult(false, errorMessage);
    }
}
