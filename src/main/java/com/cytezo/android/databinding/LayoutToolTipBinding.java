/*
 * Wraps the view inflated from R.layout.layout_tool_tip, whose root is itself a ConstraintLayout,
 * and exposes that one view both through getRoot and as toolTipLayout.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytezo.android.R;

public final class LayoutToolTipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Holds the same object as rootView, because bind passes the single root view as both
     * constructor arguments.
     */
    @NonNull
    public final ConstraintLayout toolTipLayout;

    private LayoutToolTipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout) {
        this.rootView = rootView;
        this.toolTipLayout = constraintLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutToolTipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return LayoutToolTipBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutToolTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params, then adds
        // the view only when attachToParent is true; in that case a null parent throws at addView.
        View view = layoutInflater.inflate(R.layout.layout_tool_tip, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return LayoutToolTipBinding.bind(view);
    }

    @NonNull
    public static LayoutToolTipBinding bind(@NonNull View view) {
        if (view != null) {
            // A view that is not a ConstraintLayout fails this cast with ClassCastException, while
            // a null view falls through to the NullPointerException below.
            ConstraintLayout constraintLayout = (ConstraintLayout)view;
            return new LayoutToolTipBinding((ConstraintLayout)view, constraintLayout);
        }
        throw new NullPointerException("rootView");
    }
}
