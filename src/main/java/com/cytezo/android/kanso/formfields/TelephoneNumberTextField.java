/*
 * A form field for a telephone number whose check comes from ValidTextField: the constructor
 * inflates the field layout into this view, getTextField hands that field to the base class, and
 * checkValidity there builds a TelephoneValidator over the current text and, on failure, shows the
 * telephone error string under the field.
 */
package com.cytezo.android.kanso.formfields;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.cytezo.android.R;
import com.cytezo.android.arch.validator.kotlin.TelephoneValidator;
import com.cytezo.android.arch.validator.kotlin.Validator;
import com.cytezo.android.databinding.LayoutPhoneNumberTextFieldBinding;
import com.cytezo.android.kanso.TextField;

/**
 * The telephone number field of a form; it must hold a number of 10 to 15 digits.
 */
public class TelephoneNumberTextField extends ValidTextField {

    private final LayoutPhoneNumberTextFieldBinding binding;

    public TelephoneNumberTextField(Context context) {
        this(context, null);
    }

    public TelephoneNumberTextField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TelephoneNumberTextField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Assigned before listenToTextChanges, which reads the field through getTextField; the
        // base constructor cannot make that call because the binding is still null while it runs.
        binding = LayoutPhoneNumberTextFieldBinding.inflate(LayoutInflater.from(context), this, true);
        listenToTextChanges();
    }

    @Override
    protected TextField getTextField() {
        return binding.telephoneNumberTextField;
    }

    @Override
    protected Validator createValidator(String text) {
        return new TelephoneValidator(text);
    }

    @Override
    protected int getErrorMessage() {
        return R.string.telephone_invalid_validation_error;
    }
}
