/*
 * Shows or hides a cancel button to mirror whether an edited text is empty, reacting in
 * onTextChanged on every edit while the before and after callbacks do nothing.
 */
package com.cytezo.android.arch.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;

/**
 * Text view watcher which enables/disables cancel button based on view content
 */
public class EditTextCancelButtonWatcher implements TextWatcher {
    private ImageButton cancelButton;

    public EditTextCancelButtonWatcher(ImageButton cancelButton) {
        this.cancelButton = cancelButton;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button only changes on edits, so its starting visibility is whatever the caller set.
        if (s.length() > 0) {
            enableCancelButton(cancelButton);
        } else {
            disableCancelButton(cancelButton);
        }
    }

    private void enableCancelButton(ImageButton cancelButton) {
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setClickable(true);
    }

    private void disableCancelButton(ImageButton cancelButton) {
        // INVISIBLE rather than GONE keeps the button's layout space, so surrounding views do not
        // shift as text appears or disappears.
        cancelButton.setVisibility(View.INVISIBLE);
        cancelButton.setClickable(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
