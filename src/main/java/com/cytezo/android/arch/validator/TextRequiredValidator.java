/*
 * Requires text that is not blank. The failure message is passed either as a string or as a string
 * resource resolved through a context.
 */
package com.cytezo.android.arch.validator;

import android.content.Context;

import com.cytezo.android.utils.StringUtil;

/**
 * Passes when the text holds something other than white space.
 */
public class TextRequiredValidator extends AbstractValidator {

    private final String text;

    public TextRequiredValidator(String text, String errorMessage) {
        super(errorMessage);
        this.text = text;
    }

    public TextRequiredValidator(Context context, String text, int errorMessageResId) {
        // The resource is resolved at once into a string, and the context is not kept.
        this(text, context.getString(errorMessageResId));
    }

    @Override
    public ValidationResult validate() {
        // Trimming first makes text of only spaces, such as "  ", count as empty. A null text
        // fails before trim is called.
        return getResult(text != null && !StringUtil.isNullOrEmpty(text.trim()));
    }
}
