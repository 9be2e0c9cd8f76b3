/*
 * A message box with its own check, built from an inflated layout: each text change goes to the
 * block set with setDoOnTextChanged, and checkValidity accepts the message only when both
 * TextRequiredValidator and CommentsValidator pass, then shows or hides the error views and
 * reports the outcome through ValidComponent's validity block.
 */
package com.cytezo.android.kanso.formfields;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.cytezo.android.R;
import com.cytezo.android.arch.validator.kotlin.CommentsValidator;
import com.cytezo.android.arch.validator.kotlin.TextRequiredValidator;
import com.cytezo.android.databinding.LayoutMessageComponentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The message box of an enquiry form: a salutation label, the message (prefilled with a default
 * text the user may clear) and an error shown when the message is empty or holds links, HTML or
 * email addresses.
 */
public class MessageComponent extends ValidComponent {

    private final LayoutMessageComponentBinding binding;
    private Function1<? super String, Unit> doOnTextChanged;

    public MessageComponent(Context context) {
        this(context, null);
    }

    public MessageComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutMessageComponentBinding.inflate(LayoutInflater.from(context), this, true);
        // Clearing goes through setText, so the watcher below fires and the text-change block
        // receives the empty string.
        binding.clearMessageButton.setOnClickListener(view -> binding.messageEditText.setText(""));
        binding.messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The block may not be set yet; text changes before setDoOnTextChanged are not
                // reported to anyone.
                if (doOnTextChanged != null) {
                    doOnTextChanged.invoke(s.toString());
                }
            }
        });
        // The error icon, text and divider start hidden until a check fails.
        showError(false);
    }

    public void setMessageLabel(String label) {
        binding.salutationLabel.setText(label);
    }

    public void setDefaultMessage(String message) {
        // Replaces the whole text and, through the watcher, reports the new text to the
        // text-change block if one is set.
        binding.messageEditText.setText(message);
    }

    public String getMessage() {
        return binding.messageEditText.getText().toString();
    }

    public Function1<? super String, Unit> getDoOnTextChanged() {
        return doOnTextChanged;
    }

    public void setDoOnTextChanged(Function1<? super String, Unit> doOnTextChanged) {
        this.doOnTextChanged = doOnTextChanged;
    }

    @Override
    public void checkValidity() {
        String message = getMessage();
        // The && stops at the first failure, so a message that fails TextRequiredValidator never
        // reaches CommentsValidator.
        boolean valid = new TextRequiredValidator(message).isValid() && new CommentsValidator(message).isValid();
        showError(!valid);
        doValidityCheck(valid);
    }

    private void showError(boolean show) {
        int visibility = show ? VISIBLE : GONE;
        binding.messageErrorIcon.setVisibility(visibility);
        binding.messageErrorText.setVisibility(visibility);
        binding.messageErrorDivider.setVisibility(visibility);
        // The error string is set only when showing; hiding leaves the hidden text view with its
        // last text.
        if (show) {
            binding.messageErrorText.setText(R.string.message_validation_error);
        }
    }
}
