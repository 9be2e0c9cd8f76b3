package com.cytezo.android.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.cytezo.ui.R;

/**
 * A button leading to another page (photos, floorplans, the map) that shows whether it can be
 * used: enabled it shows its active text, disabled its inactive text, each when the layout gives
 * one, with the item's icon before the text.
 */
public class StatefulNavigationButton extends AppCompatButton {

    @Nullable
    private final CharSequence activeText;
    @Nullable
    private final CharSequence inactiveText;

    public StatefulNavigationButton(Context context) {
        this(context, null);
    }

    public StatefulNavigationButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public StatefulNavigationButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.StatefulNavigationButton, defStyleAttr, 0);
        try {
            activeText = attributes.getText(R.styleable.StatefulNavigationButton_active_text);
            inactiveText = attributes.getText(R.styleable.StatefulNavigationButton_inactive_text);
            Drawable icon = attributes.getDrawable(R.styleable.StatefulNavigationButton_itemIcon);
            if (icon != null) {
                setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
            }
        } finally {
            attributes.recycle();
        }
        showTextFor(isEnabled());
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        showTextFor(enabled);
    }

    private void showTextFor(boolean enabled) {
        CharSequence text = enabled ? activeText : inactiveText;
        if (text != null) {
            setText(text);
        }
    }
}
