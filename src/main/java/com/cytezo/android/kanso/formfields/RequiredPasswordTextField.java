/*
 * A password field whose check is handed to RequiredPasswordTextFieldPresenter: the view builds
 * its TextField in code, passes the text to the presenter in checkValidity, and takes the
 * presenter's results back through the View callbacks doOnValidityCheck and showError, which
 * report to ValidComponent's block and show the required-password message.
 */
package com.cytezo.android.kanso.formfields;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import com.cytezo.android.R;
import com.cytezo.android.kanso.TextField;

/**
 * A password field that only has to be filled in (the current password, or its repeat).
 */
public class RequiredPasswordTextField extends ValidComponent implements RequiredPasswordTextFieldPresenter.View {

    private final TextField textField;
    /**
     * Built in a field initializer, so it exists once the superclass constructor returns and
     * before the constructor body below runs.
     */
    private final RequiredPasswordTextFieldPresenter presenter = new RequiredPasswordTextFieldPresenter(this);

    public RequiredPasswordTextField(Context context) {
        this(context, null);
    }

    public RequiredPasswordTextField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RequiredPasswordTextField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textField = new TextField(context, attrs);
        textField.setTransformationMethod(new PasswordTransformationMethod());
        textField.setSensitiveInput();
        addView(textField, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getText() {
        return textField.getText();
    }

    @Override
    public void checkValidity() {
        // Cleared before each check, so the message shown afterwards depends only on what the
        // presenter reports for this text.
        textField.clearError();
        presenter.checkValidity(textField.getText());
    }

    @Override
    public void doOnValidityCheck(boolean valid) {
        doValidityCheck(valid);
    }

    @Override
    public void showError() {
        textField.setErrorMessage(R.string.sign_in_password_required_validation_error);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.unbind();
    }
}
