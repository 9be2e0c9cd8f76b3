package com.cytezo.android.kanso.formfields;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.StringRes;

import com.cytezo.android.arch.validator.kotlin.Validator;
import com.cytezo.android.kanso.TextField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A text field of a form with its own check: checkValidity shows the error message under the
 * field when the text fails, clears it when it passes, and reports the outcome.
 */
public abstract class ValidTextField extends ValidComponent {

    private Function1<? super String, Unit> doOnTextChanged;

    public ValidTextField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The field this component shows. */
    protected abstract TextField getTextField();

    /** The check of the given text. */
    protected abstract Validator createValidator(String text);

    @StringRes
    protected abstract int getErrorMessage();

    /** Wires the field's text changes to the block set with setDoOnTextChanged. */
    protected void listenToTextChanges() {
        getTextField().setDoOnTextChanged(text -> {
            if (doOnTextChanged != null) {
                doOnTextChanged.invoke(text);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void checkValidity() {
        boolean valid = createValidator(getText()).isValid();
        if (valid) {
            getTextField().clearError();
        } else {
            getTextField().setErrorMessage(getErrorMessage());
        }
        doValidityCheck(valid);
    }

    public String getText() {
        return getTextField().getText();
    }

    public void setText(String text) {
        getTextField().setText(text);
    }

    public Function1<? super String, Unit> getDoOnTextChanged() {
        return doOnTextChanged;
    }

    public void setDoOnTextChanged(Function1<? super String, Unit> doOnTextChanged) {
        this.doOnTextChanged = doOnTextChanged;
    }

    public void setKeypadActionButton(int imeOption) {
        getTextField().setKeypadActionButton(imeOption);
    }

    public void disableField() {
        getTextField().disableField();
    }
}
