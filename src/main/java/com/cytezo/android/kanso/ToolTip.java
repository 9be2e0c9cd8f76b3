package com.cytezo.android.kanso;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cytezo.android.databinding.LayoutToolTipBinding;

/**
 * The design system's tool-tip box; its content comes from the tool-tip layout and the screen
 * reacts to taps on it.
 */
public class ToolTip extends FrameLayout {

    private final LayoutToolTipBinding binding;

    public ToolTip(Context context) {
        this(context, null);
    }

    public ToolTip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolTip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutToolTipBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
