/*
 * Checks a string's length against a minimum and maximum fixed at construction, turning the
 * boolean outcome into a ValidationResult through the inherited getResult.
 */
package com.cytezo.android.arch.validator;

import com.cytezo.android.utils.StringUtil;

/**
 * Validator which checks if length of text is correct
 *
 */
public class TextLengthValidator extends AbstractValidator {

    private int maxLength;
    private int minLength;
    private String text;

    public TextLengthValidator(String text, int minLength, int maxLength, String errorMessage) {
        super(errorMessage);
        this.maxLength = maxLength;
        this.minLength = minLength;
        this.text = text;
    }

    @Override
    public ValidationResult validate() {
        boolean lengthCorrect = isTextLengthCorrect();
        return getResult(lengthCorrect);
    }

    /**
     * Protected so subclasses can replace the length rule while keeping validate's result
     * wrapping; bound handling, including a null text, is left to StringUtil.isLengthBetween.
     */
    protected boolean isTextLengthCorrect() {
        return StringUtil.isLengthBetween(text, minLength, maxLength);
    }

}
