/*
 * Wraps a loading-spinner layout, a LinearLayout root holding a ContentLoadingProgressBar, and
 * exposes the bar as a typed field. The inflate overloads build the tree and hand it to bind,
 * which finds the bar by ID or throws naming the missing view.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class PropertySummaryCardRecyclerViewSpinnerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Required child; bind throws rather than build a binding without it.
     */
    @NonNull
    public final ContentLoadingProgressBar progressBar;

    private PropertySummaryCardRecyclerViewSpinnerBinding(@NonNull LinearLayout rootView,
            @NonNull ContentLoadingProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PropertySummaryCardRecyclerViewSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PropertySummaryCardRecyclerViewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; the optional addView below is the only attaching step, and
        // it needs a non-null parent.
        View root = inflater.inflate(R.layout.property_summary_card_recycler_view_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PropertySummaryCardRecyclerViewSpinnerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.progress_bar;
            ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                // Breaking out sends control to the error path with id still set to the progress
                // bar's ID.
                break missingId;
            }

            // ClassCastException results if the root is not a LinearLayout.
            return new PropertySummaryCardRecyclerViewSpinnerBinding((LinearLayout) rootView, progressBar);
        }
        // Resolving the resource name makes the exception identify which view was absent.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
