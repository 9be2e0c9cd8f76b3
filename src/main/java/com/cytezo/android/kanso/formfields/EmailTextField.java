/*
 * A form field for an email address whose check comes from ValidTextField: the constructor
 * inflates the field layout into this view, getTextField hands that field to the base class, and
 * checkValidity there builds an EmailValidator over the current text and, on failure, shows the
 * email error string under the field.
 */
package com.cytezo.android.kanso.formfields;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.cytezo.android.R;
import com.cytezo.android.arch.validator.kotlin.EmailValidator;
import com.cytezo.android.arch.validator.kotlin.Validator;
import com.cytezo.android.databinding.LayoutEmailTextFieldBinding;
import com.cytezo.android.kanso.TextField;

/**
 * The email address field of a form; it must hold an email address.
 */
public class EmailTextField extends ValidTextField {

    private final LayoutEmailTextFieldBinding binding;

    public EmailTextField(Context context) {
        this(context, null);
    }

    public EmailTextField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmailTextField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Assigned before listenToTextChanges, which reads the field through getTextField; the
        // base constructor cannot make that call because the binding is still null while it runs.
        binding = LayoutEmailTextFieldBinding.inflate(LayoutInflater.from(context), this, true);
        listenToTextChanges();
    }

    @Override
    protected TextField getTextField() {
        return binding.emailTextField;
    }

    @Override
    protected Validator createValidator(String text) {
        return new EmailValidator(text);
    }

    @Override
    protected int getErrorMessage() {
        return R.string.email_invalid_validation_error;
    }
}
