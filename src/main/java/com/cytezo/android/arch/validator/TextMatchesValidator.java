/*
 * Checks that two strings are equal once surrounding whitespace is trimmed, resolving its error
 * message from a string resource id when constructed.
 */
package com.cytezo.android.arch.validator;

import android.content.Context;

/**
 * Text validator which runs equality check with trimmed variables
 *
 */
public class TextMatchesValidator extends AbstractValidator {

    private String text1;
    private String text2;

    public TextMatchesValidator(Context context, String text1, String text2, int errorMessageResId) {
        super(context.getResources().getString(errorMessageResId));
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    public ValidationResult validate() {
        boolean isCorrect = isTextMatches();
        return getResult(isCorrect);
    }

    private boolean isTextMatches() {
        // Two nulls count as matching and a single null as a mismatch; otherwise " abc" and "abc "
        // match.
        if (text1 == null && text2 == null) {
            return true;
        }
        if (text1 == null || text2 == null) {
            return false;
        }
        return text1.trim().equals(text2.trim());
    }
}
