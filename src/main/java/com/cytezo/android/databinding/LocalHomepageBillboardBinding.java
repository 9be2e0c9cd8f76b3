/*
 * Binds the local_homepage_billboard layout, a LinearLayout root with one required ComposeView
 * child; both inflate overloads end in bind.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class LocalHomepageBillboardBinding implements ViewBinding {
    public final ComposeView billboardImage;
    private final LinearLayout rootView;

    private LocalHomepageBillboardBinding(LinearLayout rootView, ComposeView billboardImage) {
        super();
        this.rootView = rootView;
        this.billboardImage = billboardImage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LocalHomepageBillboardBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LocalHomepageBillboardBinding inflate(
            final LayoutInflater inflater, final @Nullable ViewGroup parent, final boolean attachToParent) {
        // Passing false and adding the view by hand keeps the parent's layout params for the root;
        // with attachToParent true a null parent throws at addView.
        View view = inflater.inflate(R.layout.local_homepage_billboard, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LocalHomepageBillboardBinding bind(final View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId:
        {
            id = R.id.billboardImage;
            // The ComposeView type comes from this local, so a child with this id but another
            // class throws ClassCastException here instead of the missing-view error.
            ComposeView billboardImage = ViewBindings.findChildViewById(rootView, id);
            if (billboardImage == null) {
                break missingId;
            }
            // The root cast throws ClassCastException for any root type other than LinearLayout.
            return new LocalHomepageBillboardBinding((LinearLayout) rootView, billboardImage);
        }
        // Reached only through the break, so id still holds the child that was not found, and
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
