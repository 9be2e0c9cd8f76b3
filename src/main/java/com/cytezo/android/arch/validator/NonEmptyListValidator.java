/*
 * Validates that a list holds at least one element, producing a failed ValidationResult carrying
 * the configured error message otherwise.
 */
package com.cytezo.android.arch.validator;

import com.cytezo.android.utils.CollectionUtil;

import java.util.List;

/**
 * List validator which runs check to ensure list is not empty
 *
 */
public class NonEmptyListValidator extends AbstractValidator {

    private List nonEmptyList;

    public NonEmptyListValidator(List nonEmptyList, String errorMessage) {
        super(errorMessage);
        this.nonEmptyList = nonEmptyList;
    }

    @Override
    public ValidationResult validate() {
        // A null list fails the same way as an empty one.
        if (CollectionUtil.isNullOrEmpty(nonEmptyList)) {
            return new ValidationResult(false, getErrorMessage());
        }
        return new ValidationResult(true);
    }
}
