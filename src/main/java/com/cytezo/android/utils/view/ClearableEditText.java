/*
 * The clear button is the end compound drawable; every text change and every enable change
 * recompute whether it shows, and a touch released over it empties the text.
 */
package com.cytezo.android.utils.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.cytezo.android.R;

/**
 * A text input with a clear button at its end: the button shows while there is text, and
 * tapping it empties the input.
 */
public class ClearableEditText extends AppCompatEditText {

    private final Drawable clearIcon;

    public ClearableEditText(Context context) {
        this(context, null);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearIcon = ContextCompat.getDrawable(context, R.drawable.ic_close);
        if (clearIcon != null) {
            // setCompoundDrawablesRelative draws with the drawable's own bounds; left unset, the
            // icon would have zero size and no tap area.
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // Text set from the layout arrives in the super constructor, before the watcher exists, so
        // the icon is set once here.
        updateClearIcon();
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        boolean show = isEnabled() && getText() != null && getText().length() > 0;
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // A call made before the constructor assigns clearIcon skips the update; the constructor's
        // own call sets the icon afterwards.
        if (clearIcon != null) {
            updateClearIcon();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        // The button sits at the right edge left to right and at the left edge right to left; with
        // width 400, end padding 16 and a 48 px icon, a left-to-right release at x 336 or more
        // clears.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                        ? event.getX() <= getPaddingEnd() + end.getBounds().width()
                        : event.getX() >= getWidth() - getPaddingEnd() - end.getBounds().width())) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
