/*
 * A form field for a postcode whose check comes from ValidTextField: the constructor inflates the
 * field layout into this view, getTextField hands that field to the base class, and checkValidity
 * there builds a PostcodeValidator over the current text and, on failure, shows the postcode error
 * string under the field.
 */
package com.cytezo.android.kanso.formfields;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.cytezo.android.R;
import com.cytezo.android.arch.validator.kotlin.PostcodeValidator;
import com.cytezo.android.arch.validator.kotlin.Validator;
import com.cytezo.android.databinding.LayoutPostcodeTextFieldBinding;
import com.cytezo.android.kanso.TextField;

/**
 * The postcode field of a form; it must hold a UK postcode.
 */
public class PostcodeTextField extends ValidTextField {

    private final LayoutPostcodeTextFieldBinding binding;

    public PostcodeTextField(Context context) {
        this(context, null);
    }

    public PostcodeTextField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostcodeTextField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Assigned before listenToTextChanges, which reads the field through getTextField; the
        // base constructor cannot make that call because the binding is still null while it runs.
        binding = LayoutPostcodeTextFieldBinding.inflate(LayoutInflater.from(context), this, true);
        listenToTextChanges();
    }

    @Override
    protected TextField getTextField() {
        return binding.postcodeTextField;
    }

    @Override
    protected Validator createValidator(String text) {
        return new PostcodeValidator(text);
    }

    @Override
    protected int getErrorMessage() {
        return R.string.postcode_invalid_validation_error;
    }
}
