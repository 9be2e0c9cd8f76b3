/*
 * Checks a postcode with UKPostcodeValidator and reports the postcode_invalid_validation_error
 * string on failure.
 */
package com.cytezo.android.arch.validator;

import android.content.Context;

import com.cytezo.android.R;
import com.cytezo.validator.UKPostcodeValidator;

/**
 * Passes for a UK postcode or BFPO number.
 */
public class PostcodeValidator extends AbstractValidator {

    private final String postcode;

    public PostcodeValidator(Context context, String postcode) {
        // The message is looked up once, when the validator is built, so the context is not kept.
        super(context.getString(R.string.postcode_invalid_validation_error));
        this.postcode = postcode;
    }

    @Override
    public ValidationResult validate() {
        // A null postcode fails without reaching UKPostcodeValidator.
        return getResult(postcode != null && new UKPostcodeValidator().validate(postcode).isValid());
    }
}
