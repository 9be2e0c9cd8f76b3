package com.cytezo.android.arch.validator;

/**
 * Passes for an email address (5 to 100 characters), checked as the account forms check it.
 */
public class EmailValidator extends AbstractValidator {

    private final String email;

    public EmailValidator(String email, String errorMessage) {
        super(errorMessage);
        this.email = email;
    }

    @Override
    public ValidationResult validate() {
        return getResult(email != null && new com.cytezo.validator.EmailValidator(
                org.apache.commons.validator.routines.EmailValidator.getInstance()).validate(email).isValid());
    }
}
