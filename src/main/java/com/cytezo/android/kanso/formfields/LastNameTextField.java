/*
 * A form field for a last name whose check comes from ValidTextField: the constructor inflates the
 * field layout into this view, getTextField hands that field to the base class, and checkValidity
 * there builds a NameValidator, the same check the first name field uses, and on failure shows the
 * last-name error string.
 */
package com.cytezo.android.kanso.formfields;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.cytezo.android.R;
import com.cytezo.android.arch.validator.kotlin.NameValidator;
import com.cytezo.android.arch.validator.kotlin.Validator;
import com.cytezo.android.databinding.LayoutLastNameTextFieldBinding;
import com.cytezo.android.kanso.TextField;

/**
 * The last name field of a form; it must hold a name of letters, spaces, apostrophes and hyphens.
 */
public class LastNameTextField extends ValidTextField {

    private final LayoutLastNameTextFieldBinding binding;

    public LastNameTextField(Context context) {
        this(context, null);
    }

    public LastNameTextField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LastNameTextField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Assigned before listenToTextChanges, which reads the field through getTextField; the
        // base constructor cannot make that call because the binding is still null while it runs.
        binding = LayoutLastNameTextFieldBinding.inflate(LayoutInflater.from(context), this, true);
        listenToTextChanges();
    }

    @Override
    protected TextField getTextField() {
        return binding.lastNameTextField;
    }

    @Override
    protected Validator createValidator(String text) {
        return new NameValidator(text);
    }

    @Override
    protected int getErrorMessage() {
        return R.string.last_name_invalid_validation_error;
    }
}
