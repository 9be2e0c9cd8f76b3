package com.cytezo.android.utils.helper.myrightmove;

import android.content.Context;

import com.cytezo.android.R;

import java.util.List;

import javax.inject.Inject;

/**
 * The text shown when a saved property or saved search request fails: the server's error
 * messages, or the default error when it sent none.
 */
public class MyRightmoveErrorMessageHelper {

    private final Context context;

    @Inject
    public MyRightmoveErrorMessageHelper(Context context) {
        this.context = context;
    }

    public String getDefaultMessage() {
        return context.getString(R.string.default_error);
    }

    /**
     * The messages one a line, or the default message when the list is null or empty.
     */
    public String getDisplayErrorMessage(List<String> errors) {
        if (errors == null || errors.isEmpty()) {
            return getDefaultMessage();
        }
        return String.join("\n", errors);
    }
}
