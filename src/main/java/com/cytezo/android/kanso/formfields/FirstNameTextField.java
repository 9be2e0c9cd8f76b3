/*
 * A form field for a first name whose check comes from ValidTextField: the constructor inflates
 * the field layout into this view, getTextField hands that field to the base class, and
 * checkValidity there builds a NameValidator over the current text and, on failure, shows the
 * first-name error string under the field.
 */
package com.cytezo.android.kanso.formfields;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.cytezo.android.R;
import com.cytezo.android.arch.validator.kotlin.NameValidator;
import com.cytezo.android.arch.validator.kotlin.Validator;
import com.cytezo.android.databinding.LayoutFirstNameTextFieldBinding;
import com.cytezo.android.kanso.TextField;

/**
 * The first name field of a form; it must hold a name of letters, spaces, apostrophes and hyphens.
 */
public class FirstNameTextField extends ValidTextField {

    private final LayoutFirstNameTextFieldBinding binding;

    public FirstNameTextField(Context context) {
        this(context, null);
    }

    public FirstNameTextField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FirstNameTextField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Assigned before listenToTextChanges, which reads the field through getTextField; the
        // base constructor cannot make that call because the binding is still null while it runs.
        binding = LayoutFirstNameTextFieldBinding.inflate(LayoutInflater.from(context), this, true);
        listenToTextChanges();
    }

    @Override
    protected TextField getTextField() {
        return binding.firstNameTextField;
    }

    @Override
    protected Validator createValidator(String text) {
        return new NameValidator(text);
    }

    @Override
    protected int getErrorMessage() {
        return R.string.first_name_invalid_validation_error;
    }
}
