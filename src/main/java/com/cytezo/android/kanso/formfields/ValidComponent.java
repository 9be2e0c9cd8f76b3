package com.cytezo.android.kanso.formfields;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A form component that checks its own input: checkValidity runs the check and reports the
 * outcome to the block set with setDoOnValidityCheck.
 */
public abstract class ValidComponent extends LinearLayout {

    private Function1<? super Boolean, Unit> doOnValidityCheck;

    public ValidComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public abstract void checkValidity();

    public Function1<? super Boolean, Unit> getDoOnValidityCheck() {
        return doOnValidityCheck;
    }

    public void setDoOnValidityCheck(Function1<? super Boolean, Unit> doOnValidityCheck) {
        this.doOnValidityCheck = doOnValidityCheck;
    }

    protected void doValidityCheck(boolean valid) {
        if (doOnValidityCheck != null) {
            doOnValidityCheck.invoke(valid);
        }
    }
}
