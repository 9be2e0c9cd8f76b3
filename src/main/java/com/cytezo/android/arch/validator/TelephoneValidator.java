/*
 * Checks a telephone number with PhoneValidator and reports the error message the caller supplies
 * on failure.
 */
package com.cytezo.android.arch.validator;

import com.cytezo.validator.PhoneValidator;

/**
 * Passes for a telephone number of 10 to 15 digits (spaces ignored).
 */
public class TelephoneValidator extends AbstractValidator {

    private final String telephone;

    public TelephoneValidator(String telephone, String errorMessage) {
        super(errorMessage);
        this.telephone = telephone;
    }

    @Override
    public ValidationResult validate() {
        // A null number fails before PhoneValidator is called, because the && test stops at the
        // null check.
        return getResult(telephone != null && new PhoneValidator().validate(telephone).isValid());
    }
}
