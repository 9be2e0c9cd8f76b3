/*
 * Length-checks a password using bounds read from the password_min_length and password_max_length
 * integer resources, so the limits follow resources rather than code; the check itself is
 * inherited.
 */
package com.cytezo.android.arch.validator;

import android.content.Context;

import com.cytezo.android.R;

/**
 * Password validator that runs general length checks
 *
 */
public class PasswordLengthValidator extends TextLengthValidator {

    public PasswordLengthValidator(Context context, String text, String errorMessage) {
        super(text,
                context.getResources().getInteger(R.integer.password_min_length),
                context.getResources().getInteger(R.integer.password_max_length),
                errorMessage);
    }
}
