package com.cytezo.android.arch.validator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs a set of validators together.
 */
public class ValidationRules {

    private final List<AbstractValidator> validators;

    public ValidationRules(AbstractValidator... validators) {
        this.validators = Arrays.asList(validators);
    }

    /**
     * The results of the validators that failed, in the order the validators were given; empty
     * when all pass.
     */
    public List<ValidationResult> validateAll() {
        List<ValidationResult> failed = new ArrayList<>();
        for (AbstractValidator validator : validators) {
            ValidationResult result = validator.validate();
            if (!result.isValid()) {
                failed.add(result);
            }
        }
        return failed;
    }

    /**
     * The failures' messages, one a line.
     */
    public static String getErrorMessage(List<ValidationResult> results) {
        StringBuilder message = new StringBuilder();
        for (ValidationResult result : results) {
            if (result.getErrorMessage() == null) {
                continue;
            }
            if (message.length() > 0) {
                message.append('\n');
            }
            message.append(result.getErrorMessage());
        }
        return message.toString();
    }
}
